/*
 * Edits a job-seeker profile: createView copies the values passed in the launching intent into
 * fields and widgets. Dialogs, pickers and the MyCoolActivity result then update both the widgets
 * and those fields. Picking an avatar runs a permission request, an image chooser, a UCrop crop
 * and finally sets file. Save checks the name and userCool, then either posts the profile directly
 * or first uploads file and posts with the returned filename. Success returns result code 41 and
 * finishes. Both the toolbar back button and the back key open the same confirm-exit dialog.
 */
package com.fenlero.tc.activity.mine;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenlero.tc.R;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.Content;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.AddqzUserinfoBean;
import com.fenlero.tc.bean.MyInfoParamBean;
import com.fenlero.tc.bean.UpdateFileBean;
import com.fenlero.tc.utils.ImageLoader;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.tc.utils.PublicStatics;
import com.fenlero.tc.utils.TimeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxui.view.dialog.RxDialog;
import com.vondear.rxui.view.dialog.RxDialogChooseImage;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

public class MyInfoActivity extends BaseActivity {
    @BindView(R.id.myinfo_back)
    ImageView myinfoBack;
    @BindView(R.id.myinfo_head_iv)
    CircleImageView myinfoHeadIv;
    @BindView(R.id.myinfo_username_ed)
    EditText myinfoUsernameEd;
    @BindView(R.id.myinfo_sex_text)
    TextView myinfoSexText;
    @BindView(R.id.myinfo_sex_click)
    RelativeLayout myinfoSexClick;
    @BindView(R.id.myinfo_workstarttime_text)
    TextView myinfoWorkstarttimeText;
    @BindView(R.id.myinfo_workstarttime_click)
    RelativeLayout myinfoWorkstarttimeClick;
    @BindView(R.id.myinfo_wechatnum_ed)
    EditText myinfoWechatnumEd;
    @BindView(R.id.myinfo_birth_text)
    TextView myinfoBirthText;
    @BindView(R.id.myinfo_birth_click)
    RelativeLayout myinfoBirthClick;
    @BindView(R.id.myinfo_mycool_click)
    RelativeLayout myinfoMycoolClick;
    @BindView(R.id.myinfo_save)
    TextView myinfoSave;

    /**
     * Null until a crop succeeds in onActivityResult; save uses null versus non-null to decide
     * whether an avatar upload comes first.
     */
    private File file;
    /**
     * Server-side filename returned by the upload, filled in only just before postUserInfo runs.
     */
    private String touxiangimg;
    /**
     * The int profile fields use -1 for "not given"; they are overwritten from intent extras and
     * then by the sex dialog and date pickers.
     */
    private int userSex = -1;
    private int userStartyear = -1;
    private int userStartMonth = -1;
    private int userBirthyear = -1;
    private int userBirthMonth = -1;
    private String userCool = "";
    @BindView(R.id.myinfo_mycool_text)
    TextView myinfoMycoolText;
    private RxDialogSureCancel dialogback;
    private String qzuserid;
    private RxPermissions rxPermissions;
    /**
     * Starts as an android.resource URI of the default avatar drawable and is replaced by the crop
     * output.
     */
    private Uri resultUri;
    private String userName = "";
    private String userHeadiv = "";

    @Override
    public int getLayoutId() {
        return R.layout.myinfo_activity;
    }

