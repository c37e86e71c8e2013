/*
 * Shows a topic's instant view: the server's HTML in a web view with its title and source site,
 * plus a link to the original page.
 */
package com.mivira.readhub.feature.topic.instant;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mivira.readhub.R;
import com.mivira.readhub.base.BaseFragment;
import com.mivira.readhub.network.ApiService;

public class InstantReadFragment extends BaseFragment {

  TextView mTxtTopicTitle;

  WebView mWebView;

  TextView mTxtSource;

  TextView mTxtGoOrigin;

  public static InstantReadFragment newInstance(String topicId) {
    return forTopic(new InstantReadFragment(), topicId);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_instant_read;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    load(ApiService.createHotTopicService().getInstantView(getTopicId()), instantView -> {
      mTxtTopicTitle.setText(instantView.title);
      // Using the article URL as the base lets relative links and images in the HTML resolve
      // against the original site.
      mWebView.loadDataWithBaseURL(instantView.url, instantView.content, "text/html", "utf-8", null);
      mTxtSource.setText(instantView.siteName);
      mTxtGoOrigin.setOnClickListener(v -> openUrl(instantView.url));
    }, R.string.load_failed);
  }

  /**
   * Closing pops this screen off the back stack, returning to the screen below.
   */
  void onCloseClick() {
    getFragmentManager().popBackStack();
  }
}
