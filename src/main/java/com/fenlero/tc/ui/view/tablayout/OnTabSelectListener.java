/*
 * Callback contract for tab selection, with a separate hook for reselecting the current tab.
 */
package com.fenlero.tc.ui.view.tablayout;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
