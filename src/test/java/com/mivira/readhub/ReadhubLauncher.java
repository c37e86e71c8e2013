/*
 * Walks the app through the list, the detail, the instant view, More and favorites. For each
 * screen it prints the visible text and writes a PNG of the window. It overrides the base class's
 * server start and stop so no server runs in the process; only watchRx() is kept, and replies come
 * from outside. Native graphics mode lets root.draw() fill the bitmap with real pixels.
 */
package com.mivira.readhub;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app against the stand-in server (python3 stubs/server.py) and goes through its screens:
 * each is printed and saved as target/NAME.png. Run: mvn -B test -Dtest=ReadhubLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadhubLauncher extends AppTestBase {

  @Override
  public void startServer() {
    watchRx();
  }

  @Override
  public void stopServer() {
  }

  @Test
  public void run() throws Exception {
    start();
    screen("list");
    click(row(R.id.recycler_view, 0));
    toolbarAction();
    screen("detail");
    // Going back from the detail returns to the list for the instant-read search below.
    mActivity.onBackPressed();
    settle();
    RecyclerView list = view(R.id.recycler_view);
    int row = 0;
    // Steps through the laid-out rows to the first one whose instant-read frame is shown, so the
    // list must hold such a row.
    while (list.getChildAt(row).findViewById(R.id.frame_instant_read).getVisibility() != View.VISIBLE) {
      row++;
    }
    click(list.getChildAt(row).findViewById(R.id.txt_instant_read));
    screen("instant");
    click(view(R.id.img_back));
    // img_back returned to the list, so the toolbar action here opens More.
    toolbarAction();
    click(view(R.id.btn_check_update));
    screen("more");
    click(view(R.id.btn_favorites));
    screen("favorites");
  }

  private void screen(String name) throws Exception {
    System.out.println("== " + name + " (target/" + name + ".png); last message: " + ShadowToast.getTextOfLatestToast());
    View root = mActivity.getWindow().getDecorView();
    print(root);
    // The bitmap takes the decor view's laid-out size, so the screen must already be measured.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  private static void print(View view) {
    // A hidden view is skipped together with its whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof WebView) {
      System.out.println("  " + shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
    }
    // The loop condition also guards the cast, so a view that is not a group has no children to
    // visit.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i));
    }
  }
}
