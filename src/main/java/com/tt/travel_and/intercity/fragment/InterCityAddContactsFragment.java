/*
 * Lets the user enter a contact's name and phone number for an inter-city order, either creating a
 * new contact or editing one whose id is already set. The contact to edit arrives as a sticky
 * EventBus event once the fragment registers in onAttach. It is kept in editingContact and written
 * into the form on each onResume. On confirm the form is validated and passed to the presenter's
 * addContacts or editContacts. The presenter reports success through editContactsSuccess, which,
 * like the back button, calls the host's onChooseContactsBack(2).
 */
package com.tt.travel_and.intercity.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.mvp.fragment.BaseFragment;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.intercity.bean.InterCityContactListBean;
import com.tt.travel_and.intercity.listener.ConfirmInterCityOrderListener;
import com.tt.travel_and.intercity.presenter.impl.InterCityAddContactsPresenterImpl;
import com.tt.travel_and.intercity.view.InterCityAddContactsView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InterCityAddContactsFragment extends BaseFragment<InterCityAddContactsView, InterCityAddContactsPresenterImpl>
        implements InterCityAddContactsView {

    @BindView(R.id.et_add_contacts_name)
    EditText etAddContactsName;
    @BindView(R.id.et_add_contacts_phone)
    EditText etAddContactsPhone;
    @BindView(R.id.bt_add_contacts_confirm)
    Button btAddContactsConfirm;

    /**
     * Contact taken from the sticky event. If it is null or its id is empty, the form creates a
     * new contact; otherwise its id is sent with the edit.
     */
    private InterCityContactListBean editingContact;
    /**
     * Host activity, cast in onAttach, used both for back navigation and for returning after a
     * successful save.
     */
    private ConfirmInterCityOrderListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inter_city_add_contacts;
    }

    @Override
    protected void initData() {
        showBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChooseContactsBack(2);
            }
        });
        showTitle("联系人");
    }

    @Override
    public void editContactsSuccess() {
        listener.onChooseContactsBack(2);
    }

    @Override
    protected void createPresenter() {
        setPresenter(new InterCityAddContactsPresenterImpl());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // ConfirmInterCityOrderListener.
        listener = (ConfirmInterCityOrderListener) context;
        // Registering here, before the views exist, lets a pending sticky contact be delivered now
        // so that it is in place by onResume.
        EventBusUtil.register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventInterCityEditContactsEvent(InterCityContactListBean contacts) {
        editingContact = contacts;
        // Removing the sticky event stops the same contact from being delivered again to a later
        // registration, such as the next time this screen opens.
        EventBusUtil.removeSticky(contacts);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the form shows the latest received contact; a null
        // editingContact leaves the fields as they are.
        refreshUi(editingContact);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made in onAttach.
        EventBusUtil.unregister(this);
    }

    @OnClick(R.id.bt_add_contacts_confirm)
    public void onViewClicked() {
        if (StringUtil.isEmpty(etAddContactsName.getText().toString())) {
            CToast.showShort("请填写联系人姓名");
            return;
        }
        if (StringUtil.isEmpty(etAddContactsPhone.getText().toString())) {
            CToast.showShort("请填写联系人电话");
            return;
        }
        InterCityContactListBean contactListBean = new InterCityContactListBean();
        // Example: with no event received, or an editingContact whose id is empty, the add path
        // runs. With a non-empty id, that id is copied into the new bean so the presenter updates
        // that record.
        if (editingContact == null || StringUtil.isEmpty(editingContact.getId())) {
            contactListBean.setContaceName(etAddContactsName.getText().toString());
            contactListBean.setContactPhoneNumber(etAddContactsPhone.getText().toString());
            this.presenter.addContacts(contactListBean);
        } else {
            contactListBean.setId(editingContact.getId());
            contactListBean.setContaceName(etAddContactsName.getText().toString());
            contactListBean.setContactPhoneNumber(etAddContactsPhone.getText().toString());
            this.presenter.editContacts(contactListBean);
        }

    }

    public void refreshUi(InterCityContactListBean contacts) {
        // The view check skips all work when views are not bound, either before the view is
        // created or after unbinding. A contact with an empty id clears both fields rather than
        // leaving stale text.
        if (etAddContactsName != null && contacts != null) {
            if (StringUtil.isEmpty(contacts.getId())) {
                etAddContactsName.setText(null);
                etAddContactsPhone.setText(null);
            } else {
                etAddContactsName.setText(contacts.getContaceName());
                etAddContactsPhone.setText(contacts.getContactPhoneNumber());
            }
        }
    }
}
