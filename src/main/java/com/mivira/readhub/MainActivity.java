/*
 * Hosts every screen as a fragment in the window's content view, starting with the hot topic list.
 */
package com.mivira.readhub;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.mivira.readhub.feature.topic.list.HotTopicFragment;

public class MainActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After a recreation the fragment manager restores the list itself, so adding it again would
    // stack a second copy.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(android.R.id.content, new HotTopicFragment())
          .commit();
    }
  }

  public void show(Fragment fragment) {
    // Keeps the replaced screen on the back stack, so Back returns to it.
    getSupportFragmentManager().beginTransaction()
        .replace(android.R.id.content, fragment)
        .addToBackStack(null)
        .commit();
  }
}
