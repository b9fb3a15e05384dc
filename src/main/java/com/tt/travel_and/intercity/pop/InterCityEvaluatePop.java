/*
 * Bottom popup for rating an intercity trip or viewing a past rating. An orderId of 0 opens it in
 * edit mode with five stars by default, four preset tags with the first one checked, and a
 * free-text field. In edit mode the confirm button gathers the checked tag names into the shared
 * evaluateBean and passes it to the callback's doEvaluate. Any other orderId opens it read-only,
 * and show() fetches the saved rating and replaces the tags and text with the server's values. The
 * host context must be a RootActivity, since showing the popup dims its background and dismissing
 * restores it.
 */
package com.tt.travel_and.intercity.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.ButtonUtils;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.route.adapter.RouteEvaluationAdapter;
import com.tt.travel_and.route.bean.EvaluateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述：城际行程评价弹窗
 */
public class InterCityEvaluatePop extends PopupWindow {

    private Context context;
    private View rootView;

    private Button confirmBtn;
    private ImageView closeIv;
    private GridView msgGrid;
    private EditText additionalEt;
    private RatingBar ratingBar;
    private RelativeLayout rootLayout;

    /**
     * 0 selects edit mode; any other value is the order whose saved evaluation is loaded and shown
     * read-only.
     */
    private long orderId;
    /**
     * Names of the checked tags, collected on confirm and set as the bean's content list.
     */
    private List<String> checkedContents = new ArrayList<>();
    /**
     * Backing list of the tag grid; the adapter holds this same list, so it is changed in place
     * and followed by notifyDataSetChanged.
     */
    private List<EvaluateBean> evaluateList = new ArrayList<>();
    /**
     * Evaluation being built: the rating listener and the text watcher write into it as the user
     * edits, and confirm hands it to the callback.
     */
    private EvaluateBean evaluateBean;
    private RouteEvaluationAdapter evaluateAdapter;

    private InterCityEvaluatePop.ConfirmInterCityEvaluate callback;

    public InterCityEvaluatePop(Context context, long orderId, InterCityEvaluatePop.ConfirmInterCityEvaluate callback) {
        super(context);

        this.context = context;
        this.orderId = orderId;
        this.callback = callback;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.layout_inter_city_evaluate_pop, null);

