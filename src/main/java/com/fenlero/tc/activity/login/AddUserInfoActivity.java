/*
 * Collects a profile (avatar, name, sex, birth month and month work began), uploads the avatar and
 * then posts the profile. Tapping the avatar asks for camera and storage permissions and opens a
 * gallery/camera chooser. The picked image comes back through onActivityResult, goes to UCrop, and
 * the cropped result is shown and kept in file. Next checks the inputs in a fixed order and calls
 * upload(file). Its success callback stores the server filename in touxiangimg and chains into
 * postUserInfo, which sends the fields that the picker callbacks and the sex listeners filled in.
 */
package com.fenlero.tc.activity.login;

import com.fenlero.tc.base.Content;
import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenlero.tc.R;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.AddparamsBean;
import com.fenlero.tc.bean.AddqzUserinfoBean;
import com.fenlero.tc.bean.UpdateFileBean;
import com.fenlero.tc.utils.ImageLoader;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.tc.utils.PublicStatics;
import com.fenlero.tc.utils.TimeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxui.view.dialog.RxDialogChooseImage;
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

public class AddUserInfoActivity extends BaseActivity {
    @BindView(R.id.adduserinfo_back)
    ImageView adduserinfoBack;
    @BindView(R.id.adduserinfo_image)
    CircleImageView adduserinfoImage;
    @BindView(R.id.adduserinfo_username)
    EditText adduserinfoUsername;
    @BindView(R.id.adduserinfo_born)
    RelativeLayout adduserinfoBorn;
    @BindView(R.id.adduserinfo_ckmale)
    CheckBox adduserinfoCkmale;
    @BindView(R.id.adduserinfo_ckfemale)
    CheckBox adduserinfoCkfemale;
    @BindView(R.id.adduserinfo_jobtime)
    RelativeLayout adduserinfoJobtime;
    @BindView(R.id.adduserinfo_next)
    LinearLayout adduserinfoNext;
    @BindView(R.id.adduserinfo_borninfo)
    TextView borntext;
    @BindView(R.id.adduserinfo_jobtimeinfo)
    TextView jobtimetext;
    /**
     * Starts as a URI to the default avatar resource and is replaced by the UCrop output after a
     * successful crop.
     */
    private Uri resultUri;
    /**
     * -2 means no box has been ticked and Next refuses to continue; the male box sets 0 and the
     * female box sets 1.
     */
    private int sex = -2;
    private RxPermissions rxPermissions;
    /**
     * Holds both boxes so that each listener can walk the pair and make them behave like radio
     * buttons.
     */
    private CheckBox[] checkBoxes = new CheckBox[2];
    /**
     * Filled only by the picker callbacks and left at 0 until then. Next checks the label text
     * rather than these values.
     */
    private int bornyear, jobyear;
    private int bornmonth, jobmonth;
    /**
     * Read from preferences when the view is created and sent as the first field of the profile
     * request.
     */
    private String qzuserid;
    /**
     * The cropped avatar file. It is null until a UCrop crop succeeds, and Next stops at the first
     * check while it is null.
     */
    private File file;
    /**
     * Server-side filename returned by upload and set just before postUserInfo runs.
     */
    private String touxiangimg;

    @Override
    public int getLayoutId() {
        return R.layout.adduserinfo_activity;
    }

    @Override
    protected void createView() {
        // Binding must come first because the listeners and the checkBoxes array below use the
        // bound views.
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        Resources r = this.getResources();
        //默认头像
        resultUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + r.getResourcePackageName(R.mipmap.touxiang)
                + "/" + r.getResourceTypeName(R.mipmap.touxiang)
                + "/" + r.getResourceEntryName(R.mipmap.touxiang));
        qzuserid = PreferenceUtils.getString(this, "qzuserid");
        checkBoxes[0] = adduserinfoCkmale;
        checkBoxes[1] = adduserinfoCkfemale;

