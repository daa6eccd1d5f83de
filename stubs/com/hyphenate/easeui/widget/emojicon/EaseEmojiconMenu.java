// Stand-in for EaseUI's com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu: the emoji menu, built in code: the
// emojis of the selected group in a grid, and below a tab per group (plus "删除" for NORMAL groups). Without art of its
// own, its default group is a set of Unicode emoji shown and typed as text.
package com.hyphenate.easeui.widget.emojicon;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the groups in a list with one tab each. init clears them and adds the given groups, or the
 * default one. Adding a group selects group 0 when none is selected. Selecting a group rebuilds
 * that group's whole grid as rows of equal-weight cells on one scrolling page. Unlike EaseUI's
 * paged menu, there is no swiping between groups or pages; only the tabs switch them.
 */
public class EaseEmojiconMenu extends EaseEmojiconMenuBase {
    private static final int[] DEFAULT_EMOJI = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B, 0x1F60D, 0x1F60E,
            0x1F618, 0x1F61C, 0x1F622, 0x1F62D, 0x1F620, 0x1F621, 0x1F631, 0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F4AA,
            0x2764
    };

    private final List<EaseEmojiconGroupEntity> groups = new ArrayList<>();
    private LinearLayout page;
    private LinearLayout tabs;
    private TextView deleteView;
    private int selected = -1;

    public EaseEmojiconMenu(Context context) {
        super(context);
        build(context);
    }

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    private void build(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        ScrollView pageScroll = new ScrollView(context);
        page = new LinearLayout(context);
        page.setOrientation(VERTICAL);
        pageScroll.addView(page, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(pageScroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        HorizontalScrollView tabScroll = new HorizontalScrollView(context);
        tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        tabScroll.addView(tabs);
        bar.addView(tabScroll, new LayoutParams(0, dp(44), 1));
        deleteView = new TextView(context);
        deleteView.setText("删除");
        deleteView.setTextColor(Color.BLACK);
        deleteView.setGravity(Gravity.CENTER);
        deleteView.setPadding(dp(16), 0, dp(16), 0);
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteImageClicked();
                }
            }
        });
        bar.addView(deleteView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the menu's groups; null gives the default (Unicode emoji) group.
     */
    public void init(List<EaseEmojiconGroupEntity> groupEntities) {
        groups.clear();
        tabs.removeAllViews();
        selected = -1;
        if (groupEntities == null) {
            addEmojiconGroup(defaultGroup());
        } else {
            addEmojiconGroup(groupEntities);
        }
    }

    public void addEmojiconGroup(EaseEmojiconGroupEntity groupEntity) {
        groups.add(groupEntity);
        tabs.addView(createTab(groupEntity, groups.size() - 1));
        if (selected < 0) {
            selectGroup(0);
        }
    }

    public void addEmojiconGroup(List<EaseEmojiconGroupEntity> groupEntities) {
        for (EaseEmojiconGroupEntity groupEntity : groupEntities) {
            addEmojiconGroup(groupEntity);
        }
    }

    private EaseEmojiconGroupEntity defaultGroup() {
        List<EaseEmojicon> emojicons = new ArrayList<>();
        for (int codePoint : DEFAULT_EMOJI) {
            emojicons.add(new EaseEmojicon(0, new String(Character.toChars(codePoint))));
        }
        EaseEmojiconGroupEntity group = new EaseEmojiconGroupEntity(0, emojicons);
        group.setName("默认");
        return group;
    }

    private View createTab(EaseEmojiconGroupEntity groupEntity, final int index) {
        View tab;
        if (groupEntity.getIcon() != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(groupEntity.getIcon());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setPadding(dp(8), dp(6), dp(8), dp(6));
            tab = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(groupEntity.getName() != null ? groupEntity.getName() : "表情" + (index + 1));
            text.setTextColor(Color.BLACK);
            text.setGravity(Gravity.CENTER);
            text.setPadding(dp(12), 0, dp(12), 0);
            tab = text;
        }
        tab.setLayoutParams(new LinearLayout.LayoutParams(groupEntity.getIcon() != 0 ? dp(56) : ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGroup(index);
            }
        });
        return tab;
    }

    private void selectGroup(int index) {
        selected = index;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setBackgroundColor(i == index ? Color.rgb(0xCC, 0xCC, 0xCC) : Color.TRANSPARENT);
        }
        EaseEmojiconGroupEntity group = groups.get(index);
        boolean big = group.getType() == EaseEmojicon.Type.BIG_EXPRESSION;
        deleteView.setVisibility(big ? View.GONE : View.VISIBLE);
        page.removeAllViews();
        List<EaseEmojicon> emojicons = group.getEmojiconList() == null ? new ArrayList<EaseEmojicon>() : group.getEmojiconList();
        // Column counts are fixed here, whereas EaseUI's menu takes them from XML attributes. For
        // example, the 25 default emoji fill rows of 7, 7, 7 and 4.
        int columns = big ? 4 : 7;
        int cellHeight = dp(big ? 72 : 44);
        LinearLayout row = null;
        for (int i = 0; i < emojicons.size(); i++) {
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setWeightSum(columns);
                page.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight));
            }
            row.addView(createCell(emojicons.get(i)), new LayoutParams(0, cellHeight, 1));
        }
    }

    private View createCell(final EaseEmojicon emojicon) {
        View cell;
        if (emojicon.getIcon() != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(emojicon.getIcon());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setPadding(dp(6), dp(6), dp(6), dp(6));
            cell = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(emojicon.getEmojiText() != null ? emojicon.getEmojiText() : emojicon.getName());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            text.setGravity(Gravity.CENTER);
            cell = text;
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onExpressionClicked(emojicon);
                }
            }
        });
        return cell;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
