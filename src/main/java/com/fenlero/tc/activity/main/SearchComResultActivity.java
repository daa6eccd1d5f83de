/*
 * Shows a paged list of companies matching the keyword and city passed by SearchCompanyActivity,
 * posting to the getcomlist endpoint ten rows at a time. refresh requests page 1 on start and on
 * pull-to-refresh. loadMore requests the next page when the adapter's load-more listener fires.
 * Both pass results to setData, which advances mNextPage and tells the adapter whether more pages
 * may follow. Tapping a row opens CompanyInfoActivity for that company.
 */
package com.fenlero.tc.activity.main;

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
import com.fenlero.tc.activity.company.CompanyInfoActivity;
import com.fenlero.tc.adapter.CompanyAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.Content;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.CompanyBean;
import com.fenlero.tc.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchComResultActivity extends BaseActivity {
    @BindView(R.id.searchcomresult_rv)
    RecyclerView mRv;
    @BindView(R.id.searchcomresult_swipeLayout)
    SwipeRefreshLayout mvSwipeLayout;
    @BindView(R.id.searchcomresult_back)
    ImageView searchcomresultBack;
    private String keywordcom;
    private String cityNamecom;
    /**
     * Page number the next loadMore will request; refresh resets it to 1 and each successful
     * setData advances it.
     */
    private int mNextPage = 1;
    private CompanyAdapter mAdapter;
    private String qzuserid;

    @Override
    public int getLayoutId() {
        return R.layout.searchcomresult_activity;
    }

    @Override
    protected void createView() {
        // Extra keys must match those SearchCompanyActivity puts; the "" + prefix turns a missing
        // extra into the text "null".
        keywordcom = "" + getIntent().getStringExtra("keywordcom");
        cityNamecom = "" + getIntent().getStringExtra("cityNamecom");
        qzuserid = PreferenceUtils.getString(this, "qzuserid");
        //初始化视图
        mRv.setLayoutManager(new LinearLayoutManager(this));//布局管理器
        // Must run before refresh, which calls setEnableLoadMore on mAdapter.
        initAdapter();//初始化适配器
        initSwipeRefreshLayout();//初始化下拉刷新

        refresh();//进来先刷新
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CompanyInfoActivity.class);
                // Reads the row from the adapter's current data, so position indexes across all
                // pages appended so far.
                intent.putExtra("zpuserId", mAdapter.getData().get(position).getZpuserid());
                startActivity(intent);
            }
        });
    }


    @OnClick(R.id.searchcomresult_back)
    public void onViewClicked() {
        finish();
    }

    private void refresh() {
        mNextPage = 1;
        // Load-more is off while page 1 is requested. It is switched back on when the answer comes.
        mAdapter.setEnableLoadMore(false);//设置加载更多不可用
        Map<String, String> map = new HashMap<>();
        map.put("qzuserid", qzuserid);
        map.put("keyword", keywordcom);
        map.put("cityname", cityNamecom);
        // Page size 10 pairs with the size < 10 check in setData, so the two must change together.
        map.put("pageSize", "10");
        map.put("pageNumber", "1");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getcomlist", map, CompanyBean.class, new RequestCallBack<CompanyBean>() {
            @Override
            public void requestSuccess(CompanyBean bean) {
                if (bean.getReturnCode().equals("00")) {
                    setData(true, bean.getData());//刷新结果
                    mAdapter.setEnableLoadMore(true);//启用加载更多
                    mvSwipeLayout.setRefreshing(false);//刷新结束
                } else {
                    Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    mAdapter.setEnableLoadMore(true);
                    mvSwipeLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("qzuserid", qzuserid);
        map.put("keyword", keywordcom);
        map.put("cityname", cityNamecom);
        map.put("pageSize", "10");
        map.put("pageNumber", mNextPage + "");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getcomlist", map, CompanyBean.class, new RequestCallBack<CompanyBean>() {
            @Override
            public void requestSuccess(CompanyBean bean) {
                if (bean.getReturnCode().equals("00")) {
                    // True only while no first page has arrived, so this page replaces the list
                    // instead of being appended to it.
                    boolean isRefresh = mNextPage == 1;
                    setData(isRefresh, bean.getData());
                } else {
                    Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    // mNextPage is not advanced, so a retry requests the same page again.
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
    /**
     * 设置数据
     */
    private void setData(boolean isRefresh, List data) {
        // Example: page 1 returns 10 rows, so mNextPage becomes 2 and loadMoreComplete allows
        // another load. Page 2 then returns 4 rows, which are appended; mNextPage becomes 3 and
        // loadMoreEnd stops further requests.
        mNextPage++;
        // A null page counts as zero rows. When appending, it adds nothing, but on refresh
        // setNewData still receives it.
        final  int size = data == null ? 0 : data.size();
        if (isRefresh){
            mAdapter.setNewData(data);
        }else {
            if (size > 0){
                mAdapter.addData(data);
            }
        }

        if (size < 10){
            // A short page means no further pages. The flag passed on tells the adapter whether
            // this was the first-page load.
            mAdapter.loadMoreEnd(isRefresh);
        }else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * 下拉刷新事件
     */
    private void initSwipeRefreshLayout() {
        mvSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//刷新响应
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }
    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mAdapter = new CompanyAdapter();
        mRv.setAdapter(mAdapter);
        // Scroll-triggered page requests all go through loadMore.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);
    }
}
