/*
 * Lets the user pick filter conditions for candidates (experience, education, availability state
 * and salary), shown as four three-column grids, and returns the picks to the caller. Experience
 * and education options are fetched from the network on the io scheduler and filled in later on
 * the main thread, while salary and state options are built locally and filled at once. Any
 * selections passed in under DATA are restored into each adapter before its data is set.
 * Submitting packs the current selections of all four adapters into a new model returned under the
 * same DATA key.
 */
package com.fenlero.zdw.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.zdw.model.net.response.Require;
import com.fenlero.zdw.model.ui.EmployeeRequireModel;
import com.fenlero.zdw.model.ui.SalaryRequire;
import com.fenlero.zdw.model.ui.StateRequire;
import com.fenlero.zdw.presenter.JobRequirePresenter;
import com.fenlero.zdw.ui.view.recyclerview.adapter.EmployeeRequireAdapter;
import com.fenlero.zdw.ui.view.recyclerview.adapter.EmployeeRequireSalaryAdapter;
import com.caltavik.basic.base.BaseActivity;
import com.caltavik.basic.persenter.ObserverOnNext;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 筛选功能的具体条件
 */
public class EmployeeRequireActivity extends BaseActivity {

    /**
     * Intent extra key used in both directions: the incoming EmployeeRequireModel to preselect
     * from, and the outgoing model put in the result intent.
     */
    public static final String DATA = "data";
    @BindView(R.id.rv_experience)
    RecyclerView mRvExperience;
    @BindView(R.id.rv_education)
    RecyclerView mRvEducation;
    @BindView(R.id.rv_state)
    RecyclerView mRvState;
    @BindView(R.id.rv_salary)
    RecyclerView mRvSalary;
    private EmployeeRequireAdapter mExperienceAdapter;
    private EmployeeRequireAdapter mEducationAdapter;
    private EmployeeRequireAdapter mStateAdapter;
    private EmployeeRequireSalaryAdapter mSalaryAdapter;
    /**
     * Selections passed in by the caller; null when the intent has no DATA extra, and then every
     * list starts with no preset selection.
     */
    private EmployeeRequireModel mModel;

    @Override
    public int setLayoutId() {
        return R.layout.activity_employee_require;
    }

    @Override
    public void initData() {
        // Binding must come before the RecyclerView fields are used below; until then they are
        // null.
        ButterKnife.bind(this);

        mRvExperience.setLayoutManager(new GridLayoutManager(this, 3));
        mExperienceAdapter = new EmployeeRequireAdapter();
        mRvExperience.setAdapter(mExperienceAdapter);

        mRvEducation.setLayoutManager(new GridLayoutManager(this, 3));
        mEducationAdapter = new EmployeeRequireAdapter();
        mRvEducation.setAdapter(mEducationAdapter);

        mRvState.setLayoutManager(new GridLayoutManager(this, 3));
        mStateAdapter = new EmployeeRequireAdapter();
        mRvState.setAdapter(mStateAdapter);

        mRvSalary.setLayoutManager(new GridLayoutManager(this, 3));
        mSalaryAdapter = new EmployeeRequireSalaryAdapter();
        mRvSalary.setAdapter(mSalaryAdapter);

        mModel = (EmployeeRequireModel) getIntent().getSerializableExtra(DATA);

        // The two network-backed lists arrive asynchronously, so the salary and state grids may be
        // filled before experience and education.
        requestRequires();
        setSalaryRvList();
        setStateRvList();
    }

