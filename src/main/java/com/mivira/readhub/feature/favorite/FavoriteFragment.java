/*
 * Lists the saved topics and news from the favorites database as tappable rows: a topic opens its
 * detail screen, and a news item opens its link.
 */
package com.mivira.readhub.feature.favorite;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.mivira.readhub.R;
import com.mivira.readhub.base.BaseFragment;
import com.mivira.readhub.database.AppDatabase;
import com.mivira.readhub.feature.topic.detail.TopicDetailFragment;
import com.mivira.readhub.model.News;
import com.mivira.readhub.model.Topic;

import io.reactivex.Observable;

public class FavoriteFragment extends BaseFragment {

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_favorite;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    LinearLayout container = view.findViewById(R.id.linear_favorite_container);
    AppDatabase database = AppDatabase.getInstance(getContext());
    // Topics load first and the news load starts in their callback, so topic rows come before news
    // rows and both lists are known for the empty check.
    load(Observable.fromCallable(() -> database.topicDao().getAllTopic()), topics -> {
      for (Topic topic : topics) {
        addLine(container, topic.title, v -> show(TopicDetailFragment.newInstance(topic.id)));
      }
      load(Observable.fromCallable(() -> database.newsDao().getAllNews()), newsList -> {
        for (News news : newsList) {
          addLine(container, getString(R.string.news_line, news.title, news.siteName), v -> openUrl(news.url));
        }
        // The hint row appears only when both tables are empty, and it has no click action.
        if (topics.isEmpty() && newsList.isEmpty()) {
          addLine(container, getString(R.string.no_favorites), null);
        }
      }, R.string.load_failed);
    }, R.string.load_failed);
  }
}
