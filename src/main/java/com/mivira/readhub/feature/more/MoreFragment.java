/*
 * Shows the app name and version and offers actions that open fixed web pages, open the favorites
 * and ask the server whether a newer version exists.
 */
package com.mivira.readhub.feature.more;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import com.mivira.readhub.R;
import com.mivira.readhub.base.BaseFragment;
import com.mivira.readhub.feature.favorite.FavoriteFragment;
import com.mivira.readhub.network.ApiService;

public class MoreFragment extends BaseFragment {

  NestedScrollView mScrollView;

  TextView mTxtAppInfo;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_more;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    mTxtAppInfo.setText(getString(R.string.app_info, getString(R.string.app_name), getVersionName()));
  }

  void goReadhubPage() {
    openUrl(getString(R.string.readhub_page_url));
  }

  void goFavorite() {
    show(new FavoriteFragment());
  }

  void checkUpdate() {
    // The check runs in the background; a newer server version shows a toast and opens its
    // download link, otherwise a toast says the app is up to date.
    load(ApiService.createUpdateService().getAppVersion(), version -> {
      if (isNewer(version.versionName, getVersionName())) {
        toast(getString(R.string.new_version, version.versionName));
        openUrl(version.downloadUrl);
      } else {
        toast(getString(R.string.up_to_date));
      }
    }, R.string.check_update_failed);
  }

  void submitIssue() {
    openUrl(getString(R.string.issue_page_url));
  }

  private String getVersionName() {
    try {
      // Reads versionName from the app's own package info as the installed version that isNewer()
      // compares.
      return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // The app asks about its own package, which is always installed.
      throw new IllegalStateException(e);
    }
  }

  /** Compares dotted versions part by part as numbers; a missing part counts as 0. */
  static boolean isNewer(String latest, String installed) {
    String[] latestParts = latest.split("\\.");
    String[] installedParts = installed.split("\\.");
    // Walks as many parts as the longer version has; for example 1.10 against 1.9 gives 10 > 9 and
    // is newer, while 2.0 against 2 compares 0 with the missing 0 and falls through.
    for (int i = 0; i < Math.max(latestParts.length, installedParts.length); i++) {
      // A part that isn't a plain number throws NumberFormatException.
      int latestPart = i < latestParts.length ? Integer.parseInt(latestParts[i]) : 0;
      int installedPart = i < installedParts.length ? Integer.parseInt(installedParts[i]) : 0;
      if (latestPart != installedPart) {
        return latestPart > installedPart;
      }
    }
    // Equal versions are not newer.
    return false;
  }
}
