/*
 * ViewPager whose height follows the current page. Each measure pass fetches the page at the
 * current index from the adapter, measures it with no height limit and then forces the pager to
 * exactly that height.
 */
package com.caltavik.basic.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class SelfAdapterHeightViewPager extends ViewPager {
    
    public SelfAdapterHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    
    }
    
    // Sizes the pager to the measured height of the current page
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        
        int pageIndex = getCurrentItem();
        
        Object object = getAdapter().instantiateItem(this,pageIndex);
    
        int height = 0;
    
        View child = null;
        if(object instanceof Fragment){
            child = ((Fragment)object).getView();
        } else if(object instanceof View){
            child = (View)object;
        }
        
        // A Fragment whose view is not yet created, or any other kind of page object, leaves
        // height at 0; for example, a page measuring 480px makes the pager EXACTLY 480px tall.
        if(child!=null){
            child.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            
            child.measure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
    
            height = child.getMeasuredHeight();
        }
        super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(height,MeasureSpec.EXACTLY));
    }
}
