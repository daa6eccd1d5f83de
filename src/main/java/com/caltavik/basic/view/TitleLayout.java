/*
 * Title bar built from an inflated layout with a centre title, an optional title image and
 * optional left and right image and text buttons, each shown only when its attribute is set. The
 * constructor that takes attributes reads the TitleLayout styleable once, runs the setup helpers
 * in turn and recycles the array last. Clicks on the four buttons all go to onClick, which sends
 * left ones to the left listener and right ones to the right listener. Callers can replace both
 * listeners and change the title and right text later.
 */
package com.caltavik.basic.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltavik.basic.R;

public class TitleLayout extends ConstraintLayout implements View.OnClickListener {
    
    /**
     * Only the two-argument constructor inflates the layout and applies attributes; this one and
     * the three-argument one add no child views.
     */
    public TitleLayout(@NonNull Context context) {
        super(context);
    }
    
    public TitleLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    public TitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    
        LayoutInflater.from(context).inflate(R.layout.layout_title,this);
        
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.TitleLayout);
    
        // The default left action finishes the hosting Activity by casting the context to
        // Activity; setClickListenertLeft replaces it.
        mClickListenertLeft = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)getContext()).finish();
            }
        };
        
        padding(ta);
        
        title(ta);
    
        leftImage(ta);
        
        leftText(ta);
        
        rightImage(ta);
        
        rightText(ta);
    
        // Every helper reads from ta before this point; the array must not be touched after it is
        // recycled.
        ta.recycle();
    }
    
    private void title(TypedArray ta){
        titleText(ta);
        titleDrawable(ta);
    }
    private void titleText(TypedArray ta){
        TextView tv_title = findViewById(R.id.tv_title_in_title);
    
        String title = ta.getString(R.styleable.TitleLayout_title_text);
    
        // The colour is applied even when there is no title text, and it falls back to the
        // black_111111 resource.
        int color = ta.getColor(R.styleable.TitleLayout_title_text_color,getResources().getColor(R.color.black_111111));
    
        tv_title.setTextColor(color);
        // Visibility is only switched on here; a missing title leaves the text view as the layout
        // defines it.
        if(title!=null){
            tv_title.setText(title);
            tv_title.setVisibility(VISIBLE);
        }
    }
    private void titleDrawable(TypedArray ta){
        Drawable drawable_title = ta.getDrawable(R.styleable.TitleLayout_title_image);
        
        if(drawable_title!=null){
            ImageView imageView = findViewById(R.id.iv_title_int_title);
            imageView.setImageDrawable(drawable_title);
            imageView.setVisibility(VISIBLE);
        }
    
    }
    private void leftImage(TypedArray ta){
        Drawable drawable_left = ta.getDrawable(R.styleable.TitleLayout_left_image);
    
        if(drawable_left!=null){
            ImageView iv_left = findViewById(R.id.iv_left_in_title);
            iv_left.setVisibility(VISIBLE);
            iv_left.setOnClickListener(this);
            iv_left.setImageDrawable(drawable_left);
        }
        
    }
    private void leftText(TypedArray ta){
        String textLeft = ta.getString(R.styleable.TitleLayout_left_text);
        
        if(textLeft!=null){
            TextView tv_left = findViewById(R.id.tv_left_in_title);
            tv_left.setVisibility(VISIBLE);
            tv_left.setOnClickListener(this);
            tv_left.setText(textLeft);
    
            // The left text image is read only when left text exists, and it sits above the text
            // as its top compound drawable.
            Drawable drawable = ta.getDrawable(R.styleable.TitleLayout_left_text_image);
            if(drawable!=null){
                tv_left.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
            }
        }
    }
    private void rightText(TypedArray ta){
        String textRight = ta.getString(R.styleable.TitleLayout_right_text);
    
        if(textRight!=null){
            TextView tv_right = findViewById(R.id.tv_right_in_title);
            int currentTextColor = tv_right.getCurrentTextColor();
            // Without right_text_color the colour from the layout is kept, because the current
            // colour is the fallback.
            int color = ta.getColor(R.styleable.TitleLayout_right_text_color,currentTextColor);
            tv_right.setVisibility(VISIBLE);
            tv_right.setOnClickListener(this);
            tv_right.setText(textRight);
            tv_right.setTextColor(color);
        }
    }
    private void rightImage(TypedArray ta){
        Drawable drawable_right = ta.getDrawable(R.styleable.TitleLayout_right_image);
        
        if(drawable_right!=null){
            ImageView iv_right = findViewById(R.id.iv_right_in_title);
            iv_right.setVisibility(VISIBLE);
            iv_right.setOnClickListener(this);
            iv_right.setImageDrawable(drawable_right);
        }
    }
    // Adds the status bar height to the top padding unless fitTransport is false
    private void padding(TypedArray ta){
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.LOLLIPOP){
            int height = 0;
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the resource is not found, so the added height then
            // stays 0; for example, a top padding of 8px and a 63px status bar give 71px.
            if (resourceId > 0) {
                height = getResources().getDimensionPixelSize( resourceId );
            }
            
            boolean fitTransport = ta.getBoolean(R.styleable.TitleLayout_fitTransport,true);
    
            if(!fitTransport){
                height = 0;
            }
    
            setPadding(getPaddingLeft(),getPaddingTop()+height,getPaddingRight(),getPaddingBottom());
        }
    }
    /**
     * Starts null, so right-side clicks do nothing until setClickListenerRight is called.
     */
    private View.OnClickListener mClickListenerRight;
    
    private View.OnClickListener mClickListenertLeft;
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
    
        // The image and the text on the same side share one listener; clicks on any other view id
        // are ignored.
        if(id == R.id.iv_left_in_title){
            if(mClickListenertLeft!=null){
                mClickListenertLeft.onClick(v);
            }
        } else if(id == R.id.tv_left_in_title){
            if(mClickListenertLeft!=null){
                mClickListenertLeft.onClick(v);
            }
        }else if(id == R.id.iv_right_in_title){
            if(mClickListenerRight!=null){
                mClickListenerRight.onClick(v);
            }
        }else if(id == R.id.tv_right_in_title){
            if(mClickListenerRight!=null){
                mClickListenerRight.onClick(v);
            }
        }
    }
    
    /**
     * Changes only the text; unlike titleText, it does not make the view visible.
     */
    public void setText(String title){
        TextView tv_title = findViewById(R.id.tv_title_in_title);
        tv_title.setText(title);
    }
    
    /**
     * The click listener for this view is registered only when the right_text attribute was given.
     */
    public void setRightText(String rightText) {
        TextView textView = findViewById(R.id.tv_right_in_title);
        textView.setText(rightText);
    }
    
    public void setClickListenertLeft(View.OnClickListener clickListenertLeft) {
        mClickListenertLeft = clickListenertLeft;
    }
    
    public void setClickListenerRight(View.OnClickListener clickListenerRight) {
        mClickListenerRight = clickListenerRight;
    }
}
