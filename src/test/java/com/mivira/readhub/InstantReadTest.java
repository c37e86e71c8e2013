/*
 * Opens a topic's instant view from its list row and checks the title, the source and the HTML
 * body loaded into the WebView. It then follows the origin link and goes back. A second topic also
 * has an instant view but no server answer, so it shows the failure toast instead.
 */
package com.mivira.readhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InstantReadTest extends AppTestBase {

  @Test
  public void opensShowsAndClosesATopicsInstantView() throws Exception {
    mAnswers.put("/topic", "{'data':[" + topic("a", 9, ",'hasInstantView':true") + "," + topic("b", 8, ",'hasInstantView':true") + "]}");
    mAnswers.put("/topic/instantview?topicId=a", "{'title':'Instant a','content':'<p>Body a</p>','url':'https://site.example/a','siteName':'Site A'}");
    start();
    click(row(R.id.recycler_view, 0).findViewById(R.id.txt_instant_read));

    assertEquals("Instant a", text(view(R.id.txt_topic_instant_title)));
    assertEquals("Site A", text(view(R.id.txt_instant_source)));
    // The body goes in through loadDataWithBaseURL, so the shadow's last call holds the raw HTML.
    assertEquals("<p>Body a</p>", shadowOf((WebView) view(R.id.web_view)).getLastLoadDataWithBaseURL().data);
    click(view(R.id.txt_origin_site));
    assertEquals("https://site.example/a", startedUrl());
    click(view(R.id.img_back));
    assertNotNull(view(R.id.recycler_view));

    click(row(R.id.recycler_view, 1).findViewById(R.id.txt_instant_read));
    assertEquals("Loading failed", ShadowToast.getTextOfLatestToast());
  }
}
