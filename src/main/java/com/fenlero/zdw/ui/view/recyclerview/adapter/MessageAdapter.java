/*
 * Lists chat conversations with one row per EMConversation. The conversation id is looked up as a
 * user to get the nickname and avatar, the last message supplies a text digest, and a badge shows
 * the unread count. Each created holder also records its adapter position on long press, so a
 * later handler can read it through getCurrentLongCLickItemPosition.
 */
package com.fenlero.zdw.ui.view.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.util.DateUtils;
import com.fenlero.tc.R;
import com.caltavik.basic.utils.GlideUtils;

import java.util.Date;

public class MessageAdapter extends BaseQuickAdapter<EMConversation, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    /**
     * Starts at -1 until the first long press, and after that it keeps the most recently pressed
     * position.
     */
    private int mCurrentLongCLickItemPosition = -1;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position is read at press time rather than bind time, so it reflects where
                // the row currently sits in the adapter.
                mCurrentLongCLickItemPosition = holder.getAdapterPosition();
                // Returning false leaves the long press unconsumed, so other handlers such as a
                // context menu still receive it.
                return false;
            }
        });
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, EMConversation item) {
        String username = item.conversationId();

        EaseUser avatarInfo = EaseUserUtils.getUserInfo(username);

        int unReadCount = item.getUnreadMsgCount();

        String timeStamp = DateUtils.getTimestampString(new Date(item.getLastMessage().getMsgTime()));

        //设置内容显示
        String messageDigest = EaseCommonUtils.getMessageDigest(item.getLastMessage(), mContext);
        if (item.getLastMessage().direct() == EMMessage.Direct.SEND && item.getLastMessage().status() == EMMessage.Status.FAIL) {
        }

        helper.setText(R.id.tv_name, avatarInfo.getNickname());
        helper.setText(R.id.tv_message, messageDigest);
        Glide.with(mContext).load(avatarInfo.getAvatar()).apply(GlideUtils.placeHolder(GlideUtils.circleCrop(), R.mipmap.head_default)).into(((ImageView) helper.getView(R.id.iv_head)));
        //  显示消息未读数
        if (unReadCount > 0) {
            helper.setVisible(R.id.tv_unread_message_number, true);
            // The count is turned into a string so setText takes the text overload rather than
            // treating the int as a resource id.
            helper.setText(R.id.tv_unread_message_number, unReadCount + "");
        } else {
            helper.setVisible(R.id.tv_unread_message_number, false);
        }
    }

    public int getCurrentLongCLickItemPosition() {
        return mCurrentLongCLickItemPosition;
    }
}
