/*
 * Shows one topic fetched by its id: title, time, summary, a row per news article and, when there
 * is one, the timeline of related topics. The toolbar entry saves or removes the topic in the
 * favorites, and a long press on a news row does the same for that article. Both go through
 * toggleFavorite(), which decides and writes on a background thread. mTopic stays null until the
 * detail arrives, so an early tap on the entry does nothing.
 */
package com.mivira.readhub.feature.topic.detail;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivira.readhub.R;
import com.mivira.readhub.base.BaseFragment;
import com.mivira.readhub.database.AppDatabase;
import com.mivira.readhub.database.dao.NewsDao;
import com.mivira.readhub.database.dao.TopicDao;
import com.mivira.readhub.model.News;
import com.mivira.readhub.model.Topic;
import com.mivira.readhub.network.ApiService;
import com.mivira.readhub.widget.TopicShareView;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

public class TopicDetailFragment extends BaseFragment {

  Toolbar mToolbar;

  TextView mTxtTopicTitle;

  TextView mTxtTopicTime;

  TextView mTxtTopicDescription;

  LinearLayout mLinearTitleContainer;

  LinearLayout mLinearTimelineContainer;

  RecyclerView mRecyclerTimeline;

  TextView mTxtToolbarTitle;

  ImageView mImgToolbar;

  NestedScrollView mScrollView;

  TopicShareView mTopicShareView;

  private Topic mTopic;

  public static TopicDetailFragment newInstance(String topicId) {
    return forTopic(new TopicDetailFragment(), topicId);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_topic_detail;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    mToolbar.getMenu().add(R.string.favorite)
        .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        .setOnMenuItemClickListener(item -> {
          if (mTopic != null) {
            TopicDao dao = AppDatabase.getInstance(getContext()).topicDao();
            // The check, insert and delete read mTopic when they run in the background, not when
            // the tap happens.
            toggleFavorite(() -> dao.getTopic(mTopic.id) == null, () -> dao.insertTopic(mTopic), () -> dao.deleteTopic(mTopic));
          }
          return true;
        });
    mRecyclerTimeline.setLayoutManager(new LinearLayoutManager(getContext()));
    // The id comes from the arguments set by newInstance().
    load(ApiService.createHotTopicService().getTopicDetail(getTopicId()),
        this::showTopic, R.string.load_failed);
  }

  private void showTopic(Topic topic) {
    mTopic = topic;
    mTxtToolbarTitle.setText(topic.title);
    mTxtTopicTitle.setText(topic.title);
    // Keeps the first 16 characters, the date and the time to the minute, and puts a space in
    // place of the T; a shorter value throws.
    mTxtTopicTime.setText(topic.createdAt.substring(0, 16).replace('T', ' '));
    mTxtTopicDescription.setText(topic.summary);
    NewsDao newsDao = AppDatabase.getInstance(getContext()).newsDao();
    for (News news : topic.newsArray) {
      // A tap opens the article's link; the long press saves or removes it and returns true, so no
      // click follows.
      addLine(mLinearTitleContainer, getString(R.string.news_line, news.title, news.siteName), v -> openUrl(news.url))
          .setOnLongClickListener(v -> {
            toggleFavorite(() -> newsDao.getNews(news.id) == null, () -> newsDao.insertNews(news), () -> newsDao.deleteNews(news));
            return true;
          });
    }
    List<Topic> timeline = topic.timeline;
    // Without earlier topics the whole timeline section is hidden and no adapter is set.
    if (timeline == null || timeline.isEmpty()) {
      mLinearTimelineContainer.setVisibility(View.GONE);
      return;
    }
    mRecyclerTimeline.setAdapter(new RecyclerView.Adapter<TopicTimeLineViewHolder>() {
      @Override
      public TopicTimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicTimeLineViewHolder(getLayoutInflater().inflate(R.layout.item_topic_timeline, parent, false));
      }

      @Override
      public void onBindViewHolder(TopicTimeLineViewHolder holder, int position) {
        // Flags the first and last rows so their holders hide the outer ends of the line.
        holder.bind(timeline.get(position), position == 0, position == timeline.size() - 1);
      }

      @Override
      public int getItemCount() {
        return timeline.size();
      }
    });
  }

  /** Saves the item when it isn't saved yet, else removes it, and says which. */
  private void toggleFavorite(Callable<Boolean> isNew, Action insert, Action delete) {
    load(Observable.fromCallable(() -> {
      // The check and the write run in one callable off the main thread, so Room's main-thread
      // rule holds and the toast reports what was actually done.
      boolean added = isNew.call();
      (added ? insert : delete).run();
      return added;
    }), added -> toast(getString(added ? R.string.favorite_added : R.string.favorite_removed)), R.string.load_failed);
  }
}
