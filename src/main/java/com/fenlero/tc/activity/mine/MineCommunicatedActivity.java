/*
 * Shows a paged, pull-to-refresh list of job records for the signed-in user and opens a job's
 * detail screen when a row is tapped. createView reads the stored user id, sets up the adapter and
 * swipe listener, then loads page 1 through refresh. The adapter's load-more callback calls
 * loadMore for the pages after that. Both requests post to the getzpwindowlist endpoint with
 * pageSize 10 and pass successful replies to setData, which advances the shared mNextPage counter
 * and sets the adapter's paging state. Only return code "00" counts as success; any other code
 * shows the server message as a toast.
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
import com.fenlero.tc.adapter.MineCommunicatedAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.CommunicatedBean;
import com.fenlero.tc.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineCommunicatedActivity extends BaseActivity {

    @BindView(R.id.mine_communicated_back)
    ImageView mineCommunicatedBack;
    @BindView(R.id.mine_communicated_rv)
    RecyclerView mRv;
    @BindView(R.id.mine_communicated_swipeLayout)
    SwipeRefreshLayout mvSwipeLayout;

    /**
     * User id read from preferences in createView and sent with every page request.
     */
    private String qzuserid;
    private MineCommunicatedAdapter mAdapter;
    List<CommunicatedBean.DataBean> mlist=new ArrayList<>();
    /**
     * Next page number to request: refresh resets it to 1 and each setData call adds one.
     */
    private int mNextPage = 1;


    @Override
    public int getLayoutId() {
        return R.layout.minecommunicated_activity;
    }

    @Override
    protected void createView() {
        // Must be read before refresh below, because refresh puts it into the request map.
        qzuserid = PreferenceUtils.getString(this, "qzuserid");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before refresh, which switches its load-more state on and off.
        initAdapter();
        initSwipeRefreshLayout();
        refresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                Intent intent=new Intent(MineCommunicatedActivity.this, JobInfoActivity.class);
                // The tapped row's worktypeid is sent in the extra "jobId".
                intent.putExtra("jobId",mAdapter.getData().get(position).getWorktypeid());
                startActivity(intent);
            }
        });
    }
    private void refresh() {
        // Load-more is switched off while page 1 loads so that a scroll cannot fetch a later page
        // at the same time; both reply branches switch it back on.
        mNextPage = 1;
        //刷新请求数据
        mAdapter.setEnableLoadMore(false);
        Map<String,String> map=new HashMap<>();
        map.put("qzuserid",qzuserid);
        map.put("pageSize","10");
        map.put("pageNumber","1");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getzpwindowlist", map, CommunicatedBean.class,
                new RequestCallBack<CommunicatedBean>() {
                    @Override
                    public void requestSuccess(CommunicatedBean bean) {
                        // On success the reply replaces the whole list; on a non-"00" code the old
                        // rows stay. In both cases load-more is re-enabled and the refresh spinner
                        // stops.
                        if (bean.getReturnCode().equals("00"))
                        {
                            setData(true, bean.getData());
                            mAdapter.setEnableLoadMore(true);
                            mvSwipeLayout.setRefreshing(false);
                        } else
                        {
                            Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                            mAdapter.setEnableLoadMore(true);
                            mvSwipeLayout.setRefreshing(false);
                        }
                    }
                });
    }
    private void initSwipeRefreshLayout() {
        //刷新数据
        mvSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }
    private void initAdapter() {
        mAdapter = new MineCommunicatedAdapter();
        mRv.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
               // Called by the adapter when the list is scrolled to its end while load-more is
               // enabled.
               loadMore();
            }
        }, mRv);
    }

    private void loadMore() {
        //加载更多
        Map<String,String> map=new HashMap<>();
        map.put("qzuserid",qzuserid);
        map.put("pageSize","10");
        // The last setData already advanced mNextPage, so this asks for the page after the last
        // one shown. For example, after refresh stores page 1, mNextPage is 2.
        map.put("pageNumber",""+mNextPage);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getzpwindowlist", map, CommunicatedBean.class,
                new RequestCallBack<CommunicatedBean>() {
                    @Override
                    public void requestSuccess(CommunicatedBean bean) {
                        if (bean.getReturnCode().equals("00"))
                        {
                            // mNextPage is still 1 only if no page has been stored since the last
                            // reset. In that case the reply replaces the rows instead of appending
                            // to them.
                            boolean isRefresh=mNextPage==1;
                            setData(isRefresh, bean.getData());
                        } else
                            {
                            Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                            // mNextPage is left unchanged, so the adapter's retry asks for the
                            // same page again.
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }
    /**
     * Stores one page and updates paging. Fewer than 10 items marks the last page. For example, 7
     * rows on a refresh give loadMoreEnd(true), which ends paging with no "no more" footer, while
     * 7 rows on a later page give loadMoreEnd(false), which shows the footer. A full page of 10
     * calls loadMoreComplete so the next scroll can fetch more. A null list counts as size 0.
     */
    private void setData(boolean isRefresh, List data) {
        // Advanced even for an empty or short page, so the count follows replies rather than rows.
        mNextPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh)
        {
            mAdapter.setNewData(data);
        } else
            {
            if (size > 0)
            {
                mAdapter.addData(data);
            }
        }
        if (size < 10)
        {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else
            {
            mAdapter.loadMoreComplete();
        }
    }

    @OnClick(R.id.mine_communicated_back)
    public void onViewClicked() {
        // The back button just closes the screen.
        finish();
    }
}
