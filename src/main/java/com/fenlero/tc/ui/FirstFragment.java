/*
 * Loads a list of worktype and city pairs for the qzuserid kept in preferences and shows one
 * ViewPager tab per pair, with the current tab's city in a label above. Sort clicks, a picked city
 * and a filter result from ShaiActivity are relayed as broadcasts with action newest, each
 * carrying the current tab index so the pages can react. The lists list and city are kept parallel
 * by index, and every change to them ends in initView rebuilding the adapter. initData registers
 * the changeTab receiver that onDestroy unregisters, and initView runs only after the request
 * succeeds.
 */
package com.fenlero.tc.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fenlero.tc.R;
import com.fenlero.tc.activity.job.CitySelectedActivity;
import com.fenlero.tc.activity.main.SearchActivity;
import com.fenlero.tc.activity.shai.ShaiActivity;
import com.fenlero.tc.activity.shai.TcEmployeeRequireModel;
import com.fenlero.tc.activity.shai.TcRequire;
import com.fenlero.tc.activity.shai.TcSalaryRequire;
import com.fenlero.tc.adapter.viewpager.FirstPageAdapter;
import com.fenlero.tc.base.BaseFragment;
import com.fenlero.tc.base.Content;
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.EditIntentionBean;
import com.fenlero.tc.ui.view.tablayout.CustomSlidingTablayout;
import com.fenlero.tc.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirstFragment extends BaseFragment {
    /**
     * Action of every broadcast this fragment sends; the pages tell the requests apart by which
     * extra is present (newest, tuijian, city or shai).
     */
    public static final String action = "newest";
    @BindView(R.id.first_recommend)
    TextView firstRecommend;
    @BindView(R.id.first_newest)
    TextView firstNewest;
    @BindView(R.id.first_tab)
    CustomSlidingTablayout firstTab;
    @BindView(R.id.first_tab_viewpager)
    ViewPager firstTabViewpager;
    @BindView(R.id.first_city)
    TextView firstCity;
    @BindView(R.id.first_sift)
    TextView firstSift;
    @BindView(R.id.company_search)
    ImageView search;
    /**
     * Replaced with a new instance on every initView call, built from list and city.
     */
    private FirstPageAdapter adapter;
    private String qzuserid;
    /**
     * Tab titles; index i pairs with city entry i, so every add, set or remove below touches both
     * lists at the same index.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Starts at -1, and is -1 again when another tab shows, so the first tap on either sort button
     * there always broadcasts. Afterwards it is 1 after first_newest and 0 after first_recommend.
     */
    private int paixutype = -1;
    private int currentItem;
    private List<String> city = new ArrayList<>();
    /**
     * Last filter model returned by ShaiActivity; null until the first result, and sent back in
     * the data extra the next time the filter screen is opened.
     */
    private TcEmployeeRequireModel mEmployeeRequireModel;
    private List<String> stringExperience;
    private List<String> stringEducation;
    private List<String> stringHangye;
    private List<String> stringGuimo;
    private List<String> stringRongzi;
    /**
     * Comma-joined selections per filter group, empty until a filter result arrives; a group whose
     * list comes back null keeps its previous value.
     */
    private String eduparams = "";
    private String experienceparams = "";
    /**
     * -1 marks no salary limit and is sent as an empty string rather than as a number.
     */
    private int salaryMin = -1;
    private int salaryMax = -1;
    private String hangyeparams = "";
    private String guimoparams = "";
    private String rongziparams = "";
    /**
     * Supplies an empty argument Bundle; nothing in this fragment reads from it.
     */
    public static FirstFragment newInstance() {
        Bundle args = new Bundle();
        FirstFragment fragment = new FirstFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_first;
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy; the receiver below edits the tab lists
        // when a changeTab broadcast arrives.
        IntentFilter filter = new IntentFilter("changeTab");
        getActivity().registerReceiver(broadcastReceiver, filter);
        // If getString yields null, appending "" turns it into the text null, so the request map
        // never holds a null reference.
        qzuserid = PreferenceUtils.getString(getActivity(), "qzuserid") + "";
        setTextBold(firstRecommend,true);
        Map<String, String> map = new HashMap<>();
        map.put("qzuserid", qzuserid);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/getuserwant", map, EditIntentionBean.class, new RequestCallBack<EditIntentionBean>() {
            @Override
            public void requestSuccess(EditIntentionBean bean) {
                // Only a 00 code fills the lists: each returned item adds its worktype to list and
                // its city to city at the same index, and the tabs are built once after the loop.
                // Any other code shows the server message and builds no tabs.
                if (bean.getReturnCode().equals("00")) {
                    for (EditIntentionBean.DataBean dataBean : bean.getData()) {
                        list.add(dataBean.getWorktype());
                        city.add(dataBean.getWorkcicytname());
                    }
                    initView();
                } else {
                    Toast.makeText(getActivity(), "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initView() {
        // Example: an empty city list or a null first city shows 全部; otherwise the label shows the
        // first tab's city.
        firstCity.setText(city.isEmpty() || city.get(0) == null ? "全部" : city.get(0));
        adapter = new FirstPageAdapter(getChildFragmentManager(), list, city);
        firstTabViewpager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so their content survives
        // swiping back and forth.
        firstTabViewpager.setOffscreenPageLimit(3);
        firstTab.setViewPager(firstTabViewpager);
        firstTabViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                paixutype = -1;
                // Keeps the tab strip and the city label in step with a swipe; city.get(i) relies
                // on city being at least as long as list.
                firstTab.setCurrentTab(i);
                firstCity.setText(city.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        firstTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the pager here also fires the page listener above when the page changes,
                // which sets the same label again.
                firstTabViewpager.setCurrentItem(position);
                firstCity.setText(city.get(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick({R.id.first_newest, R.id.first_recommend, R.id.first_sift, R.id.first_city, R.id.company_search})
    public void onViewClicked(View view) {
        // Read before the switch so each branch, and any later onActivityResult, uses the tab on
        // screen at the moment of the click; a city result is therefore applied to the tab shown
        // when the picker was opened.
        currentItem = firstTabViewpager.getCurrentItem();
        switch (view.getId()) {
            case R.id.first_newest:
                // Only a change of sort broadcasts: a second tap on the already active button does
                // nothing. The extra's name (newest or tuijian) tells the pages which order to
                // use, and its value is the tab index.
                if (paixutype != 1) {
                    paixutype = 1;
                    Intent intent = new Intent(action);
                    intent.putExtra("newest", currentItem);
                    getActivity().sendBroadcast(intent);
                    setTextBold(firstNewest,true);
                    setTextBold(firstRecommend,false);
                }
                break;
            case R.id.first_recommend:
                if (paixutype != 0) {
                    paixutype = 0;
                    Intent intent = new Intent(action);
                    intent.putExtra("tuijian", currentItem);
                    getActivity().sendBroadcast(intent);
                    setTextBold(firstNewest,false);
                    setTextBold(firstRecommend,true);
                }
                break;
            case R.id.first_sift:
                Intent intent = new Intent(getActivity(), ShaiActivity.class);
                // Request code 88 pairs with the resultCode 88 check in onActivityResult.
                intent.putExtra("data", mEmployeeRequireModel);
                startActivityForResult(intent, 88);
                break;
            case R.id.first_city:
                Intent intentCity = new Intent(getActivity(), CitySelectedActivity.class);
                // As with 88, the result handler checks resultCode 7, not requestCode, so the city
                // screen must finish with result code 7.
                startActivityForResult(intentCity, 7);
                break;
            case R.id.company_search:
                Intent intentSearch = new Intent(getActivity(), SearchActivity.class);
                startActivity(intentSearch);
                break;
        }
    }
    public void setTextBold(TextView textview, boolean isBold) {
        if (textview == null) return;
        // Bolds by toggling the paint's fake-bold flag instead of changing the typeface, then
        // postInvalidate schedules a redraw, which also works off the UI thread; any exception is
        // swallowed so styling never ends the click.
        try {
            Paint tp = textview.getPaint();
            if (tp != null) {
                tp.setFakeBoldText(isBold);
            }
            textview.postInvalidate();
        } catch (Throwable t) {
            // ignore
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches test resultCode, not requestCode, so they depend on the launched screens
        // setting these codes; a null data intent is ignored.
        if (resultCode == 7) {
            if (data != null) {
                // This local city shadows the field list; the tab's entry there keeps the pick.
                String city = data.getStringExtra("cityResume");
                // The bound check keeps a stale index, for example one left after a tab was
                // deleted, from throwing; the label and the broadcast still go out with the picked
                // city.
                if (currentItem < this.city.size()) {
                    this.city.set(currentItem, city);
                }
                firstCity.setText(data.getStringExtra("cityResume") + "");
                Intent intent = new Intent(action);
                // city carries the tab index and cityinit the new city name for that tab's page.
                intent.putExtra("city", currentItem);
                intent.putExtra("cityinit", city);
                getActivity().sendBroadcast(intent);
            }
        }
        if (resultCode == 88) {
            if (data != null) {
                mEmployeeRequireModel = (TcEmployeeRequireModel) data.getSerializableExtra("data");
                // Each setter rewrites its string only when its list is non-null, so after this
                // block every value is either new or kept from the previous result.
                setEmployeeFilterExperienceRequires(mEmployeeRequireModel.getExperienceRequires());
                setEmployeeFilterEducationRequires(mEmployeeRequireModel.getEducationRequires());
                setEmployeeFilterSalaryRequires(mEmployeeRequireModel.getSalaryRequire());
                setEmployeeFilterHangyeRequires(mEmployeeRequireModel.getmHangyeRequires());
                setEmployeeFilterGuimoRequires(mEmployeeRequireModel.getmGuimoRequires());
                setEmployeeFilterRongziRequires(mEmployeeRequireModel.getmRongziRequires());
                Log.e("11eduparams------------", eduparams + "");
                Log.e("11experienceparams-----", experienceparams + "");
                Log.e("11salaryMin------------", salaryMin + "");
                Log.e("11salaryMax------------", salaryMax + "");
                Log.e("11hangyeparams---------", hangyeparams + "");
                Log.e("11guimoparams---------", guimoparams + "");
                Log.e("11rongziparams---------", rongziparams + "");
                Intent intent = new Intent(action);
                intent.putExtra("shai", 1);
                // 全部 becomes an empty string only when it is the whole value; a joined value such
                // as 全部,X is sent unchanged. Likewise salaryMin -1 is sent as an empty string and
                // 3000 as "3000".
                intent.putExtra("eduparams", eduparams.equals("全部") ? "" : eduparams);
                intent.putExtra("experienceparams", experienceparams.equals("全部") ? "" : experienceparams);
                intent.putExtra("salaryMin", salaryMin == -1 ? "" : salaryMin + "");
                intent.putExtra("salaryMax", salaryMax == -1 ? "" : salaryMax + "");
                intent.putExtra("hangyeparams", hangyeparams.equals("全部") ? "" : hangyeparams);
                intent.putExtra("guimoparams", guimoparams.equals("全部") ? "" : guimoparams);
                intent.putExtra("rongziparams", rongziparams.equals("全部") ? "" : rongziparams);
                getActivity().sendBroadcast(intent);
            }
        }
    }

    // intentionType: 0 changes a tab, 1 deletes a tab, 2 adds a tab
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing intentionType gives -1, which matches no case and is ignored.
            int intentionType = intent.getIntExtra("intentionType", -1);
            switch (intentionType) {
                case 0:
                    String changTab = intent.getStringExtra("changTab");
                    String changeCity = intent.getStringExtra("changecity");
                    int changNum = intent.getIntExtra("changNum", 0);
                    // Both lists must cover changNum; an out-of-range index is dropped so list and
                    // city never fall out of step.
                    if (changNum < 0 || changNum >= list.size() || changNum >= city.size()) {
                        break;
                    }
                    list.set(changNum, changTab);
                    city.set(changNum, changeCity);
                    // Clears the old tab and page views before initView attaches a fresh adapter
                    // built from the edited lists.
                    firstTab.removeAllViews();
                    firstTabViewpager.removeAllViews();
                    firstTabViewpager.removeAllViewsInLayout();
                    initView();
                    break;
                case 1:
                    // Example: with three tabs, deleteTabPosition 1 removes the middle name and
                    // city, leaving two tabs after the rebuild; -1 or 3 is ignored.
                    int deleteTabPosition = intent.getIntExtra("deleteTabPosition", -1);
                    if (deleteTabPosition < 0 || deleteTabPosition >= list.size() || deleteTabPosition >= city.size()) {
                        break;
                    }
                    list.remove(deleteTabPosition);
                    city.remove(deleteTabPosition);
                    firstTab.removeAllViews();
                    firstTabViewpager.removeAllViews();
                    firstTabViewpager.removeAllViewsInLayout();
                    initView();
                    break;
                case 2:
                    String addTab = intent.getStringExtra("addTabName");
                    String addcity = intent.getStringExtra("addcity");
                    // Appending needs no index check, so both lists grow by one together; null
                    // extras are added as null.
                    list.add(addTab);
                    city.add(addcity);
                    firstTab.removeAllViews();
                    firstTabViewpager.removeAllViews();
                    firstTabViewpager.removeAllViewsInLayout();
                    initView();
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in initData before the fragment is torn down.
        getActivity().unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    private void setEmployeeFilterExperienceRequires(List<TcRequire> experienceRequires) {
        // A null list leaves stringExperience and experienceparams as they were; an empty list
        // sets experienceparams to an empty string.
        if (experienceRequires != null) {
            stringExperience = new ArrayList<>();
            for (TcRequire experienceRequire : experienceRequires) {
                stringExperience.add(experienceRequire.getTypename());
            }
            experienceparams = generateStrings(stringExperience);
        }
    }

    private void setEmployeeFilterEducationRequires(List<TcRequire> educationRequires) {
        if (educationRequires != null) {
            stringEducation = new ArrayList<>();
            for (TcRequire experienceRequire : educationRequires) {
                stringEducation.add(experienceRequire.getTypename());
            }
            eduparams = generateStrings(stringEducation);
        }
    }

    private void setEmployeeFilterHangyeRequires(List<TcRequire> educationRequires) {
        if (educationRequires != null) {
            stringHangye = new ArrayList<>();
            for (TcRequire experienceRequire : educationRequires) {
                stringHangye.add(experienceRequire.getTypename());
            }
            hangyeparams = generateStrings(stringHangye);
        }
    }

    private void setEmployeeFilterGuimoRequires(List<TcRequire> educationRequires) {
        if (educationRequires != null) {
            stringGuimo = new ArrayList<>();
            for (TcRequire experienceRequire : educationRequires) {
                stringGuimo.add(experienceRequire.getTypename());
            }
            guimoparams = generateStrings(stringGuimo);
        }
    }

    private void setEmployeeFilterRongziRequires(List<TcRequire> educationRequires) {
        if (educationRequires != null) {
            stringRongzi = new ArrayList<>();
            for (TcRequire experienceRequire : educationRequires) {
                stringRongzi.add(experienceRequire.getTypename());
            }
            rongziparams = generateStrings(stringRongzi);
        }
    }

    private void setEmployeeFilterSalaryRequires(TcSalaryRequire salaryRequire) {
        if (salaryRequire != null) {
            // isNoRequire wins over any stored amounts and sets the -1 sentinel; otherwise both
            // bounds are copied without comparing them. A null salaryRequire keeps the previous
            // bounds.
            if (salaryRequire.isNoRequire()) {
                salaryMin = -1;
                salaryMax = -1;
            } else {
                salaryMin = salaryRequire.getMinSalary();
                salaryMax = salaryRequire.getMaxSalary();
            }
        }
    }

    @NonNull
    private String generateStrings(List<String> strings) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            if (i == 0) {
                stringBuilder.append(strings.get(i));
            } else {
                stringBuilder.append("," + strings.get(i));
            }
        }
        return stringBuilder.toString();
    }
}
