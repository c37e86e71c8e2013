/*
 * Drives the favorites feature through the UI, with server replies taken from mAnswers by request
 * path, and checks the Room DAOs directly on an in-memory database. The first test favorites a
 * topic from its detail toolbar and a news item by long press, then reaches the favorites screen
 * through favorites(). favorites() always starts from the list, so it works from any screen. The
 * second test needs no server.
 */
package com.mivira.readhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.arch.persistence.room.Room;
import android.database.sqlite.SQLiteConstraintException;
import android.support.v4.app.FragmentManager;
import android.widget.LinearLayout;

import com.mivira.readhub.database.AppDatabase;
import com.mivira.readhub.model.Topic;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class FavoriteTest extends AppTestBase {

  @Test
  public void savesListsOpensAndRemovesFavorites() throws Exception {
    mAnswers.put("/topic", "{'data':[" + topic("a", 9, "") + "]}");
    mAnswers.put("/topic/a", topic("a", 9, ",'newsArray':[{'id':'n1','title':'News 1','siteName':'Site 1'}]"));
    start();
    click(row(R.id.recycler_view, 0));
    toolbarAction();
    assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
    ((LinearLayout) view(R.id.linear_web_title_container)).getChildAt(0).performLongClick();
    settle();
    assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());

    // The topic favorited first is row 0 and the news item is row 1.
    assertEquals("Title a", text(favorites().getChildAt(0)));
    assertEquals("News 1 · Site 1", text(favorites().getChildAt(1)));
    click(favorites().getChildAt(0));
    assertEquals("Title a", text(view(R.id.txt_topic_detail_title)));
    // The same toolbar action on a topic that is already a favorite removes it, so only the news
    // entry stays.
    toolbarAction();
    assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
    assertEquals(1, favorites().getChildCount());
    assertEquals("News 1 · Site 1", text(favorites().getChildAt(0)));
  }

  @Test
  public void theDaosKeepTheirRules() {
    AppDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
        .allowMainThreadQueries().build();
    Topic a = new Topic();
    a.id = "a";
    Topic b = new Topic();
    b.id = "b";
    try {
      // A repeated id in one call makes the whole insert fail, and the size check shows that b was
      // not kept either.
      database.topicDao().insertTopic(a, b, a);
      fail();
    } catch (SQLiteConstraintException expected) {
      assertEquals(0, database.topicDao().getAllTopic().size());
    }
    database.topicDao().insertTopic(a);
    // Deleting a topic that is not stored throws nothing and leaves a in place.
    database.topicDao().deleteTopic(b);
    assertEquals("a", database.topicDao().getTopic("a").id);
    assertNull(database.newsDao().getNews(null));
    assertNull(database.newsDao().getNews("a"));
  }

  /** Goes back to the list, then through More to the favorites. */
  private LinearLayout favorites() throws InterruptedException {
    // Clearing the whole back stack puts the list on top, so the toolbar action opens More
    // whatever screen was shown before.
    mActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    settle();
    toolbarAction();
    click(view(R.id.btn_favorites));
    return view(R.id.linear_favorite_container);
  }
}
