/*
 * Edits one text value passed in as proYejiFirst, shows its live length, and warns before leaving
 * with unsaved edits. The text watcher sets ischange on any edit. Both the back view and the
 * hardware back key then either finish at once or show a confirm dialog when something may be
 * lost. Save trims the text and rejects an empty value with a toast. Otherwise it returns the text
 * as proYeji with result code 32, hides the keyboard and finishes.
 */
package com.fenlero.tc.activity.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.tc.base.BaseActivity;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

//项目业绩修改
public class ProYejiContentActivity extends BaseActivity {
    @BindView(R.id.proyejicontent_back)
    ImageView proyejicontentBack;
    @BindView(R.id.proyejicontent_save)
    TextView proyejicontentSave;
    @BindView(R.id.proyejicontent_content_ed)
    EditText proyejicontentContentEd;//业绩内容输入
    @BindView(R.id.proyejicontent_textnum)
    TextView proyejicontentTextnum;//描述文字的数量

    private String workContentFirst;//传入的原内容
    /**
     * Becomes true on the first edit and is never reset, so typing and then restoring the original
     * text still counts as a change.
     */
    private boolean ischange = false;
    /**
     * A single dialog, created in createView and set up again each time the user tries to leave.
     */
    private RxDialogSureCancel rxDialogSureCancel;

    @Override
    public int getLayoutId() {
        return R.layout.proyejicontent_activity;
    }


    @Override
    protected void createView() {

        rxDialogSureCancel = new RxDialogSureCancel(this);

        workContentFirst = getIntent().getStringExtra("proYejiFirst");
        proyejicontentContentEd.setText(workContentFirst);
        proyejicontentTextnum.setText(proyejicontentContentEd.getText().toString().length() + "");

        // Registered after the prefill so that the setText above does not mark the text as
        // changed.
        proyejicontentContentEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ischange = true;
                String content = proyejicontentContentEd.getText().toString();
                proyejicontentTextnum.setText(content.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.proyejicontent_back, R.id.proyejicontent_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.proyejicontent_back:
                // If the text was never touched, the screen closes at once with no dialog.
                if (!ischange) {
                    finish();
                } else {
                    // The dialog is skipped only when the original was empty and the trimmed edit
                    // is empty too, for example original "" and typed "  ". An original of "abc"
                    // cleared to "" still asks.
                    if (!(workContentFirst.equals("") && proyejicontentContentEd.getText().toString().trim().length() == 0)) {
                        // The cancel button carries the confirm label and its listener leaves the
                        // screen. The sure button carries the cancel label and only closes the
                        // dialog.
                        rxDialogSureCancel.setCancel("确定");
                        rxDialogSureCancel.setSure("取消");
                        rxDialogSureCancel.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
                        rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
                        rxDialogSureCancel.setContent("修改内容未保存，确定退出？");
                        rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rxDialogSureCancel.dismiss();
                                finish();
                            }
                        });
                        rxDialogSureCancel.setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rxDialogSureCancel.dismiss();
                            }
                        });
                        rxDialogSureCancel.show();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.proyejicontent_save:
                // Trimmed so that input of only whitespace is treated as empty.
                String cotent = proyejicontentContentEd.getText().toString().trim();
                // 判断输入内容时候为空
                if (cotent.length() == 0) {
                    Toast.makeText(mContext, "尚未填写任何内容", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("proYeji", cotent);
                    setResult(32, intent);
                    //强制将键盘隐藏
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only when a focused view with a window token exists,
                    // because hiding needs that token.
                    if (imm.isActive() && getCurrentFocus() != null) {
                        if (getCurrentFocus().getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!ischange) {
                finish();
            } else {
                if (!(workContentFirst.equals("") && proyejicontentContentEd.getText().toString().trim().length() == 0)) {
                    rxDialogSureCancel.setCancel("确定");
                    rxDialogSureCancel.setSure("取消");
                    rxDialogSureCancel.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
                    rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
                    rxDialogSureCancel.setContent("修改内容未保存，确定退出？");
                    rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rxDialogSureCancel.dismiss();
                            finish();
                        }
                    });
                    rxDialogSureCancel.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rxDialogSureCancel.dismiss();
                        }
                    });
                    rxDialogSureCancel.show();
                } else {
                    finish();
                }
            }
        }
        // Returns false for every key, including back, and does not call the superclass.
        return false;
    }
}
