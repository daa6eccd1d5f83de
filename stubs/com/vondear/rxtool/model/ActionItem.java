// Stand-in for RxTool (com.vondear.rxtool); only the members this app calls exist.
package com.vondear.rxtool.model;

/**
 * One entry of an RxPopupSingleView.
 */
public class ActionItem {

    public String mTitle;

    public ActionItem(String title) {
        mTitle = title;
    }
}
