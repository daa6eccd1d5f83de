/*
 * Shows an employer's profile screen: it reads the employer id from the launching intent, fetches
 * the company details to fill the text views, the logo and a map marker, and loads that employer's
 * job postings into a paged list. createView sets everything up in order. The details request and
 * the job list requests run independently, and each one updates the views from its own callback.
 * Paging state lives in mNextPage: refresh resets it to 1, setData advances it after each page it
 * receives, and loadMore reads it to pick the next page number. Tapping a job opens
 * JobInfoActivity with that job's id.
 */
package com.fenlero.tc.activity.company;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.job.JobInfoActivity;
import com.fenlero.tc.adapter.ComJobListAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.Content;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.CompanyInfoBean;
import com.fenlero.tc.bean.GetzpWorktypebyqzanduserinfo;
import com.fenlero.tc.utils.ImageLoader;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.PreferenceUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CompanyInfoActivity extends BaseActivity {
    @BindView(R.id.cominfo_back)
    ImageView cominfoBack;
    @BindView(R.id.cominfo_name)
    TextView cominfoName;
    @BindView(R.id.cominfo_guimo)
    TextView cominfoGuimo;
    @BindView(R.id.cominfo_head_iv)
    CircleImageView cominfoHeadIv;
    @BindView(R.id.cominfo_demo)
    TextView cominfoDemo;
    @BindView(R.id.cominfo_map)
    MapView mapView;
    @BindView(R.id.cominfo_jobnum)
    TextView cominfoJobnum;
    @BindView(R.id.cominfo_joblist_rv)
    RecyclerView mRv;
    /**
     * Employer id taken from the intent extra "zpuserId"; it is sent as "zpuserid" by the details
     * request and by both job list requests.
     */
    private String zpId;
    /**
     * Page number the next loadMore call requests. It is 1 until the first page arrives, then one
     * past the last page received, e.g. 2 after refresh delivers page 1.
     */
    private int mNextPage = 1;
    private ComJobListAdapter mAdapter;
    private String qzuserid;
    @Override
    public int getLayoutId() {
        return R.layout.cominfo_activity;
    }

    @Override
    protected void createView() {
        // Concatenating with an empty string always yields a String even when the extra is absent,
        // so zpId is never null.
        zpId = ""+getIntent().getStringExtra("zpuserId");
        BaiduMap mBaidumap = mapView.getMap();
        // The map starts at this fixed point at zoom 18; the details callback in initData later
        // animates it to the company's location at zoom 17.
        LatLng cenpt = new LatLng(10, 10);

//  定义地图状态

        MapStatus mMapStatus = new MapStatus.Builder()

                .target(cenpt)

                .zoom(18)

                .build();
//  定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);

//  改变地图状态

        mBaidumap.setMapStatus(mMapStatusUpdate);
        qzuserid = PreferenceUtils.getString(CompanyInfoActivity.this,"qzuserid");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setNestedScrollingEnabled(false);


        // initAdapter must run before refresh and before the click listener is set, since both use
        // mAdapter; initData needs only zpId and the bound views.
        initData();
        initAdapter();
        refresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CompanyInfoActivity.this, JobInfoActivity.class);
                // The position indexes the adapter's current data, which setData replaces on
                // refresh and extends on load more.
                intent.putExtra("jobId",mAdapter.getData().get(position).getId() );
                startActivity(intent);
            }
        });
    }

    /**
     * Posts zpId to the company details endpoint and, on response, fills in the name, size with
     * work class, description and logo, then places a marker at the company's coordinates. Network
     * errors are only logged.
     */
    private void initData() {
        Map<String,String> map = new HashMap<>();
        map.put("zpuserid",zpId);
        OkHttpUtils
                .post()
                .url(Content.BASEURL + "flbzpbase/api/zpuserinfo/getZpUserCom")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("errornet",""+e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CompanyInfoBean getUserInfo = JsonUtil.jsonToBean(response,CompanyInfoBean.class);
                        cominfoName.setText( getUserInfo.getData().getComname() );
                        cominfoGuimo.setText( getUserInfo.getData().getComsizename() + " "  + getUserInfo.getData().getWorkclass() );
                        cominfoDemo.setText( getUserInfo.getData().getComdemo() );
                        ImageLoader.loadImage(mContext,cominfoHeadIv,Content.BASEIMGURL + getUserInfo.getData().getLogo() );

                        // Double.valueOf throws if the longitude or latitude text is not a number,
                        // which ends the callback before the marker is added and the camera moves.
                        Double longitude = Double.valueOf(getUserInfo.getData().getLongitude());
                        Double latitude = Double.valueOf(getUserInfo.getData().getLatitude());
                        LatLng llA = new LatLng(latitude,longitude);

                        // The server coordinates are read as the common coordinate type and
                        // converted into the map's own system, and both the marker and the camera
                        // use the converted point.
                        CoordinateConverter converter  = new CoordinateConverter();
                        converter.coord(llA);
                        converter.from(CoordinateConverter.CoordType.COMMON);
                        LatLng convertLatLng = converter.convert();
                        OverlayOptions ooA = new MarkerOptions().position(convertLatLng).icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.ease_icon_marka)).zIndex(4)

                                .draggable(true);
                        mapView.getMap().addOverlay(ooA);
                        MapStatusUpdate u = MapStatusUpdateFactory
                                .newLatLngZoom(convertLatLng, 17.0f);
                        mapView.getMap().animateMapStatus(u);
                        mapView.showScaleControl(false);
                        mapView.showZoomControls(false);


                    }
                });
    }

    /**
     * Back closes the screen; a tap on the logo is caught but does nothing.
     */
    @OnClick({R.id.cominfo_back, R.id.cominfo_head_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cominfo_back:
                finish();
                break;
            case R.id.cominfo_head_iv:
                break;
        }
    }

    /**
     * Reloads the job list from page 1. Load more is switched off while the request is in flight,
     * so a scroll cannot call loadMore with an old page number, and it is switched back on once
     * page 1 is shown.
     */
    private void refresh() {
        mNextPage = 1;
        mAdapter.setEnableLoadMore(false);

        Map<String,String> map = new HashMap<>();
        map.put("zpuserid",zpId);
        map.put("pageSize","10");
        map.put("pageNumber","1");
        postHttpMessage(Content.BASEURL + "flbzpbase/api/zpuserinfo/getzpWorktypebyqzanduserinfo", map, GetzpWorktypebyqzanduserinfo.class, new RequestCallBack<GetzpWorktypebyqzanduserinfo>() {
            @Override
            public void requestSuccess(GetzpWorktypebyqzanduserinfo bean) {
                // Only a return code of "00" counts as success; otherwise the server message is
                // shown in a toast and the list stays as it was.
                if(bean.getReturnCode().equals("00")){
                    // The count shown is the size of this first page only, so it is at most 10.
                    cominfoJobnum.setText(""+bean.getData().size());
                    setData(true, bean.getData());
                    mAdapter.setEnableLoadMore(true);
                }else{
                    Toast.makeText(mContext, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Requests page mNextPage with the same parameters as refresh; the adapter calls it when the
     * list is scrolled to its end.
     */
    private void loadMore() {
        Map map = new HashMap();
        map.put("zpuserid",zpId);
        map.put("pageSize","10");
        map.put("pageNumber",""+mNextPage);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/zpuserinfo/getzpWorktypebyqzanduserinfo", map, GetzpWorktypebyqzanduserinfo.class, new RequestCallBack<GetzpWorktypebyqzanduserinfo>() {
            @Override
            public void requestSuccess(GetzpWorktypebyqzanduserinfo bean) {
                if(bean.getReturnCode().equals("00")){
                    // After a refresh mNextPage is at least 2 here, so this normally appends; it
                    // replaces the list only if no page has been received yet.
                    setData(mNextPage == 1, bean.getData());
                }else{
                    Toast.makeText(mContext, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    /**
     * Advances mNextPage, then replaces or appends the rows and tells the adapter whether more
     * pages may exist. A page with fewer rows than the page size of 10 ends paging: 10 rows call
     * loadMoreComplete and allow page 2 to load, while 4 rows call loadMoreEnd.
     */
    private void setData(boolean isRefresh, List data) {
        mNextPage++;
        // A null list counts as zero rows: it ends paging, and when appending it adds nothing.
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
     * Creates the adapter and registers loadMore as its load-more callback, attached to mRv so the
     * adapter can tell when the list reaches its end.
     */
    private void initAdapter() {
        mAdapter = new ComJobListAdapter();
        mRv.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);
    }
}
