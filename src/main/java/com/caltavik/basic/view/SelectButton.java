/*
 * Compound view that shows a label and a tick image, inflated from its own layout and set up from
 * the select_button attributes. The select attribute sets the starting state, and select and
 * unselect then swap the image and keep isSelect in step with it.
 */
package com.caltavik.basic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltavik.basic.R;

public class SelectButton extends FrameLayout {
    
    private final TextView mTv;
    private final ImageView mIv;
    
    boolean isSelect = false;
    
    public SelectButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    
        LayoutInflater.from(context).inflate(R.layout.layout_select_button , this);
        
        mTv = findViewById(R.id.tv);
        
        mIv = findViewById(R.id.iv);
    
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.select_button);
        
        boolean select = ta.getBoolean(R.styleable.select_button_select, false);
        
        // When select is false or absent, the image is left as the inflated layout defines it and
        // is not set to the unselected icon.
        if(select){
            mIv.setImageResource(R.mipmap.icon_select);
            isSelect = true;
        }
    
        String text = ta.getString(R.styleable.select_button_text);
    
        mTv.setText(text);
    
        ta.recycle();
    
    }
    
    public void select(){
        isSelect = true;
        mIv.setImageResource(R.mipmap.icon_select);
    }
    
    public void unselect(){
        isSelect = false;
        mIv.setImageResource(R.mipmap.icon_unselect);
    }
}
