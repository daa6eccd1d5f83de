/*
 * Edits one text value passed in under "comdemo", with a live character count, and returns the
 * trimmed text under the same key with result code 63. Any edit sets ischange; the back icon then
 * closes at once if nothing changed or the text is blank, and otherwise asks for confirmation in a
 * reused dialog. Saving refuses blank text, hides the soft keyboard, then finishes.
 */
package com.fenlero.tc.activity.zdw;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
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

public class ComDemoActivity extends BaseActivity {

    /**
     * Becomes true on the first edit and is never reset.
     */
    private boolean ischange =false;
    private RxDialogSureCancel dialogSureCancel;
    @BindView(R.id.comdemo_back)
    ImageView comdemoBack;
    @BindView(R.id.comdemo_save)
    TextView comdemoSave;
    @BindView(R.id.comdemo_ed)
    EditText comdemoEd;
    @BindView(R.id.comdemo_textnum)
    TextView comdemoTextnum;

    @Override
    public int getLayoutId() {
        return R.layout.comdemo_activity;
    }



    @Override
    protected void createView() {
        // The incoming extra and the returned extra use the same key "comdemo".
        comdemoEd.setText(getIntent().getStringExtra("comdemo"));
        comdemoTextnum.setText(""+comdemoEd.getText().toString().length());
        dialogSureCancel =new RxDialogSureCancel(this);
        // Added after the initial setText, so the starting value does not mark the text as
        // changed.
        comdemoEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ischange = true;
                String content = comdemoEd.getText().toString();
                // The counter shows the untrimmed length; for example, "ab " shows 3.
                comdemoTextnum.setText(content.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    @OnClick({R.id.comdemo_back, R.id.comdemo_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comdemo_back:
                if (ischange) {
                    // A change that leaves only spaces closes without the confirmation dialog.
                    if(comdemoEd.getText().toString().trim().length()==0){
                        finish();
                        return;
                    }
                    // The cancel view carries the "确定" label and finishes the screen; the sure
                    // view carries "取消" and only closes the dialog.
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


                }else {
                    finish();
                }




                break;
            case R.id.comdemo_save:
                // Blank text after trimming is refused with a toast and nothing is returned.
                if (comdemoEd.getText().toString().trim().length() == 0) {
                    Toast.makeText(mContext, "尚未填写任何内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("comdemo", comdemoEd.getText().toString().trim());
                // The caller must check for result code 63 to read the text under "comdemo".
                setResult(63, intent);
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                // Skips hiding the keyboard when there is no focused view or it has no window
                // token.
                if(imm.isActive()&&getCurrentFocus()!=null){
                    if (getCurrentFocus().getWindowToken()!=null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                finish();

                break;
        }
    }
}
