/*
 * Shows one job posting with its recruiter, company and location, and lets the user start a chat,
 * open the company page or toggle a favourite. createView posts the stored qzuserid and the
 * intent's jobId to the details endpoint. On return code "00" the callback fills the text views,
 * the skill tags and a fixed map marker, and stores zpId and islive. The click handler reuses
 * qzuserid, zpId and jobId in each of its requests, so its actions use values from the details
 * call. Each success handler checks for "00" before acting.
 */
package com.fenlero.tc.activity.job;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.company.CompanyInfoActivity;
import com.fenlero.tc.adapter.JobinfoskillAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.Content;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.JobInfoBean;
import com.fenlero.tc.bean.LiveworktypeinfoBean;
import com.fenlero.tc.bean.StartChat;
import com.fenlero.tc.utils.ImageLoader;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.zdw.ui.activity.MyChatActivity;
import com.fenlero.zdw.ui.view.recyclerview.layoutmanager.FlowLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobInfoActivity extends BaseActivity {
    @BindView(R.id.jobinfo_back)
    ImageView jobinfoBack;
    @BindView(R.id.jobinfo_jobname)
    TextView jobinfoJobname;
    @BindView(R.id.jobinfo_address)
    TextView jobinfoAddress;
    @BindView(R.id.jobinfo_exp)
    TextView jobinfoExp;
    @BindView(R.id.jobinfo_edu)
    TextView jobinfoEdu;
    @BindView(R.id.jobinfo_jobmoney)
    TextView jobinfoJobmoney;
    @BindView(R.id.jobinfo_zp_name)
    TextView jobinfoZpName;
    @BindView(R.id.jobinfo_zp_hiswork)
    TextView jobinfoZpHiswork;
    @BindView(R.id.jobinfo_zp_huoyuedu)
    TextView jobinfoZpHuoyuedu;
    @BindView(R.id.jobinfo_typedemo)
    TextView jobinfoTypedemo;
    @BindView(R.id.jobinfo_skill_rv)
    RecyclerView jobinfoSkillRv;
    @BindView(R.id.jobinfo_zp_head)
    CircleImageView jobinfoZpHead;
    @BindView(R.id.jobinfo_com_iv)
    ImageView comIcon;
    @BindView(R.id.jobinfo_com_comname)
    TextView jobinfoComComname;
    @BindView(R.id.jobinfo_com_guimo)
    TextView jobinfoComGuimo;
    @BindView(R.id.jobinfo_workplacename)
    TextView jobinfoWorkplacename;
    @BindView(R.id.jobinfo_map)
    MapView mapView;
    @BindView(R.id.jobinfo_wechat)
    TextView jobinfoWechat;
    @BindView(R.id.jobinfo_shoucang)
    ImageView shoucang;
    @BindView(R.id.jobname_comclick)
    RelativeLayout jobnameComclick;

    /**
     * zpId stays null until the details response arrives; the chat, company and favourite actions
     * all send it.
     */
    private String qzuserid, zpId;
    private JobinfoskillAdapter adapter;
    private String jobId;
    /**
     * Holds "0" when the job is favourited and "1" when it is not; because it starts empty, a
     * favourite tap before loading goes down the un-favourite branch.
     */
    private String islive="";
    @Override
    public int getLayoutId() {
        return R.layout.jobinfo_activity;
    }

    @Override
    protected void createView() {
        qzuserid = PreferenceUtils.getString(this, "qzuserid");
        // The concatenation turns a missing extra into the text "null" rather than null, so
        // worktypeid is never null in the requests.
        jobId = "" + getIntent().getStringExtra("jobId");
        jobinfoSkillRv.setLayoutManager(new FlowLayoutManager());
        adapter = new JobinfoskillAdapter();
        Map<String, String> map = new HashMap<>();
        map.put("qzuserid", qzuserid);
        map.put("worktypeid", jobId);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/zpuserinfo/getalldetailsbyworktypeid", map, JobInfoBean.class, new RequestCallBack<JobInfoBean>() {
            @Override
            public void requestSuccess(JobInfoBean bean) {
                // Only return code "00" fills the screen; any other code shows the server message,
                // and a null message shows as "null".
                if (bean.getReturnCode().equals("00")) {
                    // With "00" but no data, nothing is filled and nothing is shown.
                    if (bean.getData() != null) {
                        jobinfoJobname.setText(bean.getData().getWorkinfo().getWorktypename());
                        jobinfoAddress.setText(bean.getData().getWorkinfo().getAdrcity());
                        jobinfoExp.setText(bean.getData().getWorkinfo().getHisworkneed());
                        jobinfoEdu.setText(bean.getData().getWorkinfo().getEduname());
                        int minMoney = bean.getData().getWorkinfo().getMinprice();
                        int maxMoney = bean.getData().getWorkinfo().getMaxprice();
                        // Both bounds must be non-zero: min 5 and max 10 shows "5-10k", while min
                        // 0 and max 10 shows "面议" (negotiable).
                        if (minMoney != 0 && maxMoney != 0) {
                            jobinfoJobmoney.setText(minMoney + "-" + maxMoney + "k");
                        } else {
                            jobinfoJobmoney.setText("面议");
                        }
                        // Only the recruiter name is guarded against null, which gives an empty
                        // label.
                        jobinfoZpName.setText(bean.getData().getZpuserinfo().getZpname() == null ? "" : bean.getData().getZpuserinfo().getZpname());
                        jobinfoZpHiswork.setText(bean.getData().getZpuserinfo().getMyhisworkname());
                        jobinfoTypedemo.setText(bean.getData().getWorkinfo().getTypedemo());
                        //拆分技能字符串
                        jobinfoSkillRv.setAdapter(adapter);
                        // Splits the comma list into tags: "A,B" gives two tags, and an empty
                        // string gives a single empty tag. Arrays.asList returns a fixed-size list
                        // backed by the array.
                        List<String> skills = Arrays.asList(bean.getData().getWorkinfo().getSkilltitle().split(","));
                        adapter.setNewData(skills);
                        //显示工作icon
                        ImageLoader.loadImage(mContext, comIcon, Content.BASEIMGURL + bean.getData().getCominfo().getLogo());
                        jobinfoComComname.setText(bean.getData().getCominfo().getComname());
                        // Joins three company attributes with a middle dot, for example "a·b·c"; a
                        // null part prints as "null".
                        jobinfoComGuimo.setText(bean.getData().getCominfo().getRouziname() + "·" + bean.getData().getCominfo().getComsizename() + "·" + bean.getData().getCominfo().getWorkclass());
                        jobinfoWorkplacename.setText(bean.getData().getCominfo().getComcityaddress());

                        //设置定位
                        Double longitude = Double.valueOf(bean.getData().getCominfo().getLongitude());
                        // Coordinates arrive as strings; Double.valueOf throws on a null or
                        // non-numeric value, which aborts the rest of this method before the map
                        // and favourite state are set.
                        Double latitude = Double.valueOf(bean.getData().getCominfo().getLatitude());
                        //定义Maker坐标点
                        LatLng llA = new LatLng(latitude, longitude);
                        //地图工具类
                        CoordinateConverter converter = new CoordinateConverter();
                        // Treats the point as the COMMON coordinate type and converts it to
                        // Baidu's own coordinates, so the marker lines up with the Baidu map;
                        // LatLng takes latitude first.
                        converter.coord(llA);
                        converter.from(CoordinateConverter.CoordType.COMMON);
                        LatLng convertLatLng = converter.convert();
                        OverlayOptions ooA = new MarkerOptions().position(convertLatLng).icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.ease_icon_marka)).zIndex(4).draggable(true);
                        mapView.getMap().addOverlay(ooA);
                        //改变地图状态
                        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(convertLatLng, 17f);
                        mapView.getMap().animateMapStatus(u);
                        //设置隐藏地图上判断尺和缩放控件
                        mapView.showScaleControl(false);
                        mapView.showZoomControls(false);
                        //设置地图不能移动
                        mapView.getMap().getUiSettings().setScrollGesturesEnabled(false);

                        // These two values feed the later click actions; a failure before this
                        // point leaves zpId null and islive empty.
                        zpId=bean.getData().getZpuserinfo().getZpuserid();
                        islive=bean.getData().getWorkinfo().getLive();
                        //判断是否被收藏过
                        if(islive.equals("0")){
                            shoucang.setImageResource(R.mipmap.staron);
                        }else {
                            shoucang.setImageResource(R.mipmap.star);
                        }

                    }
                }else {
                    Toast.makeText(mContext, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Butter Knife routes taps on the four bound views here, and the view id picks the action.
     */
    @OnClick({R.id.jobinfo_back, R.id.jobinfo_wechat, R.id.jobname_comclick,R.id.jobinfo_shoucang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jobinfo_back:
                finish();
                break;
            case R.id.jobinfo_wechat://咨询
                Map<String, String> map = new HashMap<>();
                map.put("qzuserid", qzuserid);
                map.put("zpuserid", zpId);
                map.put("worktypeid", jobId);
                // The chat screen with the recruiter opens only after this request returns "00".
                postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/qzusersendmsg", map, StartChat.class, new RequestCallBack<StartChat>() {
                    @Override
                    public void requestSuccess(StartChat bean) {
                        if (bean.getReturnCode().equals("00")) {
                            MyChatActivity.start(mContext,zpId);
                        }else {
                            Toast.makeText(mContext, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.jobname_comclick:
                // Opens the company page keyed by the recruiter id from the details response.
                Intent intent = new Intent(this, CompanyInfoActivity.class);
                intent.putExtra("zpuserId", zpId);
                startActivity(intent);
                break;
            case R.id.jobinfo_shoucang://收藏
                intest();
                break;
        }
    }

    //点击收藏
    private void intest() {
        // islive "1" sends the favourite request and any other value sends the un-favourite one,
        // both with the same three ids. The icon and islive change only on "00", so a failed
        // request leaves both as they were.
        if (islive.equals("1")) {
            Map<String, String> map1 = new HashMap<>();
            map1.put("qzuserid", qzuserid);
            map1.put("zpuserid", zpId);
            map1.put("worktypeid", jobId);
            postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/liveworktypeinfo", map1, LiveworktypeinfoBean.class, new RequestCallBack<LiveworktypeinfoBean>() {
                @Override
                public void requestSuccess(LiveworktypeinfoBean bean) {
                    if (bean.getReturnCode().equals("00")) {
                        Toast.makeText(mContext, "已收藏", Toast.LENGTH_SHORT).show();
                        shoucang.setImageResource(R.mipmap.staron);
                        // Now "0", matching the favourited value read at load, so the next tap
                        // un-favourites.
                        islive="0";
                    }else {
                        Toast.makeText(mContext, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else {
            Map<String, String> map = new HashMap<>();
            map.put("qzuserid", qzuserid);
            map.put("zpuserid", zpId);
            map.put("worktypeid", jobId);
            postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserwork/noliveworktypeinfo", map, LiveworktypeinfoBean.class, new RequestCallBack<LiveworktypeinfoBean>() {
                @Override
                public void requestSuccess(LiveworktypeinfoBean bean) {
                    if (bean.getReturnCode().equals("00")) {
                        Toast.makeText(mContext, "已取消收藏", Toast.LENGTH_SHORT).show();
                        shoucang.setImageResource(R.mipmap.star);
                        // Back to "1", so the next tap favourites again.
                        islive="1";
                    }else {
                        Toast.makeText(mContext, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
