/*
 * Binds EditJobFragment's eight fields (the description input, job name and type texts, address
 * text and four requirement texts) and hooks seven clickable views to onViewClicked(View). There
 * is only the two-argument constructor, so the fragment must pass its own inflated root; a
 * Fragment has no getWindow to fall back on. The address view is both a field and a click target.
 * unbind clears the eight fields, detaches all seven listeners and throws on a second call.
 */
package com.fenlero.zdw.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.tc.R;

public class EditJobFragment_ViewBinding implements Unbinder {
  private EditJobFragment target;

  /**
   * The numeric-named fields each keep one clickable view for unbind: view2131297798 is the
   * address view, and the rest are the cl_ rows in the order they are bound.
   */
  private View view2131297798;

  private View view2131296556;

  private View view2131296557;

  private View view2131296564;

  private View view2131296551;

  private View view2131296549;

  private View view2131296562;

  @UiThread
  public EditJobFragment_ViewBinding(final EditJobFragment target, View source) {
    this.target = target;

    target.mEtJobDescribe = Utils.findRequiredViewAsType(source, R.id.et_job_describe, "field 'mEtJobDescribe'", EditText.class);
    // mEtJobName is requested as a TextView, so any TextView subclass in the layout passes the
    // cast.
    target.mEtJobName = Utils.findRequiredViewAsType(source, R.id.et_job_name, "field 'mEtJobName'", TextView.class);
    target.mTvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'mTvJobType'", TextView.class);
    View view;
    // The description names both the field and the method, so the error for a missing id covers
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_job_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = Utils.castView(view, R.id.tv_job_address, "field 'mTvAddress'", TextView.class);
    view2131297798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSkillRequire = Utils.findRequiredViewAsType(source, R.id.tv_skill_require, "field 'mTvSkillRequire'", TextView.class);
    target.mTvEducationRequire = Utils.findRequiredViewAsType(source, R.id.tv_education_require, "field 'mTvEducationRequire'", TextView.class);
    target.mTvExperienceRequire = Utils.findRequiredViewAsType(source, R.id.tv_experience_require, "field 'mTvExperienceRequire'", TextView.class);
    target.mTvSalaryRequire = Utils.findRequiredViewAsType(source, R.id.tv_salary_require, "field 'mTvSalaryRequire'", TextView.class);
    // The cl_ rows are bound only for their clicks and are not exposed to the fragment.
    view = Utils.findRequiredView(source, R.id.cl_job_name, "method 'onViewClicked'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_job_type, "method 'onViewClicked'");
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_skill_require, "method 'onViewClicked'");
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_experience_require, "method 'onViewClicked'");
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_education_require, "method 'onViewClicked'");
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_salary_require, "method 'onViewClicked'");
    view2131296562 = view;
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
    EditJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A cleared binding cannot be reused; rebinding after the fragment's view is recreated needs a
    // new instance.
    this.target = null;

    target.mEtJobDescribe = null;
    target.mEtJobName = null;
    target.mTvJobType = null;
    target.mTvAddress = null;
    target.mTvSkillRequire = null;
    target.mTvEducationRequire = null;
    target.mTvExperienceRequire = null;
    target.mTvSalaryRequire = null;

    // The address listener is removed here even though mTvAddress was nulled above, because this
    // field still holds the view.
    view2131297798.setOnClickListener(null);
    view2131297798 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
  }
}
