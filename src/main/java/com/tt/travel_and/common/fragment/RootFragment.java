/*
 * A base Fragment that inflates a subclass's layout once, binds its views with ButterKnife, and
 * implements the IBaseView display contract: toasts, loading, error and empty pages through an
 * optional ThrowLayout, a common title bar and back button, and notice dialogs. onCreate caches
 * the host RootActivity, a network snapshot and a GlideUtil. onCreateView inflates and then reuses
 * rootView, and onActivityCreated then runs the subclass's initData. The page-state methods go
 * through showThrowLayout, which turns failures into a toast when the layout lacks the needed
 * views. The two-button dialogs share the noticeDialog field, so opening one dismisses the one
 * already showing.
 */
package com.tt.travel_and.common.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.GlideUtil;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.common.widget.common.CommonNoticeDialog;
import com.tt.travel_and.common.widget.common.CommonSingleNoticeDialog;

/**
 * 基Fragment类
 */
public abstract class RootFragment extends Fragment implements IBaseView {
    //base rootview
    protected View rootView;
    //base activity
    protected RootActivity activity;

    //servier error prompt dialog
    protected CommonNoticeDialog noticeDialog;
    /**
     * Kept apart from noticeDialog, so singleDialogShowMessage and hideDialog never close each
     * other's dialog.
     */
    private CommonSingleNoticeDialog singleNoticeDialog;
    //ButterKnife itself's Unbinder
    protected Unbinder unbinder;
    //Glide tool
    protected GlideUtil glideUtil;

    /**
     * Taken once in onCreate and never refreshed here; call isNetworkAvailable when the current
     * state matters.
     */
    protected boolean networkAvailable;

    /**
     * Stays null when the layout has no view with id throw_layout; every direct use either checks
     * for null or sits inside a try block.
     */
    @Nullable
    protected ThrowLayout throwLayout;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a RootActivity, or this cast throws ClassCastException. activity must
        // be assigned before the next two steps, because isNetworkAvailable and the GlideUtil
        // constructor both use it.
        activity = (RootActivity) getActivity();
        // phone network status
        networkAvailable = isNetworkAvailable();
        glideUtil = new GlideUtil(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // rootView outlives view recreation, so inflating, binding and the throwLayout lookup
        // happen only on the first call; later calls hand back the same view with its bindings
        // intact.
        if (rootView == null) {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this,rootView);
            findThrowLayout();
        }
        // A reused rootView can still hang on the previous container; detaching it avoids the
        // "child already has a parent" IllegalStateException when the framework adds it again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * setting rootview for this fragment LayoutId
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据，在onActivityCreated中调用
     */
    protected abstract void initData();

