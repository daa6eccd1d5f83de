package com.fenlero.tc.ui.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The field the text message code is typed into: digits only, at most six.
 */
public class VerifyEditText extends EditText {

    private static final int MAX_LENGTH = 6;

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }

    /** The code typed so far. */
    public String getContent() {
        return getText().toString();
    }
}
