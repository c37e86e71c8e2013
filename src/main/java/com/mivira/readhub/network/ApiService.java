/*
 * Builds the Retrofit clients for the news server, with Gson for JSON and RxJava 2 observables as
 * call results.
 */
package com.mivira.readhub.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService {

  /** The news server; by default the stand-in of stubs/ on this machine. */
  public static String sBaseUrl = "http://localhost:8080/";

  public static HotTopicService createHotTopicService() {
    return create(HotTopicService.class);
  }

  public static UpdateService createUpdateService() {
    return create(UpdateService.class);
  }

  /**
   * A new Retrofit is built on every call, so a changed sBaseUrl applies to every service created
   * after the change; the URL must end in a slash.
   */
  private static <T> T create(Class<T> service) {
    return new Retrofit.Builder()
        .baseUrl(sBaseUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service);
  }
}
