/*
 * Fills the bubble of an ordinary message. onSetUpView starts from EaseCommonUtils's one-line
 * digest of the message. By message type it swaps in the text body, a big expression's drawable,
 * an image thumbnail, or a video thumbnail with its duration. At most one picture source is chosen
 * and shown in iv_chat_image, either through Glide or as a resource. The text view is hidden when
 * no text remains.
 */
package com.fenlero.zdw.ui.view.chatlist.chat_row;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chatuidemo.domain.EmojiconExampleGroupData;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.fenlero.tc.R;

/**
 * An ordinary message: text, a big expression's picture, an image, a video's thumbnail, or the one-line summary
 * of a voice, location or file message.
 */
public class ChatRowMessage extends ChatRow {

    public ChatRowMessage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflateBubbleLayout();
    }

    @Override
    protected void onSetUpView() {
        ImageView imageView = (ImageView) findViewById(R.id.iv_chat_image);
        String picture = null;
        int pictureResource = 0;
        // Every type not handled in the switch keeps this digest as its only text.
        String text = EaseCommonUtils.getMessageDigest(message, context);
        switch (message.getType()) {
            case TXT:
                // A big expression whose id is not found in the example group keeps the digest as
                // text and shows no picture.
                if (message.getBooleanAttribute(EaseCommonUtils.MESSAGE_ATTR_IS_BIG_EXPRESSION, false)) {
                    EaseEmojicon emojicon = findBigExpression(message.getStringAttribute(EaseCommonUtils.MESSAGE_ATTR_EXPRESSION_ID, null));
                    if (emojicon != null) {
                        pictureResource = emojicon.getBigIcon();
                        text = null;
                    }
                } else {
                    text = ((EMTextMessageBody) message.getBody()).getMessage();
                }
                break;
            case IMAGE:
                EMImageMessageBody imageBody = (EMImageMessageBody) message.getBody();
                // The local thumbnail path is preferred; the remote thumbnail URL is used only
                // when there is no local path.
                picture = imageBody.thumbnailLocalPath() != null ? imageBody.thumbnailLocalPath() : imageBody.getThumbnailUrl();
                text = null;
                break;
            case VIDEO:
                EMVideoMessageBody videoBody = (EMVideoMessageBody) message.getBody();
                picture = videoBody.getLocalThumb();
                // The duration is appended to the digest. For example, a duration of 12 adds a
                // space, 12 and a double quote.
                text = text + " " + videoBody.getDuration() + "\"";
                break;
            default:
                break;
        }

        if (pictureResource != 0) {
            imageView.setVisibility(View.VISIBLE);
            // Any pending Glide load into this recycled view is cleared first, so it cannot
            // replace the resource set next.
            Glide.with(context).clear(imageView);
            imageView.setImageResource(pictureResource);
        } else if (picture != null) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(picture).into(imageView);
        } else {
            // Also cleared when hidden, so no request from the row's earlier message keeps loading
            // into it.
            Glide.with(context).clear(imageView);
            imageView.setVisibility(View.GONE);
        }
        contentView.setText(text);
        contentView.setVisibility(text != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Searches the example emoji group one by one by identity code; a null code or no match gives
     * null.
     */
    private static EaseEmojicon findBigExpression(String identityCode) {
        if (identityCode == null) {
            return null;
        }
        for (EaseEmojicon emojicon : EmojiconExampleGroupData.getData().getEmojiconList()) {
            if (identityCode.equals(emojicon.getIdentityCode())) {
                return emojicon;
            }
        }
        return null;
    }
}
