/*
 * Lets the user edit a single text entry, received in the "workYejiFirst" intent extra, and
 * returns the trimmed result to the caller. createView sets the editor and the length counter,
 * then attaches a watcher that raises ischange and updates the count on each edit. The back icon
 * and the hardware back key share one exit rule. They leave directly when there were no edits, or
 * when the initial text was empty and the current text is blank; otherwise a confirmation dialog
 * is shown. Saving rejects blank input; otherwise it returns the text with result code 24, hides
 * the keyboard and finishes.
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

/**
 * Describe:   个人业绩
 */
public class YejiContentActivity extends BaseActivity {
    @BindView(R.id.yejicontent_back)
    ImageView yejicontentBack;
    @BindView(R.id.yejicontent_save)
    TextView yejicontentSave;
    @BindView(R.id.yejicontent_content_ed)
    EditText yejicontentContentEd;
    @BindView(R.id.yejicontent_textnum)
    TextView yejicontentTextnum;
    @BindView(R.id.textmax)
    TextView textmax;

    /**
     * Built once in createView; its labels, listeners and content are set again each time the exit
     * prompt appears.
     */
    private RxDialogSureCancel dialog;
    /**
     * Becomes true on the first edit and stays true, even if the user restores the original text.
     */
    private boolean ischange = false;
    /**
     * The initial text from the "workYejiFirst" extra, checked against the empty string when
     * leaving.
     */
    private String workContentFirst;

    @Override
    public int getLayoutId() {
        return R.layout.yejicontent_activity;
    }

    @Override
    protected void createView() {
        dialog = new RxDialogSureCancel(this);
        workContentFirst = getIntent().getStringExtra("workYejiFirst");
        // The listener is added after this setText, so the initial fill does not count as an edit.
        yejicontentContentEd.setText(workContentFirst);
        // The counter shows the raw length including spaces; for example, "12 3" displays 4.
        yejicontentTextnum.setText(yejicontentContentEd.getText().toString().length() + "");
        yejicontentContentEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change at all, even a single whitespace character, marks the text as
                // modified.
                ischange = true;
                String connnetString = yejicontentContentEd.getText().toString();
                // Recounts the full text from the editor on each change.
                yejicontentTextnum.setText(connnetString.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.yejicontent_back, R.id.yejicontent_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yejicontent_back:
                // Finish straight away when the text was never edited.
                if (!ischange) {
                    finish();
                } else {
                    // Also finish without asking when the entry started empty and is now only
                    // whitespace; a start of "" and a current "  " exits directly.
                    if (workContentFirst.equals("") && yejicontentContentEd.getText().toString().trim().length() == 0) {
                        finish();
                    } else {
                        // The cancel button gets the confirm label and performs the exit; the sure
                        // button gets the cancel label and just closes the dialog.
                        dialog.setCancel("确定");
                        dialog.setSure("取消");
                        dialog.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
                        dialog.getTitleView().setVisibility(View.GONE);
                        dialog.setContent("修改内容未保存，确定退出？");
                        dialog.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                        dialog.setSureListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Leaving is deferred until the user picks a dialog button.
                        dialog.show();
                    }
                }
                break;
            case R.id.yejicontent_save:
                // An empty or whitespace-only entry shows a toast that nothing has been filled in
                // and keeps the screen open.
                if (yejicontentContentEd.getText().toString().trim().length() == 0) {
                    Toast.makeText(mContext, "尚未填写任何内容", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("workYeji", yejicontentContentEd.getText().toString().trim());
                    // The caller gets result code 24 with the trimmed text in "workYeji"; this has
                    // to be set before finish so it reaches the caller.
                    this.setResult(24, intent);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only if the input method is active and the focused
                    // view exists and has a window token.
                    if (imm.isActive() && getCurrentFocus() != null) {
                        if (getCurrentFocus().getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Applies to the back key the same leave-or-prompt rule as the back icon.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!ischange) {
                finish();
            } else {
                if (workContentFirst.equals("") && yejicontentContentEd.getText().toString().trim().length() == 0) {
                    finish();
                } else {
                    dialog.setCancel("确定");
                    dialog.setSure("取消");
                    dialog.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
                    dialog.getTitleView().setVisibility(View.GONE);
                    dialog.setContent("修改内容未保存，确定退出？");
                    dialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    dialog.setSureListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        }
        // Gives false for every key and skips the superclass handler entirely.
        return false;
    }
}
