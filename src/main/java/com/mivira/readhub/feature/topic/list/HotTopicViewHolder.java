/*
 * Shows one hot topic as a title and summary row. A tap on the row opens the topic detail, and the
 * instant-read button, present only when the topic has an instant view, opens it.
 */
package com.mivira.readhub.feature.topic.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivira.readhub.MainActivity;
import com.mivira.readhub.feature.topic.detail.TopicDetailFragment;
import com.mivira.readhub.feature.topic.instant.InstantReadFragment;
import com.mivira.readhub.model.Topic;

import butterknife.ButterKnife;

public class HotTopicViewHolder extends RecyclerView.ViewHolder {

  TextView mTxtTitle;

  TextView mTxtSummary;

  TextView mTxtInstantRead;

  View mDividerInstantRead;

  FrameLayout mFrameInstantRead;

  private Topic mTopic;

  public HotTopicViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    MainActivity activity = (MainActivity) itemView.getContext();
    // The listeners are set once and read mTopic at click time, so they follow whichever topic
    // bind() set last as rows are recycled.
    itemView.setOnClickListener(v -> activity.show(TopicDetailFragment.newInstance(mTopic.id)));
    mTxtInstantRead.setOnClickListener(v -> activity.show(InstantReadFragment.newInstance(mTopic.id)));
  }

  void bind(Topic topic) {
    mTopic = topic;
    mTxtTitle.setText(topic.title);
    mTxtSummary.setText(topic.summary);
    // Button and divider are shown or hidden together.
    int instantRead = topic.hasInstantView ? View.VISIBLE : View.GONE;
    mFrameInstantRead.setVisibility(instantRead);
    mDividerInstantRead.setVisibility(instantRead);
  }
}
