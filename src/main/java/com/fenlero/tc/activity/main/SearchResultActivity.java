/*
 * Shows a paged list of job types that match the keyword and city from the starting intent,
 * fetched ten at a time from the work type list endpoint. createView sets up the adapter and
 * pull-to-refresh, then calls refresh for page 1. When the list scrolls near its end, the
 * adapter's load-more callback calls loadMore for later pages. Both requests pass their data to
 * setData, which advances mNextPage, replaces or appends the list, and tells the adapter whether
 * more pages may follow. Tapping a row opens the job info screen with that row's work type id.
 */
package com.fenlero.tc.activity.main;

import com.fenlero.tc.base.Content;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.job.JobInfoActivity;
import com.fenlero.tc.adapter.MainFirstAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.MainJobTypeBean;
import com.fenlero.tc.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索结果界面
 */

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.searchresult_rv)
    RecyclerView mRv;
    @BindView(R.id.searchresult_swipeLayout)
    SwipeRefreshLayout mvSwipeLayout;
    @BindView(R.id.searchresult_back)
    ImageView searchresultBack;
    private MainFirstAdapter mAdapter;
    private String qzuserid;
    private String keyword;                                 //搜索框获取的岗位类别
    private String city;                                     //搜索框获取的城市

    @Override
    public int getLayoutId() {
        return R.layout.searchresult_activity;
    }

    @Override
    protected void createView() {
        // Appending "" turns a missing extra into the text "null" instead of a null value, so the
        // request map never holds null for these keys.
        keyword = getIntent().getStringExtra("keyword") + "";
        city = getIntent().getStringExtra("cityName") + "";
        // The user id read here is sent with every page request from refresh and loadMore.
        qzuserid = PreferenceUtils.getString(SearchResultActivity.this, "qzuserid");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        //初始化adapter
        initAdapter();
        //初始化刷新控件
        initSwipeRefreshLayout();
        // Runs after initAdapter because refresh uses mAdapter right away; called earlier, it
        // would dereference a null adapter.
        refresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, JobInfoActivity.class);
                // position indexes the adapter's current data, which setData keeps in step with
                // what is shown.
                intent.putExtra("jobId", mAdapter.getData().get(position).getWorktypeid());
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.searchresult_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Page number the next loadMore will request. refresh resets it to 1, and each successful
     * setData adds one, so after page 1 loads it is 2.
     */
    private int mNextPage = 1;

    /**
     * Starts again from page 1. Load-more stays off while this request runs, so scrolling to the
     * bottom cannot request a page concurrently. Load-more and the refresh spinner are reset when
     * the answer comes, whatever its return code.
     */
    private void refresh() {
        mNextPage = 1;
        mAdapter.setEnableLoadMore(false);
        Map<String, String> map = new HashMap<>();
        map.put("qzuserid", qzuserid);
        map.put("keyword", keyword);
        map.put("cityname", city);
        map.put("pageSize", "10");
        map.put("pageNumber", "1");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getworktypelist", map, MainJobTypeBean.class, new RequestCallBack<MainJobTypeBean>() {
            @Override
            public void requestSuccess(MainJobTypeBean bean) {
                if (bean.getReturnCode().equals("00")) {
                    setData(true, bean.getData());
                    mAdapter.setEnableLoadMore(true);
                    mvSwipeLayout.setRefreshing(false);
                } else {
                    Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    mAdapter.setEnableLoadMore(true);
                    mvSwipeLayout.setRefreshing(false);
                }

            }
        });
    }

    //上拉加载更多
    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("qzuserid", qzuserid);
        map.put("keyword", keyword);
        map.put("cityname", city);
        map.put("pageSize", "10");
        // mNextPage is only advanced in setData, so a failed page keeps its number and a retry
        // asks for the same page again.
        map.put("pageNumber", mNextPage + "");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getworktypelist", map, MainJobTypeBean.class, new RequestCallBack<MainJobTypeBean>() {
            @Override
            public void requestSuccess(MainJobTypeBean bean) {
                if (bean.getReturnCode().equals("00")) {
                    // mNextPage is still 1 only if no page has loaded since the last refresh. In
                    // that case the result replaces the list instead of being appended.
                    boolean isRefresh = mNextPage == 1;
                    setData(isRefresh, bean.getData());
                } else {
                    Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Puts the adapter's load-more footer into its failed state. The list and
                    // mNextPage are left unchanged.
                    mAdapter.loadMoreFail();
                }

            }
        });
    }

    private void setData(boolean isRefresh, List data) {
        // Advanced before the list is touched, for both refresh and append, so after a replacing
        // load of page 1 the next request is page 2.
        mNextPage++;
        // Null data is treated as an empty page, so the size check below ends paging.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            // An empty page appends nothing but still reaches the end check below.
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Ten matches the pageSize sent, so a short page means no more pages. For example, 7 rows
        // end paging, while 10 rows call loadMoreComplete and the next scroll asks for the next
        // page.
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);      //第一页如果不够一页就不显示没有更多数据布局
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 初始化刷新控件
     */
    private void initSwipeRefreshLayout() {
        mvSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        mAdapter = new MainFirstAdapter();
        mRv.setAdapter(mAdapter);
        // Passing mRv lets the adapter watch this RecyclerView's scrolling and call loadMore when
        // the end is reached.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);
    }
}
