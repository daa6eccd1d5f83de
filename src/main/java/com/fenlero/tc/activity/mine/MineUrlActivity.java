/*
 * Edit screen for one text value that arrives in the mineurl extra, with a counter beside the
 * field showing its length. Save posts the text with the stored qzuserid, as JSON under params, to
 * the addqzUserinfo endpoint. On success the trimmed text goes back to the caller with result code
 * 54 and the screen closes; otherwise the server message is shown. Leaving through the back button
 * or the back key after an edit asks for confirmation, unless the field is blank, in which case
 * the screen closes at once.
 */
package com.fenlero.tc.activity.mine;

import com.fenlero.tc.base.Content;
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
import com.fenlero.tc.base.net.RequestCallBack;
import com.fenlero.tc.bean.AddUrlOK;
import com.fenlero.tc.bean.MianUrl;
import com.fenlero.tc.utils.JsonUtil;
import com.fenlero.tc.utils.PreferenceUtils;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.HashMap;
import java.util.Map;

public class MineUrlActivity extends BaseActivity {

    @BindView(R.id.mineurl_back)
    ImageView mineurlBack;
    @BindView(R.id.mineurl_save)
    TextView mineurlSave;
    @BindView(R.id.mineurl_ed)
    EditText mineurlEd;
    @BindView(R.id.mineurl_textnum)
    TextView mineurlTextnum;
    /**
     * Created once in createView and reused. Each exit attempt sets its text and listeners again
     * before showing it.
     */
    private RxDialogSureCancel dialogSureCancel;
    /**
     * Set by any text change after the watcher is attached, so the initial setText in createView
     * does not count as an edit.
     */
    private boolean ischange = false;
    private String qzuserid;
    @Override
    public int getLayoutId() {
        return R.layout.mineurl_activity;
    }

    @Override
    protected void createView() {
        qzuserid = PreferenceUtils.getString(this, "qzuserid");
        mineurlEd.setText(getIntent().getStringExtra("mineurl"));
        // The counter shows the length of the untrimmed text, spaces included.
        mineurlTextnum.setText(mineurlEd.getText().toString().length()+"");
        dialogSureCancel = new RxDialogSureCancel(this);
        mineurlEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Stays true even if the user types the original text back in.
                ischange=true;
                String content=mineurlEd.getText().toString();
                mineurlTextnum.setText(""+content.length());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @OnClick({R.id.mineurl_back, R.id.mineurl_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mineurl_back:
                if (ischange){
                    // Whitespace-only text counts as empty, so leaving then needs no confirmation.
                    if (mineurlEd.getText().toString().trim().length()==0){
                        finish();
                    }else {
                        dialogSureCancel.setCancel("确定");
                        dialogSureCancel.setSure("取消");
                        dialogSureCancel.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
                        dialogSureCancel.getTitleView().setVisibility(View.GONE);
                        dialogSureCancel.setContent("修改内容未保存，确定退出？");
                        // The cancel-side button closes the screen. The sure-side button only
                        // dismisses the dialog and keeps the edit.
                        dialogSureCancel.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogSureCancel.dismiss();
                                finish();
                            }
                        });
                        dialogSureCancel.setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogSureCancel.dismiss();
                            }
                        });
                        dialogSureCancel.show();
                    }
                }else {
                    finish();
                }
                break;
            case R.id.mineurl_save:
                // Blank or whitespace-only text is refused before any request is sent.
                if (mineurlEd.getText().toString().trim().length()==0){
                    Toast.makeText(mContext,"尚未填写任何内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                saveUrl();
                break;
        }
    }

    private void saveUrl() {

        // The value sent is trimmed. The user id was read in createView.
        MianUrl mianUrl = new MianUrl(qzuserid, mineurlEd.getText().toString().trim() + "");
        String param = JsonUtil.objectToJson(mianUrl);
        Map<String, String> map = new HashMap<>();
        // The whole object is sent as one JSON string in the params field.
        map.put("params", param);
        postHttpMessage(Content.BASEURL + "flbzpbase/api/qzuserinfo/addqzUserinfo", map, AddUrlOK.class, new RequestCallBack<AddUrlOK>() {
            @Override
            public void requestSuccess(AddUrlOK json) {
                if (json.getReturnCode().equals("00")) {
                    Intent intent = new Intent();
                    // Reads the field again when the reply arrives, so the caller gets the text
                    // shown at that moment, trimmed.
                    intent.putExtra("mineurl", mineurlEd.getText().toString().trim());
                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                    // The caller must check for result code 54 to pick up the new value.
                    setResult(54, intent);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard before finishing. The checks skip this when nothing has
                    // focus or the focused view has no window token.
                    if (imm.isActive() && getCurrentFocus() != null) {
                        if (getCurrentFocus().getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                    finish();
                } else {
                    Toast.makeText(mContext, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Follows the same exit rules as the on-screen back button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (ischange){
                if (mineurlEd.getText().toString().trim().length()==0){
                    finish();
                }else {
                    dialogSureCancel.setCancel("确定");
                    dialogSureCancel.setSure("取消");
                    dialogSureCancel.getCancelView().setTextColor(getResources().getColor(R.color.tabon));
                    dialogSureCancel.getTitleView().setVisibility(View.GONE);
                    dialogSureCancel.setContent("修改内容未保存，确定退出？");
                    dialogSureCancel.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogSureCancel.dismiss();
                            finish();
                        }
                    });
                    dialogSureCancel.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogSureCancel.dismiss();
                        }
                    });
                    dialogSureCancel.show();
                }
            }else {
                finish();
            }

        }

        // Returns false for every key, back included.
        return false;
    }
}
