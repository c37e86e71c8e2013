/*
 * Base for tests that run MainActivity under Robolectric against a local MockWebServer. Before
 * each test the server starts, answers each request from mAnswers by its path and becomes the
 * app's base URL; after each test it shuts down. Every helper that acts on the app calls settle(),
 * which runs the main looper until the scheduled Rx work is done, so assertions see the loaded
 * screen.
 */
package com.mivira.readhub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.mivira.readhub.network.ApiService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app against a MockWebServer that answers by request path (' stands for ").
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

  /**
   * Updated from every thread that runs Rx tasks, hence atomic.
   */
  private static final AtomicInteger sPending = new AtomicInteger();

  protected final MockWebServer mServer = new MockWebServer();

  /** A path that isn't here gets 404, and a further page of topics an empty page. */
  protected final Map<String, String> mAnswers = new HashMap<>();

  protected MainActivity mActivity;

  @Before
  public void startServer() throws IOException {
    watchRx();
    mServer.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        // The first page, /topic without a query, has no default and gets 404 unless a test gives
        // it.
        String body = mAnswers.containsKey(path) ? mAnswers.get(path) : path.startsWith("/topic?") ? "{'data':[]}" : null;
        // Swapping quotes lets tests write JSON in Java strings without escapes.
        return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body.replace('\'', '"'));
      }
    });
    mServer.start();
    // Must be set before the activity starts, since every service is built from this value.
    ApiService.sBaseUrl = mServer.url("/").toString();
  }

  @After
  public void stopServer() throws IOException {
    mServer.shutdown();
  }

  /** Counts the Rx tasks that are scheduled and not yet run. */
  static void watchRx() {
    sPending.set(0);
    // Every Runnable passed through RxJavaPlugins.onSchedule, deliveries to the main thread
    // included, is counted when scheduled and uncounted when it finishes, even by throwing.
    RxJavaPlugins.setScheduleHandler(run -> {
      sPending.incrementAndGet();
      return () -> {
        try {
          run.run();
        } finally {
          sPending.decrementAndGet();
        }
      };
    });
  }

  /** Runs the main looper until no Rx work is left, at most about five seconds. */
  static void settle() throws InterruptedException {
    // 500 rounds of idling plus a 10 ms sleep give the five seconds; on time-out it returns
    // without failing.
    for (int i = 0; i < 500; i++) {
      // Idling runs the posted main-thread deliveries, which may schedule further work and raise
      // the count again.
      shadowOf(Looper.getMainLooper()).idle();
      if (sPending.get() == 0) {
        return;
      }
      Thread.sleep(10);
    }
  }

  protected void start() throws InterruptedException {
    mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
  }

  protected void click(View view) throws InterruptedException {
    assertTrue(view.performClick());
    settle();
  }

  /** Taps the one entry of the screen's toolbar. */
  protected void toolbarAction() throws InterruptedException {
    Menu menu = ((Toolbar) view(R.id.toolbar)).getMenu();
    menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
    settle();
  }

  protected <T extends View> T view(int id) {
    return mActivity.findViewById(id);
  }

  protected View row(int recyclerId, int position) {
    // The row must be laid out; otherwise the holder is null and this throws.
    return ((RecyclerView) view(recyclerId)).findViewHolderForAdapterPosition(position).itemView;
  }

  protected static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  protected String startedUrl() {
    // Reads the data URI of the next intent the activity started, which is where openUrl() links
    // show up.
    return shadowOf(mActivity).getNextStartedActivity().getDataString();
  }

  protected static String topic(String id, int order, String more) {
    // order also fills the day of createdAt after a 0, so it must be 1 to 9; order 3 gives day 03.
    // more goes right after newsArray, so it must start with a comma when it adds fields.
    return "{'id':'" + id + "','order':" + order + ",'title':'Title " + id + "','summary':'Summary " + id
        + "','createdAt':'2026-12-0" + order + "T08:00Z','newsArray':[]" + more + "}";
  }
}
