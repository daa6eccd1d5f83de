// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMCursorResult: one page of a history fetch.
package com.hyphenate.chat;

import java.util.List;

public class EMCursorResult<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    void setData(List<T> data) {
        this.data = data;
    }
}
