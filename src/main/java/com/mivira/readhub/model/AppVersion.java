/*
 * The server's latest app version and where to download it.
 */
package com.mivira.readhub.model;

public class AppVersion {
  public String versionName;

  public String downloadUrl;
}
