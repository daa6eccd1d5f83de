/*
 * Lets the user edit and submit a company profile. initData loads the saved company into mCompany
 * and the form, and each row then opens a picker, map or sub-screen whose result is written back
 * into a text view or into mCompany. The logo runs through an image-source dialog, then UCrop, and
 * ends up as mLogoFile. submit copies mCompany, overlays the form's text, validates the result and
 * saves it together with mLogoFile.
 */
package com.fenlero.zdw.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.job.CitySelectedActivity;
import com.fenlero.tc.activity.job.Map2Activity;
import com.fenlero.tc.activity.mine.AddHangyeActivity;
import com.fenlero.tc.activity.zdw.ComAddressActivity;
import com.fenlero.tc.activity.zdw.ComDemoActivity;
import com.fenlero.tc.activity.zdw.ComQuanchengActivity;
import com.fenlero.zdw.model.company.Company;
import com.fenlero.zdw.presenter.AddCompanyInfoStep2Presenter;
import com.fenlero.zdw.presenter.info.CompanyPresenter;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxui.view.dialog.RxDialogChooseImage;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.caltavik.basic.base.BaseActivity;
import com.caltavik.basic.fragment.help.ActivityResultFragment;
import com.caltavik.basic.persenter.ObserverOnComplete;
import com.caltavik.basic.persenter.ObserverOnNext;
import com.caltavik.basic.utils.GlideUtils;
import com.caltavik.basic.utils.common.MyToast;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AddCompanyInfoActivity extends BaseActivity {

    @BindView(R.id.addcominfo_back)
    ImageView addcominfoBack;
    @BindView(R.id.addcominfo_video_tv)
    TextView addcominfoVideoTv;
    @BindView(R.id.ll_album)
    LinearLayout addcominfoVideoClick;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.et_short_name)
    EditText mEtShortName;
    @BindView(R.id.tv_full_name)
    TextView mTvFullName;
    @BindView(R.id.tv_industry)
    TextView mTvIndustry;
    @BindView(R.id.tv_size)
    TextView mTvSize;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_about)
    TextView mTvAbout;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    /**
     * Cropped logo file. It stays null until a crop succeeds, and while it is null, submit needs
     * the loaded company to already have a logo.
     */
    private File mLogoFile;
    /**
     * Last text returned by the sub-screens. quancheng, addressparam and demoparam are sent back
     * as extras when their screens reopen, so those screens start from the last value.
     */
    private String quancheng = "";
    private String comaddress = "";
    private String addressparam = "";
    private String hangyeTypeparame = "";
    private String demoparam = "";


    /**
     * Base for each submit: holds fields that have no text view, such as the logo URL and the map
     * coordinates, which getInfoFromUi carries into the saved copy.
     */
    private Company mCompany = new Company();


    /**
     * 获取布局id
     *
     * @return 布局id
     */
    @Override
    public int setLayoutId() {
        return R.layout.activity_add_company_info;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Binds the @BindView fields; it must run before the subscription below touches any view.
        ButterKnife.bind(this);
        CompanyPresenter presenter = new CompanyPresenter();
        // Results are observed on the main thread because the callback writes to views.
        presenter.getCompany().observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverOnNext<Company>() {
            @Override
            public void onNext(Company company) {
                // Keeps the loaded data in mCompany, so the logo and coordinates survive into
                // later submits even though the form does not show them as editable text.
                mCompany.setCompany(company);

                Glide.with(AddCompanyInfoActivity.this).load(mCompany.getLogo()).apply(GlideUtils.placeHolder(GlideUtils.circleCrop(), R.mipmap.head_default))
                        .into(mIvLogo);

                mEtShortName.setText(company.getShortName());
                mTvFullName.setText(company.getFullName());
                mTvIndustry.setText(company.getIndustry());
                mTvSize.setText(company.getSize());
                mTvCity.setText(company.getCity());
                mTvAddress.setText(company.getAddress());
                mTvAbout.setText(company.getAbout());

                setLocation(company.getLon(), company.getLat());
            }
        });
    }




    @OnClick({R.id.addcominfo_back,R.id.iv_logo, R.id.ll_full_name, R.id.ll_album, R.id.ll_address, R.id.ll_about, R.id.ll_industry,R.id.ll_city, R.id.ll_location, R.id.ll_size, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addcominfo_back:
                AddCompanyInfoActivity.this.finish();
                break;
            case R.id.iv_logo:
                initDialogChooseImage();
                break;

            case R.id.ll_city:
                Intent intent3 = new Intent(AddCompanyInfoActivity.this, CitySelectedActivity.class);
                // The city comes back in onActivityResult, where it is matched on result code 7,
                // so CitySelectedActivity must finish with that code.
                startActivityForResult(intent3,7);
                break;
                /*
              全称
             */
            case R.id.ll_full_name:
                Intent intentqc = new Intent(this, ComQuanchengActivity.class);
                intentqc.putExtra("comaddress", quancheng);
                // Passes the last full name under the key comaddress; the returned name is matched
                // on result code 61.
                startActivityForResult(intentqc, 61);
                break;
            /*
              地址
             */
            case R.id.ll_address:
                Intent intentaddress = new Intent(this, ComAddressActivity.class);
                intentaddress.putExtra("quancheng", addressparam);
                startActivityForResult(intentaddress, 62);
                break;

            /*
            简介
             */
            case R.id.ll_about:
                Intent intentdemo = new Intent(this, ComDemoActivity.class);
                intentdemo.putExtra("comdemo", demoparam);
                startActivityForResult(intentdemo, 63);
                break;

            /*
            行业
             */
            case R.id.ll_industry:
                Intent intentHangye = new Intent(this, AddHangyeActivity.class);
                startActivityForResult(intentHangye, 22);
                break;
            /*
            相册模块
             */
            case R.id.ll_album:
                // Started without a result, so album changes do not flow back into this form.
                Intent intentAlbum = new Intent(this, CompanyAlbumActivity.class);
                AddCompanyInfoActivity.this.startActivity(intentAlbum);
                break;
            case R.id.ll_location:
                Intent intent = new Intent(this, Map2Activity.class);
                // ActivityResultFragment delivers the map result through this observer rather than
                // onActivityResult, so request code 2 has no case there.
                ActivityResultFragment.getInstance(getSupportFragmentManager())
                        .startForResult(intent, 2).subscribe(new ObserverOnNext<ActivityResultFragment.Model>() {
                    @Override
                    public void onNext(ActivityResultFragment.Model model) {
                        LatLng latLng = model.getIntent().getParcelableExtra("latlng");

                        double latitude = latLng.latitude;
                        double longitude = latLng.longitude;

                        // Coordinates go into mCompany, not a text view, and reach the upload
                        // through getInfoFromUi.
                        mCompany.setLat(latitude);
                        mCompany.setLon(longitude);

                        setLocation(longitude, latitude);
                    }
                });

                break;
            case R.id.ll_size:
                selectSizes();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    private void setLocation(double longitude, double latitude) {
        // Longitude comes first, rounded to three decimals: 116.40739 and 39.90419 become
        // (116.407,39.904). The default locale decides the decimal mark.
        String location = String.format("(%.3f,%.3f)", longitude, latitude);
        mTvLocation.setText(location);
    }

    private void submit() {
        Company company = getInfoFromUi();
        // Nothing is sent when validation fails; check has already shown the reason as a toast.
        if (check(company)) {
            upload(company);
        }
    }

    private Company getInfoFromUi() {
        Company company = new Company();
        // Copying mCompany first keeps the fields the form cannot edit. Only the two names are
        // trimmed below; the other texts go in exactly as shown.
        company.setCompany(mCompany);
        String shortName = mEtShortName.getText().toString().trim();
        company.setShortName(shortName);
        String fullName = mTvFullName.getText().toString().trim();
        company.setFullName(fullName);
        String industry = mTvIndustry.getText().toString();
        company.setIndustry(industry);
        String size = mTvSize.getText().toString();
        company.setSize(size);
        String city = mTvCity.getText().toString();
        company.setCity(city);
        String address = mTvAddress.getText().toString();
        company.setAddress(address);
        String about = mTvAbout.getText().toString();
        company.setAbout(about);
        return company;
    }

    private boolean check(Company company) {
        // Checks run in a fixed order and only the first failure is toasted. Size, city, address
        // and about may be left empty.
        boolean result = false;

        // A logo passes if the loaded company already has one or a new crop produced mLogoFile.
        if (company.getLogo() == null && mLogoFile == null) {
            MyToast.show("请上传logo");
        } else if (TextUtils.isEmpty(company.getFullName())) {
            MyToast.show("请输入全称");
        } else if (TextUtils.isEmpty(company.getShortName())) {
            MyToast.show("请输入简称");
        } else if (TextUtils.isEmpty(company.getIndustry())) {
            MyToast.show("请输入行业");
        } else {
            result = true;
        }
        return result;
    }

    private void upload(Company company) {
        // mLogoFile may be null here when the existing logo is kept. Callbacks run on the main
        // thread, so the toast and finish can touch the UI.
        new CompanyPresenter().saveCompany(company, mLogoFile).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverOnComplete() {
            @Override
            public void onComplete() {
                MyToast.show("上传成功");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MyToast.show("上传失败");
            }
        });
    }

    private void selectSizes() {
        AddCompanyInfoStep2Presenter presenter = new AddCompanyInfoStep2Presenter();


        presenter.requestCompanySize().observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverOnNext<List<String>>() {
            @Override
            public void onNext(final List<String> sizes) {
                OptionsPickerView pvOptions = new OptionsPickerBuilder(AddCompanyInfoActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the picked index into the same sizes list given to
                        // setPicker, so it maps straight back to a label.
                        String size = sizes.get(options1);
                        mTvSize.setText(size);
                    }
                }).build();
                pvOptions.setPicker(sizes);
                pvOptions.setTitleText("选择人员规模");
                pvOptions.show();
            }
        });
    }

    private void initDialogChooseImage() {
        // The dialog starts the gallery or the camera, and their results come back under the
        // RxPhotoTool request codes handled in onActivityResult.
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image flow: pick or shoot, then crop, then load into the logo view, with each step
        // returning here under its own request code.
        switch (requestCode) {
            /*裁剪照片*/
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    final Uri resultUri = UCrop.getOutput(data);
                    // The crop output URI is turned into a file path so the upload gets a File;
                    // the URI path is also saved under the key icon in shared preferences.
                    mLogoFile = new File(RxPhotoTool.getImageAbsolutePath(this, resultUri));
                    Glide.with(this).load(mLogoFile).apply(GlideUtils.placeHolder(GlideUtils.circleCrop(), R.mipmap.head_default))
                            .into(mIvLogo);
                    RxSPTool.putContent(this, "icon", resultUri.getPath());
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // The error is read but not shown, so a failed crop leaves the logo view and
                    // mLogoFile as they were.
                    final Throwable cropError = UCrop.getError(data);
                }
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://选择相册之后的处理
                if (resultCode == RESULT_OK) {
                    // A picked gallery image or camera shot goes to initUCrop, whose result
                    // returns here as UCrop.REQUEST_CROP.
                    initUCrop(data.getData());
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA://选择相机之后的处理
                if (resultCode == RESULT_OK) {
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case RxPhotoTool.CROP_IMAGE://区域裁剪之后的处理
                // This case only displays RxPhotoTool.cropImageUri and leaves mLogoFile unchanged,
                // so it does not count as a new logo for submit.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.touxiang)
                        .error(R.mipmap.touxiang)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(this)
                        .load(RxPhotoTool.cropImageUri)
                        .apply(options)
                        .thumbnail(0.5f)
                        .into(mIvLogo);
                break;
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                break;
            default:
                break;
        }
        /**
         * 全称
         */
        if (resultCode == 61) {
            if (data != null) {
                quancheng = data.getStringExtra("quancheng");
                // String concatenation turns a missing extra into the text null instead of
                // failing.
                mTvFullName.setText("" + data.getStringExtra("quancheng"));
            }
        }

        /**
         * 行业
         */
        if (resultCode == 22) {
            if (data != null) {
                hangyeTypeparame = "" + data.getStringExtra("HangyeType");
                mTvIndustry.setText("" + data.getStringExtra("HangyeType"));
            }
        }

        /**
         * 地址
         */
        if (resultCode == 62) {
            if (data != null) {
                addressparam = data.getStringExtra("comaddress");
                mTvAddress.setText("" + data.getStringExtra("comaddress"));
            }
        }

        /**
         *简介
         */
        if (resultCode == 63) {
            if (data != null) {
                demoparam = data.getStringExtra("comdemo");
                mTvAbout.setText("" + data.getStringExtra("comdemo"));
            }
        }
        /*
            城市选择
         */
        if (resultCode == 7) {
            if (data != null) {
                // The city extra is cityResume. Only the text view is updated, and getInfoFromUi
                // reads it from there on submit.
                mTvCity.setText("" + data.getStringExtra("cityResume"));
            }
        }

    }

    /**
     * 剪切图片
     *
     * @param uri 图片uri
     */
    private void initUCrop(Uri uri) {
        // The file is named by the current time to the second in the yyyyMMdd_HHmmss pattern, so
        // two crops in the same second write to the same cache file.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        String imgageName = dateFormatter.format(date);
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), imgageName + ".png"));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);// 设置各标签页允许的手势
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.colorPrimary));// 设置标题栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.colorPrimaryDark));// 设置状态栏颜色
        options.setMaxScaleMultiplier(5);// 设置最大缩放比例
        options.setImageToCropBoundsAnimDuration(666);// 设置图片回弹到裁剪框的动画时长
        options.setCircleDimmedLayer(true);// 设置是否为圆形截图
        options.setShowCropFrame(false);// 设置是否显示截图边框
        // A 16:16 ratio is a square, and output is capped at 1000 by 1000 pixels. The result
        // returns to onActivityResult as UCrop.REQUEST_CROP.
        UCrop.of(uri, destinationUri)
                .withAspectRatio(16, 16)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(this);
    }
}
