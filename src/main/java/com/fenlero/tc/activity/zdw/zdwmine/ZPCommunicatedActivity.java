/*
 * Shows the current user's communicated positions as a paged list, fetched ten rows at a time from
 * the getzpwindowlist endpoint. createView reads the user id, sets up the adapter with its
 * load-more hook and the swipe-to-refresh hook, and then loads page one. refresh and loadMore both
 * post the same request and pass the rows to setData. setData shares mNextPage with them to track
 * which page to ask for next, and it tells the adapter whether more pages may follow.
 */
package com.fenlero.tc.activity.zdw.zdwmine;

import com.fenlero.tc.base.Content;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.zdw.zdwmine.zdwadapter.ZPCommunicatedAdapter;
import com.fenlero.tc.activity.zdw.zdwmine.zdwbean.ZPCommunicatedBean;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.zdw.presenter.UserPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：我的---沟通过的职位
 */
public class ZPCommunicatedActivity extends BaseActivity {
    @BindView(R.id.zp_communicated_back)
    ImageView zpCommunicatedBack;
    @BindView(R.id.zp_communicated_rv)
    RecyclerView mRv;
    @BindView(R.id.zp_communicated_swipeLayout)
    SwipeRefreshLayout mvSwipeLayout;
    List<ZPCommunicatedBean.DataBean> mlist = new ArrayList<>();
    private ZPCommunicatedAdapter mAdapter;
    /**
     * This is the page that the next loadMore will request. refresh resets it to 1 and each
     * successful setData adds one, so after a first page of ten rows it is 2.
     */
    private int mNextPage = 1;
    private String zpuserid;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, ZPCommunicatedActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zpcommunicated_activity;
    }

    @Override
    protected void createView() {
        zpuserid = UserPresenter.getZpId();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before refresh runs, because refresh uses mAdapter at once.
        initAdapter();
        initSwipeRefreshLayout();
        refresh();
    }

    private void refresh() {
        mNextPage = 1;
        // Load-more stays off while page one is in flight, so scrolling cannot request a later
        // page at the same time as the reset.
        mAdapter.setEnableLoadMore(false);
        Map<String, String> map = new HashMap<>();
        map.put("zpuserid", zpuserid);
        map.put("pageSize", "10");
        map.put("pageNumber", "1");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/zpuserwork/getzpwindowlist", map, ZPCommunicatedBean.class, new RequestCallBack<ZPCommunicatedBean>() {
            @Override
            public void requestSuccess(ZPCommunicatedBean bean) {
                // Both branches turn load-more back on and stop the spinner; on failure mNextPage
                // stays 1, so the next load-more asks for page one.
                if (bean.getReturnCode().equals("00")) {
                    setData(true, bean.getData());
                    mAdapter.setEnableLoadMore(true);
                    mvSwipeLayout.setRefreshing(false);
                } else {
                    // Concatenating with "" turns a null message into the text "null" instead of
                    // passing null.
                    Toast.makeText(mContext, bean.getMsg() + "", Toast.LENGTH_SHORT).show();
                    mAdapter.setEnableLoadMore(true);
                    mvSwipeLayout.setRefreshing(false);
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

    private void initAdapter() {
        mAdapter = new ZPCommunicatedAdapter();
        mRv.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);
    }

    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("zpuserid", zpuserid);
        map.put("pageSize", "10");
        map.put("pageNumber", mNextPage + "");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/zpuserwork/getzpwindowlist", map, ZPCommunicatedBean.class, new RequestCallBack<ZPCommunicatedBean>() {
            @Override
            public void requestSuccess(ZPCommunicatedBean bean) {
                if (bean.getReturnCode().equals("00")) {
                    // If the refresh failed, mNextPage is still 1 and this request fetched page
                    // one, so its rows replace the list instead of being appended.
                    setData(mNextPage == 1 ? true : false, bean.getData());
                } else {
                    Toast.makeText(mContext, bean.getMsg() + "", Toast.LENGTH_SHORT).show();
                    // mNextPage does not advance, so the next load-more asks for the same page
                    // again.
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * For example, page one returns 10 rows: the list is replaced, mNextPage becomes 2 and
     * loadMoreComplete is called. Page two then returns 4 rows: they are appended, mNextPage
     * becomes 3 and loadMoreEnd(false) is called. A null list counts as 0 rows.
     */
    private void setData(boolean isRefresh, List data) {
        mNextPage++;
        int size;
        if (data == null) {
            size = 0;
        } else {
            size = data.size();
        }

        if (isRefresh) {
            // On refresh the list is replaced even when the data is empty or null, which clears
            // the old rows.
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Fewer rows than the page size of 10 means there is no further page. isRefresh is passed
        // as the gone flag, so a short first page hides the end footer and a short later page
        // shows it.
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }


    /**
     * The back view only closes the screen and returns no result.
     */
    @OnClick(R.id.zp_communicated_back)
    public void onViewClicked() {
        this.finish();
    }
}
