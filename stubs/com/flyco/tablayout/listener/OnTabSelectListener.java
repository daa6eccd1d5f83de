// Stand-in for FlycoTabLayout (com.flyco.tablayout): only the members this app calls exist.
package com.flyco.tablayout.listener;

/**
 * The tab listener FirstFragment gives to the app's CustomSlidingTablayout. It is the app's own
 * com.fenlero.tc.ui.view.tablayout.OnTabSelectListener (onTabSelect(int), onTabReselect(int))
 * under the library's name, so either name can be passed to the tab layout.
 */
public interface OnTabSelectListener extends com.fenlero.tc.ui.view.tablayout.OnTabSelectListener {
}
