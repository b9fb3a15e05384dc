/*
 * Shows one past invoice. It reads the invoice record passed in the launching intent and asks the
 * presenter for that invoice's detail by id. When the presenter calls getInvoiceHistoryDetailSuc,
 * that callback copies type, status, title, tax number, amount, contact data, apply time and trip
 * count into the text views. It then builds the trip-list adapter and a title-bar action that
 * opens the re-invoice screen with the fetched detail. Two header rows toggle the
 * extra-information panel and the trip list open and closed.
 */
package com.tt.travel_and.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.base.widget.NoScrollListView;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.user.adapter.InvoiceHistoryDetailTripAdapter;
import com.tt.travel_and.user.bean.InvoiceHistoryBean;
import com.tt.travel_and.user.bean.InvoiceHistoryDetailBean;
import com.tt.travel_and.user.bean.InvoiceHistoryDetailItemBean;
import com.tt.travel_and.user.bean.InvoiceHistoryDetailMsgBean;
import com.tt.travel_and.user.presenter.impl.InvoicesHistoryDetailPresenterImpl;
import com.tt.travel_and.user.view.InvoicesHistoryDetailView;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryDetailActivity extends BaseActivity<InvoicesHistoryDetailView, InvoicesHistoryDetailPresenterImpl> implements InvoicesHistoryDetailView {


    @BindView(R.id.tv_invoice_detail_type)
    TextView mTvInvoiceDetailType;
    @BindView(R.id.tv_invoice_detail_status)
    TextView mTvInvoiceDetailStatus;
    @BindView(R.id.tv_invoice_detail_organize_name)
    TextView mTvInvoiceDetailOrganizeName;
    @BindView(R.id.tv_invoice_detail_identify_num)
    TextView mTvInvoiceDetailIdentifyNum;
    @BindView(R.id.tv_invoice_detail_amount)
    TextView mTvInvoiceDetailAmount;
    @BindView(R.id.tv_invoice_detail_addressee)
    TextView mTvInvoiceDetailAddressee;
    @BindView(R.id.tv_invoice_detail_phone)
    TextView mTvInvoiceDetailPhone;
    @BindView(R.id.tv_invoice_detail_email)
    TextView mTvInvoiceDetailEmail;
    @BindView(R.id.tv_invoice_detail_time)
    TextView mTvInvoiceDetailTime;
    @BindView(R.id.tv_invoice_detail_trip)
    TextView mTvInvoiceDetailTrip;
    @BindView(R.id.iv_invoice_detail_trip)
    ImageView mIvInvoiceDetailTrip;
    @BindView(R.id.nsl_invoice_detail_trip)
    NoScrollListView mNslInvoiceDetailTrip;
    @BindView(R.id.tv_invoice_detail_more)
    TextView mTvInvoiceDetailMore;
    @BindView(R.id.iv_invoice_detail_more)
    ImageView mIvInvoiceDetailMore;
    @BindView(R.id.ll_invoice_detail_more)
    LinearLayout mLlInvoiceDetailMore;
    @BindView(R.id.ll_invoice_detail_more_msg)
    LinearLayout mLlInvoiceDetailMoreMsg;


    /**
     * Created in setupTitleAndTrips, so it stays null until the detail has arrived.
     */
    InvoiceHistoryDetailTripAdapter tripAdapter;
    /**
     * Starts empty and is replaced by the fetched list in the success callback. The adapter is
     * built after that, so it wraps the fetched list and not this initial one.
     */
    List<InvoiceHistoryDetailItemBean> tripItems = new ArrayList<>();

    /**
     * Used only to supply the invoice id for the detail request.
     */
    InvoiceHistoryBean invoiceHistory;
    /**
     * Passed whole to the re-invoice screen under the key "invoiceHistoryDetailMsg".
     */
    InvoiceHistoryDetailBean invoiceDetail;
    /**
     * Source of every value shown in the header text views.
     */
    InvoiceHistoryDetailMsgBean invoiceVO;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_history_detail;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new InvoicesHistoryDetailPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText(getString(R.string.invoice_history_detail_title));
        showBackButton();

        // Nothing is restored from savedInstanceState, so the detail request is sent on every
        // creation, including after a configuration change.
        loadInvoiceHistory();


    }

    /**
     * The intent must carry a Serializable InvoiceHistoryBean under "invoiceHistoryMsg". Without
     * it, invoiceHistory is null and getInvoiceId throws. The id is converted to its string form
     * before it is passed to the presenter.
     */
    private void loadInvoiceHistory() {
        Intent intent = getIntent();
        invoiceHistory = (InvoiceHistoryBean) intent.getSerializableExtra("invoiceHistoryMsg");
        presenter.getInvoicesHisory(invoiceHistory.getInvoiceId() + "");
    }

    /**
     * Only the success callback calls this, so invoiceDetail is already set whenever the
     * right-hand action can be tapped. Each call installs a new action and a new adapter over the
     * current tripItems.
     */
    private void setupTitleAndTrips() {

        setCommonButton(getString(R.string.invoice_history_detail_reinvoice), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, InvoiceHistoryReInvoiceActivity.class);
                intent.putExtra("invoiceHistoryDetailMsg",invoiceDetail);
                startActivity(intent);
            }
        });

        tripAdapter = new InvoiceHistoryDetailTripAdapter(activity,R.layout.item_invoice_history_detail,tripItems);

        mNslInvoiceDetailTrip.setAdapter(tripAdapter);

    }

    @OnClick({R.id.ll_invoice_detail_more, R.id.rl_invoice_detail_trip})
    public void onViewClicked(View view) {
        // Both rows flip their target between GONE and VISIBLE and swap the arrow icon. The test
        // is against GONE, so a panel that is INVISIBLE counts as shown, and the tap hides it.
        // Only the more-info row also changes its label text.
        switch (view.getId()) {
            case R.id.ll_invoice_detail_more:
                if (View.GONE == mLlInvoiceDetailMoreMsg.getVisibility()) {
                    mIvInvoiceDetailMore.setImageResource(R.mipmap.icon_common_hide_more_gray_smalle);
                    mTvInvoiceDetailMore.setText(getString(R.string.invoice_history_detail_hide));
                    mLlInvoiceDetailMoreMsg.setVisibility(View.VISIBLE);
                } else {
                    mIvInvoiceDetailMore.setImageResource(R.mipmap.icon_common_show_more_gray_smalle);
                    mTvInvoiceDetailMore.setText(getString(R.string.invoice_history_detail_prompt_more));
                    mLlInvoiceDetailMoreMsg.setVisibility(View.GONE);
                }

                break;
            case R.id.rl_invoice_detail_trip:
                if (View.GONE == mNslInvoiceDetailTrip.getVisibility()) {
                    mIvInvoiceDetailTrip.setImageResource(R.mipmap.icon_common_hide_more_gray_smalle);
                    mNslInvoiceDetailTrip.setVisibility(View.VISIBLE);
                } else {
                    mIvInvoiceDetailTrip.setImageResource(R.mipmap.icon_common_show_more_gray_smalle);
                    mNslInvoiceDetailTrip.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * Fills the screen from the presenter's result. invoiceDetailBean, its invoiceVO and its list
     * must all be non-null, since each is dereferenced without a check.
     */
    @Override
    public void getInvoiceHistoryDetailSuc(InvoiceHistoryDetailBean invoiceDetailBean) {
        invoiceDetail=invoiceDetailBean;
        invoiceVO = invoiceDetailBean.getInvoiceVO();
        tripItems=invoiceDetailBean.getList();

        //发票类型  0 电子普通发票
        if (StringUtil.equals("0",invoiceVO.getInvoiceTypeFlg())){
            // Any type flag other than "0" falls through to the paper-invoice title.
            mTvInvoiceDetailType.setText(getString(R.string.invoice_type_net_title));
        }else {
            mTvInvoiceDetailType.setText(getString(R.string.invoice_type_paper_title));
        }
        //开票状态
        if (StringUtil.equals("0",invoiceVO.getInvoiceFlg())){
            // Only the status flag "0" selects the in-progress text. Every other value shows as
            // finished.
            mTvInvoiceDetailStatus.setText(getString(R.string.invoice_history_detail_status_ing));
        }else {
            mTvInvoiceDetailStatus.setText(getString(R.string.invoice_history_detail_status_end));
        }

//        抬头
        mTvInvoiceDetailOrganizeName.setText(invoiceVO.getCompanyTitle());
//        纳税人识别号
        mTvInvoiceDetailIdentifyNum.setText(invoiceVO.getTaxpayerNumber());
//        金额
        mTvInvoiceDetailAmount.setText(invoiceVO.getInvoiceAmount()+"");
//        收件人
        mTvInvoiceDetailAddressee.setText(invoiceVO.getAddressee());
//        手机号
        mTvInvoiceDetailPhone.setText(invoiceVO.getContactPhone());
//        邮箱
        mTvInvoiceDetailEmail.setText(invoiceVO.getEmailAddress());
//        申请时间
        mTvInvoiceDetailTime.setText(TimePickUtils.timeStamp2Date(invoiceVO.getApplyTime()));
//        列表
        mTvInvoiceDetailTrip.setText(String.format(getString(R.string.invoice_history_detail_trip_title),tripItems.size()+""));

        // This runs last so the adapter is built over the list assigned above. The trip title
        // already reads that list's size; for example, three trips put "3" into the format string.
        setupTitleAndTrips();
    }
}
