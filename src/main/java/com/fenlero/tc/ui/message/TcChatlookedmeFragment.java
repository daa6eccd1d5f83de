/*
 * Lists, with pull-to-refresh and paging, the rows from a POST to the same endpoint and with the
 * same parameters as the new-job list, parsed here into TcLookedmeBean. initData reads the stored
 * "qzuserid", builds the adapter, hooks the swipe gesture to refresh and loads page one. Reaching
 * the end of the list calls loadMore. Both requests share mNextPage, and setData advances it after
 * each successful answer. Tapping a row opens JobInfoActivity for that row's job.
 */
package com.fenlero.tc.ui.message;

import com.fenlero.tc.base.Content;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.job.JobInfoActivity;
import com.fenlero.tc.adapter.TcLookedmeAdapter;
import com.fenlero.tc.base.BaseFragment;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.TcLookedmeBean;
import com.fenlero.tc.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TcChatlookedmeFragment extends BaseFragment {

    @BindView(R.id.tclookeeme_rv)
    RecyclerView mRv;
    @BindView(R.id.tclookeeme_swipeLayout)
    SwipeRefreshLayout mvSwipeLayout;
    /**
     * Page to request next; refresh resets it to 1.
     */
    private int mNextPage = 1;
    private String qzuserid;
    private TcLookedmeAdapter mAdapter;

    public static TcChatlookedmeFragment newInstance() {
        Bundle args = new Bundle();
        TcChatlookedmeFragment fragment = new TcChatlookedmeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getContentView() {
        return R.layout.fragment_tcchatlookedme;


    }

    @Override
    public void initData() {
        qzuserid = PreferenceUtils.getString(getActivity(), "qzuserid");
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created here and used by refresh and by the click listener below, so this
        // call comes first.
        initAdapter();
        initSwipeRefreshLayout();
        refresh();
        // position indexes the adapter's own data list; the row's worktypeid is passed on as
        // "jobId".
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), JobInfoActivity.class);
                intent.putExtra("jobId", mAdapter.getData().get(position).getWorktypeid());
                startActivity(intent);
            }
        });


    }

    private void refresh() {
        // A pull-down always starts again from page one, and its answer replaces the whole list.
        mNextPage = 1;
        // Load-more stays off while the first page is loading, and is switched back on once the
        // answer arrives.
        mAdapter.setEnableLoadMore(false);
        Map<String, String> params = new HashMap<>();
        params.put("qzuserid", qzuserid);
        params.put("pageSize", "10");
        params.put("pageNumber", "1");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getsawmelist", params, TcLookedmeBean.class, new RequestCallBack<TcLookedmeBean>() {
            @Override
            public void requestSuccess(TcLookedmeBean bean) {
                // Only "00" counts as success; any other code leaves the list and mNextPage
                // unchanged.
                if (bean.getReturnCode().equals("00")) {
                    setData(true, bean.getData());
                    mAdapter.setEnableLoadMore(true);
                    mvSwipeLayout.setRefreshing(false);
                } else {
                    // Joining with "" turns a null message into the text "null" instead of passing
                    // null.
                    Toast.makeText(getActivity(), bean.getMsg() + "", Toast.LENGTH_SHORT).show();
                    mAdapter.setEnableLoadMore(true);
                    mvSwipeLayout.setRefreshing(false);
                }
            }
        });
    }

    /*
  加载更多
   */
    private void loadMore() {
        Map<String, String> params = new HashMap<>();
        params.put("qzuserid", qzuserid);
        params.put("pageSize", "10");
        // Usually 2 or more here. It is still 1 only when no refresh has yet succeeded.
        params.put("pageNumber", mNextPage + "");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getsawmelist", params, TcLookedmeBean.class, new RequestCallBack<TcLookedmeBean>() {
            @Override
            public void requestSuccess(TcLookedmeBean bean) {
                if (bean.getReturnCode().equals("00")) {
                    // In that case page one replaces the list instead of being appended.
                    boolean isRefresh = mNextPage == 1;

                    setData(isRefresh, bean.getData());

                } else {
                    Toast.makeText(getActivity(), bean.getMsg() + "", Toast.LENGTH_SHORT).show();
                    // mNextPage is left unchanged, so the retried request asks for the same page.
                    mAdapter.loadMoreFail();
                }
            }
        });


    }

    private void setData(boolean isRefresh, List mdata) {
        mNextPage++;
        // A null list counts as empty, so nothing is appended and loading ends.
        final int size = mdata == null ? 0 : mdata.size();
        if (isRefresh) {
            mAdapter.setNewData(mdata);
        } else {
            if (size > 0) {
                mAdapter.addData(mdata);
            }
        }
        // For example, 10 rows may mean more pages and calls loadMoreComplete, while 4 rows ends
        // loading. On a refresh the end footer is hidden (true); on a later page it is shown.
        if (size < 10) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    private void initSwipeRefreshLayout() {
        mvSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new TcLookedmeAdapter();
        mRv.setAdapter(mAdapter);

        // Scrolling mRv to its last row triggers loadMore through this listener.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);

    }
}
