/*
 * Screen with the shared title bar whose back area closes it; createView sets nothing up, so the
 * layout is shown as inflated.
 */
package com.fenlero.tc.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.tc.base.BaseActivity;

public class TextActivity extends BaseActivity {
    @BindView(R.id.common_back)
    RelativeLayout commonBack;
    @BindView(R.id.iv_common_title)
    ImageView ivCommonTitle;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.common_right_image)
    TextView commonRightImage;

    @Override
    public int getLayoutId() {
        return R.layout.text_activity;
    }

    @Override
    protected void createView() {

    }


    /**
     * Bound to the back area of the shared title bar; it ends this screen only.
     */
    @OnClick(R.id.common_back)
    public void onViewClicked() {
       finish();

    }
}
