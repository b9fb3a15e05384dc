/*
 * Base of the MVP screens: RootActivity (layout, binding, title bar) plus the IBaseView contract.
 * onCreate styles the status bar, finds the status layout, then calls createPresenter (which must
 * call setPresenter) and attaches this activity to the presenter; onDestroy detaches it.
 * Loading and error states all go through one ThrowLayout selected by numeric status, as in
 * BaseTakePhotoActivity.
 */
package com.tt.travel_and.common.mvp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.tt.travel_and.R;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.common.widget.common.CommonNoticeDialog;
import com.tt.travel_and.common.widget.common.CommonSingleNoticeDialog;

/**
 * V is the screen's view contract and P a presenter typed to that same contract, so
 * attachView(this, …) type-checks.
 */
public abstract class BaseActivity<V extends IBaseView, P extends BasePresenter<V>> extends RootActivity
        implements IBaseView {

    /**
     * Null until createPresenter calls setPresenter; onCreate dereferences it right after that
     * call.
     */
    protected P presenter;

    /**
     * Snapshot taken in onCreate; BaseNetChangeReceiverActivity keeps it current.
     */
    protected boolean networkAvailable;

    /**
     * Stays null when the layout has no throw_layout; the status methods then catch the resulting
     * exception and show a toast.
     */
    @Nullable
    protected ThrowLayout throwLayout;
    /**
     * One slot shared by dialogShowMessage and dialogShowRemind: each dismisses any dialog in it
     * before storing the new one, and hideDialog closes whatever it holds.
     */
    protected CommonNoticeDialog noticeDialog;
    /**
     * Kept apart from noticeDialog, so hideDialog does not close it.
     */
    private CommonSingleNoticeDialog singleNoticeDialog;

    /**
     * 创建presenter:子类在这里调用setPresenter
     */
    protected void createPresenter() {
    }

    protected void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * 设置状态栏显示样式
     */
    protected void initStatusBar() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already set the content view and bound views, so status bar styling
        // and the throw_layout lookup both see the inflated layout.
        initStatusBar();
        networkAvailable = isNetworkAvailable();
        // The lookup runs only when the field has not been assigned already.
        if (throwLayout == null) {
            throwLayout = findViewById(R.id.throw_layout);
        }
        // The presenter is created only after views are ready, and attachView receives both the
        // view contract and the Activity.
        createPresenter();
        // createPresenter must have called setPresenter, as in BaseTakePhotoActivity.
        presenter.attachView(this, activity);
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy unbinds the views first, then the presenter is detached; the null check
        // skips a presenter that was never set.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * 判断当前网络状态是否有效
     */
    public boolean isNetworkAvailable() {
        // True only when an active network exists and is both connected and available; a missing
        // ConnectivityManager counts as offline.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            return info != null && info.isConnected() && info.isAvailable();
        }
        return false;
    }

    /**
     * 申请定位和存储权限,结果回调给listener
     */
    protected void requestPermission(PermissionListener listener) {
        // Location and storage permissions are asked for in one request, and the listener gets the
        // single outcome.
        PermissionsUtil.requestPermission(activity, listener,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void showStatusLayout(int status, ThrowLayout.OnRetryListener retryListener) {
        // Defaults progressType to an empty string.
        showStatusLayout(status, retryListener, "");
    }

    private void showStatusLayout(int status, ThrowLayout.OnRetryListener retryListener, String progressType) {
        // The progress type and retry listener are set before the status so the state shown uses
        // them; any exception, such as a null throwLayout, becomes a toast.
        try {
            throwLayout.setProgressType(progressType);
            throwLayout.setRetryListener(retryListener);
            throwLayout.setEmptyStatus(status);
        } catch (Exception e) {
            CToast.showShort("未引入相关异常和loading布局");
        }
    }

    /**
     * A missing id makes findViewById return null, and the resulting NullPointerException is
     * caught, printed and shown as the missing text.
     */
    private void setVisibility(int id, int visibility, String missing) {
        try {
            findViewById(id).setVisibility(visibility);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort(missing);
        }
    }

    @Override
    public void showProgress() {
        // Loading in the ThrowLayout has no retry listener, so any earlier one is cleared.
        showStatusLayout(ThrowLayout.NETWORK_LOADING, null);
    }

    @Override
    public void showProgress(String progressType) {
        showStatusLayout(ThrowLayout.NETWORK_LOADING, null, progressType);
    }

    @Override
    public void hideProgress() {
        // Hides through the HIDE_LAYOUT status, which also resets the progress type and retry
        // listener, unlike hideExpectionPages.
        showStatusLayout(ThrowLayout.HIDE_LAYOUT, null);
    }

    @Override
    public void showProgressForView() {
        // Shows a separate loading view in the layout, independent of the ThrowLayout.
        setVisibility(R.id.vg_common_loading, View.VISIBLE, "未引入loading页");
    }

    @Override
    public void hideProgressForView() {
        setVisibility(R.id.vg_common_loading, View.GONE, "未引入loading页");
    }

    @Override
    public void showSearchProgress() {
        setVisibility(R.id.vg_common_search_loading, View.VISIBLE, "未引入loading页");
    }

    @Override
    public void hideSearchProgress() {
        setVisibility(R.id.vg_common_search_loading, View.GONE, "未引入loading页");
    }

    public void showSearchNoData() {
        // Falls back to the default no-data text from resources.
        showSearchNoData(getString(R.string.search_no_data));
    }

    public void showSearchNoData(String ps) {
        // The container and its text child must both exist; the text is set before the container
        // is shown.
        try {
            ViewGroup ll = findViewById(R.id.vg_common_search_no_data);
            TextView textView = ll.findViewById(R.id.tv_common_search_no_data);
            textView.setText(ps);
            ll.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入无数据页");
        }
    }

    public void hideSearchNoData() {
        setVisibility(R.id.vg_common_search_no_data, View.GONE, "未引入无数据页");
    }

    @Override
    public void hideExpectionPages() {
        // Calls hide() directly and does nothing when throwLayout is null, with no toast.
        if (throwLayout != null) {
            throwLayout.hide();
        }
    }

    @Override
    public void showNetErrorLayout(ThrowLayout.OnRetryListener retryListener) {
        showStatusLayout(ThrowLayout.NETWORK_ERROR, retryListener);
    }

    @Override
    public void showSysErrLayout(String message, ThrowLayout.OnRetryListener retryListener) {
        // The message is shown as a toast only when it is non-empty; the error layout appears
        // either way.
        if (!StringUtil.isEmpty(message)) {
            toast(message);
        }
        showStatusLayout(ThrowLayout.SYS_ERROR, retryListener);
    }

    @Override
    public void showNullMessageLayout(ThrowLayout.OnRetryListener retryListener) {
        showStatusLayout(ThrowLayout.NODATA, retryListener);
    }

    @Override
    public void showCustomeLayout(String message, int drawableResId, String buttonText,
                                  ThrowLayout.OnRetryListener retryListener) {
        try {
            // The custom message, image and button text are set before switching to CUSTOM so the
            // layout shows them.
            throwLayout.setCustomMessage(message, drawableResId, buttonText);
            showStatusLayout(ThrowLayout.CUSTOM, retryListener);
        } catch (Exception e) {
            CToast.showShort("未引入相关异常和loading布局");
        }
    }

    @Override
    public void showDialogProgress() {
        // The DIALOG_ variants use the same ThrowLayout with their own status values.
        showStatusLayout(ThrowLayout.DIALOG_LOADING, null);
    }

    @Override
    public void showDialogNetErrorLayout(ThrowLayout.OnRetryListener retryListener) {
        showStatusLayout(ThrowLayout.DIALOG_NETWORK_ERROR, retryListener);
    }

    @Override
    public void showDialogSysErrLayout(String message, ThrowLayout.OnRetryListener retryListener) {
        if (!StringUtil.isEmpty(message)) {
            toast(message);
        }
        showStatusLayout(ThrowLayout.DIALOG_SYS_ERROR, retryListener);
    }

    @Override
    public void showDialogNullMessageLayout(ThrowLayout.OnRetryListener retryListener) {
    }

    @Override
    public void dialogShowMessage(int icon, String title, String message, String posiText) {
        // Defaults the content gravity to centre.
        dialogShowMessage(icon, title, message, posiText, Gravity.CENTER);
    }

    @Override
    public void dialogShowMessage(int icon, String title, String message, String posiText, int contentPosi) {
        // Defaults: no positive listener, which falls back to dismiss, cancelable, and not
        // cancelled by touching outside.
        dialogShowMessage(icon, title, message, posiText, contentPosi, null, true, false);
    }

    @Override
    public void dialogShowMessage(int icon, String title, String message, String posiText, int contentPosi,
                                  DialogInterface.OnClickListener posiListener, boolean cancelable,
                                  boolean canceledOnTouchOutside) {
        // Only one notice dialog is open at a time: a showing one is dismissed and the field then
        // points at the new one.
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        noticeDialog = new CommonNoticeDialog(activity);
        noticeDialog.setIcon(icon);
        noticeDialog.setTitle(title);
        noticeDialog.setMessage(message);
        noticeDialog.setPosiText(posiText);
        noticeDialog.setContentPosi(contentPosi);
        // Without a listener, the positive button just closes the dialog.
        noticeDialog.setPositiveBtnListener(posiListener != null ? posiListener : new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        noticeDialog.setCancelable(cancelable);
        noticeDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        noticeDialog.show();
    }

    @Override
    public void singleDialogShowMessage(int icon, String title, String message, String posiText, int contentPosi,
                                        DialogInterface.OnClickListener posiListener, boolean cancelable,
                                        boolean canceledOnTouchOutside) {
        if (singleNoticeDialog != null && singleNoticeDialog.isShowing()) {
            singleNoticeDialog.dismiss();
        }
        // Replaces any earlier single-button dialog, which was dismissed just above if it was
        // showing.
        singleNoticeDialog = new CommonSingleNoticeDialog(activity);
        singleNoticeDialog.setIcon(icon);
        singleNoticeDialog.setTitle(title);
        singleNoticeDialog.setMessage(message);
        singleNoticeDialog.setPosiText(posiText);
        singleNoticeDialog.setContentPosi(contentPosi);
        singleNoticeDialog.setPositiveBtnListener(posiListener != null ? posiListener : new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The default button closes the dialog through the singleNoticeDialog field.
                singleNoticeDialog.dismiss();
            }
        });
        singleNoticeDialog.setCancelable(cancelable);
        singleNoticeDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        singleNoticeDialog.show();
    }

    @Override
    public CommonNoticeDialog dialogShowRemind(int icon, String title, String message, String posiText,
                                               String negText, DialogInterface.OnClickListener posiListener,
                                               DialogInterface.OnClickListener negListener) {
        // Defaults: centred content, cancelable, and not cancelled by touching outside.
        return dialogShowRemind(icon, title, message, posiText, negText, posiListener, negListener,
                Gravity.CENTER, true, false);
    }

    @Override
    public CommonNoticeDialog dialogShowRemind(int icon, String title, String message, String posiText,
                                               String negText, DialogInterface.OnClickListener posiListener,
                                               DialogInterface.OnClickListener negListener, int contentPosi,
                                               boolean cancelable, boolean canceledOnTouchOutside) {
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        // One dismiss listener is shared by whichever of the two buttons has no listener of its
        // own.
        DialogInterface.OnClickListener dismiss = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        noticeDialog = new CommonNoticeDialog(activity);
        noticeDialog.setIcon(icon);
        noticeDialog.setTitle(title);
        noticeDialog.setMessage(message);
        noticeDialog.setPosiText(posiText);
        noticeDialog.setNegText(negText);
        noticeDialog.setContentPosi(contentPosi);
        noticeDialog.setPositiveBtnListener(posiListener != null ? posiListener : dismiss);
        noticeDialog.setCancelBtnListener(negListener != null ? negListener : dismiss);
        noticeDialog.setCancelable(cancelable);
        noticeDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        noticeDialog.show();
        // Returned so the caller can keep or adjust the dialog that was shown.
        return noticeDialog;
    }

    @Override
    public void dialogShowNetError(DialogInterface.OnClickListener posiListener,
                                   DialogInterface.OnClickListener negListener) {
        // A fixed prompt title with retry and back buttons, and no icon (0).
        dialogShowRemind(0, getString(R.string.common_prompt), getString(R.string.common_neterror_exc),
                getString(R.string.common_dialog_error_retry), getString(R.string.common_back),
                posiListener, negListener);
    }

    @Override
    public void dialogShowSystemError(String message, DialogInterface.OnClickListener posiListener,
                                      DialogInterface.OnClickListener negListener) {
        // An empty message falls back to the generic system error text.
        dialogShowRemind(0, getString(R.string.common_prompt),
                StringUtil.isEmpty(message) ? getString(R.string.common_syserror_exc) : message,
                getString(R.string.common_dialog_error_retry), getString(R.string.common_back),
                posiListener, negListener);
    }

    /**
     * 隐藏消息框
     */
    public void hideDialog() {
        // Only the shared noticeDialog slot is closed; singleNoticeDialog is left as it is.
        Dialog dialog = noticeDialog;
        if (dialog != null && dialog.isShowing()) {
            noticeDialog.dismiss();
        }
    }
}
