/*
 * Lets the user pick a recharge amount, either one of six preset amounts in a RecyclerView or a
 * whole number typed into an EditText, and submits it as a charge order. The activity's mInputCoin
 * flag and the adapter's selectCoinNum together decide which source submit reads. Tapping a preset
 * row clears the flag, and turning the flag on clears the row selection, so at most one option is
 * marked at a time. A successful order yields a string that is handed to PayMethodActivity.
 */
package com.fenlero.zdw.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.zdw.presenter.RechargePresenter;
import com.caltavik.basic.base.BaseActivity;
import com.caltavik.basic.persenter.ObserverOnNext;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.List;

public class RechargePayActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_select)
    ImageView mIvSelect;
    @BindView(R.id.et)
    EditText mEt;
    private Adapter mAdapter;

    //标识是否选择了手动输入的选项
    private boolean mInputCoin = false;
    @BindView(R.id.tv_coin_num)
    TextView mTvCoinNum;

    @Override
    public int setLayoutId() {
        return R.layout.activity_recharge_pay;
    }

    @Override
    public void initData() {
        // Binding must happen before any bound view below is touched, or the fields are still
        // null.
        ButterKnife.bind(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new Adapter();
        mRv.setAdapter(mAdapter);
        //充值金额
        Integer[] array = {50, 100, 200, 500, 1000, 2000};
        // The list is fixed-size and backed by the array; each value is both the label and the
        // amount sent when its row is chosen.
        List<Integer> moneys = Arrays.asList(array);
        mAdapter.setNewData(moneys);
        // A preset tap switches off manual input and resets the custom icon; the adapter redraws
        // its own rows after this callback returns.
        mAdapter.setListener(new Adapter.Listener() {
            @Override
            public void select() {
                mInputCoin = false;
                refresh();
            }
        });

        //手动输入框监听数字变化
        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is mirrored into mTvCoinNum, whether or not the manual option is
                // currently selected.
                mTvCoinNum.setText(editable);
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_select, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_select:
                // Turning manual mode off does not restore the preset cleared when it was turned
                // on, so submit does nothing until a row is tapped again.
                mInputCoin = !mInputCoin;
                refresh();
                break;
            case R.id.btn_submit:

                if (mInputCoin) {
                    //输入了
                    String s = mEt.getText().toString();
                    try {
                        // Empty text, a decimal such as "12.5", or a value above Integer.MAX_VALUE
                        // throws and is caught, so no order is created.
                        int coinNum = Integer.parseInt(s);
                        //调取充值
                        createOrder(coinNum);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    // -1 means no row is selected, for example right after refresh cleared the
                    // list.
                    if (mAdapter.getSelectCoinNum() != -1) {
                        //调取充值
                        createOrder(mAdapter.getSelectCoinNum());
                    }
                }

                break;
        }

    }

    /**
     * 创建充值订单
     *
     * @param coinNum
     */
    private void createOrder(int coinNum) {
        //创建充值订单
        RechargePresenter presenter = new RechargePresenter();
        // Each order uses a new presenter. The result is observed on the main thread, so
        // PayMethodActivity is started on the UI thread with the returned string.
        presenter.createChargeOrder(coinNum).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverOnNext<String>() {
            @Override
            public void onNext(String s) {
                PayMethodActivity.start(RechargePayActivity.this, s);
            }
        });
    }

    /**
     * Keeps the custom-amount icon in step with mInputCoin. When manual input is on, it also
     * clears the preset selection so no row shows as checked.
     */
    private void refresh() {
        if (mInputCoin) {
            //选择自定义
            //清空列表item的所有选择
            mAdapter.clearSelect();
            mIvSelect.setImageResource(R.mipmap.icon_select_recharge);
        } else {
            mIvSelect.setImageResource(R.mipmap.icon_unselect_recahrge);
        }
    }

    /**
     * Holds the selected amount itself rather than a position, with -1 for none. Because the
     * presets are distinct, this marks at most one row.
     */
    public static class Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        private Listener mListener;
        private int selectCoinNum = -1;

        public Adapter() {
            super(R.layout.item_recharge_pay);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            // For 50 the first label reads "50元获得" and the coin text reads "50".
            helper.setText(R.id.tv, String.format("%s元获得", "" + item));
            helper.setText(R.id.tv_coin_num, "" + item);
            // Tapping stores the amount and tells the activity first, then redraws all rows so the
            // previously checked row loses its mark. mListener must be set before the first tap.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCoinNum = item;
                    mListener.select();
                    notifyDataSetChanged();
                }
            });

            //选择的
            if (item == selectCoinNum) {
                // item is unboxed for the comparison, so a selectCoinNum of -1 matches no preset.
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_select_recharge);
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_unselect_recahrge);
            }
        }

        /**
         * Called when manual input is switched on. The redraw makes every row show the unselected
         * icon.
         */
        public void clearSelect() {
            selectCoinNum = -1;
            notifyDataSetChanged();
        }

        public int getSelectCoinNum() {
            return selectCoinNum;
        }

        public void setListener(Listener listener) {
            mListener = listener;
        }

        public interface Listener {
            void select();
        }
    }
}
