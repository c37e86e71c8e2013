/*
 * Checks the hot-topic list. The first page comes from /topic, and the next page is requested with
 * the last topic's cursor once the list reaches its end. The instant-read controls follow each
 * topic's hasInstantView flag. A failed load leaves the list empty and shows a message.
 */
package com.mivira.readhub;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HotTopicTest extends AppTestBase {

  @Test
  public void showsTheFirstPageAndAppendsTheNextAtTheEnd() throws Exception {
    mAnswers.put("/topic", "{'data':[" + topic("a", 9, ",'hasInstantView':true") + "," + topic("b", 8, "") + "]}");
    // The second argument of topic() becomes the cursor: the first page ends with b at 8, so the
    // next request carries lastCursor=8.
    mAnswers.put("/topic?lastCursor=8&pageSize=20", "{'data':[" + topic("c", 7, "") + "]}");
    start();

    assertEquals(3, ((RecyclerView) view(R.id.recycler_view)).getAdapter().getItemCount());
    assertEquals("Title a", text(row(R.id.recycler_view, 0).findViewById(R.id.txt_topic_title)));
    assertEquals("Summary c", text(row(R.id.recycler_view, 2).findViewById(R.id.txt_topic_summary)));
    assertEquals(View.VISIBLE, row(R.id.recycler_view, 0).findViewById(R.id.frame_instant_read).getVisibility());
    assertEquals(View.GONE, row(R.id.recycler_view, 1).findViewById(R.id.frame_instant_read).getVisibility());
    assertEquals(View.GONE, row(R.id.recycler_view, 1).findViewById(R.id.divider_instant_read).getVisibility());
    assertEquals("/topic", mServer.takeRequest().getPath());
    assertEquals("/topic?lastCursor=8&pageSize=20", mServer.takeRequest().getPath());
    // The empty page after c ends paging.
    assertEquals("/topic?lastCursor=7&pageSize=20", mServer.takeRequest().getPath());
    // Exactly three requests show that nothing more is loaded once the pages run out.
    assertEquals(3, mServer.getRequestCount());
  }

  @Test
  public void aFailedLoadShowsAMessage() throws Exception {
    // With no entry in mAnswers, the first request fails.
    start();

    assertEquals("Loading failed", ShadowToast.getTextOfLatestToast());
    assertEquals(0, ((RecyclerView) view(R.id.recycler_view)).getAdapter().getItemCount());
  }
}