    /**
     * Fetches every requirement option, splits it by enid into experience and education lists, and
     * hands both to the main thread as one two-element array.
     */
    private void requestRequires() {
        Observable.create(new ObservableOnSubscribe<List<Require>[]>() {
            @Override
            public void subscribe(ObservableEmitter<List<Require>[]> emitter) throws Exception {
                JobRequirePresenter presenter = new JobRequirePresenter();
                // This request blocks, which is acceptable only because subscribe runs on the io
                // scheduler set below.
                List<Require> requires = presenter.requestJobRequire();
                List<Require> experienceRequires = new ArrayList<>();
                List<Require> educationRequires = new ArrayList<>();

                // Sorting by enid: "4" goes to experience, "3" goes to education, and any other
                // code is dropped.
                for (Require require : requires) {
                    switch (require.getEnid()) {
                        case "4":
                            experienceRequires.add(require);
                            break;
                        case "3":
                            educationRequires.add(require);
                            break;
                        default:
                    }
                }

                // Index 0 is experience and index 1 is education; onNext reads them back in that
                // order, so both sides must change together.
                List<Require>[] requireArray = new List[]{experienceRequires, educationRequires};
                emitter.onNext(requireArray);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<List<Require>[]>() {
                    @Override
                    public void onNext(List<Require>[] requireArray) {
                        setExperienceRvList(requireArray[0]);
                        setEducationRvList(requireArray[1]);
                    }
                });
    }

    /**
     * Inserts a "全部" entry with only its name set at position 0, restores the caller's experience
     * selections, then shows the list; the passed list itself is modified.
     */
    private void setExperienceRvList(List<Require> requires) {
        Require all = new Require();
        all.setTypename("全部");
        requires.add(0, all);

        // Selections are handed over before setNewData, so they are already in the adapter when
        // the new data arrives.
        if (mModel != null && mModel.getExperienceRequires() != null) {
            mExperienceAdapter.setRequiresSelects(mModel.getExperienceRequires());
        }

        mExperienceAdapter.setNewData(requires);
    }

    /**
     * Same steps as the experience list, applied to education with its own saved selections.
     */
    private void setEducationRvList(List<Require> requires) {
        Require all = new Require();
        all.setTypename("全部");
        requires.add(0, all);

        if (mModel != null && mModel.getEducationRequires() != null) {
            mEducationAdapter.setRequiresSelects(mModel.getEducationRequires());
        }

        mEducationAdapter.setNewData(requires);
    }

    /**
     * Builds the fixed salary brackets, in thousands: a "全部" entry with both bounds -1, then the
     * six ranges in map order.
     */
    private void setSalaryRvList() {
        // -1 marks an open bound
        LinkedHashMap<String, int[]> map = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so the grid shows the brackets lowest first; a
        // plain HashMap would not keep this order.
        map.put("3K以下", new int[]{-1, 3});
        map.put("3-5K", new int[]{3, 5});
        map.put("5-10K", new int[]{5, 10});
        map.put("10-20K", new int[]{10, 20});
        map.put("20-50K", new int[]{20, 50});
        map.put("50K以上", new int[]{50, -1});

        List<SalaryRequire> salaryRequires = new ArrayList<>();
        SalaryRequire all = new SalaryRequire();
        all.setTypename("全部");
        all.setMaxSalary(-1);
        all.setMinSalary(-1);
        salaryRequires.add(all);

        Set<Map.Entry<String, int[]>> set = map.entrySet();
        Iterator<Map.Entry<String, int[]>> iterator = set.iterator();
        while (iterator.hasNext()) {
            SalaryRequire salaryRequire = new SalaryRequire();
            Map.Entry<String, int[]> entry = iterator.next();
            salaryRequire.setTypename(entry.getKey());
            // Value index 0 is the minimum and index 1 the maximum: "5-10K" becomes min 5, max 10,
            // and "50K以上" becomes min 50 with max -1.
            salaryRequire.setMinSalary(entry.getValue()[0]);
            salaryRequire.setMaxSalary(entry.getValue()[1]);
            salaryRequires.add(salaryRequire);
        }

        // Salary keeps a single selected bracket, while the other three grids keep lists of
        // selections.
        if (mModel != null && mModel.getSalaryRequire() != null) {
            mSalaryAdapter.setSelectSalaryRequire(mModel.getSalaryRequire());
        }

        mSalaryAdapter.setNewData(salaryRequires);
    }

    /**
     * Builds the four fixed availability states, numbered 0 to 3 in insertion order, after a
     * leading "全部" entry.
     */
    private void setStateRvList() {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        map.put("离职-随时到岗", 0);
        map.put("在职-月内到岗", 1);
        map.put("在职-考虑机会", 2);
        map.put("在职-暂不考虑", 3);

        List<Require> stateRequires = new ArrayList<>();
        StateRequire all = new StateRequire();
        all.setTypename("全部");
        // The "全部" entry is marked by id "-1" and gets no state; each other entry gets a state
        // number and no id.
        all.setId("-1");
        stateRequires.add(all);

        Set<Map.Entry<String, Integer>> set = map.entrySet();
        Iterator<Map.Entry<String, Integer>> iterator = set.iterator();
        while (iterator.hasNext()) {
            StateRequire stateRequire = new StateRequire();
            Map.Entry<String, Integer> entry = iterator.next();
            stateRequire.setState(entry.getValue());
            stateRequire.setTypename(entry.getKey());
            stateRequires.add(stateRequire);
        }

        // Restores the caller's state selections before the list is set, as for the other grids.
        if (mModel != null && mModel.getStateRequires() != null) {
            mStateAdapter.setRequiresSelects(mModel.getStateRequires());
        }

        mStateAdapter.setNewData(stateRequires);
    }

    /**
     * Only btn_submit acts here: it copies the current selections of all four adapters into a
     * fresh model, returns it under DATA with result code 1, and closes the page.
     */
    @OnClick({2131296451, R.id.btn_submit, 2131296862})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                Intent intent = new Intent();
                EmployeeRequireModel dataModel = new EmployeeRequireModel();
                dataModel.setEducationRequires(mEducationAdapter.getRequiresSelects());
                dataModel.setExperienceRequires(mExperienceAdapter.getRequiresSelects());
                dataModel.setSalaryRequire(mSalaryAdapter.getSelectSalaryRequire());
                // The cast through a wildcard retypes the adapter's List<Require> as
                // List<StateRequire>; no element is checked here, so a non-StateRequire element
                // would fail only when it is later read as one.
                List<StateRequire> stateRequires = (List<StateRequire>) (List<? extends Require>) mStateAdapter.getRequiresSelects();
                dataModel.setStateRequires(stateRequires);
                intent.putExtra(DATA, dataModel);
                setResult(1, intent);
                finish();
                break;
        }
    }

    /**
     * Closes without calling setResult, so the caller gets the default cancelled result and no
     * data.
     */
    @OnClick(2131296862)
    public void onViewClicked() {
        finish();
    }
}
