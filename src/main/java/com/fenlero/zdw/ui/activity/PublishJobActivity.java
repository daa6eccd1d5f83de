/*
 * Publishes a job posting built in an EditJobFragment that the layout declares. Submit takes the
 * fragment's model, wraps it in SubmitParams and sends it with PublishJobPresenter. The activity
 * closes only when that call completes.
 */
package com.fenlero.zdw.ui.activity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.tc.R;
import com.fenlero.zdw.presenter.PublishJobPresenter;
import com.fenlero.zdw.ui.fragment.EditJobFragment;
import com.caltavik.basic.base.BaseActivity;
import com.caltavik.basic.persenter.ObserverOnComplete;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PublishJobActivity extends BaseActivity {



    private EditJobFragment mEditJobFragment;

    @Override
    public int setLayoutId() {
        return R.layout.activity_publish_job;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        // The fragment is declared in the layout under this id, so it exists by the time initData
        // looks it up.
        mEditJobFragment = ((EditJobFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_edit_job));
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        //获取EditJobFragment中的Model对象
        EditJobFragment.Model model = mEditJobFragment.getModel();
        // If getModel returns null, the tap does nothing: no request is sent and the screen stays
        // open.
        if (model != null) {
            //向服务器提交数据
            PublishJobPresenter.SubmitParams submitParams = new PublishJobPresenter.SubmitParams();
            submitParams.setEditJobFragmentModel(model);
            // Only completion closes the screen. If the submit fails, onComplete never runs and
            // the user stays on the form.
            new PublishJobPresenter().submit(submitParams).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObserverOnComplete() {
                        @Override
                        public void onComplete() {
                            finish();
                        }
                    });
        }
    }
}
