/*
 * Gives every screen its shared plumbing: it inflates and binds the layout named by getLayoutId(),
 * passes a topic id in the arguments, and runs background work whose result reaches the main
 * thread. It also has small helpers for navigation, links, toasts and text rows. Work started
 * through load() lives in one CompositeDisposable that onDestroyView() clears, so results never
 * arrive at a view that is gone. forTopic() must have set the arguments before getTopicId() is
 * called.
 */
package com.mivira.readhub.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivira.readhub.MainActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Inflates the screen's layout and binds it, and drops both the binding and the work still under
 * way when the view goes.
 */
public abstract class BaseFragment extends Fragment {

  private static final String ARG_TOPIC_ID = "topic_id";

  private Unbinder mUnbinder;

  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @LayoutRes
  protected abstract int getLayoutId();

  /** Hands a screen the id of the topic that it shows. */
  protected static <T extends Fragment> T forTopic(T fragment, String topicId) {
    Bundle args = new Bundle();
    args.putString(ARG_TOPIC_ID, topicId);
    fragment.setArguments(args);
    return fragment;
  }

  protected String getTopicId() {
    // Without forTopic() there are no arguments and this throws a NullPointerException.
    return getArguments().getString(ARG_TOPIC_ID);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    mUnbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Disposing first stops pending callbacks before the bound views are released; clear() rather
    // than dispose() leaves the container usable when the view is created again.
    mDisposables.clear();
    mUnbinder.unbind();
  }

  /** Runs the work off the main thread and hands its result to the view, or says it failed. */
  protected <T> void load(Observable<T> work, Consumer<T> onResult, @StringRes int failure) {
    // A failed load only shows the failure text; onResult is not called.
    mDisposables.add(work.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onResult, e -> toast(getString(failure))));
  }

  /**
   * Works only while the host is MainActivity, which the cast requires.
   */
  protected void show(Fragment fragment) {
    ((MainActivity) getActivity()).show(fragment);
  }

  protected void openUrl(String url) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  protected void toast(String text) {
    Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
  }

  protected TextView addLine(LinearLayout container, String text, View.OnClickListener listener) {
    TextView line = new TextView(getContext());
    line.setText(text);
    // Adds 16 pixels above and below each row; a null listener leaves the row without a click
    // action.
    line.setPadding(0, 16, 0, 16);
    line.setOnClickListener(listener);
    container.addView(line);
    return line;
  }
}
