/*
 * Supplies tab pages to a ViewPager, building a new fragment for each of positions 0 to 2 with a
 * title and a city packed into its arguments. Both lists passed in are read by position: list
 * gives the titles and the page count, and city gives each page's cityinit value.
 */
package com.fenlero.tc.adapter.viewpager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import com.fenlero.tc.ui.main.TestInOneFragment;
import com.fenlero.tc.ui.main.TestInThreeFragment;
import com.fenlero.tc.ui.main.TestInTwoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FirstPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Its size is the page count, and each entry serves as both the tab title and the param
     * argument.
     */
    List<String> list = new ArrayList<>();
    /**
     * Read with the same index as list, so it needs an entry for every page index that gets built.
     */
    List<String> city = new ArrayList<>();

    public FirstPageAdapter(FragmentManager fm, List<String> list, List<String> city) {
        super(fm);
        this.list = list;
        this.city = city;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    /**
     * Holds the last fragment built for each position; createFragment replaces the entry on every
     * call.
     */
    private HashMap<Integer, Fragment> mFragmentHashMap = new HashMap<>();

    private Fragment createFragment(int pos) {
        Fragment fragment = mFragmentHashMap.get(pos);
        Bundle bundle = new Bundle();
        // Only positions 0, 1 and 2 are handled; for any other position the result is whatever
        // this map held for it.
        switch (pos) {
            case 0:
                // A null title leaves param out of the arguments, while cityinit is set in every
                // case.
                if (list.get(0) != null) {
                    bundle.putString("param", list.get(0));
                }
                bundle.putString("cityinit", city.get(0));
                fragment = new TestInOneFragment();
                fragment.setArguments(bundle);
                Log.e("fragment", "fragment1");
                break;

            case 1:
                if (list.get(1) != null) {
                    bundle.putString("param", list.get(1));
                }
                bundle.putString("cityinit", city.get(1));
                fragment = new TestInTwoFragment();
                fragment.setArguments(bundle);
                Log.e("fragment", "fragment2");
                break;

            case 2:
                if (list.get(2) != null) {
                    bundle.putString("param", list.get(2));
                }
                bundle.putString("cityinit", city.get(2));
                fragment = new TestInThreeFragment();
                fragment.setArguments(bundle);
                Log.e("fragment", "fragment2");
                break;
        }

        mFragmentHashMap.put(pos, fragment);
        return fragment;
    }

    /**
     * The body is empty, so the base class's removal of the page's fragment does not happen here.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // each page is built again through getItem.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }

}
