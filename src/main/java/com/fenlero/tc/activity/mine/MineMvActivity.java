/*
 * Shows the signed-in user's video order list in a pull-to-refresh RecyclerView, fetched from the
 * getvideoorderlist endpoint ten rows at a time. createView reads the stored qzuserid, builds the
 * adapter and swipe listener, then fetches page 1. refresh and loadMore both post the same request
 * and hand the rows to setData, which advances mNextPage and tells the adapter whether more pages
 * may exist. Tapping a row opens JobInfoActivity.
 */
package com.fenlero.tc.activity.mine;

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
import com.fenlero.tc.adapter.MineMvAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.MvBean;
import com.fenlero.tc.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineMvActivity extends BaseActivity {

    @BindView(R.id.mine_mv_back)
    ImageView mineMvBack;
    @BindView(R.id.mine_mv_rv)
    RecyclerView mRv;
    @BindView(R.id.mine_mv_swipeLayout)
    SwipeRefreshLayout mvSwipeLayout;
    private MineMvAdapter mAdapter;
    private String qzuserid;
    /**
     * Page number that loadMore asks for next. refresh resets it to 1, and setData increases it
     * after each successful page.
     */
    private int mNextPage = 1;


    @Override
    public int getLayoutId() {
        return R.layout.minemv_activity;
    }

    @Override
    protected void createView() {
        // Read once here and sent with every request on this screen, so it must be set before
        // refresh runs below.
        qzuserid = PreferenceUtils.getString(this, "qzuserid");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before refresh, which calls setEnableLoadMore on it.
        initAdapter();
        initSwipeRefreshLayout();
        refresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(MineMvActivity.this,JobInfoActivity.class);
                // Passes the tapped row's worktypeid under the jobId key.
                intent.putExtra("jobId",mAdapter.getData().get(position).getWorktypeid());
                startActivity(intent);
            }
        });
    }


    /**
     * Reloads page 1. Load-more stays off until the response comes, so a scroll to the bottom
     * cannot send a page request during a reload.
     */
    private void refresh() {
        mNextPage = 1;
        mAdapter.setEnableLoadMore(false);
        Map<String, String> map = new HashMap<>();
        map.put("qzuserid", qzuserid);
        map.put("pageSize", "10");
        map.put("pageNumber", "1");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getvideoorderlist", map, MvBean.class, new RequestCallBack<MvBean>() {
            @Override
            public void requestSuccess(MvBean bean) {
                // On any other return code the list is kept and the server message is shown.
                // Load-more and the spinner are still reset, so the screen does not stay stuck in
                // the refreshing state.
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

    private void initAdapter() {
        mAdapter = new MineMvAdapter();
        mRv.setAdapter(mAdapter);
        // Passing mRv lets the adapter call loadMore when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);

    }

    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("qzuserid", qzuserid);
        map.put("pageSize", "10");
        // Example: after refresh has returned 10 rows, mNextPage is 2, so this request asks for
        // page 2.
        map.put("pageNumber", mNextPage + "");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getvideoorderlist", map, MvBean.class, new RequestCallBack<MvBean>() {
            @Override
            public void requestSuccess(MvBean bean) {
                if (bean.getReturnCode().equals("00")) {
                    // True only if no page has loaded since the last refresh. The data then
                    // replaces the list instead of being appended.
                    boolean isRefresh = mNextPage == 1;
                    setData(isRefresh, bean.getData());
                } else {
                    Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Marks the footer as failed. mNextPage is unchanged, so a retry asks for the
                    // same page.
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void initSwipeRefreshLayout() {
        mvSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void setData(boolean isRefresh, List data) {
        // Incremented for every successful page, even an empty one, so the next request asks for
        // the following page.
        mNextPage++;
        // A null list is treated as empty.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            // An empty later page appends nothing but still ends paging below.
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Pages are requested at 10 rows, so fewer rows means this is the last page. Example: page
        // 2 returns 4 rows, they are appended, mNextPage becomes 3, and loadMoreEnd stops further
        // requests. Exactly 10 rows calls loadMoreComplete and allows another request.
        if (size < 10) {
            // isRefresh tells the adapter whether to hide the end-of-list footer, which is what
            // happens when even the first page is short.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnClick(R.id.mine_mv_back)
    public void onViewClicked() {
        finish();
    }
}
