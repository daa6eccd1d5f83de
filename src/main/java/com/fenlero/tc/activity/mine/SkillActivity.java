/*
 * Shows skills parsed from the JSON extra named skill as selectable items in a flowing
 * RecyclerView and returns the chosen ones. createView parses the JSON into a SkillByWorktype and
 * gives its data to SkillAdapter. Save reads the adapter's selection, joins the items with commas
 * and returns the result as extra skills with result code 23.
 */
package com.fenlero.tc.activity.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.tc.adapter.SkillAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.bean.SkillByWorktype;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.zdw.ui.view.recyclerview.layoutmanager.FlowLayoutManager;

import java.util.List;

public class SkillActivity extends BaseActivity {
    @BindView(R.id.addhangye_back)
    ImageView addhangyeBack;
    @BindView(R.id.skill_save)
    TextView skillSave;
    @BindView(R.id.skill_rv)
    RecyclerView skillRv;

    private SkillAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.skill_activity;
    }

    @Override
    protected void createView() {
        // Appending "" turns a missing extra into the text "null" rather than a null reference.
        String skilljson = getIntent().getStringExtra("skill") + "";
        SkillByWorktype skillByWorktype = JsonUtil.jsonToBean(skilljson, SkillByWorktype.class);

        adapter = new SkillAdapter();
        skillRv.setLayoutManager(new FlowLayoutManager());
        skillRv.setAdapter(adapter);
        // The adapter must be attached before setNewData so that the list is shown in this
        // RecyclerView.
        adapter.setNewData(skillByWorktype.getData());
    }


    @OnClick({R.id.addhangye_back, R.id.skill_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addhangye_back:
                finish();
                break;
            case R.id.skill_save: //技能保存
                List<String> selectStrings = adapter.getSelected();
                Intent intent = new Intent();
                StringBuffer stringBuffer = new StringBuffer();
                // Each trimmed item gets a trailing comma; for example ["Java ", "SQL"] builds
                // "Java,SQL,".
                for (int i = 0; i < selectStrings.size(); i++) {
                    stringBuffer.append(selectStrings.get(i).toString().trim() + ",");
                }
                // 去掉末尾的逗号，未选择时为空
                String s = stringBuffer.length() > 0 ? stringBuffer.substring(0, stringBuffer.length() - 1).toString() : "";
                // For that example the result is "Java,SQL". An empty selection returns "" with
                // the same result code.
                intent.putExtra("skills", s);
                setResult(23, intent);
                finish();
                break;
        }
    }
}
