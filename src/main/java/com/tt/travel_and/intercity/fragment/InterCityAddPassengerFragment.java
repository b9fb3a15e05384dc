/*
 * Collects details for an adult or child passenger and submits them as an InterCityPassengerBean
 * to the presenter. It adds a new passenger, or edits an existing one when its id is known. The
 * radio group controls which input section is visible and sets passengerType (1 adult, 2 child);
 * onViewClicked uses that value to choose the validation rules and the fields to copy. A
 * PassengerBean to edit arrives as a sticky EventBus event after registration in onAttach, and
 * onResume writes it into the form, which also sets passengerId. Both a successful save and the
 * back button end in listener.onBack().
 */
package com.tt.travel_and.intercity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.mvp.fragment.BaseFragment;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.common.utils.VerifyUtil;
import com.tt.travel_and.intercity.bean.PassengerBean;
import com.tt.travel_and.intercity.bean.event.InterCityPassengerBean;
import com.tt.travel_and.intercity.listener.AddPassengerListener;
import com.tt.travel_and.intercity.presenter.impl.InterCityAddPassengerPresenterImpl;
import com.tt.travel_and.intercity.util.IDCardUtil;
import com.tt.travel_and.intercity.view.InterCityAddPassengerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InterCityAddPassengerFragment extends BaseFragment<InterCityAddPassengerView, InterCityAddPassengerPresenterImpl>
        implements InterCityAddPassengerView, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.rb_add_passenger_adult)
    RadioButton rbAddPassengerAdult;
    @BindView(R.id.rb_add_passenger_child)
    RadioButton rbAddPassengerChild;
    @BindView(R.id.rg_add_passenger)
    RadioGroup rgAddPassenger;
    @BindView(R.id.et_add_passenger_adult_name)
    EditText etAddPassengerAdultName;
    @BindView(R.id.et_add_passenger_adult_id)
    EditText etAddPassengerAdultId;
    @BindView(R.id.et_add_passenger_adult_phone)
    EditText etAddPassengerAdultPhone;
    @BindView(R.id.ll_add_passenger_adult)
    LinearLayout llAddPassengerAdult;
    @BindView(R.id.et_add_passenger_child_name)
    EditText etAddPassengerChildName;
    @BindView(R.id.et_add_passenger_guardian_name)
    EditText etAddPassengerGuardianName;
    @BindView(R.id.et_add_passenger_guardian_id)
    EditText etAddPassengerGuardianId;
    @BindView(R.id.et_add_passenger_guardian_phone)
    EditText etAddPassengerGuardianPhone;
    @BindView(R.id.ll_add_passenger_child)
    LinearLayout llAddPassengerChild;
    @BindView(R.id.ll_add_passenger_message)
    LinearLayout llAddPassengerMessage;
    @BindView(R.id.bt_add_passenger_confirm)
    Button btAddPassengerConfirm;
    /**
     * 1 selects the adult section and rules, 2 the child section; onCheckedChanged keeps this in
     * step with the radio group.
     */
    int passengerType=1;
    /**
     * Rebuilt on each confirm click, so values from a rejected attempt are never reused.
     */
    InterCityPassengerBean passengerBean;
    AddPassengerListener listener;
    /**
     * Passenger from the sticky event. It stays null until one is posted, and while it is null
     * onResume leaves the form as initData set it.
     */
    PassengerBean passenger;
    /**
     * 0 means a new passenger. A value above 0, set by refreshUi from an existing record, makes
     * confirm call editPassenger with this id.
     */
    long passengerId=0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inter_city_add_passenger;
    }

    @Override
    protected void initData() {
        showBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBack();
            }
        });
        showTitle("添加乘车人");
        // The listener is attached before the adult button is checked, so that check runs
        // onCheckedChanged, shows the adult section and sets passengerType to 1. Swapping these
        // two lines would skip that first update.
        rgAddPassenger.setOnCheckedChangeListener(this);
        rbAddPassengerAdult.setChecked(true);
    }

    @Override
    public void editPassengeSuccess() {
        listener.onBack();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new InterCityAddPassengerPresenterImpl());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement AddPassengerListener.
        listener = (AddPassengerListener) context;
        // Registering during attach lets a pending sticky PassengerBean be delivered before
        // onResume reads it.
        EventBusUtil.register(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two buttons change nothing.
        switch (checkedId) {
            case R.id.rb_add_passenger_adult:
                //成人
                llAddPassengerAdult.setVisibility(View.VISIBLE);
                llAddPassengerChild.setVisibility(View.GONE);
                passengerType = 1;
                break;
            case R.id.rb_add_passenger_child:
                //儿童
                llAddPassengerChild.setVisibility(View.VISIBLE);
                llAddPassengerAdult.setVisibility(View.GONE);
                passengerType = 2;
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the held passenger's type, or 0 when none has been received.
        LogUtils.e((passenger == null ? 0 : passenger.getPassengerType()) + "==========================");
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventInterCityChooseCity(PassengerBean passenger) {
        this.passenger = passenger;
        // Removing the sticky event keeps the same passenger from being delivered again to a later
        // registration.
        EventBusUtil.removeSticky(passenger);
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshUi reads its argument without a null check, so the call is guarded here.
        if (passenger != null) {
            refreshUi(passenger);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @OnClick(R.id.bt_add_passenger_confirm)
    public void onViewClicked() {
        passengerBean = new InterCityPassengerBean();
        // Any passengerType other than 1 takes the child path.
        if (passengerType == 1) {
            // Adult checks run in order: name, ID number, phone. The first failure shows its toast
            // and returns without calling the presenter.
            if (StringUtil.isEmpty(etAddPassengerAdultName.getText().toString()) ){
                CToast.showShort("请填写乘车人姓名");
                return;
            }

            if (!IDCardUtil.isIDNumber(etAddPassengerAdultId.getText().toString()) ){
                CToast.showShort("请查验乘车人身份证号");
                return;
            }
            if (!VerifyUtil.isMobileNO(etAddPassengerAdultPhone.getText().toString()) ){
                CToast.showShort("请填写乘车人手机号");
                return;
            }
            passengerBean.setPassengerName(etAddPassengerAdultName.getText().toString());
            passengerBean.setPhoneNumber(etAddPassengerAdultPhone.getText().toString());
            passengerBean.setCertificateCode(etAddPassengerAdultId.getText().toString());
        } else  {
                // Child checks run in order: child name, guardian name, guardian phone, guardian
                // ID number. Only the guardian's phone and ID are format-checked, and the child's
                // name becomes the passenger name.
                if (StringUtil.isEmpty(etAddPassengerChildName.getText().toString())){
                CToast.showShort("请填写乘车人姓名");
                return;
            }

                if (StringUtil.isEmpty(etAddPassengerGuardianName.getText().toString())){
                CToast.showShort("请填写监护人姓名");
                return;
            }
                if (!VerifyUtil.isMobileNO(etAddPassengerGuardianPhone.getText().toString()) ){
                CToast.showShort("请填写监护人手机号");
                return;
            }
            if (!IDCardUtil.isIDNumber(etAddPassengerGuardianId.getText().toString()) ){
                CToast.showShort("请查验监护人身份证号");
                return;
            }
            passengerBean.setPassengerName(etAddPassengerChildName.getText().toString());
            passengerBean.setGuardianName(etAddPassengerGuardianName.getText().toString());
            passengerBean.setGuardianCertificateCode(etAddPassengerGuardianId.getText().toString());
            passengerBean.setGuardianCertificatePhoneNumber(etAddPassengerGuardianPhone.getText().toString());

        }
        passengerBean.setPassengerType(passengerType);
        // Example: refreshUi with a record whose id is 42 sets passengerId to 42, so this call
        // edits record 42. An event with type 0 resets passengerId to 0, and the add path runs.
        if (passengerId > 0) {
            passengerBean.setId(passengerId);
            this.presenter.editPassenger(passengerBean);
        } else {
            this.presenter.addPassenger(passengerBean);
        }


    }

    public void refreshUi(PassengerBean passenger){

        // Skips all work when views are not bound. A passengerType of 0 marks a blank form for a
        // new passenger: passengerId is reset so confirm adds, the adult tab is selected and every
        // field is cleared.
        if (etAddPassengerAdultName != null) {
            if (passenger.getPassengerType()==0) {
                passengerId=0;
                rbAddPassengerAdult.setChecked(true);
                etAddPassengerAdultName.setText(null);
                etAddPassengerAdultPhone.setText(null);
                etAddPassengerAdultId.setText(null);

                etAddPassengerChildName.setText(null);
                etAddPassengerGuardianName.setText(null);
                etAddPassengerGuardianPhone.setText(null);

                etAddPassengerGuardianId.setText(null);
            }else {
                // Any non-zero type is an existing passenger. Its id becomes passengerId, and the
                // ID and guardian-name fields are cleared before the matching section is filled.
                int type = passenger.getPassengerType();
                passengerId=passenger.getId();
                etAddPassengerAdultId.setText(null);
                etAddPassengerGuardianId.setText(null);
                etAddPassengerGuardianName.setText(null);
                // Type 1 fills the adult section and any other non-zero type fills the child
                // section. Checking a radio button also fires onCheckedChanged, which switches the
                // visible section and passengerType.
                if (type == 1) {
                    //成人
                    rbAddPassengerAdult.setChecked(true);
                    etAddPassengerAdultName.setText(passenger.getPassengerName());
                    etAddPassengerAdultPhone.setText(passenger.getPhoneNumber());
                    etAddPassengerAdultId.setText(passenger.getCertificateCode());
                } else {
                    //儿童
                    rbAddPassengerChild.setChecked(true);
                    etAddPassengerChildName.setText(passenger.getPassengerName());
                    etAddPassengerGuardianPhone.setText(passenger.getGuardianCertificatePhoneNumber());
                    etAddPassengerGuardianId.setText(passenger.getGuardianCertificateCode());
                    etAddPassengerGuardianName.setText(passenger.getGuardianName());

                }
            }

        }
    }

    /**
     * Fills the form from the held passenger like refreshUi, but acts only for types above 0 and
     * does not restore the ID numbers or guardian name. It needs passenger to be non-null.
     */
    private void fillForm(){

        if (passenger.getPassengerType()>0) {
            int type = passenger.getPassengerType();
            passengerId=passenger.getId();
            etAddPassengerAdultId.setText(null);
            etAddPassengerGuardianId.setText(null);
            etAddPassengerGuardianName.setText(null);
            if (type == 1) {
                //成人
                rbAddPassengerAdult.setChecked(true);
                etAddPassengerAdultName.setText(passenger.getPassengerName());
                etAddPassengerAdultPhone.setText(passenger.getPhoneNumber());
            } else {
                //儿童
                rbAddPassengerChild.setChecked(true);
                etAddPassengerChildName.setText(passenger.getPassengerName());
                etAddPassengerGuardianPhone.setText(passenger.getGuardianCertificatePhoneNumber());
            }
        }
    }

}
