// Stand-in for the Baidu map SDK (com.baidu.mapapi); only the members this app calls exist.
package com.baidu.mapapi.map;

/**
 * Which touch gestures the map answers.
 */
public final class UiSettings {

    private boolean mScrollGesturesEnabled = true;

    UiSettings() {
    }

    /**
     * Whether dragging the map moves it.
     */
    public void setScrollGesturesEnabled(boolean enabled) {
        mScrollGesturesEnabled = enabled;
    }

    boolean isScrollGesturesEnabled() {
        return mScrollGesturesEnabled;
    }
}
