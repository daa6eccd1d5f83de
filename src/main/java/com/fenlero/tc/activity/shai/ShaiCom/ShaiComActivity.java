/*
 * Shows a filter screen with three three-column grids of options, fills them from one request to
 * the dictionary endpoint, and returns the chosen options to the calling screen. createView reads
 * any earlier selections from the intent extra under DATA, attaches an empty adapter to each grid,
 * then starts initData. The response callback splits the returned entries by enid into three lists
 * and gives each to its set…RvList method, which puts an "全部" entry first and restores the earlier
 * selection. On submit the current selections of all three adapters are packed into a new
 * TcEmployeeRequireModel and returned with result code 89.
 */
package com.fenlero.tc.activity.shai.ShaiCom;

import com.fenlero.tc.base.Content;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.tc.activity.shai.TcEmployeeRequireAdapter;
import com.fenlero.tc.activity.shai.TcEmployeeRequireModel;
import com.fenlero.tc.activity.shai.TcRequire;
import com.fenlero.tc.activity.shai.TcRequireModel;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.utils.JsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShaiComActivity  extends BaseActivity {
    /**
     * Intent extra key for both directions: the caller's earlier selections arrive under it, and
     * the submitted selections are returned under it.
     */
    public static final String DATA = "data";
    @BindView(R.id.shaicom_iv_close)
    ImageView shaicomIvClose;

    @BindView(R.id.shaicom_hangye)
    RecyclerView shaicomHangye;
    @BindView(R.id.shaicom_guimo)
    RecyclerView shaicomGuimo;
    @BindView(R.id.shaicom_rongzi)
    RecyclerView shaicomRongzi;
    /**
     * 行业 Adapter
     */
    private TcEmployeeRequireAdapter mHangyeAdapter;
    /**
     * 规模 Adapter
     */
    private TcEmployeeRequireAdapter mGuimoAdapter;
    /**
     * 融资 Adapter
     */
    private TcEmployeeRequireAdapter mRongziAdapter;
    /**
     * Earlier selections from the caller, or null when the intent carried no extra under DATA; the
     * set…RvList methods then restore nothing.
     */
    private TcEmployeeRequireModel mModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shaicom;
    }
    @BindView(R.id.shaicom_btn_back)
    Button shaicomBtnBack;
    @BindView(R.id.shaicom_btn_submit)
    Button shaicomBtnSubmit;
    // 初始化控件
    @Override
    protected void createView() {
        // getSerializableExtra returns null when the caller put no extra under DATA, so mModel may
        // be null from here on.
        mModel = (TcEmployeeRequireModel) getIntent().getSerializableExtra(DATA);
        // 初始化控件绑定初始值，
        shaicomHangye.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapters must exist before initData runs, because the response callback fills them
        // with setNewData.
        mHangyeAdapter = new TcEmployeeRequireAdapter();
        shaicomHangye.setAdapter(mHangyeAdapter);

        shaicomGuimo.setLayoutManager(new GridLayoutManager(this, 3));
        mGuimoAdapter = new TcEmployeeRequireAdapter();
        shaicomGuimo.setAdapter(mGuimoAdapter);

        shaicomRongzi.setLayoutManager(new GridLayoutManager(this, 3));
        mRongziAdapter = new TcEmployeeRequireAdapter();
        shaicomRongzi.setAdapter(mRongziAdapter);
        // Called last, so the callback always finds all three adapters attached to their grids.
        initData();
    }
    private void initData() {
        // One POST with no parameters fetches every dictionary entry at once; the grouping into
        // the three grids is done locally in onResponse.
        OkHttpUtils
                .post()
                .url(Content.BASEURL + "flbzpbase/api/dic/getdictype")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("errornet", "" + e);
                        // dialog is inherited from BaseActivity and is dismissed on the error path
                        // as well as the success path.
                        dialog.dismiss();
                        Toast.makeText(ShaiComActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dialog.dismiss();
                        TcRequireModel tcRequireModel = JsonUtil.jsonToBean(response, TcRequireModel.class);
                        // A null model means the response could not be parsed, so the generic
                        // network message is shown; a parsed model without data shows its own msg
                        // instead. Either way the grids stay empty.
                        if (tcRequireModel == null || tcRequireModel.getData() == null) {
                            Toast.makeText(ShaiComActivity.this, tcRequireModel == null ? "网络连接出错" : "" + tcRequireModel.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        List<TcRequire> data = tcRequireModel.getData();
                        List<TcRequire> dataZQ = new ArrayList<>();
                        // Keeps only entries whose enid matches one of five TcRequire constants,
                        // in response order; every other entry is dropped here.
                        for (TcRequire requires :data){
                            if (TcRequire.ENDID_EDUCATION.equals(requires.getEnid()) || TcRequire.ENDID_EXPERIENCE.equals(requires.getEnid())
                                    || TcRequire.ENDID_HANGYE.equals(requires.getEnid()) || TcRequire.ENDID_GUIMO.equals(requires.getEnid())
                                    || TcRequire.ENDID_RONGZI.equals(requires.getEnid())
                                    ){
                                dataZQ.add(requires);
                            }
                        }
                        //分类集合
                        List<List<TcRequire>> mType = new ArrayList<>();
                        // 专门用来装分类名字的集合
                        List<String> mTypeName = new ArrayList<>();
                        List<TcRequire> hangye = new ArrayList<>();
                        List<TcRequire> guimo = new ArrayList<>();
                        List<TcRequire> rongzi = new ArrayList<>();
                        // Only the hangye, guimo and rongzi enids are sorted into lists, so
                        // entries kept above for education or experience reach no grid. Each list
                        // keeps the response order of its entries.
                        for (TcRequire require:dataZQ){
                            if (TcRequire.ENDID_HANGYE.equals(require.getEnid())) {
                                hangye.add(require);
                            }
                            if (TcRequire.ENDID_GUIMO.equals(require.getEnid())) {
                                guimo.add(require);
                            }
                            if (TcRequire.ENDID_RONGZI.equals(require.getEnid())) {
                                rongzi.add(require);
                            }
                        }
                        // The insertion order fixes the indexes read below: 0 is hangye, 1 is
                        // guimo, 2 is rongzi.
                        mType.add(hangye);
                        mType.add(guimo);
                        mType.add(rongzi);
                        //设置每个页面的list
                        setHangyeRvList(mType.get(0));
                        setGuimoRvList(mType.get(1));
                        setRongziRvList(mType.get(2));
                    }
                });
    }


    // 设置行业
    private void setHangyeRvList(List<TcRequire> data) {
        // A placeholder with only typename set, inserted at index 0 of the passed list itself, so
        // it is always the first cell. Example: a response with two hangye entries yields three
        // cells: "全部" and then the two entries in response order.
        TcRequire requireAll = new TcRequire();
        requireAll.setTypename("全部");
        data.add(0,requireAll);
        // Earlier selections are handed to the adapter before setNewData, so they are already set
        // when the list is replaced.
        if (mModel != null && mModel.getmHangyeRequires() != null) {
            mHangyeAdapter.setRequiresSelects(mModel.getmHangyeRequires());
        }
        mHangyeAdapter.setNewData(data);
    }

    // 设置规模
    private void setGuimoRvList(List<TcRequire> data) {
        // Same steps as setHangyeRvList, applied to the guimo list, adapter and saved selections.
        TcRequire requireAll = new TcRequire();
        requireAll.setTypename("全部");
        data.add(0,requireAll);
        if (mModel != null && mModel.getmGuimoRequires() != null) {
            mGuimoAdapter.setRequiresSelects(mModel.getmGuimoRequires());
        }
        mGuimoAdapter.setNewData(data);
    }

    // 设置融资
    private void setRongziRvList(List<TcRequire> data) {
        // Same steps as setHangyeRvList, applied to the rongzi list, adapter and saved selections.
        TcRequire requireAll = new TcRequire();
        requireAll.setTypename("全部");
        data.add(0,requireAll);
        if (mModel != null && mModel.getmRongziRequires() != null) {
            mRongziAdapter.setRequiresSelects(mModel.getmRongziRequires());
        }
        mRongziAdapter.setNewData(data);
    }

    // 点击事件完成
    @OnClick({R.id.shaicom_iv_close, R.id.shaicom_btn_back, R.id.shaicom_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shaicom_btn_back:
                // Finishes without setResult, so unless a result was set earlier the caller
                // receives the default canceled result and no extra.
                finish();
                break;
            case R.id.shaicom_btn_submit:
                Intent intent = new Intent();
                // A fresh model rather than mModel, so the returned extra holds exactly the three
                // current selections.
                TcEmployeeRequireModel model = new TcEmployeeRequireModel();
                model.setmHangyeRequires(mHangyeAdapter.getRequiresSelects());
                model.setmGuimoRequires(mGuimoAdapter.getRequiresSelects());
                model.setmRongziRequires(mRongziAdapter.getRequiresSelects());
                intent.putExtra(DATA, model);
                // The caller must check for result code 89 to read the model under DATA.
                setResult(89, intent);
                finish();
                break;
            case R.id.shaicom_iv_close:
                // The close icon also leaves without a result; falling into default only breaks
                // out of the switch.
                finish();
            default:
                break;
        }
    }
}
