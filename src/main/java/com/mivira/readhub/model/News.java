/*
 * A news article of a topic, as the API returns it and as a row of the News favorites table.
 */
package com.mivira.readhub.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity
public class News {
  @PrimaryKey
  @NonNull
  public String id;

  public String title;

  public String summary;

  public String summaryAuto;

  public String url;

  public String mobileUrl;

  public String siteName;

  public String siteSlug;

  public String language;

  public String authorName;

  public String publishDate;

  /**
   * Both are int columns; a value absent from the JSON stays 0.
   */
  public int groupId;

  public int duplicateId;
}
