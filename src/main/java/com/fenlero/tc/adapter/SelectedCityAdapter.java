/*
 * ListView BaseAdapter for a list of cities grouped by initial. getView inflates an
 * adapter_cityselected row or reuses an old one, keeps its child views in a ViewHolder stored as
 * the view's tag, and shows the letter header only on the first row of each initial. A tap on a
 * row passes the city's dataname to the ButtonInterface registered through buttonSetOnclick.
 */
package com.fenlero.tc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlero.tc.R;
import com.fenlero.tc.bean.City;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选中界面的ListView的适配器
 */
public class SelectedCityAdapter extends BaseAdapter {

    private Context context;
    private List<City.ListBean> list = new ArrayList();
    private ButtonInterface buttonInterface;

    /**
     * After this the adapter holds the caller's list itself, not a copy, so later changes to that
     * list show up once notifyDataSetChanged is called.
     */
    public SelectedCityAdapter(Context context, List<City.ListBean> list) {
        this.context = context;
        this.list.clear();
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = View.inflate(context, R.layout.adapter_cityselected, null);
        }
        final ViewHolder holder = ViewHolder.getHolder(convertView);
        final City.ListBean car = list.get(position);
        holder.carselectedname.setText(car.getDataname());
        // 获取汉字的首字母
        String currentWord = "" + car.getInitial().charAt(0);
        // The header rule expects the list to be sorted by initial, with every initial non-empty
        // so that charAt(0) can be read. Row 0 always shows its letter; for initials A, A, B,
        // headers appear on rows 0 and 2.
        if (position > 0) {
            // 获取前一个汉字的首字母
            String lastWord = "" + list.get(position - 1).getInitial().charAt(0);
            // Visibility is set in both branches because a reused view may still carry the header
            // state of the row it showed before.
            if (currentWord.equals(lastWord)) {
                holder.first_word.setVisibility(View.GONE);
            }else{
                holder.first_word.setVisibility(View.VISIBLE);
                holder.first_word.setText(currentWord);
            }
        }else{
            holder.first_word.setVisibility(View.VISIBLE);
            holder.first_word.setText(currentWord);
        }
        // The listener is replaced on every bind, so a reused view always reports its current
        // city. buttonInterface is read at click time, so it may be registered after the list is
        // shown.
        holder.carselectedll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(buttonInterface !=null){
                    buttonInterface.onclick(v,car.getDataname());
                }
            }
        });
        return convertView;
    }

    static class ViewHolder{
        TextView first_word;
        TextView carselectedname;
        LinearLayout carselectedll;
        public ViewHolder(View convertView){
            carselectedname = (TextView) convertView.findViewById(R.id.city_carselected_name);
            first_word = (TextView)convertView.findViewById(R.id.city_fist_letter);
            carselectedll = (LinearLayout)convertView.findViewById(R.id.city_carselected_ll);
        }

        /**
         * Takes the ViewHolder from the view's tag, or creates and stores one, so findViewById
         * runs only once for each inflated view.
         */
        public static ViewHolder getHolder(View convertView){
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if(holder == null){
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            return holder;
        }
    }
    public void buttonSetOnclick(ButtonInterface buttonInterface){
        this.buttonInterface = buttonInterface;
    }

    public interface ButtonInterface{
        public void onclick(View view, String carselectedname);
    }

}
