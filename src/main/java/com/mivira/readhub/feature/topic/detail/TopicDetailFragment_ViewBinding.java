/*
 * Attaches eleven views of a TopicDetailFragment's layout to the fragment's fields and clears the
 * same eleven in unbind. Every view is required, so the layout must contain each id with a view of
 * the stated class, or construction fails. No click listeners are set. The only state kept here is
 * the target, which unbind nulls to mark the binding as cleared.
 */
package com.mivira.readhub.feature.topic.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivira.readhub.R;
import com.mivira.readhub.widget.TopicShareView;

public class TopicDetailFragment_ViewBinding implements Unbinder {
  private TopicDetailFragment target;

  /**
   * Must run on the UI thread, after source has been inflated. A lookup fails if its id is absent
   * or the view is not of the requested class. Because the fields are written from this class,
   * they must be visible to it within the package.
   */
  @UiThread
  public TopicDetailFragment_ViewBinding(TopicDetailFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTxtTopicTitle = Utils.findRequiredViewAsType(source, R.id.txt_topic_detail_title, "field 'mTxtTopicTitle'", TextView.class);
    target.mTxtTopicTime = Utils.findRequiredViewAsType(source, R.id.txt_topic_time, "field 'mTxtTopicTime'", TextView.class);
    target.mTxtTopicDescription = Utils.findRequiredViewAsType(source, R.id.txt_topic_description, "field 'mTxtTopicDescription'", TextView.class);
    target.mLinearTitleContainer = Utils.findRequiredViewAsType(source, R.id.linear_web_title_container, "field 'mLinearTitleContainer'", LinearLayout.class);
    target.mLinearTimelineContainer = Utils.findRequiredViewAsType(source, R.id.linear_time_line_container, "field 'mLinearTimelineContainer'", LinearLayout.class);
    target.mRecyclerTimeline = Utils.findRequiredViewAsType(source, R.id.recycler_time_line, "field 'mRecyclerTimeline'", RecyclerView.class);
    target.mTxtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'mTxtToolbarTitle'", TextView.class);
    target.mImgToolbar = Utils.findRequiredViewAsType(source, R.id.img_toolbar, "field 'mImgToolbar'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // The share view is a custom widget from the app's own widget package. It is looked up and
    // type-checked like the platform views above.
    target.mTopicShareView = Utils.findRequiredViewAsType(source, R.id.view_topic_share, "field 'mTopicShareView'", TopicShareView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check comes before nulling, so calling unbind twice throws IllegalStateException
    // instead of silently passing.
    TopicDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field nulled here matches one assignment in the constructor. Adding a binding without a
    // matching null line would leave that view held after unbind.
    target.mToolbar = null;
    target.mTxtTopicTitle = null;
    target.mTxtTopicTime = null;
    target.mTxtTopicDescription = null;
    target.mLinearTitleContainer = null;
    target.mLinearTimelineContainer = null;
    target.mRecyclerTimeline = null;
    target.mTxtToolbarTitle = null;
    target.mImgToolbar = null;
    target.mScrollView = null;
    target.mTopicShareView = null;
  }
}