    /**
     * Runs after onCreateView has set rootView and bound the views, so subclasses may touch views
     * in initData; here it is called before super.onActivityCreated.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        //rootview already set，onCreateView have finished
        initData();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreateView never ran, for example when the fragment is destroyed
        // before its view was created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    /**
     * 判断当前网络状态是否有效
     * @return 是否有网络
     */
    public boolean isNetworkAvailable() {
        // Reads activity, so it needs onCreate to have run first.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // getActiveNetworkInfo returns null when no network is active; the result is true only
            // when the info is non-null, connected and available.
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected() && info.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills throwLayout only if it is still null, so a value a subclass has already put in the
     * protected field is kept.
     */
    private void findThrowLayout() {
        if (throwLayout == null) {
            throwLayout = rootView.findViewById(R.id.throw_layout);
        }
    }

    /**
     * An empty progressType is passed when the caller has none.
     */
    private void showThrowLayout(int emptyStatus, ThrowLayout.OnRetryListener onRetryListener) {
        showThrowLayout(emptyStatus, onRetryListener, "");
    }

    private void showThrowLayout(int emptyStatus, ThrowLayout.OnRetryListener listener,
                                 String progressType) {
        // Any exception, including the NullPointerException raised when throwLayout is null,
        // becomes a short toast instead of a crash.
        try {
            throwLayout.setProgressType(progressType);
            throwLayout.setRetryListener(listener);
            throwLayout.setEmptyStatus(emptyStatus);

        } catch (Exception e) {
            CToast.showShort("未引入相关异常和loading布局");
        }
    }

    /**
     * 显示一个默认返回按钮
     */
    protected void showDefaultBackButton() {
        // Passing null makes showBackButton install its default handler.
        showBackButton(null);
    }

    /**
     * 显示一个自定义返回按钮
     *
     * @param listener
     */
    protected void showBackButton(View.OnClickListener listener) {
        // The lookup is repeated on every call; a layout without iv_common_back makes this a
        // silent no-op.
        View backView = rootView.findViewById(R.id.iv_common_back);
        if (backView != null) {
            backView.setVisibility(View.VISIBLE);
            if (listener != null) {
                backView.setOnClickListener(listener);
            } else {
                // The default handler hides the soft keyboard and then finishes the whole host
                // activity, not just this fragment.
                backView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.hideSoftKeyboard();
                        activity.finish();
                    }
                });
            }
        }
    }

    /**
     * Go the specified Activity
     *
     * @param cls
     */
    public void goActivity(Class<?> cls) {
        activity.goActivity(cls);
    }

    /**
     * 显示标题
     * @param title
     */
    protected void showTitle(String title) {
        // Does nothing if the layout has no tv_common_title.
        TextView textView = rootView.findViewById(R.id.tv_common_title);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(title);
        }
    }

    /**
     * 显示一个通用按钮
     * @param text
     * @return
     * @param clickListener
     */
    protected TextView showCommonButton(String text, View.OnClickListener clickListener) {
        TextView btn = rootView.findViewById(R.id.tv_common_btn);
        // The button is changed only when the text is non-empty, the view exists and a listener is
        // given; otherwise it keeps its layout visibility. The return value is null when the view
        // is absent.
        if (!TextUtils.isEmpty(text) && btn != null && clickListener != null) {
            btn.setText(text);
            btn.setOnClickListener(clickListener);
            btn.setVisibility(View.VISIBLE);
        }
        return btn;
    }

    @Override
    public void hideExpectionPages() {
        // Unlike hideProgress, this checks for null first, so a layout without throw_layout is
        // hidden silently with no toast.
        if(throwLayout != null) {
            throwLayout.hide();
        }
    }

    @Override
    public void toast(CharSequence text) {
        CToast.showShort(text);
    }

    @Override
    public void toastLong(CharSequence text) {
        CToast.showLong(text);
    }

    @Override
    public void toast(@StringRes int resId) {
        // Resolves the resource and reuses the CharSequence overload; getString needs the fragment
        // to be attached.
        this.toast(getString(resId));
    }

    @Override
    public void toastLong(@StringRes int resId) {
        this.toastLong(getString(resId));
    }

    /**
     * 请求时显示dialog的loading layout
     */
    @Override
    public void showDialogProgress() {
        // The null listener means a loading state offers no retry.
        showThrowLayout(ThrowLayout.DIALOG_LOADING, null);
    }

    /**
     * 请求时显示Dialog的NetError layout
     */
    @Override
    public void showDialogNetErrorLayout(ThrowLayout.OnRetryListener retryListener) {
        showThrowLayout(ThrowLayout.DIALOG_NETWORK_ERROR, retryListener);
    }

    /**
     * 请求时显示Dialog的SysError layout
     */
    @Override
    public void showDialogSysErrLayout(String sysErrMessage,
                                       ThrowLayout.OnRetryListener retryListener) {
        // The message is toasted only when it is non-empty, but the error page is shown either
        // way.
        if(!StringUtil.isEmpty(sysErrMessage)) {
            toast(sysErrMessage);
        }
        showThrowLayout(ThrowLayout.DIALOG_SYS_ERROR, retryListener);
    }

    @Override
    public void showDialogNullMessageLayout(ThrowLayout.OnRetryListener retryListener) {
    }

    /**
     * 请求时显示loading layout
     */
    @Override
    public void showProgress() {
        showThrowLayout(ThrowLayout.NETWORK_LOADING, null);
    }

    /**
     * 请求时显示loading layout的progressType
     */
    @Override
    public void showProgress(String progressType) {
        showThrowLayout(ThrowLayout.NETWORK_LOADING, null, progressType);
    }

    /**
     * 请求时隐藏loading layout
     */
    @Override
    public void hideProgress() {
        // Hiding goes through the same path with the HIDE_LAYOUT status, so a layout without
        // throw_layout also triggers the toast here.
        showThrowLayout(ThrowLayout.HIDE_LAYOUT, null);
    }

    /**
     * 请求时显示NetError layout
     */
    @Override
    public void showNetErrorLayout(ThrowLayout.OnRetryListener retryListener) {
        showThrowLayout(ThrowLayout.NETWORK_ERROR, retryListener);
    }

    /**
     * 请求时显示SysError layout
     */
    @Override
    public void showSysErrLayout(String sysErrMessage,
                                 ThrowLayout.OnRetryListener retryListener) {
        if(!StringUtil.isEmpty(sysErrMessage)) {
            toast(sysErrMessage);
        }
        showThrowLayout(ThrowLayout.SYS_ERROR, retryListener);
    }

    /**
     * 请求时显示NullData layout
     */
    @Override
    public void showNullMessageLayout(ThrowLayout.OnRetryListener retryListener) {
        showThrowLayout(ThrowLayout.NODATA, retryListener);
    }

    /**
     * 请求时显示loading layout
     */
    @Override
    public void showProgressForView() {
        // If the layout lacks the view, findViewById returns null and the call throws. The
        // catch turns that into a log entry and a toast.
        try {
            rootView.findViewById(R.id.vg_common_loading).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入loading页");
        }
    }

    /**
     * 请求时隐藏loading layout
     */
    @Override
    public void hideProgressForView() {
        try {
            // Same missing-view handling as showProgressForView, but it sets GONE so the view
            // takes no space.
            rootView.findViewById(R.id.vg_common_loading).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入loading页");
        }
    }

    @Override
    public void showSearchProgress() {
        try {
            // Uses its own search-loading view, independent of vg_common_loading.
            rootView.findViewById(R.id.vg_common_search_loading).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入loading页");
        }
    }

    @Override
    public void hideSearchProgress() {
        try {
            rootView.findViewById(R.id.vg_common_search_loading).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入loading页");
        }
    }

    public void showSearchNoData() {
        // Falls back to the search_no_data string resource.
        showSearchNoData(getString(R.string.search_no_data));
    }

    public void showSearchNoData(String ps) {
        try {
            // The text view is looked up inside the no-data group. If either view is missing, the
            // exception skips the remaining steps, so the group only becomes visible after its
            // text has been set.
            ViewGroup ll = rootView.findViewById(R.id.vg_common_search_no_data);
            TextView textView = ll.findViewById(R.id.tv_common_search_no_data);
            textView.setText(ps);
            ll.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入无数据页");
        }
    }

    public void hideSearchNoData() {
        try {
            rootView.findViewById(R.id.vg_common_search_no_data).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            CToast.showShort("未引入无数据页");
        }
    }

    @Override
    public void showCustomeLayout(String message, int resId, String buttonmessage,
                                  ThrowLayout.OnRetryListener listener) {
        try {
            // The custom message is set before switching to CUSTOM, so the page appears with its
            // text; the nested showThrowLayout call has its own catch.
            throwLayout.setCustomMessage(message, resId, buttonmessage);
            showThrowLayout(ThrowLayout.CUSTOM, listener);
        } catch (Exception e) {
            CToast.showShort("未引入相关异常和loading布局");
        }
    }

    /**
     * 消息提示框dialog
     */
    @Override
    public void dialogShowMessage(int icon, String title, String message,
                                  String posiText) {
        // Content is centred by default.
        dialogShowMessage(icon, title, message, posiText, Gravity.CENTER);

    }

    @Override
    public void dialogShowMessage(int icon, String title, String message,
                                  String posiText, int contentPosi) {
        // A null listener gets the dismiss-only default; the dialog is cancelable but not canceled
        // by an outside touch.
        dialogShowMessage(icon, title, message, posiText, contentPosi, null, true, false);
    }

    @Override
    public CommonNoticeDialog dialogShowRemind(int icon, String title,
                           String message, String posiText, String negText,
                           DialogInterface.OnClickListener posiListener, DialogInterface.OnClickListener negListener) {
        // Applies the same defaults as dialogShowMessage: centred content, cancelable, not
        // canceled by an outside touch.
        return dialogShowRemind(icon, title, message, posiText, negText, posiListener, negListener,
                Gravity.CENTER, true,false);
    }

    @Override
    public void dialogShowNetError(
            DialogInterface.OnClickListener posiListener, DialogInterface.OnClickListener negListener) {
        // Icon 0, prompt title, a retry button and a back button; null listeners fall back to
        // dismissing.
        dialogShowRemind(0, getString(R.string.common_prompt),
                getString(R.string.common_neterror_exc),
                getString(R.string.common_dialog_error_retry),
                getString(R.string.common_back), posiListener, negListener);
    }

    @Override
    public void dialogShowSystemError(String serverMessage,
                                      DialogInterface.OnClickListener posiListener, DialogInterface.OnClickListener negListener) {
        // An empty serverMessage falls back to the generic system-error string.
        dialogShowRemind(0, getString(R.string.common_prompt),
                StringUtil.isEmpty(serverMessage) ? getString(R.string.common_syserror_exc) : serverMessage,
                getString(R.string.common_dialog_error_retry),
                getString(R.string.common_back), posiListener, negListener);
    }


    @Override
    public void dialogShowMessage(int icon, String title, String message,
                                  String posiText, int contentPosi,
                                  DialogInterface.OnClickListener posiListener, boolean cancelable,
                                  boolean canceledOnTouchOutside) {
        // The showing dialog is dismissed before its reference is replaced; otherwise it would
        // stay on screen with no reference left for hideDialog.
        if (noticeDialog != null && noticeDialog.isShowing())
            noticeDialog.dismiss();
        // A new dialog is built for every call, using the host activity as its context.
        noticeDialog = new CommonNoticeDialog(activity);
        noticeDialog.setIcon(icon);
        noticeDialog.setTitle(title);
        noticeDialog.setMessage(message);
        noticeDialog.setPosiText(posiText);
        noticeDialog.setContentPosi(contentPosi);
        if (posiListener == null) {
            noticeDialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            });
        } else {
            noticeDialog.setPositiveBtnListener(posiListener);
        }
        noticeDialog.setCancelable(cancelable);
        noticeDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        noticeDialog.show();
    }

    @Override
    public void singleDialogShowMessage(int icon, String title, String message,
                                        String posiText, int contentPosi,
                                        DialogInterface.OnClickListener posiListener, boolean cancelable,
                                        boolean canceledOnTouchOutside) {
        // Same replace-and-dismiss pattern, but with its own field, so a single-button dialog can
        // be visible alongside a noticeDialog.
        if (singleNoticeDialog != null && singleNoticeDialog.isShowing())
            singleNoticeDialog.dismiss();
        singleNoticeDialog = new CommonSingleNoticeDialog(activity);
        singleNoticeDialog.setIcon(icon);
        singleNoticeDialog.setTitle(title);
        singleNoticeDialog.setMessage(message);
        singleNoticeDialog.setPosiText(posiText);
        singleNoticeDialog.setContentPosi(contentPosi);
        if (posiListener == null) {
            singleNoticeDialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    singleNoticeDialog.dismiss();
                }
            });
        } else {
            singleNoticeDialog.setPositiveBtnListener(posiListener);
        }
        singleNoticeDialog.setCancelable(cancelable);
        singleNoticeDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        singleNoticeDialog.show();
    }

    @Override
    public CommonNoticeDialog dialogShowRemind(int icon, String title, String message, String posiText,
                                               String negText, DialogInterface.OnClickListener posiListener,
                                               DialogInterface.OnClickListener negListener, int contentPosi,
                                               boolean cancelable, boolean canceledOnTouchOutside) {
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        // The returned dialog is also stored in noticeDialog, so hideDialog or the next dialog
        // call will close it.
        noticeDialog = new CommonNoticeDialog(activity);
        noticeDialog.setIcon(icon);
        noticeDialog.setTitle(title);
        noticeDialog.setMessage(message);
        noticeDialog.setPosiText(posiText);
        noticeDialog.setNegText(negText);
        noticeDialog.setContentPosi(contentPosi);
        // With null listeners, each button falls back to a handler that only dismisses the dialog.
        if (posiListener != null) {
            noticeDialog.setPositiveBtnListener(posiListener);
        } else {
            noticeDialog.setPositiveBtnListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            });
        }
        if (negListener != null) {
            noticeDialog.setCancelBtnListener(negListener);
        } else {
            noticeDialog.setCancelBtnListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        noticeDialog.setCancelable(cancelable);
        noticeDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        noticeDialog.show();
        // Callers get the instance to dismiss or adjust it later.
        return noticeDialog;
    }

    /**
     * 隐藏消息框
     */
    public void hideDialog() {
        // Only noticeDialog is checked; a showing singleNoticeDialog is left open.
        Dialog dialog = noticeDialog;
        if (dialog != null && dialog.isShowing()) {
            noticeDialog.dismiss();
        }
    }
}