        // initData fills evaluateList before initView gives it to the grid adapter, and it sets
        // the default level that the confirm check reads.
        initData();
        initView();

        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        // Keyboard handling for the extra-text field: the window asks for the input method and
        // resizes above the keyboard instead of being covered by it.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.PopupWindowAnimation);
        // Undoes the 0.5 dimming that show() sets, however the window is closed.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                ((RootActivity) context).backgroundAlpha(1f);
            }
        });
        this.update();
    }

    private void initData() {
        evaluateBean = new EvaluateBean();
        // With a default level of "5", a user who never touches the stars still passes the "0"
        // check on confirm.
        evaluateBean.setLevel("5");

        EvaluateBean bean1 = new EvaluateBean();
        bean1.setEvaluationName(context.getString(R.string.route_evaluation_msg_o));
        bean1.setPosition(1);
        bean1.setChecked(true);

        EvaluateBean bean2 = new EvaluateBean();
        bean2.setEvaluationName(context.getString(R.string.route_evaluation_msg_t));
        bean2.setPosition(2);
        bean2.setChecked(false);

        EvaluateBean bean3 = new EvaluateBean();
        bean3.setEvaluationName(context.getString(R.string.route_evaluation_msg_th));
        bean3.setPosition(3);
        bean3.setChecked(false);

        EvaluateBean bean4 = new EvaluateBean();
        bean4.setEvaluationName(context.getString(R.string.route_evaluation_msg_f));
        bean4.setPosition(4);
        bean4.setChecked(false);

        evaluateList.add(bean1);
        evaluateList.add(bean2);
        evaluateList.add(bean3);
        evaluateList.add(bean4);
    }

    private void initView() {
        ratingBar = rootView.findViewById(R.id.rb_inter_city_evaluate_pop);
        msgGrid = rootView.findViewById(R.id.gv_inter_city_evaluate_pop_msg);
        rootLayout = rootView.findViewById(R.id.rl_inter_city_evaluate_pop);
        additionalEt = rootView.findViewById(R.id.et_inter_city_evaluate_pop);
        confirmBtn = rootView.findViewById(R.id.bt_inter_city_evaluate_pop_confirm);
        closeIv = rootView.findViewById(R.id.iv_inter_city_evaluate_pop_close);

        // Edit mode shows the confirm button. Read-only mode hides it and makes the rating bar an
        // indicator, so the stars can't be changed.
        if (orderId == 0) {
            confirmBtn.setVisibility(View.VISIBLE);
        } else {
            confirmBtn.setVisibility(View.GONE);
            ratingBar.setIsIndicator(true);
        }

        evaluateAdapter = new RouteEvaluationAdapter(context, R.layout.item_inter_city_route_evaluation, evaluateList);
        msgGrid.setAdapter(evaluateAdapter);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            public void onRatingChanged(RatingBar ratingbar, float rating, boolean fromUser) {
                // Stores the whole-star count as a string: a rating of 3.5 is cast to 3 and stored
                // as "3", and a rating of 0 stores "0".
                evaluateBean.setLevel("" + (int) rating);
            }
        });

        additionalEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors every edit, so evaluateBean holds the current text without the field
                // being read on confirm.
                evaluateBean.setAdditional(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        closeIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses and calls no callback method; with a null callback the icon does
                // nothing.
                if (callback != null) {
                    dismiss();
                }
            }
        });

        confirmBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (callback != null && !ButtonUtils.isFastDoubleClick(R.id.btn_route_evaluation_do)) {
                    // A zero-star rating blocks submission with a prompt and leaves the window
                    // open.
                    if (StringUtil.equals(evaluateBean.getLevel(), "0")) {
                        CToast.showShort(context.getString(R.string.route_evaluation_choose_level));
                        return;
                    }

                    // With an empty tag list the tap stops here, without dismissing or calling
                    // back.
                    if (CollectionUtil.isNotEmpty(evaluateList)) {
                        String checkContent = "";
                        for (int i = 0; i < evaluateList.size(); i++) {
                            if (evaluateList.get(i).isChecked()) {
                                checkContent = checkContent + "," + evaluateList.get(i).getEvaluationName();
                                checkedContents.add(evaluateList.get(i).getEvaluationName());
                            }
                        }

                        // On this path the bean always gets a list, which is empty when no tag is
                        // checked.
                        if (checkedContents.size() > 0) {
                            evaluateBean.setContentList(checkedContents);
                        } else {
                            evaluateBean.setContentList(new ArrayList<String>());
                        }

                        // Dismissing first restores the background before the host handles the
                        // evaluation.
                        dismiss();
                        callback.doEvaluate(evaluateBean);
                    }
                }
            }
        });
    }

    /**
     * 获取评价信息
     */
    private void loadEvaluate(long orderId) {
        // Requests the saved evaluation for the order. The callbacks update the views in place,
        // and each error path shows the message, if there is one, and closes the window.
        new BeanNetUnit<EvaluateBean>()
                .setCall(InterCityCallManager.getEvaluateMsg(orderId))
                .request(new NetBeanListener<EvaluateBean>() {

                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(EvaluateBean evaluateBean) {
                        // The response parameter shadows the evaluateBean field, so loading fills
                        // the views but leaves the field unchanged. The level string must parse as
                        // a float; for example "4" shows four stars.
                        ratingBar.setRating(Float.parseFloat(evaluateBean.getEvaluateLevel()));
                        if (StringUtil.isNotEmpty(evaluateBean.getEvaluateAdditional())) {
                            additionalEt.setText(evaluateBean.getEvaluateAdditional());
                            // Saved text is shown but can't be edited by touch; with no saved text
                            // the field keeps its default state.
                            additionalEt.setFocusableInTouchMode(false);
                        }

                        // Replaces the four preset tags with only the tags saved for this order,
                        // each one checked and numbered from 1.
                        evaluateList.clear();

                        for (int i = 0; i < evaluateBean.getContentList().size(); i++) {
                            EvaluateBean bean = new EvaluateBean();
                            bean.setEvaluationName(evaluateBean.getContentList().get(i));
                            bean.setPosition(i + 1);
                            bean.setChecked(true);

                            evaluateList.add(bean);
                        }

                        evaluateAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int ret, String desc) {
                        if (StringUtil.isNotEmpty(desc)) {
                            CToast.showShort(desc);
                        }
                        dismiss();
                    }

                    @Override
                    public void onNetErr() {
                        CToast.showShort(context.getString(R.string.common_net_error_prompt));
                        dismiss();
                    }

                    @Override
                    public void onSysErr(int ret, String desc) {
                        if (StringUtil.isNotEmpty(desc)) {
                            CToast.showShort(desc);
                        }
                        dismiss();
                    }
                });
    }

    public void show(int resId) {
        ((RootActivity) context).backgroundAlpha(0.5f);
        // The view with this resId in the host activity gives the window to attach to; the popup
        // sits at the bottom edge.
        this.showAtLocation((View) ((Activity) context).findViewById(resId), Gravity.BOTTOM, 0, 0);
        // A read-only window loads the evaluation on every opening, so a window reopened after a
        // failed load asks again instead of showing the defaults.
        if (orderId != 0) {
            loadEvaluate(orderId);
        }
    }

    public interface ConfirmInterCityEvaluate {
        void goPay(int payType);

        void goHome();

        /**
         * Receives the filled evaluation after confirm; the window is already dismissed when this
         * runs.
         */
        void doEvaluate(EvaluateBean bean);
    }
}
