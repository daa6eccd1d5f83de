// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMCursorResult: one page of a history fetch plus the cursor
// to pass for the next (older) page; the cursor is null when nothing older is left.
package com.hyphenate.chat;

public class EMCursorResult<T> {
    private java.util.List<T> data;
    private String cursor;

    public java.util.List<T> getData() {
        return data;
    }

    public void setData(java.util.List<T> data) {
        this.data = data;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }
}
