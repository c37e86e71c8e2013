/*
 * Feeds the hot topic list by returning the two requests the base list presenter runs. The first
 * page comes from getHotTopic. Further pages come from getMoreHotTopic, which is passed the base
 * class's last cursor and a fixed count.
 */
package com.mivira.readhub.feature.topic.list;

import com.mivira.readhub.base.BaseListPresenter;
import com.mivira.readhub.model.ApiData;
import com.mivira.readhub.model.Topic;
import com.mivira.readhub.network.ApiService;
import com.mivira.readhub.network.HotTopicService;

import io.reactivex.Observable;

public class HotTopicPresenter extends BaseListPresenter<Topic> {

  /**
   * Created once per presenter and reused for both the first request and the later ones.
   */
  private HotTopicService mService = ApiService.createHotTopicService();

  @Override
  public Observable<ApiData<Topic>> request() {
    return mService.getHotTopic();
  }

  @Override
  public Observable<ApiData<Topic>> requestMore() {
    return mService.getMoreHotTopic(getLastCursor(), 20);
  }
}
