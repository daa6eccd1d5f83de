/*
 * Binds nineteen views from the given root into fields of the target activity and attaches click
 * listeners to ten of them. Every listener forwards to the activity's single onViewClicked(View),
 * which must dispatch on view id. Each of the four RecyclerViews is bound without a listener and
 * is followed by a clickable add view. The name-change icon itself has no listener; the
 * LinearLayout bound as myrChangenamebtClick receives that click instead. Unbind clears all
 * fields, detaches the ten listeners, and throws if it is called a second time.
 */
package com.fenlero.tc.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyResumeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses the null value as its already-unbound marker.
     */
    private MyResumeActivity target;

    /**
     * There is one reference per clickable view, in the order the listeners are attached. These
     * fields exist so unbind can still reach the views after it has nulled the activity's fields.
     */
    private View view2131297212;
    private View view2131297225;
    private View view2131297216;
    private View view2131297221;
    private View view2131297209;
    private View view2131297207;
    private View view2131297210;
    private View view2131297208;
    private View view2131297222;
    private View view2131297214;

    @UiThread
    public MyResumeActivity_ViewBinding(MyResumeActivity target) {
        // Searches the whole window through the decor view, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the description text if the id is missing from the layout.
        // castView then fails if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.myr_back, "field 'myrBack' and method 'onViewClicked'");
        target.myrBack = Utils.castView(view, R.id.myr_back, "field 'myrBack'", ImageView.class);
        view2131297212 = view;
        // The debounced listener swallows rapid repeat clicks and passes the clicked view on. Back
        // and this next view share one handler, so the handler tells them apart only by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.myr_yulan, "field 'myrYulan' and method 'onViewClicked'");
        target.myrYulan = Utils.castView(view, R.id.myr_yulan, "field 'myrYulan'", TextView.class);
        view2131297225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are looked up and type-checked in a single call, and no separate
        // reference to them is kept.
        target.myrName = Utils.findRequiredViewAsType(source, R.id.myr_name, "field 'myrName'", TextView.class);
        // Only the image is stored here. Clicks for name changing are taken by the containing view
        // bound near the end of this constructor.
        target.myrChangenamebt = Utils.findRequiredViewAsType(source, R.id.myr_changenamebt, "field 'myrChangenamebt'", ImageView.class);
        target.myrAge = Utils.findRequiredViewAsType(source, R.id.myr_age, "field 'myrAge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.myr_head_iv, "field 'myrHeadIv' and method 'onViewClicked'");
        target.myrHeadIv = Utils.castView(view, R.id.myr_head_iv, "field 'myrHeadIv'", CircleImageView.class);
        view2131297216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myrIntroduction = Utils.findRequiredViewAsType(source, R.id.myr_introduction, "field 'myrIntroduction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.myr_qzzt, "field 'myrQzzt' and method 'onViewClicked'");
        target.myrQzzt = Utils.castView(view, R.id.myr_qzzt, "field 'myrQzzt'", TextView.class);
        view2131297221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A list with no listener. Its paired add view, bound next, carries the click, and the
        // same pairing repeats for the next three lists.
        target.myrQzqwRv = Utils.findRequiredViewAsType(source, R.id.myr_qzqw_rv, "field 'myrQzqwRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.myr_add_qzqw, "field 'myrAddQzqw' and method 'onViewClicked'");
        target.myrAddQzqw = Utils.castView(view, R.id.myr_add_qzqw, "field 'myrAddQzqw'", TextView.class);
        view2131297209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myrGzjlRv = Utils.findRequiredViewAsType(source, R.id.myr_gzjl_rv, "field 'myrGzjlRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.myr_add_gzjl, "field 'myrAddGzjl' and method 'onViewClicked'");
        target.myrAddGzjl = Utils.castView(view, R.id.myr_add_gzjl, "field 'myrAddGzjl'", TextView.class);
        view2131297207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myrXmjlRv = Utils.findRequiredViewAsType(source, R.id.myr_xmjl_rv, "field 'myrXmjlRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.myr_add_xmjl, "field 'myrAddXmjl' and method 'onViewClicked'");
        target.myrAddXmjl = Utils.castView(view, R.id.myr_add_xmjl, "field 'myrAddXmjl'", TextView.class);
        view2131297210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myrJyjlRv = Utils.findRequiredViewAsType(source, R.id.myr_jyjl_rv, "field 'myrJyjlRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.myr_add_jyjl, "field 'myrAddJyjl' and method 'onViewClicked'");
        target.myrAddJyjl = Utils.castView(view, R.id.myr_add_jyjl, "field 'myrAddJyjl'", TextView.class);
        view2131297208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The clickable container and the text shown inside it are bound as separate fields. Only
        // the container gets a listener.
        view = Utils.findRequiredView(source, R.id.myr_sjzy_click, "field 'myrSjzyClick' and method 'onViewClicked'");
        target.myrSjzyClick = Utils.castView(view, R.id.myr_sjzy_click, "field 'myrSjzyClick'", RelativeLayout.class);
        view2131297222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.myrSjzyText = Utils.findRequiredViewAsType(source, R.id.myr_sjzy_text, "field 'myrSjzyText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.myr_changenamebt_click, "field 'myrChangenamebtClick' and method 'onViewClicked'");
        // The cast is to LinearLayout, unlike the RelativeLayout containers above. Changing this
        // view's type in the layout would make the cast fail at bind time.
        target.myrChangenamebtClick = Utils.castView(view, R.id.myr_changenamebt_click, "field 'myrChangenamebtClick'", LinearLayout.class);
        view2131297214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read the target into a local before nulling the field, so the fields can still be
        // cleared through it.
        MyResumeActivity target = this.target;
        // Without this guard, a repeat call would dereference the already-nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.myrBack = null;
        target.myrYulan = null;
        target.myrName = null;
        target.myrChangenamebt = null;
        target.myrAge = null;
        target.myrHeadIv = null;
        target.myrIntroduction = null;
        target.myrQzzt = null;
        target.myrQzqwRv = null;
        target.myrAddQzqw = null;
        target.myrGzjlRv = null;
        target.myrAddGzjl = null;
        target.myrXmjlRv = null;
        target.myrAddXmjl = null;
        target.myrJyjlRv = null;
        target.myrAddJyjl = null;
        target.myrSjzyClick = null;
        target.myrSjzyText = null;
        target.myrChangenamebtClick = null;

        // Removing each listener breaks the path from the view back to the activity that the
        // anonymous listener holds.
        view2131297212.setOnClickListener(null);
        view2131297212 = null;
        view2131297225.setOnClickListener(null);
        view2131297225 = null;
        view2131297216.setOnClickListener(null);
        view2131297216 = null;
        view2131297221.setOnClickListener(null);
        view2131297221 = null;
        view2131297209.setOnClickListener(null);
        view2131297209 = null;
        view2131297207.setOnClickListener(null);
        view2131297207 = null;
        view2131297210.setOnClickListener(null);
        view2131297210 = null;
        view2131297208.setOnClickListener(null);
        view2131297208 = null;
        view2131297222.setOnClickListener(null);
        view2131297222 = null;
        view2131297214.setOnClickListener(null);
        view2131297214 = null;
    }
}
