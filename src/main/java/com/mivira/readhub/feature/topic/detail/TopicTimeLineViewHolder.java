/*
 * Shows one earlier topic of a timeline as a date and title row, and opens that topic's detail
 * screen when its content is tapped.
 */
package com.mivira.readhub.feature.topic.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mivira.readhub.MainActivity;
import com.mivira.readhub.model.Topic;

import butterknife.ButterKnife;

public class TopicTimeLineViewHolder extends RecyclerView.ViewHolder {

  TextView mTxtDate;

  TextView mTxtContent;

  View mDividerTop;

  View mDividerBottom;

  private Topic mTopic;

  public TopicTimeLineViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /** The line of the timeline starts at the first row and ends at the last. */
  void bind(Topic topic, boolean first, boolean last) {
    mTopic = topic;
    // Keeps only the first 10 characters, the date part of createdAt.
    mTxtDate.setText(topic.createdAt.substring(0, 10));
    mTxtContent.setText(topic.title);
    mDividerTop.setVisibility(first ? View.INVISIBLE : View.VISIBLE);
    mDividerBottom.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
  }

  /**
   * The row's context must be MainActivity for the cast; mTopic is the topic last bound.
   */
  void onClickContent(View view) {
    ((MainActivity) view.getContext()).show(TopicDetailFragment.newInstance(mTopic.id));
  }
}
