/*
 * Declares the request that fetches the latest app version from the server.
 */
package com.mivira.readhub.network;

import com.mivira.readhub.model.AppVersion;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface UpdateService {

  @GET("app/version")
  Observable<AppVersion> getAppVersion();
}
