/*
 * Base for the app's activities: onCreate sets the subclass layout, binds views, locks portrait,
 * prepares a loading dialog and then calls the subclass setup hooks. It also offers GET, POST and
 * file-upload helpers that show the shared dialog while a request runs, dismiss it on either
 * outcome, and turn a JSON reply into a bean of the requested class for the caller's callback.
 * onResume refreshes a connectivity flag that subclasses can read.
 */
package com.fenlero.tc.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.base.net.RequestFileCallBack;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.NetProgressDialog;
import com.fenlero.tc.utils.PreferenceUtil;
import com.fenlero.tc.utils.PublicStatics;
import com.caltavik.basic.utils.common.UIUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.Call;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Layout resource that onCreate sets as the content view.
     */
    public abstract int getLayoutId();

    protected Context mContext;
    protected Activity mActivity;
    Toast toast;


    private String titleText;
    private boolean http_success = false;
    protected NetProgressDialog dialog;

    private boolean isNeedRequestUser = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // The content view must be set before ButterKnife.bind, since binding looks up the
        // annotated views in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Created before createView and createDate, so those hooks can start requests that show
        // this dialog.
        dialog = new NetProgressDialog(this, "加载中...");
        UIUtils.setTransparentForWindow(this.getWindow(), true);//透明状态栏
        // createView runs before createDate, so the views are set up by the time data loading
        // begins.
        createView();
        createDate();
    }

    protected void switchLanguage(String language) {
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // language must not be null; only the exact string en selects English, any other value
        // falls back to simplified Chinese, and the choice is saved under the key language.
        if (language.equals("en")) {
            config.locale = Locale.ENGLISH;
        } else {
            config.locale = Locale.SIMPLIFIED_CHINESE;
        }
        resources.updateConfiguration(config, dm);
        PreferenceUtil.commitString("language", language);
    }


    protected abstract void createView();

    /**
     * Optional hook, empty by default, called once from onCreate after createView.
     */
    protected void createDate() {

    }

    public boolean isHttp_success() {
        return http_success;
    }

    protected void showToast(String text) {
        // One Toast is created on first use and kept, so each later call updates the same Toast
        // instead of making a new one.
        if (toast == null) {
            toast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }


    /**
     * 获得标题内容
     *
     * @return
     */
    public String getTitleText() {
        return titleText;
    }

    /**
     * 标题内容
     *
     * @param titleText
     */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /**
     * Title hooks return 0 or an empty string unless a subclass overrides them.
     */
    public int getTitleLeftImg() {
        return 0;
    }

    protected int getTitleRightImg() {
        return 0;
    }

    protected String getRightText() {
        return "";
    }

    protected void getRightTextOnClick() {

    }


    /**
     * 关闭当前界面
     */
    public void killMySelf() {
        finish();
    }


    protected void newActivity(Class<?> ccc) {
        startActivity(new Intent(mContext, ccc));
    }

    protected void newActivity(Intent intent) {
        startActivity(intent);
    }
    //log 输出日志

    protected void L_e(String tag, String msg) {
        // An empty or null message is logged as a fixed placeholder line instead of being passed
        // through.
        if (!TextUtils.isEmpty(msg)) {
            Log.e(tag, msg);
        } else {
            Log.e(tag, "数据为空，可能发生错误");
        }
    }

    //log输出调试
    protected void L_d(String tag, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.d(tag, msg);
        } else {
            Log.d(tag, "数据为空，可能发生错误");
        }
    }

    //重写onResume 判断网络状况
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is refreshed on every resume, so isHttp_success reports connectivity as of the
        // last resume, not at call time.
        http_success = PublicStatics.isNetworkConnected(mActivity);
    }

    /**
     * Shows the dialog and sends params; on a reply it dismisses the dialog and, when listener is
     * not null, parses the JSON into clazz and hands it over, while a null listener drops the
     * reply. On failure it logs the error and shows a toast, and the listener is not called.
     */
    public <T> void postHttpMessage(String url, Map<String, String> params, final Class<T> clazz, final RequestCallBack<T> listener) {
        dialog.show();
        OkHttpUtils.post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("errornet", e + "");
                        dialog.dismiss();
                        showToast("网络连接出错!!");
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        dialog.dismiss();
                        if (listener != null) {
                            T t = JsonUtil.jsonToBean(json, clazz);
                            listener.requestSuccess(t);
                        }
                    }
                });
    }

    /**
     * Same POST with an empty parameter map.
     */
    public <T> void postHttpMessage(String url, final Class<T> clazz, final RequestCallBack<T> listener) {
        postHttpMessage(url, new HashMap<String, String>(), clazz, listener);
    }


    /*手机上传图片文件*/
    public void upLoadFilePath(String fileName, String filePath, final RequestFileCallBack listener) {
        dialog.show();
        // The file is sent under the form field mFile; the listener receives the raw response text
        // and must not be null, as it is called without a check.
        OkHttpUtils.post().addFile("mFile", fileName, new File(filePath)).url("").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("上传图片失败");
                dialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                dialog.dismiss();
                listener.requestSuccess(response);
            }
        });
    }

    public void setIsNeedRequestUser(boolean isNeedRequestUser) {
        this.isNeedRequestUser = isNeedRequestUser;
    }

    /**
     * GET counterpart of postHttpMessage, with the same dialog handling, JSON parsing into clazz
     * and null-listener check, and an error toast on failure.
     */
    public <T> void getHttpMessage(String url, final Class<T> clazz, final RequestCallBack<T> listener) {
        dialog.show();
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dialog.dismiss();
                showToast("网络连接出错");
            }

            @Override
            public void onResponse(String json, int id) {
                dialog.dismiss();
                if (listener != null) {
                    T t = JsonUtil.jsonToBean(json, clazz);
                    listener.requestSuccess(t);
                }
            }
        });
    }

}
