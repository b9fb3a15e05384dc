/*
 * MVP view contract shared by every screen: toasts, loading/error pages shown through the
 * ThrowLayout, and notice dialogs. Implemented by BaseActivity, BaseTakePhotoActivity and
 * RootFragment; presenters call these on their view.
 */
package com.tt.travel_and.common.mvp.view;

import android.content.DialogInterface;

import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.common.widget.common.CommonNoticeDialog;

/**
 * Presenters reach these methods through BasePresenter.view, which detachView sets to null, so any
 * call made from a response that arrives late has to check the view first.
 */
public interface IBaseView {

    void toast(CharSequence text);

    void toast(int resId);

    void toastLong(CharSequence text);

    void toastLong(int resId);

    void showProgress();

    /**
     * ThrowLayout.setProgressType takes a string of the same name, and there an empty value falls
     * back to the default loading text.
     */
    void showProgress(String progressType);

    void hideProgress();

    void showProgressForView();

    void hideProgressForView();

    void showSearchProgress();

    void hideSearchProgress();

    /**
     * 隐藏异常和loading页
     */
    void hideExpectionPages();

    /**
     * Each retry listener is the callback ThrowLayout runs from its retry button, and ThrowLayout
     * shows that button only while a listener is set and the button text is not empty.
     */
    void showNetErrorLayout(ThrowLayout.OnRetryListener retryListener);

    void showSysErrLayout(String message, ThrowLayout.OnRetryListener retryListener);

    void showNullMessageLayout(ThrowLayout.OnRetryListener retryListener);

    /**
     * The last three values line up with ThrowLayout.setCustomMessage, where a drawable id of 0
     * hides the image and an empty message hides the text.
     */
    void showCustomeLayout(String message, int drawableResId, String buttonText,
                           ThrowLayout.OnRetryListener retryListener);

    /**
     * The showDialog group matches ThrowLayout's dialog-style states by name: a transparent
     * background keeps the page visible behind a white centered card.
     */
    void showDialogProgress();

    void showDialogNetErrorLayout(ThrowLayout.OnRetryListener retryListener);

    void showDialogSysErrLayout(String message, ThrowLayout.OnRetryListener retryListener);

    void showDialogNullMessageLayout(ThrowLayout.OnRetryListener retryListener);

    void dialogShowMessage(int icon, String title, String message, String posiText);

    void dialogShowMessage(int icon, String title, String message, String posiText, int contentPosi);

    void dialogShowMessage(int icon, String title, String message, String posiText, int contentPosi,
                           DialogInterface.OnClickListener posiListener, boolean cancelable,
                           boolean canceledOnTouchOutside);

    void singleDialogShowMessage(int icon, String title, String message, String posiText, int contentPosi,
                                 DialogInterface.OnClickListener posiListener, boolean cancelable,
                                 boolean canceledOnTouchOutside);

    /**
     * Unlike dialogShowMessage, these return the dialog, so the caller gets a reference to the
     * dialog it asked for.
     */
    CommonNoticeDialog dialogShowRemind(int icon, String title, String message, String posiText,
                                        String negText, DialogInterface.OnClickListener posiListener,
                                        DialogInterface.OnClickListener negListener);

    CommonNoticeDialog dialogShowRemind(int icon, String title, String message, String posiText,
                                        String negText, DialogInterface.OnClickListener posiListener,
                                        DialogInterface.OnClickListener negListener, int contentPosi,
                                        boolean cancelable, boolean canceledOnTouchOutside);

    void dialogShowNetError(DialogInterface.OnClickListener posiListener,
                            DialogInterface.OnClickListener negListener);

    void dialogShowSystemError(String message, DialogInterface.OnClickListener posiListener,
                               DialogInterface.OnClickListener negListener);
}
