/*
 * Opens the More screen from the list toolbar. It checks the app info, the two links, and the
 * three outcomes of an update check: newer, not newer and failed.
 */
package com.mivira.readhub;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MoreTest extends AppTestBase {

  @Test
  public void showsTheAppAndChecksForUpdates() throws Exception {
    start();
    toolbarAction();

    assertEquals("Readhub 1.0.0", text(view(R.id.txt_app_info)));
    click(view(R.id.btn_go_readhub_page));
    assertEquals("http://localhost:8080/", startedUrl());
    click(view(R.id.btn_submit_issue));
    assertEquals("http://localhost:8080/issues", startedUrl());

    mAnswers.put("/app/version", "{'versionName':'1.0.10','downloadUrl':'http://localhost:8080/new.apk'}");
    click(view(R.id.btn_check_update));
    // 1.0.10 counts as newer than the shown 1.0.0, so the download URL is opened as well as the
    // toast.
    assertEquals("Version 1.0.10 is out", ShadowToast.getTextOfLatestToast());
    assertEquals("http://localhost:8080/new.apk", startedUrl());
    mAnswers.put("/app/version", "{'versionName':'1.0','downloadUrl':'http://localhost:8080/old.apk'}");
    click(view(R.id.btn_check_update));
    assertEquals("The app is up to date", ShadowToast.getTextOfLatestToast());
    // With no answer for /app/version, the request fails.
    mAnswers.clear();
    click(view(R.id.btn_check_update));
    assertEquals("Update check failed", ShadowToast.getTextOfLatestToast());
  }
}
