/*
 * A topic's instant view as the server returns it.
 */
package com.mivira.readhub.model;

public class InstantView {
  public String title;

  /** HTML. */
  public String content;

  public String url;

  public String siteName;
}
