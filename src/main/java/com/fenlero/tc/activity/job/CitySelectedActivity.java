/*
 * Shows a city picker: it reads a JSON array of cities from the app's assets, wraps it so Gson can
 * parse it into City, and lists the entries in a ListView. A side index bar scrolls the list to
 * the first city whose initial matches the touched letter and pops that letter up in an overlay,
 * which grows and then shrinks half a second after the last touch. When a city is tapped, the
 * adapter callback returns its text to the caller under "cityResume" with result code 7 and closes
 * the screen.
 */
package com.fenlero.tc.activity.job;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.fenlero.tc.R;
import com.fenlero.tc.adapter.SelectedCityAdapter;
import com.fenlero.tc.base.BaseActivity;
import com.fenlero.tc.bean.City;
import com.fenlero.tc.ui.view.FastIndexBar;
import com.fenlero.tc.utils.AssetsUtils;

import java.util.List;

public class CitySelectedActivity extends BaseActivity {

    @BindView(R.id.city_listview_selected)
    ListView cityListviewSelected;
    @BindView(R.id.city_quickIndexBar_selected)
    FastIndexBar cityQuickIndexBarSelected;
    @BindView(R.id.city_currentWord_selected)
    TextView cityCurrentWordSelected;
    @BindView(R.id.city_back)
    ImageView cityback;

    private RecyclerView contentView;

    private boolean isScale = false;


    private Handler handler = new Handler();
    List<City.ListBean> city;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cityselected;
    }
    @Override
    protected void createView() {

        //获取assets目录下的city3.json中的json数据
        String jsonRis = AssetsUtils.readText(this, "city3.json");
        jsonRis = jsonRis.trim();
        // Strips every space character, including spaces inside string values, not only whitespace
        // between tokens.
        jsonRis = jsonRis.replace(" ", "");
        // The asset holds a bare array, so it is wrapped as {"code":1,"list":[...]} to match City,
        // whose getList() then yields the entries.
        jsonRis = "{\"code\":1,\"list\":"+jsonRis+"}";
        Log.e("jsonRis",jsonRis);
        //使用Gson将json数据转换成javaBean
        Gson gson = new Gson();
        City cityWuliu = gson.fromJson(jsonRis, City.class);
        city = cityWuliu.getList();

        cityback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        final SelectedCityAdapter selectedCityAdapter=new SelectedCityAdapter(CitySelectedActivity.this, city);
        //设置selectedCityAdapter
        cityListviewSelected.setAdapter(selectedCityAdapter);
        cityListviewSelected.setDivider(null);
        cityQuickIndexBarSelected.setOnTouchLetterChangeListener(new FastIndexBar.OnTouchIndexChangedListner() {
            @Override
            public void onLetterChange(String s) {
                // Linear scan that selects the first city whose initial begins with the touched
                // letter; if none matches, the list stays where it is but the letter is still
                // shown.
                for (int i = 0; i < city.size(); i++) {
                    String c = city.get(i).getInitial().charAt(0) + "";
                    if (s.equals(c)) {
                        //让listview直接滚动到相应的位置
                        cityListviewSelected.setSelection(i);
                        break;
                    }
                }
                showCurrentWord(s);
            }
        });

        // The letter overlay starts scaled to zero and stays hidden until the first touch, which
        // matches isScale starting false.
        ViewHelper.setScaleX(cityCurrentWordSelected, 0);
        ViewHelper.setScaleY(cityCurrentWordSelected, 0);
        selectedCityAdapter.buttonSetOnclick(new SelectedCityAdapter.ButtonInterface() {
            @Override
            public void onclick(View view, String cityResume) {
                Intent intent=new Intent();
                intent.putExtra("cityResume", cityResume);
                setResult(7,intent);
                finish();
            }
        });

    }


    /**
     * Each call shows the letter, grows the overlay only if it is not already up, and reschedules
     * the shrink, so the overlay stays visible until 500 ms after the last letter change.
     */
    protected void showCurrentWord(String s) {
        cityCurrentWordSelected.setText(s);

        if (!isScale) {
            isScale = true;
            ViewPropertyAnimator.animate(cityCurrentWordSelected).scaleX(1f)
                    .setInterpolator(new OvershootInterpolator()).setDuration(450).start();
            ViewPropertyAnimator.animate(cityCurrentWordSelected).scaleY(1f)
                    .setInterpolator(new OvershootInterpolator()).setDuration(450).start();
        }

        // Drops the pending shrink from the previous call; without this, an earlier timer would
        // hide the overlay while the finger is still moving.
        handler.removeCallbacksAndMessages(null);
        // 设置0.5 秒之后执行
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewPropertyAnimator.animate(cityCurrentWordSelected).scaleX(0f).setDuration(450).start();
                ViewPropertyAnimator.animate(cityCurrentWordSelected).scaleY(0f).setDuration(450).start();

                // Cleared so the next letter grows the overlay again.
                isScale = false;
            }
        }, 500);
    }

}
