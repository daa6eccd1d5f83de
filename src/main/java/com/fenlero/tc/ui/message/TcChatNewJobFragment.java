/*
 * Shows a pull-to-refresh list filled by a paged POST request for the user id stored in
 * preferences under "qzuserid", ten rows per page. initData builds the adapter and the swipe
 * listener, then loads page one. Pulling down calls refresh, and scrolling to the end of the list
 * makes the adapter call loadMore. Both requests share mNextPage, which setData advances after
 * each successful answer, so it names the page to fetch next. An answer with return code "00" goes
 * through setData; any other code shows the server message as a toast.
 */
package com.fenlero.tc.ui.message;

import com.fenlero.tc.base.Content;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.tc.adapter.TcNewJobAdapter;
import com.fenlero.tc.base.BaseFragment;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.TcNewJobBean;
import com.fenlero.tc.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TcChatNewJobFragment extends BaseFragment {


    @BindView(R.id.tcnewjob_swipeLayout)
    SwipeRefreshLayout mvSwipeLayout;
    @BindView(R.id.tcnewjob_rv)
    RecyclerView mRv;
    private TcNewJobAdapter mAdapter;
    /**
     * Page to request next. It stays 1 until the first successful answer, then grows by one for
     * each page received.
     */
    private int mNextPage = 1;
    private String qzuserid;

    public static TcChatNewJobFragment newInstance() {
        Bundle args = new Bundle();
        TcChatNewJobFragment fragment = new TcChatNewJobFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getContentView() {
        return R.layout.fragment_tcchatnewperson;
    }

    @Override
    public void initData() {
        // Read once here; every later request reuses this value.
        qzuserid = PreferenceUtils.getString(getActivity(), "qzuserid");
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Must run before refresh, which uses mAdapter straight away.
        initAdapter();
        initSwipeRefreshLayout();
        refresh();

    }

    private void refresh() {
        mNextPage = 1;
        // Load-more stays off while the first page is loading, so an append cannot interleave with
        // it. It is switched back on once the answer arrives.
        mAdapter.setEnableLoadMore(false);
        Map<String, String> params = new HashMap<>();
        params.put("qzuserid", qzuserid);
        params.put("pageSize", "10");
        params.put("pageNumber", "1");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getsawmelist", params, TcNewJobBean.class, new RequestCallBack<TcNewJobBean>() {
            @Override
            public void requestSuccess(TcNewJobBean bean) {
                // Only "00" counts as success; any other code leaves the list and mNextPage
                // unchanged.
                if (bean.getReturnCode().equals("00")) {
                    setData(true, bean.getData());
                    mAdapter.setEnableLoadMore(true);
                    mvSwipeLayout.setRefreshing(false);
                } else {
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
        // After one successful refresh this is 2. If the first refresh failed it is still 1, so
        // page one is fetched here instead.
        params.put("pageNumber", mNextPage + "");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getsawmelist", params, TcNewJobBean.class, new RequestCallBack<TcNewJobBean>() {
            @Override
            public void requestSuccess(TcNewJobBean bean) {
                if (bean.getReturnCode().equals("00")) {
                    // True only in that case, so page one replaces the list rather than being
                    // appended.
                    boolean isRefresh = mNextPage == 1;
                    setData(isRefresh, bean.getData());

                } else {
                    Toast.makeText(getActivity(), bean.getMsg() + "", Toast.LENGTH_SHORT).show();
                    // Switches the adapter's footer to its failed state. mNextPage is not
                    // advanced, so a retry asks for the same page.
                    mAdapter.loadMoreFail();
                }
            }
        });


    }

    private void setData(boolean isRefresh, List mdata) {
        // Advanced before anything else, even when the page is empty or null.
        mNextPage++;
        final int size = mdata == null ? 0 : mdata.size();
        if (isRefresh) {
            mAdapter.setNewData(mdata);
        } else {
            if (size > 0) {
                mAdapter.addData(mdata);
            }
        }
        // A page shorter than the requested 10 rows means there is nothing further. For example, 7
        // rows ends loading, while 10 rows calls loadMoreComplete so the next scroll to the end
        // asks for another page.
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
        mAdapter = new TcNewJobAdapter();
        mRv.setAdapter(mAdapter);
        // Passing mRv ties the adapter's load-more trigger to this list's scrolling.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);

    }


}
