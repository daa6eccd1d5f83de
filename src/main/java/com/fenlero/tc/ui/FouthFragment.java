/*
 * Shows the job seeker's "mine" page. Each time the page resumes it reads the stored qzuserid and
 * fires two POST requests without waiting: one fills three count tiles, the other fills the name
 * and avatar and caches profile fields for later screens. Taps on bound views go through
 * onViewClicked, which opens the matching activity or web page and passes along the cached fields,
 * the work status or the id in the URL. The switch entry reuses one confirmation dialog, and a
 * result code of 41 from the opened screen triggers a reload.
 */
package com.fenlero.tc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.tc.activity.login.ChangeAppActivity;
import com.fenlero.tc.activity.mine.EditIntentionActivity;
import com.fenlero.tc.activity.mine.MineCommunicatedActivity;
import com.fenlero.tc.activity.mine.MineDeliveredActivity;
import com.fenlero.tc.activity.mine.MineIntereedActivity;
import com.fenlero.tc.activity.mine.MineMvActivity;
import com.fenlero.tc.activity.mine.MyInfoActivity;
import com.fenlero.tc.activity.mine.MyResumeActivity;
import com.fenlero.tc.activity.mine.SettingActivity;
import com.fenlero.tc.base.AGWebActivity;
import com.fenlero.tc.base.BaseFragment;
import com.fenlero.tc.base.Content;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.MineBean;
import com.fenlero.tc.bean.MyAllBean;
import com.fenlero.tc.utils.ImageLoader;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.PreferenceUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.cache.UserManager;
import com.fenlero.zdw.ui.activity.AddCompanyInfoActivity;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class FouthFragment extends BaseFragment {
    @BindView(R.id.mine_iv_saoma)
    ImageView mineIvSaoma;
    @BindView(R.id.mine_iv_setting)
    ImageView mineIvSetting;
    @BindView(R.id.mine_iv_myicon)
    CircleImageView mineIvMyicon;
    @BindView(R.id.mine_username)
    TextView mineUsername;
    @BindView(R.id.mine_tomyinfo)
    RelativeLayout mineTomyinfo;
    @BindView(R.id.mine_gtg_number)
    TextView mineGtgNumber;
    @BindView(R.id.mine_goutongguo)
    LinearLayout mineGoutongguo;
    @BindView(R.id.mine_spms_number)
    TextView mineSpmsNumber;
    @BindView(R.id.mine_shipinmianshi)
    LinearLayout mineShipinmianshi;
    @BindView(R.id.mine_ytd_number)
    TextView mineYtdNumber;
    @BindView(R.id.mine_yitoudi)
    LinearLayout mineYitoudi;
    @BindView(R.id.mine_gxq_number)
    TextView mineGxqNumber;
    @BindView(R.id.mine_ganxingqu)
    LinearLayout mineGanxingqu;
    @BindView(R.id.mine_wjl)
    LinearLayout mineWjl;
    @BindView(R.id.mine_qzyx)
    LinearLayout mineQzyx;
    @BindView(R.id.mine_tousu)
    LinearLayout mineTousu;
    @BindView(R.id.mine_qzjb)
    LinearLayout mineQzjb;
    @BindView(R.id.mine_kuaisu)
    LinearLayout mineKuaisu;
    @BindView(R.id.mine_qiehuan)
    LinearLayout mineQiehuan;
    /**
     * Confirmation dialog for switching. It is rebuilt on every initData call, and qiehuan sets
     * its texts and listeners before each show.
     */
    private RxDialogSureCancel dialogback;
    /**
     * Id read from preferences in initData. It keys both requests and is put into the complaint
     * and coins URLs, so those links use the value read at the last reload.
     */
    private String qzuserid;

    /**
     * Attaches an empty arguments Bundle; nothing in this class reads it.
     */
    public static FouthFragment newInstance() {
        Bundle args = new Bundle();
        FouthFragment fragment = new FouthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Work status from the last successful profile response. It stays 0 until one arrives and is
     * forwarded to the job-intention editor.
     */
    private int workstatus;
    @Override
    public int getContentView() {
        return R.layout.fragment_fourth;
    }

    /**
     * Runs from onResume and after a qualifying activity result, so it runs many times. Each call
     * re-reads the id, starts the counts request, then the profile request, and their callbacks
     * may arrive in either order.
     */
    @Override
    public void initData() {
        dialogback = new RxDialogSureCancel(getActivity());
        // If the stored value is null, appending "" turns it into the text "null", and that text
        // is sent as the id.
        qzuserid = PreferenceUtils.getString(getActivity(), "qzuserid")+"";
        initMyall();
        Map<String, String> map = new HashMap<>();
        map.put("qzuserid",qzuserid);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/getuserinfo", map, MineBean.class, new RequestCallBack<MineBean>() {
            @Override
            public void requestSuccess(MineBean bean) {
                // Only return code "00" is treated as success. Any other code shows the server
                // message as a toast and leaves the views and cached fields as they were.
                if (bean.getReturnCode().equals("00")) {
                    mineUsername.setText(bean.getData().getName());
                    // The image path in the response is relative. It is prefixed with the image
                    // base URL here and again when saved to UserManager.
                    ImageLoader.loadImage(getContext(), mineIvMyicon, Content.BASEIMGURL + bean.getData().getImgurl());
                    workstatus = bean.getData().getWorkstatus();
                    // Cached so tochange can hand the profile to the edit screen without another
                    // request. Appending "" turns a null image path, name or demo into "null".
                    userHeadiv = bean.getData().getImgurl()+"";
                    userName = bean.getData().getName()+"";
                    userSex = bean.getData().getSex();
                    userStartyear = bean.getData().getWordstartyear();
                    userStartMonth = bean.getData().getWordstartmonth();
                    userBirthyear = bean.getData().getBiryear();
                    userBirthMonth = bean.getData().getBirmonth();
                    userCool = bean.getData().getDemo()+"";
                    // Stores the id, name and full image URL in the chat user cache, then signs
                    // the chat client in with the same id.
                    UserManager.saveUser(getContext(), qzuserid, bean.getData().getName(), Content.BASEIMGURL + bean.getData().getImgurl());
                    EMClient.getInstance().login(qzuserid, qzuserid, null);
                }else {
                    Toast.makeText(getActivity(), bean.getMsg() + "", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 沟通过、视频面试、感兴趣数量初始化
     */
    private void initMyall() {
        // Uses OkHttpUtils directly and parses the raw string here, so transport errors and bad
        // payloads are handled separately.
        Map<String, String> map = new HashMap<>();
        map.put("qzuserid", qzuserid);
        OkHttpUtils.post().url(Content.BASEURL + "flbzpbase/api/qzuserwork/getMyAll")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure this logs the exception, dismisses the base dialog
                        // and shows a toast; the counters keep their previous text.
                        Log.e("errornet", e + "");
                        dialog.dismiss();
                        Toast.makeText(getActivity(), "网络连接出错", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dialog.dismiss();
                        // Any exception while parsing or reading the data is caught and reported
                        // as one generic toast.
                        try {
                            MyAllBean myAllBean = JsonUtil.jsonToBean(response, MyAllBean.class);
                            if (myAllBean.getReturnCode().equals("00")) {
                                // Fills the tiles as follows: talknum goes to communicated,
                                // ordernum to video interview, livenum to interested. For example,
                                // a talknum of 3 shows "3".
                                mineGtgNumber.setText(myAllBean.getData().getTalknum() + "");
                                mineSpmsNumber.setText(myAllBean.getData().getOrdernum() + "");
                                mineGxqNumber.setText(myAllBean.getData().getLivenum() + "");
                            } else {
                                Toast.makeText(getActivity(), myAllBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            showToast("返回数据异常");
                        }
                    }
                });
    }

    /**
     * Profile fields cached from the last successful profile response. The numbers stay -1 and the
     * strings null until then, so tapping the avatar early sends -1 and null extras to the editor.
     */
    private int userSex =-1;
    private  int userStartyear=-1;
    private  int userStartMonth=-1;
    private  int userBirthyear=-1;
    private  int userBirthMonth=-1;
    private String userHeadiv;
    private String userName;
    private String userCool;
    /**
     * Single handler for every bound click target, dispatching on view id. The avatar and the info
     * row both lead to tochange.
     */
    @OnClick({R.id.mine_iv_saoma, R.id.mine_iv_setting, R.id.mine_iv_myicon, R.id.mine_tomyinfo, R.id.mine_goutongguo, R.id.mine_shipinmianshi, R.id.mine_yitoudi, R.id.mine_ganxingqu, R.id.mine_wjl, R.id.mine_qzyx, R.id.mine_tousu, R.id.mine_qzjb, R.id.mine_kuaisu, R.id.mine_qiehuan})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.mine_iv_saoma:
                //扫一扫
                 intent = new Intent(getActivity(), AddCompanyInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_iv_setting:
                //设置
                Intent speizhi = new Intent(getActivity(), SettingActivity.class);
                startActivity(speizhi);
                break;
            case R.id.mine_iv_myicon:
                tochange();
                break;
            case R.id.mine_tomyinfo:
                tochange();
                break;
            case R.id.mine_goutongguo:
                //沟通过
                intent = new Intent(getActivity(), MineCommunicatedActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_shipinmianshi:
                //视频面试
                intent = new Intent(getActivity(), MineMvActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_yitoudi:
                //已投递
                intent = new Intent(getActivity(), MineDeliveredActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_ganxingqu:
                //感兴趣
                intent = new Intent(getActivity(), MineIntereedActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_wjl:
                //我简历
                intent = new Intent(getActivity(), MyResumeActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_qzyx:
                //求职意向
                intent = new Intent(getActivity(), EditIntentionActivity.class);
                // Sends the cached workstatus, which is 0 if no profile response has arrived yet.
                intent.putExtra("workstatus",workstatus);
                startActivity(intent);
                break;
            case R.id.mine_tousu:
                //投诉建议
                intent = new Intent(new Intent(getActivity(), AGWebActivity.class));
                // The web screen receives the full page URL, with qzuserid added as a query
                // parameter.
                intent.putExtra("url", Content.BASEURL + "flbzpbase/system/comOrSug/qzComOrSugList"+"?qzuserid="+qzuserid);
                startActivity(intent);
                break;
            case R.id.mine_qzjb:
                //求职金币
                String qzjb =  Content.BASEURL + "flbzpbase/app/appPage/qzwalletInfo.html?qzuserid="+qzuserid;
                intent = new Intent(new Intent(getActivity(), AGWebActivity.class));
                intent.putExtra("url",qzjb);
                startActivity(intent);
                break;
            case R.id.mine_kuaisu:
                //快速投递
                break;
            case R.id.mine_qiehuan:
                //切换
                qiehuan();
                break;
        }
    }

    /**
     * Configures the shared dialog before each showing. The button set through setCancel is
     * labelled for switching and opens the switch screen; the button set through setSure only
     * closes the dialog. The title is hidden and the switch label is tinted with the tabon colour.
     */
    private void qiehuan() {
        dialogback.setCancel("切换");
        dialogback.setSure("取消");
        dialogback.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
        dialogback.getTitleView().setVisibility(View.GONE);
        dialogback.setContent("确认切换至招聘端？");
        dialogback.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogback.dismiss();
                // Forwards the stored loginuserId preference, not qzuserid, to the switch screen.
                Intent intent = new Intent(getActivity(), ChangeAppActivity.class);
                intent.putExtra("loginuserId", PreferenceUtils.getString(getActivity(), "loginuserId"));
                startActivity(intent);
            }
        });
        dialogback.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogback.dismiss();
            }
        });
        dialogback.show();

    }

    /**
     * Opens the profile editor with request code 41. The cached fields go in as extras under keys
     * equal to their field names.
     */
    private void tochange() {
        Intent intent = new Intent(getActivity(), MyInfoActivity.class);
        intent.putExtra("userHeadiv",userHeadiv);
        intent.putExtra("userName",userName);
        intent.putExtra("userSex",userSex);
        intent.putExtra("userStartyear",userStartyear);
        intent.putExtra("userStartMonth",userStartMonth);
        intent.putExtra("userBirthyear",userBirthyear);
        intent.putExtra("userBirthMonth",userBirthMonth);
        intent.putExtra("userCool",userCool);
        startActivityForResult(intent,41);
    }

    /**
     * Reloading on every resume refreshes the counts and profile after returning from any screen
     * this page opened.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Reloads only when the finished screen sets result code 41 and returns a non-null data
     * Intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==41&&data!=null) {
            initData();
        }
    }
}
