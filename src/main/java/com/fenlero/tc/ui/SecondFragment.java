/*
 * Shows a paged list of companies fetched from getcomlist, with pull-to-refresh, load-more on
 * scroll, a search screen and a filter screen. refresh and loadMore post the same parameters: the
 * user id from preferences, three comma-joined filter strings and a page size of 10. Both pass
 * successful results to setData, which advances mNextPage and decides whether another page exists.
 * The filter screen hands back a TcEmployeeRequireModel in onActivityResult; its three lists
 * become the filter strings, "全部" clears a filter, and the list reloads from page 1. Tapping a row
 * opens the company detail screen with that row's zpuserid.
 */
package com.fenlero.tc.ui;

import com.fenlero.tc.base.Content;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.company.CompanyInfoActivity;
import com.fenlero.tc.activity.main.SearchCompanyActivity;
import com.fenlero.tc.activity.shai.ShaiCom.ShaiComActivity;
import com.fenlero.tc.activity.shai.TcEmployeeRequireModel;
import com.fenlero.tc.activity.shai.TcRequire;
import com.fenlero.tc.adapter.CompanyAdapter;
import com.fenlero.tc.base.BaseFragment;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.CompanyBean;
import com.fenlero.tc.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondFragment extends BaseFragment {
    @BindView(R.id.company_search)
    ImageView companySearch;
    @BindView(R.id.company_shaixuan)
    ImageView companyShaixuan;
    @BindView(R.id.company_rv)
    RecyclerView mRv;
    @BindView(R.id.company_swipeLayout)
    SwipeRefreshLayout mvSwipeLayout;

    /**
     * Page to request next. refresh resets it to 1 and every setData call adds one, so after a
     * successful refresh it is 2.
     */
    private int mNextPage = 1;
    private CompanyAdapter mAdapter;
    /**
     * Latest selection from the filter screen, sent back to that screen when it is reopened; it
     * stays null until the first result.
     */
    private TcEmployeeRequireModel mEmployeeRequireModel;
    private String qzuserid;
    private List<String> stringHangye;
    private List<String> stringGuimo;
    private List<String> stringRongzi;


    /**
     * Comma-joined filter values sent with every request; an empty string means that filter is not
     * applied.
     */
    private String hangyeparams = "";
    private String guimoparams = "";
    private String rongziparams = "";


    public static SecondFragment newInstance() {
        Bundle  bundle= new Bundle();
        SecondFragment fragment = new SecondFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getContentView() {
        return R.layout.fragment_second;
    }
    @Override
    public void initData() {
        // Read before refresh because every request carries this id.
        qzuserid = PreferenceUtils.getString(getActivity(), "qzuserid");

        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        initSwipeRefreshLayout();
        // Must come after initAdapter, since refresh calls mAdapter right away.
        refresh();


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//跳转到公司详情
                Intent intent = new Intent(getActivity(), CompanyInfoActivity.class);
                // The click position is used as an index into the adapter's current data list.
                intent.putExtra("zpuserId", mAdapter.getData().get(position).getZpuserid());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.company_search, R.id.company_shaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.company_search://搜索
                Intent intent = new Intent(getActivity(), SearchCompanyActivity.class);
                startActivity(intent);
                break;
            case R.id.company_shaixuan://筛选
                Intent intent1 = new Intent(getActivity(), ShaiComActivity.class);
                intent1.putExtra("data", mEmployeeRequireModel);
                // onActivityResult checks the result code, not this request code, so the filter
                // screen must finish with result code 89 for its data to be used.
                startActivityForResult(intent1,89);
                break;
        }
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Resets paging so that the later setData call, which increments, leaves the next page at
        // 2.
        mNextPage = 1;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        Map<String, String> map = new HashMap<>();
        map.put("qzuserid", qzuserid);
        map.put("rouziname", rongziparams);
        map.put("comsizename", guimoparams);
        map.put("workclass", hangyeparams);
        map.put("pageSize", "10");
        // A refresh always asks for page 1, whatever mNextPage held before.
        map.put("pageNumber", "1");

        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getcomlist", map, CompanyBean.class, new RequestCallBack<CompanyBean>() {
            @Override
            public void requestSuccess(CompanyBean bean) {
                // On any code other than "00" the message is shown and the refresh still ends.
                if (bean.getReturnCode().equals("00")) {
                    // Passing true replaces the whole list instead of appending to it.
                    setData(true, bean.getData());
                    mAdapter.setEnableLoadMore(true);//数据加载完毕后再打开上拉加载的功能
                    mvSwipeLayout.setRefreshing(false);//下拉刷新结束
                } else {
                    Toast.makeText(getActivity(), "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    mAdapter.setEnableLoadMore(true);
                    mvSwipeLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 上拉加载的的请求
     */
    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("qzuserid", qzuserid);
        map.put("rouziname", rongziparams);
        map.put("comsizename", guimoparams);
        map.put("workclass", hangyeparams);
        map.put("pageSize", "10");
        // Requests the page that setData last advanced to.
        map.put("pageNumber", "" + mNextPage);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getcomlist", map, CompanyBean.class, new RequestCallBack<CompanyBean>() {
            @Override
            public void requestSuccess(CompanyBean bean) {
                if (bean.getReturnCode().equals("00")) {
                    // Replaces the list only if no page has been applied yet. For example, if the
                    // first refresh returned a code other than "00", mNextPage is still 1, so this
                    // page replaces the list instead of being appended.
                    setData(mNextPage == 1, bean.getData());
                } else {
                    Toast.makeText(getActivity(), "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Marks the load as failed instead of ended, so the load-more footer can be
                    // retried.
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * @param isRefresh true,刷新数据,false，增加数据
     * @param data
     */
    private void setData(boolean isRefresh, List data) {
        // Increments even when the page is empty, before the size is checked.
        mNextPage++;
        int size;
        if (data == null) {
            size = 0;
        } else {
            size = data.size();
        }

        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A page shorter than the page size of 10 is taken as the last one. For example, 7 items
        // end loading more, while exactly 10 items allow another request.
        if (size < 10) {
            mAdapter.loadMoreEnd(isRefresh);//加载玩了，隐藏上拉加载的控件
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 下拉刷新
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
     * 初始化Adapter
     */
    private void initAdapter() {
        mAdapter = new CompanyAdapter();
        mRv.setAdapter(mAdapter);
        // Passing mRv ties load-more triggering to scrolling in this RecyclerView.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);
    }


    //获取筛选参数并刷新数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without returned data nothing changes; the filters and the list stay as they were.
        if (resultCode == 89 && data != null) {
            mEmployeeRequireModel = (TcEmployeeRequireModel) data.getSerializableExtra("data");

            setEmployeeFilterHangyeRequires(mEmployeeRequireModel.getmHangyeRequires());
            setEmployeeFilterGuimoRequires(mEmployeeRequireModel.getmGuimoRequires());
            setEmployeeFilterRongziRequires(mEmployeeRequireModel.getmRongziRequires());
            Log.e("hangyeparams---------", "" + hangyeparams);
            Log.e("guimoparams---------", "" + guimoparams);
            Log.e("rongziparams---------", "" + rongziparams);
            // Clears the filter only when the joined string is exactly "全部"; a joined value such
            // as "全部,x" is still sent as is.
            if (hangyeparams.equals("全部")) {
                hangyeparams = "";
            }
            if (guimoparams.equals("全部")) {
                guimoparams = "";
            }
            if (rongziparams.equals("全部")) {
                rongziparams = "";
            }
            refresh();
        }
    }

    private void setEmployeeFilterHangyeRequires(List<TcRequire> educationRequires) {
        // A null list leaves the previous filter string unchanged, while an empty list sets it to
        // an empty string.
        if (educationRequires != null) {
            stringHangye = new ArrayList<>();
            for (TcRequire experienceRequire :
                    educationRequires) {
                stringHangye.add(experienceRequire.getTypename());
            }

            hangyeparams = generateStrings(stringHangye);
        }
    }

    private void setEmployeeFilterGuimoRequires(List<TcRequire> educationRequires) {
        if (educationRequires != null) {
            stringGuimo = new ArrayList<>();
            for (TcRequire experienceRequire :
                    educationRequires) {
                stringGuimo.add(experienceRequire.getTypename());
            }

            guimoparams = generateStrings(stringGuimo);
        }
    }

    private void setEmployeeFilterRongziRequires(List<TcRequire> educationRequires) {
        if (educationRequires != null) {
            stringRongzi = new ArrayList<>();
            for (TcRequire experienceRequire :
                    educationRequires) {
                stringRongzi.add(experienceRequire.getTypename());
            }

            rongziparams = generateStrings(stringRongzi);
        }
    }

    @NonNull
    private String generateStrings(List<String> educationRequires) {
        StringBuilder stringBuilder = new StringBuilder();
        // Joins with commas and no trailing separator. For example, ["A","B","C"] gives "A,B,C"
        // and an empty list gives "".
        for (int i = 0; i < educationRequires.size(); i++) {
            if (i == 0) {
                stringBuilder.append(educationRequires.get(i));
            } else {
                stringBuilder.append("," + educationRequires.get(i));
            }
        }
        return stringBuilder.toString();

    }
}
