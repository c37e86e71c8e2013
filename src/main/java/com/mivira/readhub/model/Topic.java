/*
 * Maps a topic from the API by field name and is also a row of the Topic favorites table.
 */
package com.mivira.readhub.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * A hot topic as the API gives it. Only the columns are kept in favorites; the news, the instant
 * view flag and the timeline come from the API alone.
 */
@Entity
public class Topic {
  @PrimaryKey
  @NonNull
  public String id;

  /**
   * Screens show its first 10 or 16 characters, so it needs at least 16.
   */
  public String createdAt;

  public String updatedAt;

  public String publishDate;

  /** The paging cursor of the topic list. */
  public String order;

  public String title;

  public String summary;

  @Ignore
  public List<News> newsArray;

  /**
   * Decides whether the list row shows the instant-read button.
   */
  @Ignore
  public boolean hasInstantView;

  /** Only in a topic's detail: the earlier topics of the same story. */
  @Ignore
  public List<Topic> timeline;
}
