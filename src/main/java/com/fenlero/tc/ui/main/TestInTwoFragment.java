/*
 * Shows a paged, pull-to-refresh list of jobs filtered by category, city, ordering and a set of
 * search filters, and opens a job's detail screen when a row is tapped. initData registers a
 * broadcast receiver, sets up the adapter and the swipe layout, and then loads page 1. After that,
 * three things start requests: the swipe gesture calls refresh, the adapter's load-more callback
 * calls loadMore, and incoming broadcasts change the filter fields and call refresh. All three
 * paths read the same filter fields and mNextPage. Every successful response goes through setData,
 * which replaces or appends rows and advances the page counter.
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

public class TestInTwoFragment extends BaseFragment {



    @BindView(R.id.mainvpsecond_rv)
    RecyclerView mRv;
    @BindView(R.id.mainvpsecond_rv_swipeLayout)
    SwipeRefreshLayout mvSwipeLayout;
    @BindView(R.id.mainvpsecond_tv)
    TextView text2param;


    /**
     * User id read from preferences in initData and sent with every request.
     */
    private String qzuserid;

    private MainFirstAdapter mAdapter;
    /**
     * Next page number to request. refresh resets it to 1 and each successful response adds one,
     * so after a first page lands it is 2.
     */
    private int mNextPage=1;
    private String param;
    /**
     * Sent as "ordertype". The receiver sets it to 1 when "newest" is 1 and to 0 when "tuijian" is
     * 1.
     */
    private int newestType=0;
    /**
     * Sent as "cityname". It is set from the arguments in initData and later from a broadcast that
     * carries "city".
     */
    private String cityinit="";
    /**
     * These filter fields start empty and are all overwritten together whenever a broadcast
     * carries "shai".
     */
    private String eduparams="";
    private String experienceparams="";
    private String salaryMin="";
    private String salaryMax="";
    private String hangyeparams="";
    private String guimoparams="";
    private String rongziparams="";


    /**
     * The arguments bundle is always set, so getArguments() in initData is non-null and "param"
     * and "cityinit" fall back to "".
     */
    public static TestInTwoFragment newInstance() {
        Bundle args = new Bundle();
        TestInTwoFragment fragment = new TestInTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_intwo;
    }

    @Override
    public void initData() {
        // Listens on the host activity for broadcasts with the action "newest". onDestroy
        // unregisters the receiver, which relies on this registration having run.
        IntentFilter intentFilter = new IntentFilter("newest");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);

        // A missing or null argument leaves that filter empty.
        param=getArguments().getString("param", "");
        cityinit=getArguments().getString("cityinit", "");

        qzuserid= PreferenceUtils.getString(getActivity(),"qzuserid");

        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initAdapter must come before refresh and before the item listener below, because both
        // use mAdapter.
        initAdapter();
        initSwipeRefreshLayout();
        refresh();


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getActivity(), JobInfoActivity.class);

                // position indexes the adapter's current data, which setData keeps in step with
                // the shown rows. The row's work type id goes out as "jobId".
                intent.putExtra("jobId",mAdapter.getData().get(position).getWorktypeid());
                startActivity(intent);
            }
        });

    }
    private void refresh(){
        mNextPage=1;
        // Turning load-more off while page 1 is in flight keeps loadMore from firing with the
        // counter just reset to 1.
        mAdapter.setEnableLoadMore(false);
        Map<String,String> params=new HashMap<>();
        params.put("qzuserid",qzuserid );
        params.put("worktype",param );
        params.put("ordertype",""+newestType );
        params.put("cityname",cityinit );
        params.put("rouziname",rongziparams );
        params.put("comsizename",guimoparams );
        params.put("workclass",hangyeparams );
        params.put("degname", eduparams);
        params.put("hisname", experienceparams);
        params.put("pricewantmin", salaryMin);
        params.put("pricewantmax", salaryMax);
        // A page size of 10 matches the threshold in setData, where fewer than 10 rows means there
        // are no more pages.
        params.put("pageSize","10");
        params.put("pageNumber","1");

        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getworktypelist", params, MainJobTypeBean.class, new RequestCallBack<MainJobTypeBean>() {
            @Override
            public void requestSuccess(MainJobTypeBean info) {
                // Both branches stop the spinner and turn load-more back on, so a rejected refresh
                // can still be retried.
                if (info.getReturnCode().equals("00")){
                setData(true, info.getData());
                mAdapter.setEnableLoadMore(true);
                mvSwipeLayout.setRefreshing(false);
                }else {
                    Toast.makeText(getActivity(),""+info.getMsg(),Toast.LENGTH_SHORT).show();
                    mAdapter.setEnableLoadMore(true);
                    mvSwipeLayout.setRefreshing(false);
                }

            }
        });
    }
    private void loadMore(){
        Map<String,String> params=new HashMap<>();
        params.put("qzuserid",qzuserid );
        params.put("worktype",param );
        params.put("ordertype",""+newestType );
        params.put("cityname",cityinit );
        params.put("rouziname",rongziparams );
        params.put("comsizename",guimoparams );
        params.put("workclass",hangyeparams );
        params.put("degname", eduparams);
        params.put("hisname", experienceparams);
        params.put("pricewantmin", salaryMin);
        params.put("pricewantmax", salaryMax);
        params.put("pageSize","10");
        // Asks for the page that setData last advanced to, for example 2 after a full first page.
        params.put("pageNumber",""+mNextPage);

        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getworktypelist", params, MainJobTypeBean.class, new RequestCallBack<MainJobTypeBean>() {
            @Override
            public void requestSuccess(MainJobTypeBean info) {
                if (info.getReturnCode().equals("00")){
                // True only if no page has landed since the last reset, in which case the list is
                // replaced instead of appended.
                boolean isRefresh =mNextPage == 1;
                setData(isRefresh, info.getData());
                }else {
                    Toast.makeText(getActivity(),""+info.getMsg(),Toast.LENGTH_SHORT).show();
                    // mNextPage is left unchanged, so the next attempt asks for the same page
                    // again.
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Stores one page and updates the load-more state, treating null data as zero rows. Example:
     * refresh gets 10 rows, so the list is replaced, mNextPage becomes 2 and loadMoreComplete
     * runs. loadMore then gets 4 rows, so they are appended, mNextPage becomes 3 and
     * loadMoreEnd(false) shows the end footer. If the first page has only 3 rows,
     * loadMoreEnd(true) hides the footer instead.
     */
    private void setData( boolean isRefresh,List data) {
        // The counter advances even when the page is empty.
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



        mAdapter = new MainFirstAdapter();
        mRv.setAdapter(mAdapter);
        // The adapter calls loadMore when mRv scrolls near its end, but only while load-more is
        // enabled.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);
    }




    /**
     * Handles "newest" broadcasts. An int extra of -1 means that extra is absent. Each matching
     * branch calls refresh, so an intent that carries several of these extras starts one request
     * per branch.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
           int position=intent.getIntExtra("newest",-1);
            int tuijian=intent.getIntExtra("tuijian",-1);
            int shai=intent.getIntExtra("shai",-1);
            // Any "shai" value other than -1 replaces all seven filter fields at once, so a filter
            // left out of the intent is cleared to "".
            if (shai!=-1){
                eduparams=intent.getStringExtra("eduparams")==null?"":intent.getStringExtra("eduparams");
                experienceparams=intent.getStringExtra("experienceparams")==null?"":intent.getStringExtra("experienceparams");
                salaryMin=intent.getStringExtra("salaryMin")==null?"":intent.getStringExtra("salaryMin");
                salaryMax=intent.getStringExtra("salaryMax")==null?"":intent.getStringExtra("salaryMax");
                hangyeparams=intent.getStringExtra("hangyeparams")==null?"":intent.getStringExtra("hangyeparams");
                guimoparams=intent.getStringExtra("guimoparams")==null?"":intent.getStringExtra("guimoparams");
                rongziparams=intent.getStringExtra("rongziparams")==null?"":intent.getStringExtra("rongziparams");
                refresh();
            }

            if (position==1){
                newestType=1;
                refresh();
            }
            if (tuijian==1){
                newestType=0;
                refresh();
            }
            // The city is changed only when "city" is this page's index.
            if (intent.getIntExtra("city",-1)==1){
                cityinit=""+intent.getStringExtra("cityinit");
                refresh();
            }

        }

    };

    @Override
    public void onDestroy() {
        // The receiver is unregistered before super.onDestroy, while getActivity() still returns
        // the host.
        getActivity().unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }
}
