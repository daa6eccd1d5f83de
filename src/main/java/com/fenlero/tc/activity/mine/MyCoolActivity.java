/*
 * Lets the user edit one text that arrives in the "myCoolFirst" intent extra, shows a live
 * character count, and on save returns the trimmed text to the caller. createView fills the editor
 * before it attaches the watcher, so only edits made afterwards set ischange. The on-screen back
 * button and the hardware back key follow the same rule. The screen closes at once when nothing
 * was edited, or when the original text was empty and the current text is blank; otherwise a
 * dialog asks before unsaved edits are discarded.
 */
package com.fenlero.tc.activity.mine;

import android.content.Context;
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

public class MyCoolActivity extends BaseActivity {

    @BindView(R.id.mycool_back)
    ImageView mycoolBack;
    @BindView(R.id.mycool_save)
    TextView mycoolSave;
    @BindView(R.id.mycool_content_ed)
    EditText mycoolContentEd;
    @BindView(R.id.mycool_textnum)
    TextView mycoolTextnum;

    /**
     * Text exactly as received from the caller. The back check uses it to recognise an originally
     * empty text.
     */
    private String mycoolFirst;
    /**
     * A single dialog, created in createView and set up again each time back is pressed.
     */
    private RxDialogSureCancel rxDialogSureCancel;
    /**
     * Becomes true on the first edit and is never reset, so typing and then restoring the original
     * text still counts as a change.
     */
    private boolean ischange = false;

    @Override
    public int getLayoutId() {
        return R.layout.mycool_activity;
    }

    @Override
    protected void createView() {
        rxDialogSureCancel = new RxDialogSureCancel(this);

        mycoolFirst = getIntent().getStringExtra("myCoolFirst");
        // Set before the watcher is added, so this initial fill does not mark the text as changed.
        mycoolContentEd.setText(mycoolFirst);
        // The count uses the untrimmed text, so spaces and line breaks count as well; for "ab " it
        // shows 3.
        mycoolTextnum.setText(mycoolContentEd.getText().toString().length() + "");


        //监听edtext 变化
        mycoolContentEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, even one that leaves the text as it was, marks the screen as changed
                // and refreshes the count.
                ischange = true;
                String content = mycoolContentEd.getText().toString();
                mycoolTextnum.setText(content.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.mycool_back, R.id.mycool_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mycool_back:
                //执行后退操作，需判断后退状态，若退出 则提示
                if (ischange) {
                    // For example, opened with "" and the user types only spaces: the trimmed
                    // length is 0, so the screen closes without asking. Opened with "abc" and then
                    // cleared, it asks.
                    if (mycoolFirst.equals("") && mycoolContentEd.getText().toString().trim().length() == 0) {
                        finish();
                    } else {
                        // The labels are swapped relative to the slots: the cancel slot shows 确定
                        // (confirm) and leaves the screen, while the sure slot shows 取消 (cancel)
                        // and only closes the dialog.
                        rxDialogSureCancel.setCancel("确定");
                        rxDialogSureCancel.setSure("取消");
                        rxDialogSureCancel.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
                        rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
                        rxDialogSureCancel.setContent("修改内容未保存，确定退出？");
                        // Confirming exit dismisses the dialog before finishing, so the dialog is
                        // not left attached to a finishing activity.
                        rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rxDialogSureCancel.dismiss();
                                finish();
                            }
                        });
                        rxDialogSureCancel.setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rxDialogSureCancel.dismiss();
                            }
                        });
                        rxDialogSureCancel.show();
                    }
                } else {
                    finish();
                }
                break;

            case R.id.mycool_save:
                //执行保存操作
                if (mycoolContentEd.getText().toString().trim().length() == 0)
                    Toast.makeText(mContext, "尚未填写任何内容", Toast.LENGTH_SHORT).show();
                else {
                    // Blank input was already rejected with a toast, so the result always carries
                    // non-empty trimmed text under "myCool".
                    Intent intent = new Intent();
                    intent.putExtra("myCool", mycoolContentEd.getText().toString().trim());
                    // The launching activity receives result code 49 in onActivityResult, not
                    // RESULT_OK.
                    setResult(49, intent);

                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // hideSoftInputFromWindow needs the focused view's window token, so both the
                    // focus and its token are checked before the call.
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
        // This is the same decision as the mycool_back branch of onViewClicked, so the two copies
        // must be changed together.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //执行后退操作，需判断后退状态，若退出 则提示
            if (ischange) {
                if (mycoolFirst.equals("") && mycoolContentEd.getText().toString().trim().length() == 0) {
                    finish();
                } else {
                    rxDialogSureCancel.setCancel("确定");
                    rxDialogSureCancel.setSure("取消");
                    rxDialogSureCancel.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
                    rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
                    rxDialogSureCancel.setContent("修改内容未保存，确定退出？");
                    rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rxDialogSureCancel.dismiss();
                            finish();
                        }
                    });
                    rxDialogSureCancel.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rxDialogSureCancel.dismiss();
                        }
                    });
                    rxDialogSureCancel.show();
                }
            } else {
                finish();
            }
        }
        // Returns false without calling the superclass, for the back key as well as for every
        // other key.
        return false;
    }
}
