// Stand-in for the WheelView library (com.contrarywind); only the members this app calls exist.
package com.contrarywind.listener;

/**
 * Told the index of the item the user picked on a WheelView.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
