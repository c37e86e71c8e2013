/*
 * Attaches the views of one timeline row to a TopicTimeLineViewHolder. The content text view is
 * both stored in a field and given a click listener that passes the clicked view to
 * onClickContent. The two dividers are stored as plain views. unbind nulls the holder's fields,
 * then removes the content listener through the reference kept here.
 */
package com.mivira.readhub.feature.topic.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivira.readhub.R;

public class TopicTimeLineViewHolder_ViewBinding implements Unbinder {
  private TopicTimeLineViewHolder target;

  /**
   * Holds the same view as target.mTxtContent, so the listener can still be removed after the
   * holder's field is nulled in unbind.
   */
  private View txtTimeLineContent;

  @UiThread
  public TopicTimeLineViewHolder_ViewBinding(final TopicTimeLineViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", TextView.class);
    // One lookup serves both the field and the listener. castView then checks that the view really
    // is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.txt_time_line_content, "field 'mTxtContent' and method 'onClickContent'");
    target.mTxtContent = Utils.castView(view, R.id.txt_time_line_content, "field 'mTxtContent'", TextView.class);
    txtTimeLineContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike no-argument handlers, the clicked view is passed through, so onClickContent
        // receives the content TextView itself.
        target.onClickContent(p0);
      }
    });
    // The dividers are bound as plain View with no type check, so any view class with these ids is
    // accepted.
    target.mDividerTop = Utils.findRequiredView(source, R.id.view_top_line, "field 'mDividerTop'");
    target.mDividerBottom = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'mDividerBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicTimeLineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtDate = null;
    target.mTxtContent = null;
    target.mDividerTop = null;
    target.mDividerBottom = null;

    txtTimeLineContent.setOnClickListener(null);
    txtTimeLineContent = null;
  }
}
