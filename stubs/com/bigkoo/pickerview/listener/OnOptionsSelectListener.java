// Stand-in for the PickerView library (com.bigkoo.pickerview); only the members this app calls exist.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the indexes the user confirmed in each column of an OptionsPickerView (0 for a column the
 * picker doesn't have); v is the confirm button.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
