/*
 * Attaches a MoreFragment to the views of its inflated layout, then detaches it again. The
 * constructor looks up each view by id in source. It stores two of them in fields on the fragment
 * and wires four more as buttons that call fragment methods. Those four button views are kept in
 * this object's own fields, because the fragment has no field for them and unbind needs them to
 * remove the listeners. unbind works once per binding; a second call throws.
 */
package com.mivira.readhub.feature.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivira.readhub.R;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  /**
   * Kept only so unbind can reach the button and clear its listener; the fragment itself never
   * sees this view.
   */
  private View btnGoReadhubPage;

  private View btnFavorites;

  private View btnCheckUpdate;

  private View btnSubmitIssue;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    // Assigning target fields directly from another class means these fragment fields cannot be
    // private. A missing id, or a view of another class, makes the lookup fail and quotes the
    // description string in the error.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTxtAppInfo = Utils.findRequiredViewAsType(source, R.id.txt_app_info, "field 'mTxtAppInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_readhub_page, "method 'goReadhubPage'");
    btnGoReadhubPage = view;
    // The anonymous listener captures the final target. The fragment stays reachable from the
    // button until unbind sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goReadhubPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_favorites, "method 'goFavorite'");
    btnFavorites = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFavorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_update, "method 'checkUpdate'");
    btnCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_issue, "method 'submitIssue'");
    btnSubmitIssue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitIssue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    // Reading into a local and nulling this.target before any other step makes a repeated unbind
    // fail fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mTxtAppInfo = null;

    // Removing each listener drops the button's hidden reference to the fragment; nulling only the
    // field would leave the fragment held by the view.
    btnGoReadhubPage.setOnClickListener(null);
    btnGoReadhubPage = null;
    btnFavorites.setOnClickListener(null);
    btnFavorites = null;
    btnCheckUpdate.setOnClickListener(null);
    btnCheckUpdate = null;
    btnSubmitIssue.setOnClickListener(null);
    btnSubmitIssue = null;
  }
}
