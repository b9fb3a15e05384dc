/*
 * Base of the MVP fragments: RootFragment (layout, binding, IBaseView) plus a presenter. onCreate
 * calls createPresenter (which must call setPresenter) and attaches this fragment to the
 * presenter; onDestroy detaches it.
 */
package com.tt.travel_and.common.mvp.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tt.travel_and.common.fragment.RootFragment;
import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;

public abstract class BaseFragment<V extends IBaseView, P extends BasePresenter<V>> extends RootFragment {

    protected P presenter;

    /**
     * 创建presenter:子类在这里调用setPresenter
     */
    protected void createPresenter() {
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createPresenter();
        presenter.attachView(this, activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
