/*
 * Lets the user edit one block of text, received in the "workContentFirst" intent extra, and hands
 * the trimmed result back to the caller. createView fills the editor and the character counter,
 * then attaches a watcher that sets the ischange flag and refreshes the count on every edit. The
 * back icon and the hardware back key follow the same exit rule. They leave at once when nothing
 * was edited, or when the starting text was empty and the current text is blank; otherwise a
 * confirmation dialog asks first. Saving refuses blank input; otherwise it returns the text with
 * result code 21, hides the keyboard and finishes.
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

public class WorkContentActivity extends BaseActivity {
    @BindView(R.id.workcontent_back)
    ImageView workcontentBack;
    @BindView(R.id.workcontent_save)
    TextView workcontentSave;
    @BindView(R.id.workcontent_content_ed)
    EditText workcontentContentEd;
    @BindView(R.id.workcontent_textnum)
    TextView workcontentTextnum;
    @BindView(R.id.textmax)
    TextView textmax;

    /**
     * Created once in createView and reconfigured every time the exit prompt is about to be shown.
     */
    private RxDialogSureCancel dialogSureCancel;
    /**
     * Set by the text watcher on any edit and never reset, so editing the text back to its
     * original value still counts as a change.
     */
    private boolean ischange  = false;
    /**
     * The text the screen opened with; the exit checks compare it with the empty string.
     */
    private String workContentFirst;

    @Override
    public int getLayoutId() {
        return R.layout.workcontent_activity;
    }

    @Override
    protected void createView() {
        dialogSureCancel = new RxDialogSureCancel(this);
        workContentFirst = getIntent().getStringExtra("workContentFirst");
        // The watcher is attached only after this setText, so filling in the starting text does
        // not set ischange.
        workcontentContentEd.setText(workContentFirst);
        // The counter shows the untrimmed length, spaces included; for example, a starting text of
        // "ab c" shows 4.
        workcontentTextnum.setText(workcontentContentEd.getText().toString().length() + "");

        workcontentContentEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any insertion or deletion, even of a single space, marks the content as changed.
                ischange = true;
                String connnetString = workcontentContentEd.getText().toString();
                // Recounts the whole current text on each change rather than adjusting by the
                // changed range.
                workcontentTextnum.setText(connnetString.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.workcontent_back, R.id.workcontent_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.workcontent_back:
                // If the text was never edited, leave without prompting.
                if (!ischange){
                    finish();
                }else {
                    // Also leave silently when the screen started empty and the text is still
                    // blank after trimming: a start of "" and a current "   " finishes with no
                    // dialog.
                    if (workContentFirst.equals("") && workcontentContentEd.getText().toString().trim().length() == 0){
                        finish();
                    }else {
                        // The cancel slot carries the confirm label and is the button that closes
                        // the screen. The sure slot carries the cancel label and only dismisses
                        // the dialog.
                        dialogSureCancel.setCancel("确定");
                        dialogSureCancel.setSure("取消");
                        dialogSureCancel.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
                        dialogSureCancel.getTitleView().setVisibility(View.GONE);
                        // The prompt says the changes are unsaved and asks whether to exit anyway.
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
                        // The screen stays open until the user chooses a button in the dialog.
                        dialogSureCancel.show();
                    }
                }

                break;
            case R.id.workcontent_save:
                // Blank or whitespace-only text is refused with a toast saying nothing has been
                // filled in, and the screen stays open.
                if (workcontentContentEd.getText().toString().trim().length() == 0) {
                    Toast.makeText(mContext, "尚未填写任何内容", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("workContent", workcontentContentEd.getText().toString().trim());
                    // The caller receives result code 21 with the trimmed text under
                    // "workContent". setResult has to run before finish for the result to be
                    // delivered.
                    this.setResult(21, intent);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard only when the input method is active and a focused
                    // view with a window token exists, so no call is made on a null focus.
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
        // Tests the event's own key code and applies the same exit rule as the back icon.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!ischange) {
                finish();
            } else {
                if (workContentFirst.equals("") && workcontentContentEd.getText().toString().trim().length() == 0) {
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
            }
        }
        // Returns false for every key, including back, and never calls the superclass
        // implementation.
        return false;
    }

}
