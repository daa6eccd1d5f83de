/*
 * Wallet screen with three actions: go back, open the wallet detail web page, or open
 * RechargePayActivity to top up. The coin text view is bound but nothing in this class writes to
 * it.
 */
package com.fenlero.zdw.ui.activity;

import com.fenlero.tc.base.Content;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.tc.base.AGWebActivity;
import com.fenlero.zdw.presenter.UserPresenter;
import com.caltavik.basic.base.BaseActivity;

public class RechargeActivity extends BaseActivity {


    @BindView(R.id.tv_coin)
    TextView mTvCoin;

    @Override
    public int setLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_detail, R.id.tv_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_detail:
                // The detail page address is Content.BASEURL plus a wallet page path, with the
                // user's zp id filled in as a query value.
                AGWebActivity.start(this, Content.BASEURL + String.format("flbzpbase/app/appPage/walletInfo.html?zpuserid=%s", UserPresenter.getZpId()));
                break;
            case R.id.tv_recharge:
                // Opens the top-up screen without extras.
                startActivity(new Intent(this,RechargePayActivity.class));
                break;
        }
    }
}
