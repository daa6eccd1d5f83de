/*
 * Lets the user enter a job search keyword, pick a city and open SearchResultActivity, while
 * keeping a comma-joined list of past keywords under the "history" preference. createView loads
 * that list into OldDataList and shows it through SearchHisAdapter. The text watcher switches the
 * action button's label, and onViewClicked branches on that label to either search or close the
 * screen. Each search goes through executeSearch_and_NotifyDataSetChanged, which reorders, trims,
 * saves and redisplays OldDataList. The delete icon empties both the list and the preference.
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

public class SearchActivity extends BaseActivity {

    @BindView(R.id.search_city)
    LinearLayout searchCity;
    @BindView(R.id.search_input_ed)
    EditText searchInputEd;
    @BindView(R.id.search_cancle)
    TextView searchCancle;
    @BindView(R.id.search_history_rv)
    RecyclerView searchHistoryRv;
    @BindView(R.id.search_deletehis)
    ImageView searchDeletehis;
    @BindView(R.id.search_cityname)
    TextView searchCityname;
    private SearchHisAdapter oldDataAdapter;
    /**
     * The adapter is handed this same list object in createView, and later edits to it are
     * announced only through notifyDataSetChanged.
     */
    private ArrayList<String> OldDataList = new ArrayList<String>();
    /**
     * History cap. It is compared with == in executeSearch_and_NotifyDataSetChanged, so one entry
     * is dropped only when the list is exactly this size.
     */
    private int countOldDataSize = 15;//限制条数
    @Override
    public int getLayoutId() {
        return R.layout.search_activity;
    }

    @Override
    protected void createView() {
        // An empty preference splits into one empty string (e.g. "" gives [""]), which the check
        // below drops so the history starts empty; a stored "java,sales" gives two entries.
        List<String> skills = Arrays.asList(PreferenceUtils.getString(this, "history", "").split(","));
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and remove on
        // it would throw.
        List arrList = new ArrayList(skills);
        if (arrList.size() == 1 && arrList.get(0) != null && arrList.get(0).equals("")) {
            arrList.remove(0);
        }
        OldDataList.addAll(arrList);
        oldDataAdapter = new SearchHisAdapter();
        searchHistoryRv.setLayoutManager(new FlowLayoutManager());
        searchHistoryRv.setAdapter(oldDataAdapter);
        oldDataAdapter.setNewData(OldDataList);
        searchInputEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label doubles as state: onViewClicked compares it with the same "搜索" text,
                // so both places must change together.
                if (s.length() > 0) {
                    searchCancle.setText("搜索");
                } else {
                    searchCancle.setText("取消");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.search_city, R.id.search_cancle, R.id.search_deletehis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_city:
                Intent intent = new Intent(this, CitySelectedActivity.class);
                // Request code 7; onActivityResult below shows the chosen city when the result
                // code is 7.
                startActivityForResult(intent, 7);
                break;
            case R.id.search_cancle:

                if (searchCancle.getText().toString().equals("搜索")) {
                    // Whitespace-only input is refused with a toast and is not recorded.
                    if (searchInputEd.getText().toString().trim().equals("")) {
                        Toast.makeText(mContext, "尚未输入内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // History is saved before the result screen opens, using the trimmed keyword;
                    // "cityName" and "keyword" are the extra keys passed on.
                    executeSearch_and_NotifyDataSetChanged("" + searchInputEd.getText().toString().trim());
                    Intent intent1 = new Intent(mContext, SearchResultActivity.class);
                    intent1.putExtra("cityName", "" + searchCityname.getText().toString().trim());
                    intent1.putExtra("keyword", "" + searchInputEd.getText().toString().trim());
                    startActivity(intent1);
                    // Clearing the field fires the watcher, which turns the button back to the
                    // close label.
                    searchInputEd.setText("");

                } else {
                    finish();
                }


                break;
            case R.id.search_deletehis:
                OldDataList.clear();
                // Both the in-memory list and the stored string are emptied, so the next
                // createView also starts with no history.
                PreferenceUtils.setString(this, "history", "");
                oldDataAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Moves keyword to the front of the history and persists it. If it is already first, nothing
     * changes. Otherwise, at exactly 15 entries the last one is dropped, the keyword is inserted
     * at index 0, and any later copy is removed. Example: [a,b,c] with b becomes [b,a,b,c], then
     * [b,a,c].
     */
    private void executeSearch_and_NotifyDataSetChanged(String keyword) {
        if (OldDataList.size() > 0 && OldDataList.get(0).equals(keyword)) {
            return;
        } else if (OldDataList.size() == countOldDataSize && OldDataList.size() > 0) {//若现有数据达到15条则移除最后一条

            OldDataList.remove(OldDataList.size() - 1);
        }

        OldDataList.add(0, keyword);
        removeDuplicateWithOrder(OldDataList);
        PreferenceUtils.setString(SearchActivity.this, "history", "");
        String history = "";
        // Joins the entries with commas, e.g. [b,a,c] gives "b,a,c". A keyword that itself
        // contains a comma is read back by createView as separate entries.
        for (int i = 0; i < OldDataList.size(); i++) {
            if (history == "") {
                history = OldDataList.get(i);
            } else {
                history = history + "," + OldDataList.get(i);
            }
        }
        PreferenceUtils.setString(SearchActivity.this, "history", history);
        oldDataAdapter.notifyDataSetChanged();
    }


    /**
     * Keeps the first occurrence of each element in its original order by testing HashSet.add. It
     * then refills the same list object, so holders of that list, such as the adapter, see the
     * result.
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
        // Needs result code 7 and a non-null intent. The "cityResume" extra becomes the city
        // label, and the "" + prefix turns a missing extra into the text "null".
        if (resultCode == 7 && data != null) {
            searchCityname.setText("" + data.getStringExtra("cityResume"));
        }
    }
}
