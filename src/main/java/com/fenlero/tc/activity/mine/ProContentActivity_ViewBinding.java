/*
 * Binds the back and save views, the text input and the character-count label into the target
 * activity. Clicks on back and save both go to onViewClicked(View), which tells them apart by id.
 * Unbind nulls the four fields, detaches both listeners, and throws if called a second time.
 */
package com.fenlero.tc.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class ProContentActivity_ViewBinding implements Unbinder {
    private ProContentActivity target;

    /**
     * These keep the two clickable views reachable for unbind after the activity's fields have
     * been cleared.
     */
    private View view2131297288;
    private View view2131297290;

    @UiThread
    public ProContentActivity_ViewBinding(ProContentActivity target) {
        // Looks up views under the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProContentActivity_ViewBinding(final ProContentActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are separate so the same view can be stored and also given a debounced
        // click listener.
        view = Utils.findRequiredView(source, R.id.procontent_back, "field 'procontentBack' and method 'onViewClicked'");
        target.procontentBack = Utils.castView(view, R.id.procontent_back, "field 'procontentBack'", ImageView.class);
        view2131297288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.procontent_save, "field 'procontentSave' and method 'onViewClicked'");
        target.procontentSave = Utils.castView(view, R.id.procontent_save, "field 'procontentSave'", TextView.class);
        view2131297290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The input and count label have no listeners. The activity attaches its own text watcher
        // to the input later.
        target.procontentContentEd = Utils.findRequiredViewAsType(source, R.id.procontent_content_ed, "field 'procontentContentEd'", EditText.class);
        target.procontentTextnum = Utils.findRequiredViewAsType(source, R.id.procontent_textnum, "field 'procontentTextnum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProContentActivity target = this.target;
        // The null target marks a binding that has already been cleared, so a second unbind fails
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.procontentBack = null;
        target.procontentSave = null;
        target.procontentContentEd = null;
        target.procontentTextnum = null;

        // Detaching the listeners removes the views' reference back to the activity through the
        // captured target.
        view2131297288.setOnClickListener(null);
        view2131297288 = null;
        view2131297290.setOnClickListener(null);
        view2131297290 = null;
    }
}
