/*
 * Lets the user enter a company search keyword, pick a city and open SearchComResultActivity. A
 * comma-joined list of past keywords is kept under the "comhistory" preference, separate from the
 * job search "history". createView restores that list into OldDataList for SearchHisAdapter, and
 * the text watcher flips the action button between search and close labels. onViewClicked reads
 * that label to decide whether to search or finish. Each search goes through
 * executeSearch_and_NotifyDataSetChanged, which moves the keyword to the front, caps, saves and
 * redisplays the list; the delete icon clears both list and preference.
 */
package com.fenlero.tc.activity.main;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.tc.activity.job.CitySelectedActivity;
import com.fenlero.tc.adapter.SearchHisAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.zdw.ui.view.recyclerview.layoutmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SearchCompanyActivity extends BaseActivity {
    @BindView(R.id.search_com_city)
    LinearLayout searchComCity;
    @BindView(R.id.search_com_input_ed)
    EditText searchComInputEd;
    @BindView(R.id.search_com_cancle)
    TextView searchComCancle;
    @BindView(R.id.search_com_history_rv)
    RecyclerView searchComHistoryRv;
    @BindView(R.id.search_com_deletehis)
    ImageView searchComDeletehis;
    @BindView(R.id.search_com_cityname)
    TextView search_com_cityname;
    private SearchHisAdapter oldDataAdapter;
    /**
     * The adapter receives this same list object, so every later change is followed by
     * notifyDataSetChanged rather than handing over a new list.
     */
    private ArrayList<String> OldDataList = new ArrayList<String>();
    /**
     * Maximum history size. The == test below trims one entry only when the list holds exactly
     * this many.
     */
    private int countOldDataSize = 15;//限制条数

    @Override
    public int getLayoutId() {
        return R.layout.search_com_activity;
    }

    @Override
    protected void createView() {
        // An empty "comhistory" splits into [""], which is removed below so no blank entry
        // appears; "bank,hotel" gives two entries.
        List<String> skills = Arrays.asList(PreferenceUtils.getString(this, "comhistory", "").split(","));
        // Arrays.asList returns a fixed-size list, so it is copied before remove is called.
        List arrList = new ArrayList(skills);
        if (arrList.size() == 1 && arrList.get(0) != null && arrList.get(0).equals("")){
            arrList.remove(0);
        }
        OldDataList.addAll(arrList);
        oldDataAdapter = new SearchHisAdapter();
        searchComHistoryRv.setLayoutManager(new FlowLayoutManager());
        searchComHistoryRv.setAdapter(oldDataAdapter);
        oldDataAdapter.setNewData(OldDataList);
        searchComInputEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The click handler matches this exact "搜索" label, so any change to the text must
                // be made in both places.
                if (s.length() > 0) {
                    searchComCancle.setText("搜索");
                } else {
                    searchComCancle.setText("取消");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.search_com_city, R.id.search_com_cancle, R.id.search_com_deletehis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_com_city:
                Intent intent = new Intent(this, CitySelectedActivity.class);
                // Uses request code 7; the city is read back in onActivityResult.
                startActivityForResult(intent, 7);
                break;
            case R.id.search_com_cancle:
                if (searchComCancle.getText().toString().equals("搜索")) {
                    // Blank or whitespace-only input shows a toast and leaves history untouched.
                    if (searchComInputEd.getText().toString().trim().equals("")) {
                        Toast.makeText(mContext, "尚未输入内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    executeSearch_and_NotifyDataSetChanged("" + searchComInputEd.getText().toString().trim());
                    Intent intent1 = new Intent(mContext, SearchComResultActivity.class);
                    // "keywordcom" and "cityNamecom" are the keys SearchComResultActivity reads in
                    // its createView.
                    intent1.putExtra("keywordcom", "" + searchComInputEd.getText().toString().trim());
                    intent1.putExtra("cityNamecom", "" + search_com_cityname.getText().toString().trim());
                    startActivity(intent1);
                    // Emptying the input triggers the watcher, which restores the close label.
                    searchComInputEd.setText("");
                } else {
                    finish();
                }
                break;
            case R.id.search_com_deletehis:
                OldDataList.clear();
                // Clears memory and storage together, so the history stays empty after reopening.
                PreferenceUtils.setString(this, "comhistory", "");
                oldDataAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * If the keyword is already first, it returns at once. Otherwise, with exactly 15 entries the
     * last is removed, the keyword is put at index 0, and its older copy is dropped. Example:
     * [x,y,z] searching z gives [z,x,y,z], then [z,x,y]. The result is then written back as one
     * string.
     */
    private void executeSearch_and_NotifyDataSetChanged(String keyword) {
        if (OldDataList.size() > 0 && OldDataList.get(0).equals(keyword)) {
            return;
        } else if (OldDataList.size() == countOldDataSize && OldDataList.size() > 0) {//若现有数据达到15条则移除最后一条

            OldDataList.remove(OldDataList.size() - 1);
        }

        OldDataList.add(0, keyword);
        removeDuplicateWithOrder(OldDataList);
        PreferenceUtils.setString(SearchCompanyActivity.this, "comhistory", "");
        String history = "";
        // Builds the stored string with no leading comma, e.g. [z,x,y] becomes "z,x,y". A keyword
        // containing a comma would reload as several entries.
        for (int i = 0; i < OldDataList.size(); i++) {
            if (history == "") {
                history = OldDataList.get(i);
            } else {
                history = history + "," + OldDataList.get(i);
            }
        }
        PreferenceUtils.setString(SearchCompanyActivity.this, "comhistory", history);
        oldDataAdapter.notifyDataSetChanged();
    }


    /**
     * HashSet.add returns false for elements already seen, so only first occurrences survive, in
     * their original order. The list is refilled in place rather than replaced, keeping the
     * adapter's reference valid.
     */
    public static void removeDuplicateWithOrder(List list) {
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.add(element))
                newList.add(element);
        }
        list.clear();
        list.addAll(newList);
        System.out.println(" remove duplicate " + list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to result code 7 with non-null data. A missing "cityResume" extra is shown as
        // "null" because of the "" + prefix.
        if (resultCode == 7 && data != null) {
            search_com_cityname.setText("" + data.getStringExtra("cityResume"));
        }
    }
}
