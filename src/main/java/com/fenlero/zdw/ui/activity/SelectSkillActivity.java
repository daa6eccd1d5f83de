/*
 * Shows the caller's skill strings as selectable tags in a flow layout and returns the chosen
 * ones. Callers build the launch intent with generateIntent, which stores the list as a String
 * array. initData turns each entry into an unselected SelectSkillAdapter item, in the same order
 * as the list. Saving sends the adapter's selected strings back under SKILLS_SELECT.
 */
package com.fenlero.zdw.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.zdw.ui.view.recyclerview.adapter.SelectSkillAdapter;
import com.fenlero.zdw.ui.view.recyclerview.layoutmanager.FlowLayoutManager;
import com.caltavik.basic.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectSkillActivity extends BaseActivity {
    /**
     * The input key is private, so generateIntent is the way to pass skills in. The public result
     * key is what callers read from the returned intent.
     */
    private final static String SKILLS = "skills";
    public static final String SKILLS_SELECT = "selectSkills";

    @BindView(R.id.rv)
    RecyclerView mRv;
    private SelectSkillAdapter mAdapter;

    /**
     * 构建intent
     */
    public static Intent generateIntent(Context context, List<String> skills) {
        Intent intent = new Intent(context, SelectSkillActivity.class);
        intent.putExtra(SKILLS, skills.toArray(new String[skills.size()]));
        return intent;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_select_skill;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        mRv.setLayoutManager(new FlowLayoutManager());
        mAdapter = new SelectSkillAdapter();
        mRv.setAdapter(mAdapter);

        String[] skills = getIntent().getStringArrayExtra(SKILLS);
        List<SelectSkillAdapter.Item> data = new ArrayList<>();
        // The array is the one written by generateIntent, and every tag starts unselected
        // regardless of any earlier choice.
        for (String skill : skills) {
            SelectSkillAdapter.Item item = new SelectSkillAdapter.Item();
            item.setContent(skill);
            item.setSelect(false);
            data.add(item);
        }
        mAdapter.setNewData(data);

    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                List<String> selectStrings = mAdapter.getSelectStrings();
                Intent intent = new Intent();
                String[] selectData = selectStrings.toArray(new String[selectStrings.size()]);
                intent.putExtra(SKILLS_SELECT, selectData);
                // The result code is 1, not RESULT_OK, so the caller must test for 1. Leaving
                // through the back button sets no result here.
                setResult(1, intent);
                finish();
                break;
        }

    }


}
