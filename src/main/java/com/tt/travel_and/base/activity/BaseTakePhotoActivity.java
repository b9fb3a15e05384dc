/*
 * Base activity for screens that take photos: it extends TakePhotoActivity and implements the
 * IBaseView contract. onCreate fixes the setup order: keep the activity reference, run
 * initBeforeContentView, inflate getLayoutId, style the status bar, bind views, build helpers, run
 * initViews, find the status layout, then attach the presenter. setPresenter must be called before
 * that last step. Loading and error states all go through one ThrowLayout selected by numeric
 * status. Notice dialogs are rebuilt on each call, and list choices open in a popup that dims the
 * window while it is shown.
 */
package com.tt.travel_and.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.GlideUtil;
import com.tt.travel_and.base.utils.StatusBarCompatibleUtil;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.bean.BaseSiftTxt;
import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.CommListPopBeanUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.common.widget.common.CommListPopupWindow;
import com.tt.travel_and.common.widget.common.CommonNoticeDialog;
import com.tt.travel_and.common.widget.common.CommonSingleNoticeDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.devio.takephoto.app.TakePhotoActivity;

/**
 * The presenter type P is tied to the view type V, and onCreate attaches this activity to the
 * presenter as that view.
 */
public abstract class BaseTakePhotoActivity<V extends IBaseView, P extends BasePresenter<V>> extends TakePhotoActivity implements
        IBaseView {

    /**
     * Set to this at the start of onCreate. Status-bar styling, GlideUtil, the dialogs and the
     * popups all use it, so it is null before onCreate.
     */
    protected Activity activity;
    protected InputMethodManager inputMethodManager;
    protected P presenter;
    /**
     * Holds only the popup currently shown. showSingleListPopupWindow dismisses it and replaces it
     * on each call.
     */
    protected CommListPopupWindow listPopupWindow;
    protected GlideUtil glideUtil;

    /**
     * Looked up by R.id.throw_layout in onCreate unless a subclass assigned it earlier. It stays
     * null when the layout has no such view.
     */
    @Nullable
    protected ThrowLayout throwLayout;
    /**
     * Shared by dialogShowRemind and dialogShowMessage, so opening either one dismisses a dialog
     * the other left showing.
     */
    protected   CommonNoticeDialog noticeDialog;

    protected Unbinder unbinder;

    /**
     * Called from onCreate after ButterKnife binding and before throwLayout is looked up and the
     * presenter is attached.
     */
    protected abstract void initViews();

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Kept apart from noticeDialog, so showing a single-button dialog never dismisses a two-button
     * one, and the reverse.
     */
    private CommonSingleNoticeDialog singleNoticeDialog;

    /**
     * 初始化ContentView之前做的事件
     */
    protected void initBeforeContentView() {
    }

    /**
     * Looks the view up only when throwLayout is still null, so a value assigned in initViews is
     * kept.
     */
    private void initThrowLayout() {
        if (throwLayout == null) {
            throwLayout = findViewById(R.id.throw_layout);
        }
    }

    private void showStatusLayout(int status, ThrowLayout.OnRetryListener retryListener) {
        showStatusLayoutWithType(status, retryListener, "");
    }

    /**
     * Every status display goes through here. A missing throwLayout causes a NullPointerException,
     * which is caught and becomes a short toast instead of a crash.
     */
    private void showStatusLayoutWithType(
            int status,
            ThrowLayout.OnRetryListener retryListener,
            String progressType) {
        try {
            // showStatusLayout passes an empty type. Only showProgress(String) supplies a real
            // one.
            throwLayout.setProgressType(progressType);
            throwLayout.setRetryListener(retryListener);
            throwLayout.setEmptyStatus(status);
        } catch (Exception e) {
            CToast.showShort("未引入相关异常和loading布局");
        }
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    @SuppressWarnings("SameParameterValue")
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of this activity's window attributes. The list popup sets 0.7 while it
        // is open and 1 when it is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void dialogShowMessage(
            int pIconResId,
            String pTitle,
            String pMessage,
            String pPosiText) {
        // Passes through the five-argument overload to the eight-argument one: centered content,
        // no listener, cancelable, and not cancelled by outside touch.
        dialogShowMessage(pIconResId, pTitle, pMessage, pPosiText, Gravity.CENTER);
    }

    @SuppressWarnings("UnusedReturnValue")
    @Override
    public void dialogShowNetError(
            DialogInterface.OnClickListener pPosiListener,
            DialogInterface.OnClickListener pNegListener) {
        // Builds the same two-button dialog as dialogShowSystemError, only with the network-error
        // message. A null listener falls back to a plain dismiss.
        dialogShowRemind(
                0,
                getString(R.string.common_prompt),
                getString(R.string.common_neterror_exc),
                getString(R.string.common_dialog_error_retry),
                getString(R.string.common_back),
                pPosiListener,
                pNegListener);

    }

    @Override
    public CommonNoticeDialog dialogShowRemind(
            int pIconResId,
            String pTitle,
            String pMessage,
            String pPosiText,
            String pNegText,
            DialogInterface.OnClickListener pPosiListener,
            DialogInterface.OnClickListener pNegListener) {
        // Fills in centered content, cancelable true and cancel-on-outside-touch false for the
        // full overload.
        return dialogShowRemind(
                pIconResId,
                pTitle,
                pMessage,
                pPosiText,
                pNegText,
                pPosiListener,
                pNegListener,
                Gravity.CENTER,
                true,
                false);
    }

    @Override
    public void dialogShowSystemError(
            String pMessage,
            DialogInterface.OnClickListener pPosiListener,
            DialogInterface.OnClickListener pNegListener) {

        dialogShowRemind(
                0,
                getString(R.string.common_prompt),
                TextUtils.isEmpty(pMessage) ? getString(R.string.common_syserror_exc) : pMessage,
                getString(R.string.common_dialog_error_retry),
                getString(R.string.common_back),
                pPosiListener,
                pNegListener);
    }

    /**
     * Returns the view, or null when the layout has no R.id.iv_common_back. An id of 0 or below
     * keeps the current image, but the listener is still set and the button still shown.
     */
    protected ImageView setBackButton(int id, View.OnClickListener listener) {
        ImageView ivBack = findViewById(R.id.iv_common_back);
        if (ivBack != null) {
            if (id > 0) {
                ivBack.setImageResource(id);
            }
            ivBack.setOnClickListener(listener);
            ivBack.setVisibility(View.VISIBLE);
        }
        return ivBack;
    }

    protected TextView setRightTextButton(String text, View.OnClickListener listener) {
        TextView tvTitleBtn = findViewById(R.id
                .tv_common_btn);
        // All three conditions must hold. If any fails, the view is returned unchanged, keeping
        // its earlier text, listener and visibility.
        if (!TextUtils.isEmpty(text) && tvTitleBtn != null && listener != null) {
            tvTitleBtn.setText(text);
            tvTitleBtn.setOnClickListener(listener);
            tvTitleBtn.setVisibility(View.VISIBLE);
        }
        return tvTitleBtn;
    }

    protected ImageView setRightImageButton(int imageRid, View.OnClickListener listener) {
        ImageView ivTitleBtn = findViewById(
                R.id.iv_common_image_right);
        if (ivTitleBtn != null) {
            // An id of 0 or below keeps the existing image. The listener is always set, even when
            // it is null.
            if (imageRid > 0) {
                ivTitleBtn.setImageResource(imageRid);
            }
            ivTitleBtn.setOnClickListener(listener);
            ivTitleBtn.setVisibility(View.VISIBLE);
        }
        return ivTitleBtn;
    }

    protected P getPresenter() {
        return presenter;
    }

    @Override
    public void hideExpectionPages() {
        // Hides the status layout itself, whereas hideProgress switches it to status HIDE_LAYOUT.
        if (throwLayout != null) {
            throwLayout.hide();
        }
    }

    @Override
    public void hideProgress() {
        // Differs from showProgress only in the status: HIDE_LAYOUT here, NETWORK_LOADING there.
        showStatusLayout(ThrowLayout.HIDE_LAYOUT, null);
    }

    @Override
    public void hideProgressForView() {
        // If the layout lacks R.id.vg_common_loading, findViewById returns null, and the caught
        // exception becomes a toast.
        try {
            ViewGroup vg_progress_bar = findViewById(R.id.vg_common_loading);
            vg_progress_bar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入loading页");
        }
    }

    @Override
    public void hideSearchProgress() {
        try {
            ViewGroup vg_progress_bar = findViewById(R.id
                    .vg_common_search_loading);
            vg_progress_bar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入loading页");
        }
    }

    /**
     * 收起输入法
     */
    public void hideSoftKeyboard() {
        // Fetches the service again through activity and overwrites the field set in onCreate.
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // Checks only the window's requested softInputMode, not whether a keyboard is actually
        // visible. A focused view is also needed, because its window token is passed to
        // hideSoftInputFromWindow.
        boolean isOpen = getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
        if (getCurrentFocus() != null && isOpen) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 初始化默认返回按钮
     */
    protected void initDefaultBackButton() {
        // A null listener makes setBackButtonListener install its default, which hides the
        // keyboard and finishes the activity.
        setBackButtonListener(null);
    }

    /**
     * 自定义返回按钮监听
     */
    protected void setBackButtonListener(View.OnClickListener customClickListener) {
        View title_back = findViewById(R.id
                .iv_common_back);
        // Layouts without the common back view are left untouched.
        if (title_back == null) {
            return;
        }
        title_back.setVisibility(View.VISIBLE);
        if (customClickListener != null) {
            title_back.setOnClickListener(customClickListener);
        } else {
            title_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hideSoftKeyboard reads the current focus, so it has to run before finish.
                    hideSoftKeyboard();
                    finish();
                }
            });
        }
    }

    protected void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * 设置状态栏显示样式
     */
    protected void initStatusBar() {
        //透明状态栏
        StatusBarCompatibleUtil.setStatusBarTranslucent(activity, true);
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set first, because initStatusBar, GlideUtil and the presenter attachment below
        // all receive activity.
        activity = this;
        initBeforeContentView();
        setContentView(getLayoutId());
        initStatusBar();

        // Binding needs the inflated content view, so it comes after setContentView. The Unbinder
        // is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        glideUtil = new GlideUtil(activity);
        inputMethodManager = (InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE);

        // initViews runs before initThrowLayout, so a subclass can assign throwLayout itself.
        initViews();
        initThrowLayout();
        // presenter must already be set through setPresenter. Otherwise this line throws a
        // NullPointerException and creation fails.
        presenter.attachView(this, activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter attached in onCreate, then releases the ButterKnife bindings.
        // presenter has no null check here either.
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void setPageTitle(String pageTitle) {
        TextView tv_title = findViewById(R.id.tv_common_title);
        if (tv_title != null) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(pageTitle);
        }
    }

    @Override
    public void showCustomeLayout(
            String message,
            int drawableResId,
            String buttonText,
            ThrowLayout.OnRetryListener retryListener) {
        try {
            // The custom message, image and button text are set before the switch to status CUSTOM.
            // With no throwLayout this call throws and the toast is shown instead.
            throwLayout.setCustomMessage(message, drawableResId, buttonText);
            showStatusLayout(ThrowLayout.CUSTOM, retryListener);
        } catch (Exception e) {
            CToast.showShort("未引入相关异常和loading布局");
        }
    }

    @Override
    public void showDialogNetErrorLayout(ThrowLayout.OnRetryListener dialogNetRetryListener) {
        showStatusLayout(ThrowLayout.DIALOG_NETWORK_ERROR, dialogNetRetryListener);
    }

    /**
     * Empty override, so unlike the other status methods it changes nothing on screen.
     */
    @Override
    public void showDialogNullMessageLayout(ThrowLayout.OnRetryListener dialogNullMessageRetryListener) {
    }

    @Override
    public void showDialogProgress() {
        showStatusLayout(ThrowLayout.DIALOG_LOADING, null);
    }

    @Override
    public void showDialogSysErrLayout(
            String message,
            ThrowLayout.OnRetryListener dialogSysErrRetryListener) {
        // A non-empty message is also shown as a toast. The status layout is switched either way.
        if (!StringUtil.isEmpty(message)) {
            toast(message);
        }
        showStatusLayout(ThrowLayout.DIALOG_SYS_ERROR, dialogSysErrRetryListener);
    }

    @Override
    public void showNetErrorLayout(ThrowLayout.OnRetryListener retryListener) {
        showStatusLayout(ThrowLayout.NETWORK_ERROR, retryListener);
    }

    @Override
    public void showNullMessageLayout(ThrowLayout.OnRetryListener retryListener) {
        showStatusLayout(ThrowLayout.NODATA, retryListener);
    }

    @Override
    public void showProgress() {
        showStatusLayout(ThrowLayout.NETWORK_LOADING, null);
    }

    @Override
    public void showProgressForView() {
        try {
            ViewGroup vg_progress_bar = findViewById(R.id.vg_common_loading);
            vg_progress_bar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入loading页");
        }
    }

    @Override
    public void showSearchProgress() {
        try {
            ViewGroup vg_progress_bar = findViewById(R.id
                    .vg_common_search_loading);
            vg_progress_bar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入loading页");
        }
    }

    public void showSingleListPopupWindow(
            List<? extends BaseSiftTxt> datas,
            AdapterView.OnItemClickListener clickListener) {
        showSingleListPopupWindow(
                activity.findViewById(android.R.id.content),
                datas,
                clickListener,
                null,
                null,
                false);
    }

    /**
     * 键盘up
     */
    public void showSoftKeyboard(final EditText edittext) {
        // Each call creates its own Timer. After 200 ms the Timer's background thread asks the
        // input method manager to show the keyboard for edittext.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) edittext.getContext()
                                                                               .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edittext, 0);
                timer.cancel();
            }
        }, 200);
    }

    @Override
    public void showSysErrLayout(String message, ThrowLayout.OnRetryListener sysErrRetryListener) {
        if (!StringUtil.isEmpty(message)) {
            toast(message);
        }
        showStatusLayout(ThrowLayout.SYS_ERROR, sysErrRetryListener);
    }

    @Override
    public void singleDialogShowMessage(
            int pIconResId,
            String pTitle,
            String pMessage,
            String pPosiText,
            int contentPosi,
            DialogInterface.OnClickListener pPosiListener,
            boolean isCancelable,
            boolean isCanceledOnTouch) {
        // Any single-button dialog still showing is dismissed and a new one built, so only the
        // latest stays on screen.
        if (singleNoticeDialog != null && singleNoticeDialog.isShowing()) {
            singleNoticeDialog.dismiss();
        }
        singleNoticeDialog = new CommonSingleNoticeDialog(activity);
        singleNoticeDialog.setIcon(pIconResId);
        singleNoticeDialog.setTitle(pTitle);
        singleNoticeDialog.setMessage(pMessage);
        singleNoticeDialog.setPosiText(pPosiText);
        singleNoticeDialog.setContentPosi(contentPosi);
        // Without a listener, the positive button simply dismisses the dialog.
        if (pPosiListener == null) {
            singleNoticeDialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    singleNoticeDialog.dismiss();
                }
            });
        } else {
            singleNoticeDialog.setPositiveBtnListener(pPosiListener);
        }
        singleNoticeDialog.setCancelable(isCancelable);
        singleNoticeDialog.setCanceledOnTouchOutside(isCanceledOnTouch);
        singleNoticeDialog.show();
    }


    @Override
    public void toast(CharSequence text) {
        CToast.showShort(text);
    }

    @Override
    public void toastLong(CharSequence text) {
        CToast.showLong(text);
    }

    /**
     * 键盘toggle
     */
    public void toggleSoftInput() {
        // Uses the field set in onCreate. Toggling shows or hides depending on the keyboard's
        // current state.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void dialogShowMessage(
            int pIconResId,
            String pTitle,
            String pMessage,
            String pPosiText,
            int contentPosi) {
        // Passes no listener, cancelable true and cancel-on-outside-touch false to the
        // eight-argument overload.
        dialogShowMessage(pIconResId, pTitle, pMessage, pPosiText, contentPosi, null, true, false);
    }

    @Override
    public CommonNoticeDialog dialogShowRemind(
            int pIconResId,
            String pTitle,
            String pMessage,
            String pPosiText,
            String pNegText,
            DialogInterface.OnClickListener pPosiListener,
            DialogInterface.OnClickListener pNegListener, int contentPosi,
            boolean isCancelable,
            boolean isCanceledOnTouch) {
        // An open notice dialog from either dialog method is dismissed, and a new one is created
        // instead of reusing it.
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        noticeDialog = new CommonNoticeDialog(activity);
        noticeDialog.setIcon(pIconResId);
        noticeDialog.setTitle(pTitle);
        noticeDialog.setMessage(pMessage);
        noticeDialog.setPosiText(pPosiText);
        noticeDialog.setNegText(pNegText);
        noticeDialog.setContentPosi(contentPosi);
        // A null listener becomes a plain dismiss handler, so both buttons always close the
        // dialog.
        if (pPosiListener != null) {
            noticeDialog.setPositiveBtnListener(pPosiListener);
        } else {
            noticeDialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        if (pNegListener != null) {
            noticeDialog.setCancelBtnListener(pNegListener);
        } else {
            noticeDialog.setCancelBtnListener(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        noticeDialog.setCancelable(isCancelable);
        noticeDialog.setCanceledOnTouchOutside(isCanceledOnTouch);
        noticeDialog.show();
        // Returned so the caller can adjust or dismiss this dialog later.
        return noticeDialog;
    }

    @Override
    public void showProgress(String progressType) {
        // Same status as showProgress(), plus a progress type passed on to the layout.
        showStatusLayoutWithType(ThrowLayout.NETWORK_LOADING, null, progressType);
    }

    public void showSingleListPopupWindow(
            List<? extends BaseSiftTxt> datas,
            BaseSiftTxt selectedItem,
            AdapterView.OnItemClickListener clickListener,
            RootActivity.ListPopDismissListener dismissListener) {
        // Anchors to the activity's content root and shows at the bottom, with selectedItem marked
        // as chosen.
        showSingleListPopupWindow(
                activity.findViewById(android.R.id.content),
                datas,
                clickListener,
                dismissListener,
                selectedItem,
                false);
    }

    @Override
    public void toast(int resId) {
        // Resolves the string resource, then follows the CharSequence path.
        toast(getString(resId));
    }

    @Override
    public void toastLong(int resId) {
        toastLong(getString(resId));
    }

    @Override
    public void dialogShowMessage(
            int pIconResId,
            String pTitle,
            String pMessage,
            String pPosiText,
            int contentPosi,
            DialogInterface.OnClickListener pPosiListener,
            boolean isCancelable,
            boolean isCanceledOnTouch) {
        // Shares noticeDialog with dialogShowRemind. Only the positive button is set up here, and
        // no negative text or listener.
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        noticeDialog = new CommonNoticeDialog(activity);
        noticeDialog.setIcon(pIconResId);
        noticeDialog.setTitle(pTitle);
        noticeDialog.setMessage(pMessage);
        noticeDialog.setPosiText(pPosiText);
        noticeDialog.setContentPosi(contentPosi);
        if (pPosiListener == null) {
            noticeDialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            noticeDialog.setPositiveBtnListener(pPosiListener);
        }
        noticeDialog.setCancelable(isCancelable);
        noticeDialog.setCanceledOnTouchOutside(isCanceledOnTouch);
        noticeDialog.show();
    }

    public void showSingleListPopupWindow(
            View parent,
            List<? extends BaseSiftTxt> datas,
            AdapterView.OnItemClickListener clickListener,
            RootActivity.ListPopDismissListener dismissListener,
            BaseSiftTxt selectItem, boolean isDropDown) {
        // An empty list shows nothing and returns before the dismissal below, so a popup already
        // open stays open.
        if (CollectionUtil.isEmpty(datas)) {
            return;
        }
        if (listPopupWindow != null && listPopupWindow.isShowing()) {
            listPopupWindow.dismiss();
            listPopupWindow = null;
        }
        if (CollectionUtil.isEmpty(datas)) {
            return;
        }
        // Only each item's getSift text is passed to the popup, through
        // CommListPopBeanUtils.convert2PopBeans.
        List<String> list = new ArrayList<>();
        for (BaseSiftTxt siftTxt : datas) {
            list.add(siftTxt.getSift());
        }
        listPopupWindow = new CommListPopupWindow(activity, CommListPopBeanUtils.convert2PopBeans(list));
        listPopupWindow.setOnItemSelectedListener(clickListener);
        listPopupWindow.setSelected(selectItem);
        // On dismiss, full window alpha is restored before the caller's optional listener runs.
        // This pairs with the 0.7 dimming applied just before showing.
        listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        backgroundAlpha(0.7f);
        // With isDropDown the popup opens below parent. Otherwise it sits at the bottom centre of
        // parent's window.
        if (isDropDown) {
            listPopupWindow.showAsDropDown(parent);
        } else {
            listPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

}
