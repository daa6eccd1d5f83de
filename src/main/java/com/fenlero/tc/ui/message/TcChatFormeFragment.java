/*
 * Shows a paged, pull-to-refresh list from the getinterestedmelist endpoint for the stored user,
 * 10 rows per page, and opens JobInfoActivity when a row is tapped. initData sets up the adapter
 * and the swipe layout and then calls refresh for page 1. After that, swiping calls refresh and
 * the adapter's load-more callback calls loadMore. Both paths finish in setData, which replaces or
 * appends rows and advances mNextPage. Each request carries only the user id and the paging
 * fields.
 */
package com.fenlero.tc.ui.message;

import com.fenlero.tc.base.Content;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.job.JobInfoActivity;
import com.fenlero.tc.adapter.TcChatFormeAdapter;
import com.fenlero.tc.base.BaseFragment;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.TcChatFormeBean;
import com.fenlero.tc.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TcChatFormeFragment extends BaseFragment {

    Unbinder unbinder;

    @BindView(R.id.tcchatforme_rv)
    RecyclerView mRv;
    @BindView(R.id.tcchatforme_swipeLayout)
    SwipeRefreshLayout mvSwipeLayout;


    private String qzuserid;
    private TcChatFormeAdapter mAdapter;
    /**
     * Next page to request. It is 1 after refresh is sent, 2 once the first page lands, and one
     * higher after each later successful load.
     */
    private int mNextPage=1;

    public static TcChatFormeFragment newInstance() {
        Bundle args = new Bundle();
        TcChatFormeFragment fragment = new TcChatFormeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_tcchatforme;
    }

    @Override
    public void initData() {
        qzuserid= PreferenceUtils.getString(getActivity(),"qzuserid");

        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initAdapter must precede refresh and the click listener, because both use mAdapter.
        initAdapter();
        initSwipeRefreshLayout();
        refresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getActivity(),JobInfoActivity.class);
                // position indexes the adapter's current data. The tapped row's work type id is
                // passed as "jobId".
                intent.putExtra("jobId",mAdapter.getData().get(position).getWorktypeid());
                startActivity(intent);
            }
        });



    }
    /**
     * Load-more stays off until page 1 returns. Any code other than "00" shows the server message.
     */
    private void refresh(){
        mNextPage=1;
        mAdapter.setEnableLoadMore(false);
        Map<String,String> params=new HashMap<>();
        params.put("qzuserid",qzuserid);
        params.put("pageSize","10");
        params.put("pageNumber","1");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getinterestedmelist", params, TcChatFormeBean.class, new RequestCallBack<TcChatFormeBean>() {
            @Override
            public void requestSuccess(TcChatFormeBean info) {

                if (info.getReturnCode().equals("00")){
                setData(true, info.getData());
                // Both branches stop the spinner and re-enable load-more, so a rejected refresh
                // can be retried by swiping or scrolling.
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
        params.put("qzuserid",qzuserid);
        params.put("pageSize","10");
        // Requests the page that setData last advanced to.
        params.put("pageNumber",""+mNextPage);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/getinterestedmelist", params, TcChatFormeBean.class, new RequestCallBack<TcChatFormeBean>() {
            @Override
            public void requestSuccess(TcChatFormeBean info) {

                if (info.getReturnCode().equals("00")){
                // True only if no page has landed since the last reset, in which case the list is
                // replaced rather than appended.
                boolean isRefresh =mNextPage == 1;
                setData(isRefresh, info.getData());
                }else {
                    Toast.makeText(getActivity(),""+info.getMsg(),Toast.LENGTH_SHORT).show();
                    // mNextPage is not advanced, so the next load-more asks for the same page.
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Null data counts as zero rows. Example: page 1 with 10 rows replaces the list, sets
     * mNextPage to 2 and calls loadMoreComplete. Page 2 with 0 rows appends nothing, sets
     * mNextPage to 3 and calls loadMoreEnd(false).
     */
    private void setData( boolean isRefresh,List data) {
        mNextPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // This 10 must stay equal to the pageSize sent in the requests, or a full page would be
        // read as the last one.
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



        mAdapter = new TcChatFormeAdapter();
        mRv.setAdapter(mAdapter);
        // The listener is tied to mRv, and the adapter calls it as the list nears its end while
        // load-more is enabled.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);
    }

}
