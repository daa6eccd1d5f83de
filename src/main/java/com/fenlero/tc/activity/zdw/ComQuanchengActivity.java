/*
 * Lets the user edit a text passed in under the "comaddress" extra and return it to the caller,
 * with a live count of its characters. A text watcher marks the screen as changed on any edit. The
 * back button and the back key both use that flag to decide whether to leave at once or to ask
 * through a confirm dialog first. Save returns the trimmed text under the "quancheng" extra with
 * result code 61, hides the keyboard and closes; if the text is blank, it shows a toast and stays
 * open.
 */
package com.fenlero.tc.activity.zdw;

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

public class ComQuanchengActivity extends BaseActivity {

    @BindView(R.id.quancheng_back)
    ImageView quanchengBack;
    @BindView(R.id.quancheng_save)
    TextView quanchengSave;
    @BindView(R.id.quancheng_ed)
    EditText quanchengEd;
    @BindView(R.id.quancheng_textnum)
    TextView quanchengTextnum;
    /**
     * One dialog instance is created in createView and set up again each time back is pressed with
     * unsaved text.
     */
    private RxDialogSureCancel dialogSureCancel;
    /**
     * Only the watcher sets this flag, and nothing clears it, so undoing an edit back to the
     * original text still counts as changed.
     */
    private boolean ischange = false;         //是否被更改 默认未更改

    @Override
    public int getLayoutId() {
        return R.layout.comquancheng_activity;
    }

    @Override
    protected void createView() {
        // The field is filled before the watcher is added, so the initial value does not set
        // ischange; a missing extra leaves the field empty and the counter at 0.
        quanchengEd.setText(getIntent().getStringExtra("comaddress"));
        // The counter shows the untrimmed length, so "ab " shows 3.
        quanchengTextnum.setText(quanchengEd.getText().toString().length() + "");
        dialogSureCancel = new RxDialogSureCancel(this);
        quanchengEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The count is read again from the field on every change, so it follows typing,
                // deletion and pasting alike.
                ischange = true;
                String content = quanchengEd.getText().toString();
                quanchengTextnum.setText(content.length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.quancheng_back, R.id.quancheng_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quancheng_back:
                // Leaving is silent when nothing was edited or the text was cleared to blank or
                // spaces; the dialog appears only for an edited, non-blank text.
                if (ischange == true) {
                    if (quanchengEd.getText().toString().trim().length() == 0) {
                        finish();
                    } else {
                        // The cancel view carries the confirm label, gets the tabon colour and is
                        // the button that finishes; the sure view, labelled as cancel, only
                        // dismisses the dialog and keeps the user on this screen.
                        dialogSureCancel.setCancel("确定");
                        dialogSureCancel.setSure("取消");
                        dialogSureCancel.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
                        dialogSureCancel.getTitleView().setVisibility(View.GONE);
                        dialogSureCancel.setContent("修改内容未保存，确定退出？");
                        dialogSureCancel.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogSureCancel.dismiss();
                                finish();
                            }
                        });
                        dialogSureCancel.setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogSureCancel.dismiss();
                            }
                        });
                        dialogSureCancel.show();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.quancheng_save:
                // A text of only spaces counts as blank, so it is refused with a toast and the
                // screen stays open.
                if (quanchengEd.getText().toString().trim().length() == 0) {
                    Toast.makeText(mContext, "尚未填写任何内容", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    // The caller gets the trimmed text, so "  abc " comes back as "abc".
                    intent.putExtra("quancheng", quanchengEd.getText().toString().trim());
                    setResult(61, intent);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only when a focused view with a window token exists,
                    // so getCurrentFocus returning null is never dereferenced.
                    if (imm.isActive()) {
                        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(ComQuanchengActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same three-way choice as the back button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (ischange == true) {
                if (quanchengEd.getText().toString().trim().length() == 0) {
                    finish();
                } else {
                    dialogSureCancel.setCancel("确定");
                    dialogSureCancel.setSure("取消");
                    dialogSureCancel.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
                    dialogSureCancel.getTitleView().setVisibility(View.GONE);
                    dialogSureCancel.setContent("修改内容未保存，确定退出？");
                    dialogSureCancel.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogSureCancel.dismiss();
                            finish();
                        }
                    });
                    dialogSureCancel.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogSureCancel.dismiss();
                        }
                    });
                    dialogSureCancel.show();
                }
            } else {
                finish();
            }
        }
        return false;
    }
}
