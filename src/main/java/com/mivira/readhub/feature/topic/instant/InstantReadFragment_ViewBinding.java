/*
 * Attaches an InstantReadFragment to its layout. Four views are stored in fragment fields, and the
 * back image is wired so a click calls onCloseClick. The back image is kept only in this object,
 * which lets unbind clear its listener after nulling the fragment's fields. A second unbind call
 * throws.
 */
package com.mivira.readhub.feature.topic.instant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivira.readhub.R;

public class InstantReadFragment_ViewBinding implements Unbinder {
  private InstantReadFragment target;

  /**
   * The fragment has no field for the back image. This reference exists only so its click listener
   * can be detached.
   */
  private View imgBack;

  @UiThread
  public InstantReadFragment_ViewBinding(final InstantReadFragment target, View source) {
    this.target = target;

    View view;
    target.mTxtTopicTitle = Utils.findRequiredViewAsType(source, R.id.txt_topic_instant_title, "field 'mTxtTopicTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mTxtSource = Utils.findRequiredViewAsType(source, R.id.txt_instant_source, "field 'mTxtSource'", TextView.class);
    target.mTxtGoOrigin = Utils.findRequiredViewAsType(source, R.id.txt_origin_site, "field 'mTxtGoOrigin'", TextView.class);
    // The description names a method, not a field, because this view is only looked up to receive
    // a click handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onCloseClick'");
    imgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstantReadFragment target = this.target;
    // Nulling target after the check marks the binding as spent, so later unbind calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTopicTitle = null;
    target.mWebView = null;
    target.mTxtSource = null;
    target.mTxtGoOrigin = null;

    // Clearing the listener releases the captured fragment reference held by the back image.
    imgBack.setOnClickListener(null);
    imgBack = null;
  }
}
