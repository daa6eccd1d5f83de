/*
 * Lets the user edit one text value passed in under the extra proLianjieFirst and returns it to
 * the caller. createView fills the editor and a character counter that updates as the user types.
 * onViewClicked handles the two views: back finishes with no result. Save trims the text and shows
 * a toast if it is empty; otherwise it returns the text as extra proLianjie with result code 33,
 * hides the soft keyboard and finishes.
 */
package com.fenlero.tc.activity.mine;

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

//项目链接修改
public class ProLianjieActivity extends BaseActivity {
    @BindView(R.id.prolianjie_back)
    ImageView prolianjieBack;
    @BindView(R.id.prolianjie_save)
    TextView prolianjieSave;
    @BindView(R.id.prolianjie_content_ed)
    EditText prolianjieContentEd;
    @BindView(R.id.prolianjie_textnum)
    TextView prolianjieTextnum;

    /**
     * Original value from the launching intent, read only to fill the editor.
     */
    private String prolainjieFirst;

    @Override
    public int getLayoutId() {
        return R.layout.prolianjie_activity;
    }

    @Override
    protected void createView() {
        prolainjieFirst = getIntent().getStringExtra("proLianjieFirst");//将传入的原内容展示出来
        prolianjieContentEd.setText(prolainjieFirst);
        // The counter starts at the prefilled length, for example 12 for a 12-character value,
        // before any typing.
        prolianjieTextnum.setText(prolianjieContentEd.getText().toString().length() + "");

        // The watcher is attached after setText, so the prefill does not pass through it. Each
        // later edit recounts the whole field, including spaces that the save step would trim.
        prolianjieContentEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = prolianjieContentEd.getText().toString();
                prolianjieTextnum.setText(content.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.prolianjie_back, R.id.prolianjie_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.prolianjie_back:
                finish();
                break;
            case R.id.prolianjie_save://保存点击事件
                // 判断输入内容时候为空
                String cotent = prolianjieContentEd.getText().toString().trim();//修改后的内容
                // Trimming first means input of only spaces counts as empty, so the toast shows
                // and the screen stays open.
                if (cotent.length() == 0) {
                    Toast.makeText(mContext, "尚未填写任何内容", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("proLianjie", cotent);
                    setResult(33, intent);
                    //强制将键盘隐藏
                    InputMethodManager imm=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    // Both the focus and its window token are checked, because
                    // hideSoftInputFromWindow needs the token of a focused view.
                    if(imm.isActive()&&getCurrentFocus()!=null){
                        if (getCurrentFocus().getWindowToken()!=null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                    finish();
                }
                break;
        }
    }
}
