/*
 * Screen for editing one block of text. It is seeded from the "proContentFirst" extra and shows a
 * live character count beneath the input. Saving non-blank text returns it, trimmed, under
 * "proContent" with result code 31, then hides the keyboard and finishes. Back, whether from the
 * button or the hardware key, finishes at once if nothing was edited. Otherwise it asks for
 * confirmation, unless both the original and the current text are blank.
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

/*
* 内容输入界面（带字数统计）
* */
public class ProContentActivity extends BaseActivity {

    @BindView(R.id.procontent_back)
    ImageView procontentBack;
    @BindView(R.id.procontent_save)
    TextView procontentSave;
    @BindView(R.id.procontent_content_ed)
    EditText procontentContentEd;
    @BindView(R.id.procontent_textnum)
    TextView procontentTextnum;
    /**
     * One dialog is created in createView and reused. Each back press reconfigures its labels and
     * listeners before showing it.
     */
    private RxDialogSureCancel dialogSureCancel;
    /**
     * Becomes true on the first edit and is never reset. Typing and then restoring the original
     * text still counts as a change.
     */
    private boolean ischange = false;
    private String proContentFirst;

    @Override
    public int getLayoutId() {
        return R.layout.procontent_activity;
    }

    @Override
    protected void createView() {
        dialogSureCancel = new RxDialogSureCancel(this);
        // The initial text is set before the watcher is attached, so filling the field does not
        // mark it as changed.
        proContentFirst = getIntent().getStringExtra("proContentFirst");
        procontentContentEd.setText(proContentFirst);
        // The count is the String length in UTF-16 units, taken from the untrimmed text. For
        // example, "ab " shows 3.
        procontentTextnum.setText(procontentContentEd.getText().toString().length() + "");
        procontentContentEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change, including deletions, sets the flag and recomputes the count
                // from the full current text.
                ischange = true;
                String content = procontentContentEd.getText().toString();
                procontentTextnum.setText(content.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.procontent_back, R.id.procontent_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.procontent_back:
                // Back with no edits leaves without asking.
                if (!ischange) {
                    finish();
                } else {
                    // The prompt appears only if there is something to lose. For example, an empty
                    // original plus edits that leave only spaces trims to length 0, so the screen
                    // simply closes.
                    if (!proContentFirst.equals("") || procontentContentEd.getText().toString().trim().length() != 0) {
                        // The cancel slot is labelled "确定" and is wired to dismiss and finish. The
                        // sure slot is labelled "取消" and only dismisses, so tapping it keeps the
                        // user on the screen.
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
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.procontent_save:
                // Whitespace-only text is rejected with a toast, and the screen stays open.
                if (procontentContentEd.getText().toString().trim().length() == 0) {
                    Toast.makeText(mContext, "尚未填写任何内容", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("proContent", procontentContentEd.getText().toString().trim());
                    // The caller receives the trimmed text under "proContent" together with result
                    // code 31.
                    setResult(31, intent);
                    //隐藏输入法
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only when the input method is active and a focused
                    // view with a window token exists. Otherwise the screen finishes with the
                    // keyboard left to the system.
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


        // The hardware back key gets the same unsaved-changes check as the back button. Any other
        // key passes through this method without action.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!ischange) {
                finish();
            } else {
                if (!proContentFirst.equals("") || procontentContentEd.getText().toString().trim().length() != 0) {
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
                } else {
                    finish();
                }
            }
        }


        // The method returns false for every key, including back, and never calls the superclass
        // implementation.
        return false;
    }
}
