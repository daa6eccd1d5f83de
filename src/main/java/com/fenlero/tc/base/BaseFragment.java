/*
 * Base for the app's fragments: onCreateView inflates the subclass layout and binds its views,
 * onViewCreated runs initData once per instance, and onDestroyView releases the bindings. GET and
 * POST helpers show a loading dialog, parse the JSON reply into the requested class and pass it to
 * a callback, and show a toast if the request fails or handling the reply throws.
 */
package com.fenlero.tc.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.NetProgressDialog;
import com.fenlero.tc.utils.PublicStatics;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import okhttp3.Call;

public abstract class BaseFragment extends SupportFragment {

    Toast toast;

    private String titleText;


    /**
     * Layout resource inflated in onCreateView.
     */
    public abstract int getContentView();


    protected Context context;

    protected NetProgressDialog dialog;

    private View viewContent;
    private boolean http_success = false;
    private boolean isNeedRequestUser = false;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context and dialog are set here, so showToast and the request helpers depend on this
        // method having run.
        context = getContext();
        dialog = new NetProgressDialog(context, "加载中...");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getContentView(), container, false);

        unbinder = ButterKnife.bind(this, rootView);//绑定初始化butterknife
        return rootView;
    }

    //log 输出日志
    protected void L_e(String tag, String msg) {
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

    public boolean isHttp_success() {
        return http_success;
    }

    /**
     * Kept across view destruction, so a fragment whose view is built again does not run initData
     * a second time.
     */
    private boolean isInit;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isInit) {
            isInit = true;
            initData();
        }
    }

    /**
     * Empty hook run once from onViewCreated; subclasses override it to load data.
     */
    public void initData() {

    }


    protected void showToast(String text) {
        if (toast == null) {
            // Created with empty text and then set, so the same Toast is reused for every message.
            toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }


    protected void newActivity(Class<?> ccc) {
        startActivity(new Intent(context, ccc));
    }

    protected void newActivity(Intent intent) {
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Connectivity is sampled on each resume; isHttp_success returns that stored value.
        http_success = PublicStatics.isNetworkConnected(context);
    }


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
                // The try covers both parsing and the listener's own handling, so an exception
                // from either shows the parse-error toast.
                try {
                    if (listener != null) {
                        T t = JsonUtil.jsonToBean(json, clazz);
                        listener.requestSuccess(t);
                    }
                } catch (Exception e) {
                    showToast("数据解析错误");
                }
            }
        });
    }

    public <T> void postHttpMessage(String url, Map<String, String> params, final Class<T> clazz, final RequestCallBack<T> listener) {
        dialog.show();
        OkHttpUtils.post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dialog.dismiss();
                        showToast("网络连接出错");
                    }

                    @Override
                    public void onResponse(String json, int id) {
                        dialog.dismiss();
                        // As in getHttpMessage, an exception from parsing or from the listener
                        // ends in a toast rather than a crash.
                        try {
                            if (listener != null) {
                                T t = JsonUtil.jsonToBean(json, clazz);
                                listener.requestSuccess(t);
                            }
                        } catch (Exception e) {
                            showToast("返回数据异常");
                        }
                    }
                });
    }

    public void setIsNeedRequestUser(boolean isNeedRequestUser) {
        this.isNeedRequestUser = isNeedRequestUser;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; unbinder is set there, so this relies on
        // onCreateView having run.
        unbinder.unbind();
    }
}
