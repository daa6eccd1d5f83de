/*
 * Lists jobs from the getworktypelist endpoint a page at a time, reloading on a pull and appending
 * as the list scrolls. refresh and loadMore build the same request from the shared sort, city and
 * filter fields and differ only in the page number. Both pass their result to setData, which steps
 * mNextPage and tells the adapter whether paging has ended. Broadcasts of the "newest" action
 * change those fields and reload. initData has to create mAdapter before the first request, and
 * onDestroy drops the receiver that initData registered.
 */
package com.fenlero.tc.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.job.JobInfoActivity;
import com.fenlero.tc.adapter.MainFirstAdapter;
import com.fenlero.tc.base.BaseFragment;
import com.fenlero.tc.base.Content;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.MainJobTypeBean;
import com.fenlero.tc.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestInThreeFragment extends BaseFragment {


    @BindView(R.id.mainvpthird_tv)
    TextView text3param;
    @BindView(R.id.mainvpthird_rv)
    RecyclerView mRv;
    @BindView(R.id.mainvpthird_rv_swipeLayout)
    SwipeRefreshLayout mvSwipeLayout;

    /**
     * Holds the page that loadMore will ask for next. refresh sets it to 1, and every successful
     * page adds one, so it reads 2 after the first page.
     */
    private int mNextPage = 1;
    private String param;
    private MainFirstAdapter mAdapter;
    private String qzuserid;
    /**
     * Sent as ordertype: 1 after a "newest" broadcast aimed here, 0 after a "tuijian" one.
     */
    private int newestType = 0;
    private String cityinit = "";

    /**
     * Sent with every request. The receiver replaces an absent extra with an empty string, so
     * these are never null.
     */
    private String eduparams = "";
    private String experienceparams = "";
    private String salaryMin = "";
    private String salaryMax = "";
    private String hangyeparams = "";
    private String guimoparams = "";
    private String rongziparams = "";
    //newest|tuijian
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            int position = intent.getIntExtra("newest", -1);
            int tuijian = intent.getIntExtra("tuijian", -1);

            int shai = intent.getIntExtra("shai", -1);
            if (shai != -1){
                eduparams = (intent.getStringExtra("eduparams") == null ? "" : intent.getStringExtra("eduparams"));
                experienceparams = (intent.getStringExtra("experienceparams") == null ? "" : intent.getStringExtra("experienceparams"));
                salaryMin = (intent.getStringExtra("salaryMin") == null ? "" : intent.getStringExtra("salaryMin"));
                salaryMax = (intent.getStringExtra("salaryMax") == null ? "" : intent.getStringExtra("salaryMax"));
                hangyeparams = (intent.getStringExtra("hangyeparams") == null ? "" : intent.getStringExtra("hangyeparams"));
                guimoparams = (intent.getStringExtra("guimoparams") == null ? "" : intent.getStringExtra("guimoparams"));
                rongziparams = (intent.getStringExtra("rongziparams") == null ? "" : intent.getStringExtra("rongziparams"));
                refresh();
            }

            if (position == 2) {
                newestType = 1;
                refresh();
            }
            if (tuijian == 2) {
                newestType = 0;
                refresh();
            }

            if (intent.getIntExtra("city", -1) == 2) {
                cityinit = "" + intent.getStringExtra("cityinit");
                refresh();
            }
        }

    };


    /**
     * Arguments start empty, so the "param" and "cityinit" lookups in initData fall back to ""
     * unless the arguments are set again.
     */
    public static TestInThreeFragment newInstance() {
        Bundle bundle = new Bundle();
        TestInThreeFragment fragment = new TestInThreeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public int getContentView() {
        return R.layout.fragment_inthree;
    }

    @Override
    public void initData() {
        // Registered before the adapter is built, and removed again in onDestroy.
        IntentFilter intentFilter = new IntentFilter("newest");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);

        param = getArguments().getString("param", "");
        cityinit = getArguments().getString("cityinit", "");

        qzuserid = PreferenceUtils.getString(getActivity(), "qzuserid");
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // refresh uses mAdapter at once, so the adapter has to be created first.
        initAdapter();
        initSwipeRefreshLayout();
        refresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), JobInfoActivity.class);
                // The row is taken from the adapter's current data at the clicked position, and
                // its worktypeid becomes the "jobId" extra.
                intent.putExtra("jobId", mAdapter.getData().get(position).getWorktypeid());
                startActivity(intent);
            }
        });
    }

    /**
     * Resets paging to page 1 and turns off load-more while the request is pending, so no page-2
     * request can overlap it. A success replaces the rows and leaves mNextPage at 2. Either
     * outcome turns load-more back on and ends the swipe spinner.
     */
    private void refresh() {
        mNextPage = 1;
        mAdapter.setEnableLoadMore(false);
        Map<String, String> map = new HashMap<String, String>();
        {
            map.put("qzuserid", qzuserid);
            map.put("worktype", param);
            map.put("ordertype", "" + newestType);
            map.put("cityname", cityinit);
            map.put("rouziname", rongziparams);
            map.put("comsizename", guimoparams);
            map.put("workclass", hangyeparams);
            map.put("degname", eduparams);
            map.put("hisname", experienceparams);
            map.put("pricewantmin", salaryMin);
            map.put("pricewantmax", salaryMax);

            map.put("pageSize", "10");
            map.put("pageNumber", "" + "1");
        }
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getworktypelist", map, MainJobTypeBean.class, new RequestCallBack<MainJobTypeBean>() {
            @Override
            public void requestSuccess(MainJobTypeBean bean) {
                if (bean.getReturnCode().equals("00")) {
                    setData(true, bean.getData());
                    mAdapter.setEnableLoadMore(true);
                    mvSwipeLayout.setRefreshing(false);
                } else {
                    Toast.makeText(getActivity(), "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    mAdapter.setEnableLoadMore(true);
                    mvSwipeLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Fetches page mNextPage. It treats the result as a replacement only when mNextPage is 1, as
     * after a refresh reset. On an error code the server message is shown and the adapter is told
     * the load failed.
     */
    private void loadMore() {
        Map<String, String> map = new HashMap<String, String>();
        {
            map.put("qzuserid", qzuserid);
            map.put("worktype", param);
            map.put("ordertype", "" + newestType);
            map.put("cityname", cityinit);
            map.put("rouziname", rongziparams);
            map.put("comsizename", guimoparams);
            map.put("workclass", hangyeparams);
            map.put("degname", eduparams);
            map.put("hisname", experienceparams);
            map.put("pricewantmin", salaryMin);
            map.put("pricewantmax", salaryMax);

            map.put("pageSize", "10");
            map.put("pageNumber", "" + mNextPage);
        }
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getworktypelist", map, MainJobTypeBean.class, new RequestCallBack<MainJobTypeBean>() {
            @Override
            public void requestSuccess(MainJobTypeBean bean) {
                if (bean.getReturnCode().equals("00")) {
                    boolean isRefresh = mNextPage == 1 ? true : false;
                    setData(isRefresh, bean.getData());
                } else {
                    Toast.makeText(getActivity(), "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    mAdapter.loadMoreFail();
                }
            }
        });

    }

    /**
     * Steps mNextPage, then replaces or appends the rows. Any page under 10 rows marks the end: 4
     * rows call loadMoreEnd, while a full 10 calls loadMoreComplete and the next scroll asks for
     * the next page. Null data counts as zero rows, so it also ends paging.
     */
    private void setData(boolean isRefresh, List data) {
        mNextPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }

        if (size < 10) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    /**
     * Pulling down reloads page 1 with the current filters.
     */
    private void initSwipeRefreshLayout() {
        mvSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new MainFirstAdapter();
        mRv.setAdapter(mAdapter);
        // Attached to mRv; reaching the bottom of the list calls loadMore.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);
    }

    @Override
    public void onDestroy() {
        // Matches the registerReceiver call in initData, and runs before the base class teardown.
        getActivity().unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }
}
