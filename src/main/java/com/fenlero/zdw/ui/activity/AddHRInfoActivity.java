/*
 * Lets the user fill in or edit a recruiter profile (name, position, birth date, sex and a head
 * image) and upload it. On start it loads the saved HR record through HRPresenter and fills the
 * form from it. Tapping the head image asks for camera and storage permissions and opens an image
 * chooser. A gallery or camera result is then passed through a circular uCrop step, and the
 * cropped file is kept in mFile. Submitting reads the form back into a new HR, validates it, saves
 * it together with mFile, and then moves on to AddCompanyInfoActivity.
 */
package com.fenlero.zdw.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.fenlero.tc.R;
import com.fenlero.zdw.model.hr.HR;
import com.fenlero.zdw.presenter.info.HRPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxui.view.dialog.RxDialogChooseImage;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.caltavik.basic.base.BaseActivity;
import com.caltavik.basic.persenter.ObserverOnComplete;
import com.caltavik.basic.persenter.ObserverOnNext;
import com.caltavik.basic.utils.GlideUtils;
import com.caltavik.basic.utils.common.MyToast;
import com.caltavik.basic.utils.common.TimeUtils;
import com.caltavik.basic.utils.common.UIUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddHRInfoActivity extends BaseActivity {
    /**
     * 根据gender判断的性别选择
     */
    @BindView(R.id.adduserinfo_ckmale)
    RadioButton mAdduserinfoCkmale;
    @BindView(R.id.adduserinfo_ckfemale)
    RadioButton mAdduserinfoCkfemale;
    @BindView(R.id.tv_birth)
    TextView mTvBirth;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    /**
     * Cropped head image picked in this session. It stays null until a crop succeeds in
     * onActivityResult, and it is handed to saveHR as the image to upload.
     */
    private File mFile;
    /**
     * True when the loaded HR already had a head URL, so submit can pass validation without a new
     * image being picked.
     */
    boolean mHasHead = false;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_position)
    EditText mEtPosition;
    @BindView(R.id.rg)
    RadioGroup mRadioGroup;
    @Override
    public int setLayoutId() {
        return R.layout.activity_add_hr_info;
    }

    @Override
    public void initData() {
        UIUtils.setStatusBarColor(this, 0);
        UIUtils.setStatusBarTextColorDark(getWindow());
        // Views must be bound before the presenter callback below writes into them.
        ButterKnife.bind(this);
        new HRPresenter()
                .getHR()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<HR>() {
                    @Override
                    public void onNext(HR hr) {
                        mEtName.setText(hr.getName());
                        mEtPosition.setText(hr.getPosition());
                        // The birth date is shown as yyyy-MM-dd, the same pattern getInfoFromUi
                        // parses back, so an untouched date survives a round trip through the
                        // TextView.
                        mTvBirth.setText(TimeUtils.dateFormat(hr.getBirth(),"yyyy-MM-dd"));
                        String head = hr.getHead();
                        // Only a null URL counts as missing, so any non-null value, even an empty
                        // one, lets checkRequest skip the head-image check.
                        mHasHead = head != null;
                        Glide.with(AddHRInfoActivity.this)
                                .load(head)
                                .apply(GlideUtils.placeHolder(GlideUtils.circleCrop(),R.mipmap.head_default))
                                .into(mIvHead);
                        // Sex is stored as the Chinese strings 男/女. Any other value leaves the
                        // radio group as the layout set it.
                        if ("男".equals(hr.getSex())) {
                            mRadioGroup.check(R.id.adduserinfo_ckmale);
                        } else if ("女".equals(hr.getSex())) {
                            mRadioGroup.check(R.id.adduserinfo_ckfemale);
                        }


                    }
                });
    }

    @Override
    protected boolean isStatusBarTranSParent() {
        return false;
    }


    /**
     * One handler serves four views, dispatched by view id.
     */
    @OnClick({R.id.btn_submit, R.id.iv_back, R.id.tv_birth, R.id.iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head:
                RxPermissions rxPermissions = new RxPermissions(AddHRInfoActivity
                        .this);
                // The Boolean from this request is true only when all three permissions are
                // granted. If any one is refused, the user sees a toast instead of the chooser.
                rxPermissions
                        .request(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    pickHeadImg();
                                } else {
                                    MyToast.show("请给予权限");
                                }
                            }
                        });
                break;
            case R.id.tv_birth:
                pickBirth();
                break;
        }
    }

    private void submit() {
        HR hr = getInfoFromUi();
        // Sex comes from the radio group here rather than from getInfoFromUi. If neither button is
        // checked, setSex is never called.
        int checkedRadioButtonId = mRadioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.adduserinfo_ckmale) {
            hr.setSex("男");
        } else if (checkedRadioButtonId == R.id.adduserinfo_ckfemale){
            hr.setSex("女");
        }
        // checkRequest shows its own toast on failure, so nothing else needs reporting here.
        if (checkRequest(hr)) {
            upload(hr);
        }
    }

    private void upload(HR hr) {
        // mFile may be null here when the previously saved head image is being kept.
        new HRPresenter().saveHR(hr, mFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnComplete() {

                    @Override
                    public void onComplete() {
                        MyToast.show("上传成功");
                        // finish() does not stop the next line from running. The new screen opens
                        // while this one leaves the back stack, so Back from the company screen
                        // does not return here.
                        finish();
                        startActivity(new Intent(AddHRInfoActivity.this,AddCompanyInfoActivity.class));
                    }
                });
    }

    /**
     * 请求检查，如果有错误，会显示
     */
    private boolean checkRequest(HR hr) {
        // Checks run in order: head image, name, position. The first failure shows its message and
        // stops; birth date and sex are not validated.
        if (mFile==null && !mHasHead) {
            MyToast.show("请选择头像");
            return false;
        }
        if (TextUtils.isEmpty(hr.getName())) {
            MyToast.show("请输入名字");
            return false;
        }
        if (TextUtils.isEmpty(hr.getPosition())) {
            MyToast.show("请输入职位");
            return false;
        }
        return true;
    }

    @NonNull
    private HR getInfoFromUi() {
        String name = mEtName.getText().toString();
        String birth = mTvBirth.getText().toString();
        String position = mEtPosition.getText().toString();
        HR hr = new HR();
        hr.setName(name);
        hr.setPosition(position);
        // The birth text is parsed with the same pattern that initData and pickBirth use to write
        // it.
        hr.setBirth(TimeUtils.getDateByFormat(birth,"yyyy-MM-dd"));
        return hr;
    }

    /**
     * 选择或拍摄头像
     */
    private void pickHeadImg() {
        // The dialog starts the gallery or camera itself, and its result comes back to
        // onActivityResult under the RxPhotoTool request codes.
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is a two-stage flow: a gallery or camera result starts uCrop, and the uCrop result
        // (REQUEST_CROP) sets mFile and refreshes the preview.
        switch (requestCode) {

            case RxPhotoTool.GET_IMAGE_FROM_PHONE://相册
                if (resultCode == RESULT_OK) {
                    initUCrop(data.getData());
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA://相机
                if (resultCode == RESULT_OK) {
                    // The camera result intent is not read; the captured image's URI is taken from
                    // RxPhotoTool's static field instead.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    final Uri resultUri = UCrop.getOutput(data);

                    // The crop output URI is turned into a file path so the upload gets a real
                    // File. The preview uses the same circle-crop as initData.
                    mFile= new File(RxPhotoTool.getImageAbsolutePath(this, resultUri));
                    Glide.with(this).load(mFile).apply(GlideUtils.placeHolder(GlideUtils.circleCrop(),R.mipmap.head_default)).into(mIvHead);
                    // The crop path is also stored in shared preferences under the key "icon".
                    RxSPTool.putContent(this, "icon", resultUri.getPath());
                }
                break;
            default:
                break;
        }
    }

    private void initUCrop(Uri sourceFileUri) {

        // The name has the form yyyyMMdd_HHmmss, so each crop lands in a new .png in the cache
        // dir. Two crops within the same second reuse the same name.
        String destinationFileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(System.currentTimeMillis());
        Uri destinationFileUri = Uri.fromFile(new File(getCacheDir(), destinationFileName + ".png"));

        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(
                //控件滑动手势
                UCropActivity.SCALE,    //图片是否可以缩放
                UCropActivity.ROTATE,   //图片是否可以旋转
                UCropActivity.ALL);

        options.setToolbarColor(ActivityCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.colorPrimaryDark));
        // The user can zoom up to 5x, and the snap-back to the crop bounds animates over 666 ms.
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);

        // A circular dimmed mask with no rectangular frame matches the round preview shown after
        // cropping.
        options.setCircleDimmedLayer(true);
        options.setShowCropFrame(false);

        //设置源uri及目标uri
        UCrop.of(sourceFileUri, destinationFileUri)
                .withAspectRatio(16, 16)        // 长宽比
                .withMaxResultSize(1000, 1000)  // 限制最大的size
                .withOptions(options)           // 设置高级选项
                .start(this);
    }
    private void pickBirth() {
        Calendar instance = Calendar.getInstance();
        instance.set(1920, 0, 1);//第一参数 年 第二个月 0 为一月 第三人 日
        // The picker starts on today, allows dates from 1920-01-01 up to now, and its type flags
        // show only the year and month columns.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTvBirth.setText(TimeUtils.dateFormat(date,"yyyy-MM-dd"));
            }
        })
                .setDate(Calendar.getInstance())
                .setRangDate(instance, Calendar.getInstance())
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
