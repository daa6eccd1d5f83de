/*
 * Three-tab bottom bar for the recruit screens, built by inflating layout_bottom_ru into this
 * LinearLayout. Construction looks up the three tab containers, icons and labels, marks tab 0 as
 * selected and attaches click listeners. A click calls the matching method on the registered
 * OnBottonbarClick. It then repaints every icon and label so that only the clicked tab shows its
 * active drawable and the tabon colour. Until setOnBottombarOnclick is given a listener, clicks do
 * nothing and the highlight stays put.
 */
package com.fenlero.tc.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlero.tc.R;

public class BottomBarrecruit extends LinearLayout {

    private Context mContext;

    public BottomBarrecruit(Context context) {
        super(context);
        init(context);

    }

    /**
     * Constructor used when the bar is declared in XML; both constructors run the same init.
     */
    public BottomBarrecruit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private OnBottonbarClick mOnBottonbarClick;
    private FrameLayout mFirst_bottom;
    private FrameLayout mSecond_bottom;
    private FrameLayout mThird_bottom;
    private ImageView imgTab1;
    private ImageView imgTab2;
    private ImageView imgTab3;
    private TextView tabtext1;
    private TextView tabtext2;
    private TextView tabtext3;

    /**
     * Order matters here. Inflation must come first so the lookups in initId find the children,
     * and initId must run before the listeners are attached because those use the looked-up
     * containers.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_ru, this, true);
        initId();
        onBottomBarClick();
    }

    private void initId() {

        // All nine ids must exist in the inflated layout. A null here would make the later
        // setOnClickListener or selectImage calls throw.
        mFirst_bottom = (FrameLayout) findViewById(R.id.re_first);
        mSecond_bottom = (FrameLayout) findViewById(R.id.re_second);
        mThird_bottom = (FrameLayout) findViewById(R.id.re_third);
        imgTab1 = (ImageView) findViewById(R.id.retab_1);
        imgTab2 = (ImageView) findViewById(R.id.retab_2);
        imgTab3 = (ImageView) findViewById(R.id.retab_3);
        tabtext1 = (TextView) findViewById(R.id.retab_1_text);
        tabtext2 = (TextView) findViewById(R.id.retab_2_text);
        tabtext3 = (TextView) findViewById(R.id.retab_3_text);
        // The first tab is highlighted from the start, whether or not a listener is ever set.
        selectImage(0);
    }

    private void onBottomBarClick() {
        mFirst_bottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener the click is ignored entirely, including the highlight change.
                if (mOnBottonbarClick != null) {
                    mOnBottonbarClick.onFirstClick();
                    // The callback runs before the repaint, so the listener executes while the
                    // previous tab is still drawn as active.
                    selectImage(0);
                }
            }
        });
        mSecond_bottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBottonbarClick != null) {
                    mOnBottonbarClick.onSecondClick();
                    selectImage(1);
                }
            }
        });
        mThird_bottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBottonbarClick != null) {
                    mOnBottonbarClick.onThirdClick();
                    selectImage(2);
                }

            }
        });


    }

    /**
     * Each call repaints all three tabs, not just the chosen one. For example, i = 1 sets tab1off,
     * tab2 and tab3off, with text colours gray_bg, tabon and gray_bg. A value outside 0 to 2
     * leaves the bar unchanged.
     */
    private void selectImage(int i) {

        switch (i) {

            case 0:
                 imgTab1.setImageDrawable(getResources().getDrawable(R.mipmap.tab1));

                 imgTab2.setImageDrawable(getResources().getDrawable(R.mipmap.tab2off));

                 imgTab3.setImageDrawable(getResources().getDrawable(R.mipmap.tab3off));
                 tabtext1.setTextColor(getResources().getColor(R.color.tabon));
                 tabtext2.setTextColor(getResources().getColor(R.color.gray_bg));
                tabtext3.setTextColor(getResources().getColor(R.color.gray_bg));
                break;
            case 1:
                 imgTab1.setImageDrawable(getResources().getDrawable(R.mipmap.tab1off));

                 imgTab2.setImageDrawable(getResources().getDrawable(R.mipmap.tab2));

                 imgTab3.setImageDrawable(getResources().getDrawable(R.mipmap.tab3off));


                 tabtext1.setTextColor(getResources().getColor(R.color.gray_bg));
                 tabtext2.setTextColor(getResources().getColor(R.color.tabon));
                 tabtext3.setTextColor(getResources().getColor(R.color.gray_bg));

                break;
            case 2:
                 imgTab1.setImageDrawable(getResources().getDrawable(R.mipmap.tab1off));

                 imgTab2.setImageDrawable(getResources().getDrawable(R.mipmap.tab2off));

                 imgTab3.setImageDrawable(getResources().getDrawable(R.mipmap.tab3));


                 tabtext1.setTextColor(getResources().getColor(R.color.gray_bg));
                 tabtext2.setTextColor(getResources().getColor(R.color.gray_bg));
                 tabtext3.setTextColor(getResources().getColor(R.color.tabon));
                break;
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns every tab click, and its highlight change,
     * into a no-op.
     */
    public void setOnBottombarOnclick(OnBottonbarClick mOnBottombarOnclick) {
        this.mOnBottonbarClick = mOnBottombarOnclick;
    }

    /**
     * One callback per tab container: re_first, re_second and re_third. Each fires just before
     * that tab is highlighted.
     */
    public interface OnBottonbarClick {
        void onFirstClick();

        void onSecondClick();

        void onThirdClick();

    }
}
