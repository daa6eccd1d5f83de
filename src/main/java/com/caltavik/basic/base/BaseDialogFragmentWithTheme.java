/*
 * Dialog base that inflates its layout through an inflater cloned onto a ContextThemeWrapper built
 * from initTheme, so the layout's theme attributes resolve against that theme and not the
 * activity's. The root view also gets the layout-stable and layout-fullscreen flags. initView and
 * the one-argument initData are final, so subclasses set up views in the two-argument initData,
 * which also receives the themed context.
 */
package com.caltavik.basic.base;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseDialogFragmentWithTheme extends BaseDialogFragment {
    @Override
    protected final View initView() {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), initTheme());
        LayoutInflater localInflater = getActivity().getLayoutInflater().cloneInContext(contextThemeWrapper);

        View view = localInflater.inflate(setLayoutId(), null);

        //沉浸状态栏
        view.setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        initData(view, contextThemeWrapper);
        return view;
    }

    protected abstract int initTheme();

    protected void initData(View view, Context contextThemeWrapper) {
    }

    //屏蔽父类的方法
    @Override
    protected final void initData(View view) {
    }
}
