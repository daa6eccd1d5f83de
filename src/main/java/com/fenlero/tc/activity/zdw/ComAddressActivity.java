/*
 * Edits one text value passed in under "quancheng", with a live character count, and returns the
 * trimmed text under "comaddress" with result code 62. The text watcher sets ischange on any edit.
 * The back icon and the hardware back key both read ischange: if nothing changed or the text is
 * blank, the screen closes at once; otherwise a confirmation dialog decides whether to leave.
 * Saving refuses blank text, hides the soft keyboard, then finishes.
 */
package com.fenlero.tc.activity.zdw;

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

public class ComAddressActivity extends BaseActivity {

    /**
     * Set to true by the first edit and never reset, so editing the text back to its starting
     * value still counts as a change.
     */
    private boolean ischange =false;
    /**
     * One dialog is created in createView and reused by every back action; each use sets its texts
     * and listeners again.
     */
    private RxDialogSureCancel dialogSureCancel;

    @Override
    public int getLayoutId() {
        return R.layout.comaddress_activity;
    }

    @BindView(R.id.comaddress_back)
    ImageView comaddressBack;
    @BindView(R.id.comaddress_save)
    TextView comaddressSave;
    @BindView(R.id.comaddress_ed)
    EditText comaddressEd;
    @BindView(R.id.comaddress_textnum)
    TextView comaddressTextnum;

    @Override
    protected void createView() {
        // The counter starts at the length of the text shown here; for example, an extra of "abc"
        // shows 3.
        comaddressEd.setText(getIntent().getStringExtra("quancheng"));
        comaddressTextnum.setText(""+comaddressEd.getText().toString().length());
        dialogSureCancel =new RxDialogSureCancel(this);
        // The watcher is added after the initial setText, so filling in the starting value does
        // not set ischange.
        comaddressEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ischange = true;
                String content = comaddressEd.getText().toString();
                // Counts the untrimmed text, spaces included; for example, "a b " shows 4.
                comaddressTextnum.setText(content.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    @OnClick({R.id.comaddress_back, R.id.comaddress_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comaddress_back:
                if (ischange) {
                    // Changed text that is blank after trimming closes without asking.
                    if (comaddressEd.getText().toString().trim().length()==0){
                        finish();
                        return;
                    }
                    // The cancel view is given the "确定" label and its listener closes the screen;
                    // the sure view is given "取消" and its listener only dismisses the dialog.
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

                }else{
                    finish();
                }
                break;
            case R.id.comaddress_save:
                // Text that is blank after trimming is refused with a toast, and the screen stays
                // open.
                if (comaddressEd.getText().toString().trim().length() == 0) {
                    Toast.makeText(mContext, "尚未填写任何内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                // The trimmed text is returned; for example, "  Road 5 " comes back as "Road 5".
                intent.putExtra("comaddress", comaddressEd.getText().toString().trim());
                setResult(62, intent);
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                // Hides the keyboard only when the input method is active and a focused view with
                // a window token exists, so a null focus or token is skipped.
                if(imm.isActive()&&getCurrentFocus()!=null){
                    if (getCurrentFocus().getWindowToken()!=null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // setResult is called before finish so the result reaches the caller.
                finish();

                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Applies the same choice as the back icon to the hardware back key; a blank but changed
        // text finishes through the inner branch.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if (ischange) {
                if (comaddressEd.getText().toString().trim().length()==0){
                    finish();
                }else{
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
            }else{
                finish();
            }

        }
        return false;
    }
}
