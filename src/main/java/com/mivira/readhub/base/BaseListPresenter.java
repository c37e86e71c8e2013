/*
 * Holds one growing list for a list screen. attach() fetches the first page only when nothing is
 * kept, loadMore() fetches further pages, and each page is appended and reported to the attached
 * view. Subclasses supply the two requests, and getLastCursor() gives them the order of the last
 * kept item. detach() must come before the view goes, since it cancels the request and drops the
 * view.
 */
package com.mivira.readhub.base;

import com.mivira.readhub.model.ApiData;
import com.mivira.readhub.model.Topic;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a list page by page and keeps what is loaded, so a view that comes back shows it again.
 */
public abstract class BaseListPresenter<T extends Topic> {

  public interface ListView {
    void onLoaded();

    void onLoadFailed();
  }

  private final List<T> mItems = new ArrayList<>();

  private ListView mView;

  private Disposable mDisposable;

  /**
   * True while a request runs, so repeated loadMore() calls send only one.
   */
  private boolean mLoading;

  private boolean mHasMore = true;

  public abstract Observable<ApiData<T>> request();

  public abstract Observable<ApiData<T>> requestMore();

  public void attach(ListView view) {
    mView = view;
    if (mItems.isEmpty()) {
      load(request());
    }
  }

  public void detach() {
    mView = null;
    // Resetting the flag lets a request start after the view comes back, since the disposed one
    // never finishes.
    mLoading = false;
    if (mDisposable != null) {
      mDisposable.dispose();
    }
  }

  /** Asks for the next page unless one is on its way or an empty page ended the list. */
  public void loadMore() {
    if (!mLoading && mHasMore) {
      load(requestMore());
    }
  }

  public List<T> getItems() {
    return mItems;
  }

  public String getLastCursor() {
    // Needs at least one item; on an empty list this throws IndexOutOfBoundsException.
    return mItems.get(mItems.size() - 1).order;
  }

  private void load(Observable<ApiData<T>> page) {
    mLoading = true;
    mDisposable = page.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          mLoading = false;
          mHasMore = !data.data.isEmpty();
          mItems.addAll(data.data);
          mView.onLoaded();
        }, e -> {
          mLoading = false;
          mView.onLoadFailed();
        });
  }
}
