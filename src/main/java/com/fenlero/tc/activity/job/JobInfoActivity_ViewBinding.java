/*
 * Binds views of the activity's layout into fields of JobInfoActivity and sends clicks on four of
 * them to its single onViewClicked(View) handler. The constructor finds each view by resource id
 * under the given root, casts it to the field's type and stores it on the target. Views that get a
 * click listener are also kept in this class so that unbind can detach the listener later. Call
 * unbind once, after construction. It nulls every field this class set on the target and every
 * listener it attached, and a second call throws.
 */
package com.fenlero.tc.activity.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.fenlero.tc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class JobInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings are already cleared, and the
   * guard in unbind tests for this.
   */
  private JobInfoActivity target;

  /**
   * This field and the three view fields below exist only so unbind can remove the click listeners
   * attached in the constructor.
   */
  private View jobinfoBackView;

  private View jobnameComclickView;

  private View jobinfoWechatView;

  private View shoucangView;

  @UiThread
  public JobInfoActivity_ViewBinding(JobInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobInfoActivity_ViewBinding(final JobInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and puts this description in the
    // error message. The view is taken untyped first because it is needed both for the cast field
    // and for the listener.
    view = Utils.findRequiredView(source, R.id.jobinfo_back, "field 'jobinfoBack' and method 'onViewClicked'");
    target.jobinfoBack = Utils.castView(view, R.id.jobinfo_back, "field 'jobinfoBack'", ImageView.class);
    jobinfoBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted re-enable
    // runs, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler. It receives the clicked view so the
        // activity can tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // need only a field and no listener.
    target.jobinfoJobname = Utils.findRequiredViewAsType(source, R.id.jobinfo_jobname, "field 'jobinfoJobname'", TextView.class);
    target.jobinfoJobmoney = Utils.findRequiredViewAsType(source, R.id.jobinfo_jobmoney, "field 'jobinfoJobmoney'", TextView.class);
    target.jobinfoAddress = Utils.findRequiredViewAsType(source, R.id.jobinfo_address, "field 'jobinfoAddress'", TextView.class);
    target.jobinfoExp = Utils.findRequiredViewAsType(source, R.id.jobinfo_exp, "field 'jobinfoExp'", TextView.class);
    target.jobinfoEdu = Utils.findRequiredViewAsType(source, R.id.jobinfo_edu, "field 'jobinfoEdu'", TextView.class);
    target.jobinfoZpHead = Utils.findRequiredViewAsType(source, R.id.jobinfo_zp_head, "field 'jobinfoZpHead'", CircleImageView.class);
    target.jobinfoZpName = Utils.findRequiredViewAsType(source, R.id.jobinfo_zp_name, "field 'jobinfoZpName'", TextView.class);
    target.jobinfoZpHuoyuedu = Utils.findRequiredViewAsType(source, R.id.jobinfo_zp_huoyuedu, "field 'jobinfoZpHuoyuedu'", TextView.class);
    target.jobinfoZpHiswork = Utils.findRequiredViewAsType(source, R.id.jobinfo_zp_hiswork, "field 'jobinfoZpHiswork'", TextView.class);
    target.jobinfoTypedemo = Utils.findRequiredViewAsType(source, R.id.jobinfo_typedemo, "field 'jobinfoTypedemo'", TextView.class);
    target.jobinfoSkillRv = Utils.findRequiredViewAsType(source, R.id.jobinfo_skill_rv, "field 'jobinfoSkillRv'", RecyclerView.class);
    target.comIcon = Utils.findRequiredViewAsType(source, R.id.jobinfo_com_iv, "field 'comIcon'", ImageView.class);
    target.jobinfoComComname = Utils.findRequiredViewAsType(source, R.id.jobinfo_com_comname, "field 'jobinfoComComname'", TextView.class);
    target.jobinfoComGuimo = Utils.findRequiredViewAsType(source, R.id.jobinfo_com_guimo, "field 'jobinfoComGuimo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jobname_comclick, "field 'jobnameComclick' and method 'onViewClicked'");
    target.jobnameComclick = Utils.castView(view, R.id.jobname_comclick, "field 'jobnameComclick'", RelativeLayout.class);
    jobnameComclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jobinfoWorkplacename = Utils.findRequiredViewAsType(source, R.id.jobinfo_workplacename, "field 'jobinfoWorkplacename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jobinfo_wechat, "field 'jobinfoWechat' and method 'onViewClicked'");
    target.jobinfoWechat = Utils.castView(view, R.id.jobinfo_wechat, "field 'jobinfoWechat'", TextView.class);
    jobinfoWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.jobinfo_map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.jobinfo_shoucang, "field 'shoucang' and method 'onViewClicked'");
    target.shoucang = Utils.castView(view, R.id.jobinfo_shoucang, "field 'shoucang'", ImageView.class);
    shoucangView = view;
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
    JobInfoActivity target = this.target;
    // A second unbind on the same binding fails fast here instead of touching a target it no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the nulling below means any later call hits the guard, even if
    // this call is under way.
    this.target = null;

    target.jobinfoBack = null;
    target.jobinfoJobname = null;
    target.jobinfoJobmoney = null;
    target.jobinfoAddress = null;
    target.jobinfoExp = null;
    target.jobinfoEdu = null;
    target.jobinfoZpHead = null;
    target.jobinfoZpName = null;
    target.jobinfoZpHuoyuedu = null;
    target.jobinfoZpHiswork = null;
    target.jobinfoTypedemo = null;
    target.jobinfoSkillRv = null;
    target.comIcon = null;
    target.jobinfoComComname = null;
    target.jobinfoComGuimo = null;
    target.jobnameComclick = null;
    target.jobinfoWorkplacename = null;
    target.jobinfoWechat = null;
    target.mapView = null;
    target.shoucang = null;

    // Detaching the listeners drops the anonymous classes, each of which captures the target
    // activity.
    jobinfoBackView.setOnClickListener(null);
    jobinfoBackView = null;
    jobnameComclickView.setOnClickListener(null);
    jobnameComclickView = null;
    jobinfoWechatView.setOnClickListener(null);
    jobinfoWechatView = null;
    shoucangView.setOnClickListener(null);
    shoucangView = null;
  }
}
