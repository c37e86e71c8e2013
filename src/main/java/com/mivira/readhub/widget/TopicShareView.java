/*
 * A plain frame layout; the constructor with attributes is the one that layout inflation calls.
 */
package com.mivira.readhub.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The share card that the topic detail layout holds at view_topic_share.
 */
public class TopicShareView extends FrameLayout {

  public TopicShareView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
