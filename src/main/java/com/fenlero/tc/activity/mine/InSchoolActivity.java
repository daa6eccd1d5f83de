/*
 * Lets the user edit one block of text passed in by the caller, shows its length as they type, and
 * returns the trimmed text as the result. createView fills the field and attaches the counter. The
 * save button checks the text, sets result code 39 with the text under "proLianjie", hides the
 * keyboard and closes the screen.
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

public class InSchoolActivity extends BaseActivity {
    @BindView(R.id.eduinschool_back)
    ImageView eduinschoolBack;
    @BindView(R.id.eduinschool_save)
    TextView eduinschoolSave;
    @BindView(R.id.eduinschool_content_ed)
    EditText eduinschoolContentEd;
    @BindView(R.id.eduinschool_textnum)
    TextView eduinschoolTextnum;
    /**
     * Starting text from the caller's "eduInschoolFirst" extra.
     */
    private String eduInschoolFirst;

    @Override
    public int getLayoutId() {
        return R.layout.eduinschool;
    }

    @Override
    protected void createView() {
        eduInschoolFirst = getIntent().getStringExtra("eduInschoolFirst");
        eduinschoolContentEd.setText(eduInschoolFirst);
        // Counts the untrimmed text. For example, "  ab  " shows 6, while saving returns "ab".
        eduinschoolTextnum.setText(eduinschoolContentEd.getText().toString().length() + "");
        eduinschoolContentEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the changed span, so the counter always equals
                // the current length.
                String content = eduinschoolContentEd.getText().toString();
                eduinschoolTextnum.setText(content.length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }


    @OnClick({R.id.eduinschool_back, R.id.eduinschool_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.eduinschool_back:
                finish();
                break;
            case R.id.eduinschool_save:
                // Text made only of spaces counts as empty and keeps the screen open.
                if (eduinschoolContentEd.getText().toString().trim().length() == 0) {
                    Toast.makeText(mContext, "尚未填写任何内容", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent=new Intent();
                    intent.putExtra("proLianjie",eduinschoolContentEd.getText().toString().trim());
                    setResult(39,intent);

                    // The keyboard is hidden only when an input method is active and some view has
                    // focus with a window token, so no null token is passed.
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    //关闭软键盘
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


}
