/*
 * Declares the topic endpoints relative to the base URL: the first page, further pages after a
 * cursor, one topic's detail and its instant view.
 */
package com.mivira.readhub.network;

import com.mivira.readhub.model.ApiData;
import com.mivira.readhub.model.InstantView;
import com.mivira.readhub.model.Topic;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HotTopicService {

  @GET("topic")
  Observable<ApiData<Topic>> getHotTopic();

  /**
   * lastCursor and pageSize are sent as query parameters.
   */
  @GET("topic")
  Observable<ApiData<Topic>> getMoreHotTopic(@Query("lastCursor") String lastCursor, @Query("pageSize") int pageSize);

  @GET("topic/{id}")
  Observable<Topic> getTopicDetail(@Path("id") String topicId);

  @GET("topic/instantview")
  Observable<InstantView> getInstantView(@Query("topicId") String topicId);
}
