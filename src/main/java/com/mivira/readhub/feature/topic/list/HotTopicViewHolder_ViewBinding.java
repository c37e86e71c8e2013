/*
 * Attaches the views of one hot topic list row to a HotTopicViewHolder. Four views are
 * type-checked on lookup, and the instant-read divider is stored as a plain View. No listeners are
 * set, so unbind only has to null the same five fields and mark the binding cleared by nulling
 * target.
 */
package com.mivira.readhub.feature.topic.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivira.readhub.R;

public class HotTopicViewHolder_ViewBinding implements Unbinder {
  private HotTopicViewHolder target;

  @UiThread
  public HotTopicViewHolder_ViewBinding(HotTopicViewHolder target, View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_topic_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtSummary = Utils.findRequiredViewAsType(source, R.id.txt_topic_summary, "field 'mTxtSummary'", TextView.class);
    target.mTxtInstantRead = Utils.findRequiredViewAsType(source, R.id.txt_instant_read, "field 'mTxtInstantRead'", TextView.class);
    // The divider is bound without a type check, so its layout element may be any View class.
    target.mDividerInstantRead = Utils.findRequiredView(source, R.id.divider_instant_read, "field 'mDividerInstantRead'");
    target.mFrameInstantRead = Utils.findRequiredViewAsType(source, R.id.frame_instant_read, "field 'mFrameInstantRead'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check on the saved target makes a second unbind throw, rather than nulling
    // already-cleared fields again.
    HotTopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mTxtSummary = null;
    target.mTxtInstantRead = null;
    target.mDividerInstantRead = null;
    target.mFrameInstantRead = null;
  }
}
