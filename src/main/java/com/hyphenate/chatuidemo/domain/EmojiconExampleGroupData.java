package com.hyphenate.chatuidemo.domain;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.fenlero.tc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The example group of big expressions shown as a tab of the chat's emoji menu. A big expression is sent as a
 * message of its own carrying its name and identity code.
 */
public class EmojiconExampleGroupData {
    private static final int[] ICONS = {
            R.drawable.chat_expression_happy,
            R.drawable.chat_expression_surprised,
            R.drawable.chat_expression_sad,
            R.drawable.chat_expression_angry
    };
    private static final String[] NAMES = {"[开心]", "[惊讶]", "[难过]", "[生气]"};

    private static EaseEmojiconGroupEntity data;

    public static synchronized EaseEmojiconGroupEntity getData() {
        if (data == null) {
            List<EaseEmojicon> emojicons = new ArrayList<>();
            for (int i = 0; i < ICONS.length; i++) {
                EaseEmojicon emojicon = new EaseEmojicon(ICONS[i], null, EaseEmojicon.Type.BIG_EXPRESSION);
                emojicon.setBigIcon(ICONS[i]);
                emojicon.setName(NAMES[i]);
                emojicon.setIdentityCode("em" + (1000 + i + 1));
                emojicons.add(emojicon);
            }
            data = new EaseEmojiconGroupEntity(R.drawable.chat_expression_group, emojicons, EaseEmojicon.Type.BIG_EXPRESSION);
            data.setName("示例");
        }
        return data;
    }
}
