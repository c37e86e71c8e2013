/*
 * Shows the hot topic list, with a toolbar entry that opens the More screen. The presenter lives
 * as long as the fragment, not its view, so a view rebuilt after Back shows the kept items again
 * without a new request. The adapter reads straight from the presenter's list, and each finished
 * page makes it redraw.
 */
package com.mivira.readhub.feature.topic.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.mivira.readhub.R;
import com.mivira.readhub.base.BaseFragment;
import com.mivira.readhub.base.BaseListPresenter;
import com.mivira.readhub.feature.more.MoreFragment;

public class HotTopicFragment extends BaseFragment implements BaseListPresenter.ListView {

  private final HotTopicPresenter mPresenter = new HotTopicPresenter();

  private RecyclerView.Adapter<HotTopicViewHolder> mAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_hot_topic;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Toolbar toolbar = view.findViewById(R.id.toolbar);
    toolbar.getMenu().add(R.string.more)
        .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        .setOnMenuItemClickListener(item -> {
          show(new MoreFragment());
          return true;
        });
    mAdapter = new RecyclerView.Adapter<HotTopicViewHolder>() {
      @Override
      public HotTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotTopicViewHolder(getLayoutInflater().inflate(R.layout.item_hot_topic, parent, false));
      }

      @Override
      public void onBindViewHolder(HotTopicViewHolder holder, int position) {
        holder.bind(mPresenter.getItems().get(position));
        // The last row is on screen: the end of the list is reached.
        if (position == getItemCount() - 1) {
          mPresenter.loadMore();
        }
      }

      @Override
      public int getItemCount() {
        return mPresenter.getItems().size();
      }
    };
    RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(mAdapter);
    // attach() comes last so the adapter exists before any page is reported.
    mPresenter.attach(this);
  }

  @Override
  public void onDestroyView() {
    // Detaching before super cancels the pending page while the views are still bound and keeps
    // the presenter from calling a view that is gone.
    mPresenter.detach();
    super.onDestroyView();
  }

  @Override
  public void onLoaded() {
    // Redraws the whole list, since the presenter reports only that a page arrived.
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void onLoadFailed() {
    toast(getString(R.string.load_failed));
  }
}