    @Override
    protected void createView() {
        dialogback = new RxDialogSureCancel(this);
        qzuserid = PreferenceUtils.getString(this, "qzuserid");
        rxPermissions = new RxPermissions(this);
        Resources r = getResources();
        // Built from the package, type and entry names of R.mipmap.touxiang, giving a resource URI
        // for that image.
        resultUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(R.mipmap.touxiang)
                + "/" + r.getResourceTypeName(R.mipmap.touxiang) + "/" + r.getResourceEntryName(R.mipmap.touxiang));
        userHeadiv = getIntent().getStringExtra("userHeadiv");
        userName = getIntent().getStringExtra("userName");
        userSex = getIntent().getIntExtra("userSex" , -1);
        userStartyear = getIntent().getIntExtra("userStartyear" , -1);
        userStartMonth = getIntent().getIntExtra("userStartMonth" , -1);
        userBirthyear = getIntent().getIntExtra("userBirthyear" , -1);
        userBirthMonth = getIntent().getIntExtra("userBirthMonth" , -1);
        userCool = getIntent().getStringExtra("userCool");
        // The avatar is loaded from the base image URL plus the relative path passed by the
        // caller.
        ImageLoader.loadImage(mContext , myinfoHeadIv , Content.BASEIMGURL + userHeadiv );
        myinfoUsernameEd.setText(userName);
        // Any value other than 0, including the -1 default, shows the second label; showSexDialog
        // uses the same 0/1 mapping.
        myinfoSexText.setText(userSex == 0 ? "男" : "女");
        // Shows year.month without padding, so 2015 and 3 display as "2015.3", and missing extras
        // display as "-1.-1".
        myinfoWorkstarttimeText.setText(userStartyear + "." + userStartMonth);
        myinfoBirthText.setText(userBirthyear + "." + userBirthMonth);
        myinfoMycoolText.setText(userCool);

    }

    @OnClick({R.id.myinfo_back, R.id.myinfo_head_iv, R.id.myinfo_sex_click, R.id.myinfo_workstarttime_click, R.id.myinfo_birth_click, R.id.myinfo_mycool_click, R.id.myinfo_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myinfo_back:
                //返回
                dialogback.setCancel("确定");
                dialogback.setSure("取消");
                dialogback.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
                dialogback.getTitleView().setVisibility(View.GONE);
                dialogback.setContent("内容未保存，确定退出？");
                dialogback.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogback.dismiss();
                        finish();
                    }
                });
                dialogback.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogback.dismiss();
                    }
                });
                dialogback.show();
                break;
            case R.id.myinfo_head_iv:
                //头像
                rxPermissions.request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Boolean granted) -> {
                    if (granted) {
                        /**
                         * 动态申请 读写和相机权限
                         */
                        initDialogChooseImage();
                    } else {
                        Toast.makeText(MyInfoActivity.this, "请允许权限申请", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.myinfo_sex_click:
                //性别
                showSexDialog();
                break;
            case R.id.myinfo_workstarttime_click:
                //从事行业时间
                startWorkTime();
                break;
            case R.id.myinfo_birth_click:
                //出生年月
                birthTime();
                break;
            case R.id.myinfo_mycool_click:
                //我的优势
                String myCoolText = "" + myinfoMycoolText.getText().toString().trim();
                Intent intentMyCool = new Intent(MyInfoActivity.this, MyCoolActivity.class);
                intentMyCool.putExtra("myCoolFirst" , myCoolText);
                startActivityForResult(intentMyCool, 49);
                break;
            case R.id.myinfo_save:
                //保存
                if ((myinfoUsernameEd.getText().toString().trim()).equals("")) {
                    Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show();
                } else if (userCool.equals("")) {
                    Toast.makeText(this, "请填写我的优势", Toast.LENGTH_SHORT).show();
                } else {
                    /**
                     * 头像为空直接上传
                     * 不为空 先上传图片
                     */
                    if (file == null) {
                        postUserInfoNohead();
                    } else {
                        posthead();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 头像为null
     */
    private void postUserInfoNohead() {
        // The bean is serialised to JSON and sent as one form field named "params".
        MyInfoParamBean myInfoParamBean = new MyInfoParamBean(qzuserid, "" + myinfoUsernameEd.getText().toString().trim(), userCool, userStartyear, userStartMonth, userBirthyear, userBirthMonth, userSex);
        String params = JsonUtil.objectToJson(myInfoParamBean);
        Map<String, String> map = new HashMap<>();
        map.put("params", params);
        // postHttpMessage posts the map and hands the parsed AddqzUserinfoBean to requestSuccess;
        // return code "00" counts as success.
        postHttpMessage(Content.BASEURL + "appbase/api/qzuserinfo/addqzUserinfo", map, AddqzUserinfoBean.class, new RequestCallBack<AddqzUserinfoBean>() {
            @Override
            public void requestSuccess(AddqzUserinfoBean json) {
                if (json.getReturnCode().equals("00")) {
                    Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    // Result code 41 with an empty intent tells the caller the profile was saved.
                    setResult(41, intent);
                    finish();
                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 上传头像
     */
    private void posthead() {

        // The base class's dialog stays visible until either callback dismisses it.
        dialog.show();
        OkHttpUtils.post().url(Content.BASEURL + "appbase/api/dic/updateFile")
                .addFile("file", "" + UUID.randomUUID() + TimeUtils.getRandomFileName() + "android.png", file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("errornet", "" + e);
                dialog.dismiss();
                showToast("网络连接出错!!");
            }

            @Override
            public void onResponse(final String response, int id) {
                dialog.dismiss();
                UpdateFileBean updateFileBean = JsonUtil.jsonToBean(response, UpdateFileBean.class);
                // Null data means the upload was refused: its message is shown and the profile is
                // not posted.
                if (updateFileBean.getData() == null) {
                    Toast.makeText(mContext, "" + updateFileBean.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // touxiangimg must be set before postUserInfo, which puts it into the request
                // bean.
                touxiangimg = updateFileBean.getData().getFilename();
                postUserInfo();

            }
        });

    }

    /**
     * 提交用户信息
     */
    private void postUserInfo() {
        // Same request as postUserInfoNohead, except that this constructor also takes the uploaded
        // filename.
        MyInfoParamBean myInfoParamBean = new MyInfoParamBean(qzuserid, "" + myinfoUsernameEd.getText().toString().trim(), userCool, userStartyear, userStartMonth, userBirthyear, userBirthMonth, touxiangimg, userSex);
        String params = JsonUtil.objectToJson(myInfoParamBean);
        Map<String, String> map = new HashMap<>();
        map.put("params", params);
        postHttpMessage(Content.BASEURL + "appbase/api/qzuserinfo/addqzUserinfo", map, AddqzUserinfoBean.class, new RequestCallBack<AddqzUserinfoBean>() {
            @Override
            public void requestSuccess(AddqzUserinfoBean json) {
                if (json.getReturnCode().equals("00")) {
                    Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(41, intent);
                    finish();
                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 性别选择dialog
     */
    private void showSexDialog() {
        // The two options in dialog_sex set userSex to 0 and 1 and copy the tapped view's own text
        // into the label.
        RxDialog rxDialog = new RxDialog(this);
        rxDialog.setContentView(R.layout.dialog_sex);
        TextView textView1 = (TextView) rxDialog.findViewById(R.id.dialogsex_nan);
        TextView textView2 = (TextView) rxDialog.findViewById(R.id.dialogsex_nv);
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myinfoSexText.setText("" + textView1.getText().toString());
                userSex = 0;
                rxDialog.dismiss();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myinfoSexText.setText("" + textView2.getText().toString());
                userSex = 1;
                rxDialog.dismiss();
            }
        });

        rxDialog.show();
    }

    private void initDialogChooseImage() {
        /**
         * 可以选择是否需要剪切
         * RxDialogChooseImage.LayoutType.TITLE   需要剪切
         * RxDialogChooseImage.LayoutType.NO_TITLE  不需要剪切
         */
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class can also see the result.
        super.onActivityResult(requestCode, resultCode, data);
        //我的优势
        if (resultCode == 49 && data != null) {
            userCool = data.getStringExtra("myCool");
            myinfoMycoolText.setText("" + data.getStringExtra("myCool"));
        }
        switch (requestCode) {
            //进行选择图片
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                if (resultCode == RESULT_OK) {
                    initUCrop(data.getData());
                }
                break;

            //通过相机拍照
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == RESULT_OK) {
                    // For the camera, the URI comes from RxPhotoTool.imageUriFromCamera rather
                    // than from data.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;

            //剪切图片返回
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    //拿到剪切后的uri地址
                    resultUri = UCrop.getOutput(data);
                    /**
                     * 将uri转化为File
                     */
                    file = roadImageView(resultUri, myinfoHeadIv);
                    // The cropped path is also stored under "icon" in RxSPTool's preferences.
                    RxSPTool.putContent(MyInfoActivity.this, "icon", resultUri.getPath());
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // The returned error is not used further.
                    UCrop.getError(data);
                }
                break;

            //裁剪错误
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;

            //显示裁剪后的图像
            case RxPhotoTool.CROP_IMAGE:
                // The default avatar is used as placeholder and on error, and only the transformed
                // resource is disk-cached.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.touxiang)
                        .error(R.mipmap.touxiang)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                // Shows RxPhotoTool.cropImageUri at half-size thumbnail first; this path does not
                // set file, so it alone does not trigger an avatar upload on save.
                Glide.with(MyInfoActivity.this).load(RxPhotoTool.cropImageUri).apply(options).thumbnail(0.5f).into(myinfoHeadIv);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化UCrop配置
     */
    private void initUCrop(Uri uri) {
        // The per-second timestamp names the crop output in the cache dir, so two crops in the
        // same second write the same file.
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = timeFormatter.format(new Date(time));
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), imageName + ".png"));
        UCrop.Options options = new UCrop.Options();
        //开始设置
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL); // 设置剪切移动配置
        options.setToolbarColor(ActivityCompat.getColor(MyInfoActivity.this, R.color.colorPrimary));//设置标题栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(MyInfoActivity.this, R.color.colorPrimaryDark));
        // Limits zoom to five times the source scale.
        options.setMaxScaleMultiplier(5);//最大缩放比例是原图的 5 倍
        options.setImageToCropBoundsAnimDuration(666);//设置图片在切换比例时的动画
        // Shows a circular dimmed mask without the square frame, matching the round avatar view.
        options.setCircleDimmedLayer(true);//设置圆形裁剪框
        options.setShowCropFrame(false);//设置是否显示裁剪边框(true为方形边框)
        /**
         * 1、withAspectRatio   设置比例
         */
        UCrop.of(uri, destinationUri)
                .withAspectRatio(16, 16)
                //最大  X * Y尺寸
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(MyInfoActivity.this);
    }

    /**
     * 显示图片
     */
    private File roadImageView(Uri result, ImageView imageView) {
        // The circle preview is shown first; the URI is then resolved to an absolute path via
        // RxPhotoTool so it can be uploaded as a File.
        ImageLoader.loadCircleImage(this , imageView , result);
        Log.e("777777777", "" + result);
        File files = new File(RxPhotoTool.getImageAbsolutePath(MyInfoActivity.this, result));
        return files;
    }

    /**
     * 从事行业开始时间选择
     */
    private void startWorkTime() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker range runs from January 1, 1970 to the current time, which is also the
        // preselected value.
        startDate.set(1970, 0, 1);
        endDate.set(2020, 11, 31);
        TimePickerView pvTime = new TimePickerBuilder(MyInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label is the formatted date minus its last three characters. The month is
                // read from characters 5 and 6: a '0' at 5 with '3' at 6 gives 3, while '1' at 5
                // with '2' at 6 gives "12", so 12. The year is read from the first four
                // characters.
                myinfoWorkstarttimeText.setText(PublicStatics.getTime(date).substring(0, PublicStatics.getTime(date).length() - 3));
                if (("" + PublicStatics.getTime(date)).substring(5, 6).equals("0")) {
                    userStartMonth = Integer.valueOf("" + ("" + PublicStatics.getTime(date)).substring(6, 7));
                } else {
                    userStartMonth = Integer.valueOf("1" + ("" + PublicStatics.getTime(date)).substring(6, 7));
                }
                userStartyear = Integer.valueOf("" + PublicStatics.getTime(date).substring(0, 4));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.show();
    }

    /**
     * 出生年月选择
     */
    private void birthTime() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        endDate.set(2020, 11, 31);
        // Uses the same range, column setup and parsing as startWorkTime, but writes the birth
        // fields and label.
        TimePickerView pvTime = new TimePickerBuilder(MyInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                myinfoBirthText.setText(PublicStatics.getTime(date).substring(0, PublicStatics.getTime(date).length() - 3));
                if (("" + PublicStatics.getTime(date)).substring(5, 6).equals("0")) {
                    userBirthMonth = Integer.valueOf("" + ("" + PublicStatics.getTime(date)).substring(6, 7));
                } else {
                    userBirthMonth = Integer.valueOf("1" + ("" + PublicStatics.getTime(date)).substring(6, 7));
                }
                userBirthyear = Integer.valueOf("" + PublicStatics.getTime(date).substring(0, 4));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the same exit confirmation as the toolbar back button instead of
        // leaving at once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dialogback.setCancel("确定");
            dialogback.setSure("取消");
            dialogback.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
            dialogback.getTitleView().setVisibility(View.GONE);
            dialogback.setContent("内容未保存，确定退出？");
            dialogback.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogback.dismiss();
                    finish();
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
        // super.onKeyDown is never called, and false reports the key event, back or any other, as
        // unhandled.
        return false;
    }
}
