/*
 * Shows a paged list from the getvideoorderlist endpoint for the current user id, with
 * pull-to-refresh and load-more. createView reads the id, builds the adapter and swipe listener,
 * then calls refresh. refresh always asks for page 1, and loadMore asks for mNextPage. Both pass
 * successful pages to setData, which advances mNextPage and decides whether more pages remain.
 * mNextPage is the state the three share: only refresh resets it and only setData advances it.
 */
package com.fenlero.tc.activity.zdw.zdwmine;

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
import com.fenlero.tc.adapter.ZpMvAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.Content;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.ZPMvBean;
import com.fenlero.zdw.presenter.UserPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZPInterviewActivity extends BaseActivity {

    @BindView(R.id.zp_mv_back)
    ImageView zpMvBack;
    @BindView(R.id.zp_mv_rv)
    RecyclerView mRv;
    @BindView(R.id.zp_mv_swipeLayout)
    SwipeRefreshLayout mvSwipeLayout;
    private ZpMvAdapter mAdapter;
    /**
     * The page the next load-more request will ask for: 1 before any page is applied, 2 after the
     * first.
     */
    private int mNextPage = 1;
    private String zpuserid;
    public static void start(Context context) {
        Intent intent = new Intent(context, ZPInterviewActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zpmv_activity;
    }

    @Override
    protected void createView() {
        // Read once here and sent with every refresh and load-more request.
        zpuserid = UserPresenter.getZpId();
        mRv.setLayoutManager(new LinearLayoutManager(this));

        // Must run before refresh, because refresh calls mAdapter.setEnableLoadMore.
        initAdapter();
        initSwipeRefreshLayout();
        refresh();
    }

    private void refresh() {
        mNextPage = 1;
        // Load-more stays off while the first page is requested; the response turns it back on.
        mAdapter.setEnableLoadMore(false);
        Map<String, String> map = new HashMap<String, String>();
        map.put("zpuserid", zpuserid);
        // The page size goes out as the string "10"; setData's size < 10 test depends on this
        // matching.
        map.put("pageSize", 10 + "");
        map.put("pageNumber", 1 + "");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/zpuserwork/getvideoorderlist", map ,ZPMvBean.class, new RequestCallBack<ZPMvBean>() {
            @Override
            public void requestSuccess(ZPMvBean bean) {
                // Only code "00" counts as success. Otherwise the server message is shown and the
                // list is left unchanged, but load-more and the spinner are restored on both
                // branches.
                if (bean.getReturnCode().equals("00")) {
                    setData(true, bean.getData());
                    mAdapter.setEnableLoadMore(true);
                    mvSwipeLayout.setRefreshing(false);
                }else{
                    Toast.makeText(mContext,bean.getMsg()+"",Toast.LENGTH_SHORT).show();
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
        mAdapter = new ZpMvAdapter();
        mRv.setAdapter(mAdapter);
        // Passing mRv ties the load-more listener to this list.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);
    }

    private void loadMore() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("zpuserid", zpuserid);
        map.put("pageSize", 10 + "");
        // After a successful refresh this is 2, so the first load-more asks for the second page.
        map.put("pageNumber", mNextPage + "");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/zpuserwork/getvideoorderlist", map, ZPMvBean.class, new RequestCallBack<ZPMvBean>() {
            @Override
            public void requestSuccess(ZPMvBean bean) {
                if (bean.getReturnCode().equals("00")) {
                    // True only if no page has been applied since the last reset, in which case
                    // the rows replace the list instead of being appended.
                    setData(mNextPage == 1, bean.getData());
                }else{
                    Toast.makeText(mContext,bean.getMsg()+"",Toast.LENGTH_SHORT).show();
                    // mNextPage is not advanced on failure, so the next attempt asks for the same
                    // page again.
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void setData(boolean isRefresh, List data) {
        // Advanced even for an empty page: a refresh applying page 1 leaves this at 2.
        mNextPage++;
        // A null list counts as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh replaces the whole list, even with an empty or null page.
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // a page shorter than the page size means there is nothing more to load
        if (size < 10) {
            // A refresh returning 4 rows calls loadMoreEnd(true), while a load-more returning 4
            // calls loadMoreEnd(false). A full page of 10 calls loadMoreComplete and keeps
            // load-more active.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * The click is wired by ZPInterviewActivity_ViewBinding through a debouncing listener.
     */
    @OnClick(R.id.zp_mv_back)
    public void onViewClicked() {
        finish();
    }
}
