/*
 * Opens a topic from the list and checks its detail screen: the titles, time, summary, the related
 * news rows and the timeline of other topics. A news row that has a url starts an activity for it.
 * A timeline row opens that topic in place, loading it from /topic/ID.
 */
package com.mivira.readhub;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;

public class TopicDetailTest extends AppTestBase {

  @Test
  public void opensATopicWithItsNewsAndTimeline() throws Exception {
    mAnswers.put("/topic", "{'data':[" + topic("a", 9, "") + "]}");
    mAnswers.put("/topic/a", topic("a", 9, ",'newsArray':[{'id':'n1','title':'News 1','siteName':'Site 1','url':'https://site.example/1'},"
        + "{'id':'n2','title':'News 2','siteName':'Site 2'}],'timeline':[" + topic("b", 8, "") + "," + topic("c", 7, "") + "]"));
    mAnswers.put("/topic/c", topic("c", 7, ",'timeline':[]"));
    start();
    click(row(R.id.recycler_view, 0));

    assertEquals("Title a", text(view(R.id.txt_toolbar_title)));
    assertEquals("Title a", text(view(R.id.txt_topic_detail_title)));
    assertEquals("2026-12-09 08:00", text(view(R.id.txt_topic_time)));
    assertEquals("Summary a", text(view(R.id.txt_topic_description)));
    LinearLayout news = view(R.id.linear_web_title_container);
    assertEquals(2, news.getChildCount());
    assertEquals("News 2 · Site 2", text(news.getChildAt(1)));
    // Only n1 has a url, so the first row is the one clicked.
    click(news.getChildAt(0));
    assertEquals("https://site.example/1", startedUrl());
    assertEquals("2026-12-08", text(row(R.id.recycler_time_line, 0).findViewById(R.id.txt_date)));
    // On the connector lines, the first row hides the line above it and the last row hides the
    // line below it, so one line joins the two rows.
    assertEquals(View.INVISIBLE, row(R.id.recycler_time_line, 0).findViewById(R.id.view_top_line).getVisibility());
    assertEquals(View.VISIBLE, row(R.id.recycler_time_line, 0).findViewById(R.id.view_bottom_line).getVisibility());
    assertEquals(View.INVISIBLE, row(R.id.recycler_time_line, 1).findViewById(R.id.view_bottom_line).getVisibility());

    // Topic c comes back with an empty timeline, so its detail hides the whole timeline container.
    click(row(R.id.recycler_time_line, 1).findViewById(R.id.txt_time_line_content));
    assertEquals("Title c", text(view(R.id.txt_topic_detail_title)));
    assertEquals(View.GONE, view(R.id.linear_time_line_container).getVisibility());
  }
}
