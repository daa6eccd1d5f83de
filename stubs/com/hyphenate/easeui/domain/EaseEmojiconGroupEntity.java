// Stand-in for EaseUI's com.hyphenate.easeui.domain.EaseEmojiconGroupEntity: one tab of the emoji menu, a named group
// of emojis with the icon shown on its tab.
package com.hyphenate.easeui.domain;

import java.util.List;

public class EaseEmojiconGroupEntity {
    private final int icon;
    private final List<EaseEmojicon> emojiconList;
    private String name;
    private final EaseEmojicon.Type type;

    public EaseEmojiconGroupEntity(int icon, List<EaseEmojicon> emojiconList) {
        this(icon, emojiconList, EaseEmojicon.Type.NORMAL);
    }

    public EaseEmojiconGroupEntity(int icon, List<EaseEmojicon> emojiconList, EaseEmojicon.Type type) {
        this.icon = icon;
        this.emojiconList = emojiconList;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public List<EaseEmojicon> getEmojiconList() {
        return emojiconList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EaseEmojicon.Type getType() {
        return type;
    }
}
