/*
 * Shows a filter screen with six grids of selectable options and hands the user's choices back to
 * the caller. The salary options are built locally, while the experience, education, hangye, guimo
 * and rongzi options come from one POST to the dictionary endpoint. The response is split by each
 * entry's enid into five lists, and each list gets an ALL item prepended before it goes to its
 * adapter. Any earlier choices arrive as a TcEmployeeRequireModel under DATA and are pushed into
 * the adapters before their data is set. Submit collects every adapter's current selection into a
 * new model and returns it as the activity result.
 */
package com.fenlero.tc.activity.shai;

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
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.utils.JsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ShaiActivity extends BaseActivity {

    /**
     * The same key is read for the incoming model in createView and written for the outgoing model
     * on submit, so the caller uses it both ways.
     */
    public static final String DATA = "data";
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.shai_xueli)
    RecyclerView shaiXueli;
    @BindView(R.id.shai_money)
    RecyclerView shaiMoney;
    @BindView(R.id.shai_ex)
    RecyclerView shaiEx;
    @BindView(R.id.shai_btn_back)
    Button shaiBtnBack;
    @BindView(R.id.shai_btn_submit)
    Button shaiBtnSubmit;
    @BindView(R.id.shai_hangye)
    RecyclerView shaiHangye;
    @BindView(R.id.shai_guimo)
    RecyclerView shaiGuimo;
    @BindView(R.id.shai_rongzi)
    RecyclerView shaiRongzi;
    private TcEmployeeRequireSalaryAdapter mSalaryAdapter;
    private TcEmployeeRequireAdapter mExperienceAdapter;
    private TcEmployeeRequireAdapter mEducationAdapter;
    private TcEmployeeRequireAdapter mHangyeAdapter;
    private TcEmployeeRequireAdapter mGuimoAdapter;
    private TcEmployeeRequireAdapter mRongziAdapter;
    /**
     * Holds the choices passed in by the caller. It is null when no extra was given, which is why
     * every restore step checks it before use.
     */
    private TcEmployeeRequireModel mModel;

    /**
     * Must match TcEmployeeRequireAdapter.ALL, because that adapter spots its select-all row by
     * comparing the row text with its own constant.
     */
    private static final String ALL = "全部";

    @Override
    public int getLayoutId() {
        return R.layout.activity_shai;
    }

    @Override
    protected void createView() {
        // This is read before any list is built, because every set*RvList restores selections from
        // it.
        mModel = (TcEmployeeRequireModel) getIntent().getSerializableExtra(DATA);
        // Every option grid uses three columns.
        shaiEx.setLayoutManager(new GridLayoutManager(this, 3));
        mExperienceAdapter = new TcEmployeeRequireAdapter();
        shaiEx.setAdapter(mExperienceAdapter);

        shaiXueli.setLayoutManager(new GridLayoutManager(this, 3));
        mEducationAdapter = new TcEmployeeRequireAdapter();
        shaiXueli.setAdapter(mEducationAdapter);

        shaiMoney.setLayoutManager(new GridLayoutManager(this, 3));
        mSalaryAdapter = new TcEmployeeRequireSalaryAdapter();
        shaiMoney.setAdapter(mSalaryAdapter);

        shaiHangye.setLayoutManager(new GridLayoutManager(this, 3));
        mHangyeAdapter = new TcEmployeeRequireAdapter();
        shaiHangye.setAdapter(mHangyeAdapter);

        shaiGuimo.setLayoutManager(new GridLayoutManager(this, 3));
        mGuimoAdapter = new TcEmployeeRequireAdapter();
        shaiGuimo.setAdapter(mGuimoAdapter);

        shaiRongzi.setLayoutManager(new GridLayoutManager(this, 3));
        mRongziAdapter = new TcEmployeeRequireAdapter();
        shaiRongzi.setAdapter(mRongziAdapter);

        // The adapters must exist before this call, because the network callback writes into them.
        // The salary grid fills at once, while the other five grids stay empty until the response
        // arrives.
        initData();
        setSalaryRvList();
    }


    private void initData() {

        // The request sends no parameters. The response is expected to hold dictionary entries of
        // every kind, tagged by enid.
        OkHttpUtils
                .post()
                .url(Content.BASEURL + "flbzpbase/api/dic/getdictype")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("errornet", e + "");
                        // The dialog is dismissed on both the error and the success path, so
                        // neither path leaves it showing.
                        dialog.dismiss();
                        Toast.makeText(ShaiActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dialog.dismiss();
                        TcRequireModel requireModel = JsonUtil.jsonToBean(response, TcRequireModel.class);
                        // A response that fails to parse shows the generic error text. A parsed
                        // response with no data shows the server's msg instead. Either way the
                        // grids stay empty, with no ALL row.
                        if (requireModel == null || requireModel.getData() == null) {
                            Toast.makeText(ShaiActivity.this, requireModel == null ? "网络连接出错" : "" + requireModel.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        List<TcRequire> requires = requireModel.getData();
                        List<TcRequire> requiresNeed = new ArrayList<>();
                        //获取需要的需求
                        for (TcRequire require : requires) {
                            // Each comparison calls equals on the constant, so entries with a null
                            // enid fail all five checks and are dropped. This keeps null out of
                            // the String switch below, which would otherwise throw
                            // NullPointerException.
                            if (TcRequire.ENDID_EDUCATION.equals(require.getEnid())
                                    || TcRequire.ENDID_EXPERIENCE.equals(require.getEnid())
                                    || TcRequire.ENDID_GUIMO.equals(require.getEnid())
                                    || TcRequire.ENDID_HANGYE.equals(require.getEnid())
                                    || TcRequire.ENDID_RONGZI.equals(require.getEnid())
                                    ) {
                                requiresNeed.add(require);
                            }
                        }
                        //根据需求，设置不同的显示
                        List<TcRequire> ex = new ArrayList<>();
                        List<TcRequire> ed = new ArrayList<>();
                        List<TcRequire> hangye = new ArrayList<>();
                        List<TcRequire> guimo = new ArrayList<>();
                        List<TcRequire> rongzi = new ArrayList<>();
                        for (TcRequire require : requiresNeed) {
                            // For example, an entry with enid "3" lands in ed and ends up in the
                            // education grid, while one with enid "2" goes to hangye.
                            switch (require.getEnid()){

                                case TcRequire.ENDID_EDUCATION: ed.add(require);break;
                                case TcRequire.ENDID_EXPERIENCE: ex.add(require);break;
                                case TcRequire.ENDID_HANGYE: hangye.add(require);break;
                                case TcRequire.ENDID_GUIMO: guimo.add(require);break;
                                case TcRequire.ENDID_RONGZI: rongzi.add(require);break;

                            }
                        }
                        // The array order ex, ed, hangye, guimo, rongzi must match the indexes 0
                        // to 4 used in the calls below.
                        List<TcRequire>[] rvsRequire = new List[]{ex, ed,hangye,guimo,rongzi};
                        setExperienceRvList(rvsRequire[0]);
                        setEducationRvList(rvsRequire[1]);
                        setHangyeRvList(rvsRequire[2]);
                        setGuimoRvList(rvsRequire[3]);
                        setRongziRvList(rvsRequire[4]);
                    }
                });
    }

    /**
     * Prepends an ALL row whose typename is the only field set, at index 0, because the adapter
     * treats mData.get(0) as the select-all row. The previous selections are set before setNewData
     * so the first bind already shows them. A restored ALL row matches the new one through
     * TcRequire.equals, since both have a null id and a null enid.
     */
    private void setExperienceRvList(List<TcRequire> requires) {
        TcRequire require = new TcRequire();
        require.setTypename(ALL);
        requires.add(0, require);
        if (mModel != null && mModel.getExperienceRequires() != null) {
            mExperienceAdapter.setRequiresSelects(mModel.getExperienceRequires());
        }
        mExperienceAdapter.setNewData(requires);

    }

    /**
     * Follows the same steps as setExperienceRvList, using the education selections.
     */
    private void setEducationRvList(List<TcRequire> requires) {

        TcRequire require = new TcRequire();
        require.setTypename(ALL);
        requires.add(0, require);
        if (mModel != null && mModel.getEducationRequires() != null) {
            mEducationAdapter.setRequiresSelects(mModel.getEducationRequires());
        }
        mEducationAdapter.setNewData(requires);

    }
    /**
     * Follows the same steps as setExperienceRvList, using the hangye selections.
     */
    private void setHangyeRvList(List<TcRequire> requires) {

        TcRequire require = new TcRequire();
        require.setTypename(ALL);
        requires.add(0, require);
        if (mModel != null && mModel.getmHangyeRequires() != null) {
            mHangyeAdapter.setRequiresSelects(mModel.getmHangyeRequires());
        }
        mHangyeAdapter.setNewData(requires);

    }
    /**
     * Follows the same steps as setExperienceRvList, using the guimo selections.
     */
    private void setGuimoRvList(List<TcRequire> requires) {

        TcRequire require = new TcRequire();
        require.setTypename(ALL);
        requires.add(0, require);
        if (mModel != null && mModel.getmGuimoRequires() != null) {
            mGuimoAdapter.setRequiresSelects(mModel.getmGuimoRequires());
        }
        mGuimoAdapter.setNewData(requires);

    }
    /**
     * Follows the same steps as setExperienceRvList, using the rongzi selections.
     */
    private void setRongziRvList(List<TcRequire> requires) {

        TcRequire require = new TcRequire();
        require.setTypename(ALL);
        requires.add(0, require);
        if (mModel != null && mModel.getmRongziRequires() != null) {
            mRongziAdapter.setRequiresSelects(mModel.getmRongziRequires());
        }
        mRongziAdapter.setNewData(requires);

    }

    /**
     * Builds the fixed salary options. LinkedHashMap keeps insertion order, so the grid shows the
     * bands in the order they are put here.
     */
    private void setSalaryRvList() {
        LinkedHashMap<String, int[]> ss = new LinkedHashMap<>();
        ss.put("3K以下", new int[]{0, 3});
        ss.put("3-5K", new int[]{3, 5});
        ss.put("5-10K", new int[]{5, 10});
        ss.put("10-20K", new int[]{10, 20});
        ss.put("20-50K", new int[]{20, 50});
        ss.put("50K以上", new int[]{50, 1000});

        List<TcSalaryRequire> salaryRequires = new ArrayList<>();
        // The ALL option goes first, with both bounds set to -1.
        TcSalaryRequire require = new TcSalaryRequire();
        require.setTypename(ALL);
        require.setMaxSalary(-1);
        require.setMinSalary(-1);
        salaryRequires.add(require);
        for (Map.Entry<String, int[]> stringEntry : ss.entrySet()) {
            TcSalaryRequire salaryRequire = new TcSalaryRequire();
            salaryRequire.setTypename(stringEntry.getKey());
            // Each band's array holds the min bound, then the max bound. For example, "5-10K" gets
            // minSalary 5 and maxSalary 10.
            salaryRequire.setMinSalary(stringEntry.getValue()[0]);
            salaryRequire.setMaxSalary(stringEntry.getValue()[1]);
            salaryRequires.add(salaryRequire);
        }
        // Restores the single salary choice the caller passed in, if there is one.
        if (mModel != null && mModel.getSalaryRequire() != null) {
            mSalaryAdapter.setSelectSalaryRequire(mModel.getSalaryRequire());
        }
        mSalaryAdapter.setNewData(salaryRequires);

    }

    @OnClick({R.id.iv_close, R.id.shai_btn_back, R.id.shai_btn_submit})
    public void onViewClicked(View view) {
        // Close and back both finish without calling setResult, so the caller gets no model back.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();break;
            case R.id.shai_btn_back:
                finish();break;
            case R.id.shai_btn_submit:

                Intent intent = new Intent();
                // Starts a fresh model rather than editing mModel, so only what the adapters hold
                // now is returned. Each list is a new copy taken from an adapter's set.
                TcEmployeeRequireModel model = new TcEmployeeRequireModel();
                model.setEducationRequires(mEducationAdapter.getRequiresSelects());
                model.setExperienceRequires(mExperienceAdapter.getRequiresSelects());
                model.setSalaryRequire(mSalaryAdapter.getSelectSalaryRequire());
                model.setmHangyeRequires(mHangyeAdapter.getRequiresSelects());
                model.setmGuimoRequires(mGuimoAdapter.getRequiresSelects());
                model.setmRongziRequires(mRongziAdapter.getRequiresSelects());


                intent.putExtra(DATA, model);
                // The caller receives the model under DATA together with result code 88.
                setResult(88, intent);
                finish();break;
        }
    }
}