        adduserinfoCkmale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the checking event acts. When the loop unticks the other box, that box's
                // listener runs with isChecked false and leaves sex alone. Boxes are matched by
                // label text. The ticked box is made unclickable so the user cannot untick it and
                // leave no sex selected.
                if (isChecked) {
                    sex = 0;
                    for (int i = 0; i < checkBoxes.length; i++) {
                        if (checkBoxes[i].getText().toString().equals(buttonView.getText().toString())) {
                            checkBoxes[i].setChecked(true);
                            checkBoxes[i].setClickable(false);
                        } else {
                            checkBoxes[i].setChecked(false);
                            checkBoxes[i].setClickable(true);
                        }
                    }
                }
            }
        });
        adduserinfoCkfemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Mirrors the male listener but sets sex to 1. Whichever box fires last
                    // decides the value.
                    sex = 1;
                    for (int i = 0; i < checkBoxes.length; i++) {
                        if (checkBoxes[i].getText().toString().equals(buttonView.getText().toString())) {
                            checkBoxes[i].setChecked(true);
                            checkBoxes[i].setClickable(false);
                        } else {
                            checkBoxes[i].setChecked(false);
                            checkBoxes[i].setClickable(true);
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.adduserinfo_back, R.id.adduserinfo_image, R.id.adduserinfo_jobtime, R.id.adduserinfo_born, R.id.adduserinfo_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.adduserinfo_image:
                //头像
                rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        initDialogChooseImage();
                    } else {
                        Toast.makeText(this, "请允许权限申请", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.adduserinfo_born:
                //出生日期
                borntime();
                break;
            case R.id.adduserinfo_jobtime:
                //工作时间
                jobtime();
                break;
            case R.id.adduserinfo_next:
                //下一步
                if (file == null) {
                    showToast("请上传头像");
                } else if (adduserinfoUsername.getText().toString().trim() == null || adduserinfoUsername.getText().toString().trim().equals("")) {
                    showToast("请填写姓名");
                } else if (sex == -2) {
                    showToast("请选择性别");
                } else if (borntext.getText().toString().trim().equals("请选择出生年月")) {
                    showToast("请将信息填写完整");
                } else if (jobtimetext.getText().toString().trim().equals("请选择参加工作时间")) {
                    showToast("请将信息填写完整");
                } else {
                    upload(file);
                }
                break;
        }
    }

    /**
     * 选择快捷图库、拍照
     */
    private void initDialogChooseImage() {
        RxDialogChooseImage dialogChooseImage =
                new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The gallery result carries its URI in data. The camera result is read from the static
        // URI that RxPhotoTool holds. Both go to initUCrop, whose result comes back here as
        // UCrop.REQUEST_CROP.
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                if (resultCode == RESULT_OK) {
                    initUCrop(data.getData());
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == RESULT_OK) {
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case RxPhotoTool.CROP_IMAGE:
                // This path only displays RxPhotoTool.cropImageUri in the avatar view. It does not
                // set file, so it alone does not get past the avatar check on Next.
                Glide.with(this).load(RxPhotoTool.cropImageUri)
                        .apply(new RequestOptions().placeholder(R.mipmap.touxiang)
                                .error(R.mipmap.touxiang)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .thumbnail(0.5f)
                        .into(adduserinfoImage);
                break;

            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // A successful crop replaces resultUri, turns it into the file to upload, and
                    // saves its path under the "icon" key through RxSPTool.
                    resultUri = UCrop.getOutput(data);
                    file = roadImageView(resultUri, adduserinfoImage);
                    RxSPTool.putContent(this, "icon", resultUri.getPath());
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                }
                break;
        }
    }

    /**
     * 上传图片文件 获得头像路径
     */
    private void upload(File file) {
        // The progress dialog is shown here and dismissed in both the error and the response
        // callbacks.
        dialog.show();
        OkHttpUtils
                .post()
                .url(Content.BASEURL + "flbzpbase/api/dic/updateFile")
                .addFile("file", UUID.randomUUID() + TimeUtils.getRandomFileName() + "android.png", file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e("errornet", e + "");
                        dialog.dismiss();
                        showToast("网络连接出错!!");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        dialog.dismiss();
                        UpdateFileBean updateFileBean = JsonUtil.jsonToBean(s, UpdateFileBean.class);
                        // Return code "00" means success. Only then is the profile posted, so a
                        // failed upload never reaches postUserInfo. A failed profile post means
                        // the next tap on Next uploads the avatar again.
                        if (updateFileBean.getReturnCode().equals("00")) {
                            touxiangimg = updateFileBean.getData().getFilename();
                            postUserInfo();
                        } else {
                            Toast.makeText(mContext, updateFileBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * 网络请求方法
     */
    private void postUserInfo() {
        String name = "" + adduserinfoUsername.getText().toString().trim();
        // Arguments are passed in this order: user id, name, work year, work month, birth year,
        // birth month, avatar filename, sex. Any change must keep this order in step with the
        // AddparamsBean constructor.
        AddparamsBean addparamsBean = new AddparamsBean(qzuserid, name, jobyear, jobmonth, bornyear, bornmonth,touxiangimg,sex);
        String addstr = JsonUtil.objectToJson(addparamsBean);
        Log.e("asdasdsadsadsa", addstr);
        Map<String, String> addmap = new HashMap<>();
        // The whole profile travels as JSON inside one form field named "params".
        addmap.put("params", addstr);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/addqzUserinfo", addmap,
                AddqzUserinfoBean.class, new RequestCallBack<AddqzUserinfoBean>() {
                    @Override
                    public void requestSuccess(AddqzUserinfoBean json) {
                        // On "00" the next screen is started while this activity stays on the back
                        // stack. Any other code shows the server message.
                        if (json.getReturnCode().equals("00")) {
                            Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();
                            //进入下一个界面
                            Intent intent = new Intent(AddUserInfoActivity.this, JobIntentionActivity.class);
                            startActivity(intent);
                        } else {
                            Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Calendar months are zero-based, so 0 is January. The range passed to the picker runs from
     * 1950-01-01 to the current moment, so no future month can be chosen. The type array shows
     * only the year and month wheels.
     */
    private void borntime() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1950, 0, 1);
        endDate.set(2020, 11, 31);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label is the formatted date minus its last three characters. The month is
                // rebuilt from the characters at index 5 and 6. For a string laid out like
                // "1995-03…", index 5 is "0", so the month is 3. For "1995-11…", index 5 is "1",
                // so the month is 1+10=11. The year is taken from the first four characters.
                borntext.setText(PublicStatics.getTime(date).
                        substring(0, PublicStatics.getTime(date).length() - 3));
                if (((PublicStatics.getTime(date)) + "").substring(5, 6).equals("0")) {
                    bornmonth = Integer.valueOf(((PublicStatics.getTime(date)) + "").substring(6, 7));
                } else {
                    bornmonth = Integer.valueOf(((PublicStatics.getTime(date)) + "").substring(6, 7)) + 10;
                }
                bornyear = Integer.valueOf(PublicStatics.getTime(date).substring(0, 4));
            }
        }).setDate(selectedDate).setRangDate(startDate, selectedDate)
                .setType(new boolean[]{true, true, false, false, false, false}).build();
        pvTime.show();
    }

    /**
     * Works like borntime, but the range starts at 1970-01-01 and the results go to the work label
     * and the job fields.
     */
    private void jobtime() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        endDate.set(2020, 11, 31);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Uses the same trim and month rebuild as the birth picker. For example,
                // "2015-07…" gives jobmonth 7 and jobyear 2015.
                jobtimetext.setText(PublicStatics.getTime(date).
                        substring(0, PublicStatics.getTime(date).length() - 3));
                if (((PublicStatics.getTime(date)) + "").substring(5, 6).equals("0")) {
                    jobmonth = Integer.valueOf(((PublicStatics.getTime(date)) + "").substring(6, 7));
                } else {
                    jobmonth = Integer.valueOf(((PublicStatics.getTime(date)) + "").substring(6, 7)) + 10;
                }
                jobyear = Integer.valueOf(PublicStatics.getTime(date).substring(0, 4));
            }
        }).setDate(selectedDate).setRangDate(startDate, selectedDate)
                .setType(new boolean[]{true, true, false, false, false, false}).build();
        pvTime.show();
    }

    /**
     * 初始化裁剪头像
     *
     * @param uri
     */
    private void initUCrop(Uri uri) {
        /**
         * 图片名按当前时间生成
         */
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        // The crop file name comes from the current time to the second, so two crops within the
        // same second reuse the same cache file name.
        long time = System.currentTimeMillis();
        String imageName = dateFormat.format(new Date(time));

        UCrop.Options options = new UCrop.Options();
        //裁剪后的图片文件
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), imageName + ".png"));
        //设置图片在切换比例时的动画
        options.setImageToCropBoundsAnimDuration(666);
        //设置手势
        options.setAllowedGestures(
                UCropActivity.SCALE,
                UCropActivity.ROTATE,
                UCropActivity.ALL
        );
        //设置toolbar颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.colorPrimary));
        //设置状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.colorPrimaryDark));
        // The round dimmed overlay with the frame hidden previews a circular avatar, while the
        // aspect ratio of 16:16 keeps the output square, capped at 1000 by 1000 pixels.
        options.setCircleDimmedLayer(true);
        //设置最大缩放比例
        options.setMaxScaleMultiplier(5);

        options.setShowCropFrame(false);

        UCrop.of(uri, destinationUri)
                .withAspectRatio(16, 16)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(this);
    }

    /**
     * 加载圆形头像 ，并且转化为文件
     *
     * @param resultUri
     * @param ivTest
     */
    private File roadImageView(Uri resultUri, ImageView ivTest) {
        // Shows the image as a circle in the given view, then resolves the URI to an absolute path
        // through RxPhotoTool and wraps it in a File for upload.
        ImageLoader.loadCircleImage(this, ivTest, resultUri);
        Log.e("777777777", resultUri + "");
        File imgUri = new File(RxPhotoTool.getImageAbsolutePath(this, resultUri));
        return imgUri;
    }
}
