// Stand-in for EaseUI's com.hyphenate.easeui.domain.EaseEmojicon: one emoji of the emoji menu, either a NORMAL one
// typed into the text (its emojiText) or a BIG_EXPRESSION sent as a message of its own (name + identity code).
package com.hyphenate.easeui.domain;

public class EaseEmojicon {

    public enum Type {
        NORMAL, BIG_EXPRESSION
    }

    /**
     * Picture shown in the menu (0 for none: the emojiText or name is shown instead).
     */
    private final int icon;
    /**
     * Large picture of a big expression.
     */
    private int bigIcon;
    private final String emojiText;
    private String name;
    private final Type type;
    private String identityCode;

    public EaseEmojicon(int icon, String emojiText) {
        this(icon, emojiText, Type.NORMAL);
    }

    public EaseEmojicon(int icon, String emojiText, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public int getBigIcon() {
        return bigIcon;
    }

    public void setBigIcon(int bigIcon) {
        this.bigIcon = bigIcon;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Type getType() {
        return type;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }
}
