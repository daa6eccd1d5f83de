package com.fenlero.zdw.ui.view.chatlist;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.fenlero.zdw.ui.view.chatlist.presenter.ChatRowPresenter;

//Extend this interface to implement a custom chat row provider.
public interface CustomChatRowProviderInterface {

    /**
     * How many distinct values getCustomChatRowType can return.
     */
    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    /**
     * Builds the row presenter for this message at the given adapter position.
     */
    ChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);

}
