/*
 * Lists the contacts returned by the presenter in a pull-to-refresh list and hands the user's
 * choice back to the host activity through ConfirmInterCityOrderListener. initData asks the
 * presenter for page 1 and builds the adapter over contactList. getContanctListSuccess later
 * refills that same list in place, so the adapter keeps seeing it. Choosing a contact posts it as
 * a sticky EventBus event and calls back with 0. Editing posts the chosen contact and adding posts
 * an empty one, and both call back with 1. The host activity must implement
 * ConfirmInterCityOrderListener, because onAttach casts it.
 */
package com.tt.travel_and.intercity.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.widget.XRecyclerView;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.fragment.BaseFragment;
import com.tt.travel_and.intercity.adapter.ChooseContactsListAdapter;
import com.tt.travel_and.intercity.bean.InterCityContactListBean;
import com.tt.travel_and.intercity.listener.ChooseContactsListener;
import com.tt.travel_and.intercity.listener.ConfirmInterCityOrderListener;
import com.tt.travel_and.intercity.presenter.impl.ChooseContactsPresenterImpl;
import com.tt.travel_and.intercity.view.ChooseContactsrView;

import java.util.ArrayList;
import java.util.List;

public class InterCityChooseContactsFragment extends BaseFragment<com.tt.travel_and.intercity.view.ChooseContactsrView, ChooseContactsPresenterImpl> implements ChooseContactsrView, ChooseContactsListener, XRecyclerView.LoadingListener {
    @BindView(R.id.xrclv_choose_contacts_list)
    XRecyclerView xrclvChooseContactsList;
    @BindView(R.id.bt_choose_contacts_add)
    Button btChooseContactsAdd;
    ChooseContactsListAdapter contactsAdapter;
    ConfirmInterCityOrderListener orderListener;
    /**
     * The adapter holds this list by reference, and it is only cleared and refilled, never
     * replaced, so notifyDataSetChanged shows the new rows.
     */
    private List<InterCityContactListBean> contactList = new ArrayList<>();
    /**
     * Only page 1 is requested: no code in this class changes page, and loading more is switched
     * off.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_contacts;
    }

    private void loadContacts() {
        presenter.getContactList(page);
    }

    private void initContactList() {
        // This fragment is passed as the ChooseContactsListener, so taps on a row's edit and
        // delete icons arrive in onIvClickListener.
        contactsAdapter = new ChooseContactsListAdapter(activity, R.layout.item_xrclv_choose_contacts_list, this.contactList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        xrclvChooseContactsList.setLayoutManager(linearLayoutManager);
        xrclvChooseContactsList.setAdapter(contactsAdapter);
        xrclvChooseContactsList.setPullRefreshEnabled(true);
        // Only pull-to-refresh is enabled, which is why onLoadMore does nothing but close the
        // footer.
        xrclvChooseContactsList.setLoadingMoreEnabled(false);
        xrclvChooseContactsList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        xrclvChooseContactsList.setRefreshProgressStyle(22);
        xrclvChooseContactsList.setLoadingMoreProgressStyle(22);
        xrclvChooseContactsList.setLoadingListener(this);
        contactsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Calls back with 0 first, then posts the contact sticky so a later subscriber
                // still receives it. Example: tapping the first contact gives position 1, which
                // reads contactList.get(0).
                orderListener.onChooseContactsBack(0);
                // the list position counts the refresh header
                EventBusUtil.postSticky(contactList.get(position - 1));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void createPresenter() {
        setPresenter(new ChooseContactsPresenterImpl());
    }

    @Override
    protected void initData() {
        showBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderListener.onChooseContactsBack(0);
            }
        });
        showTitle("联系人");
        // The request goes through the presenter with the current page, which is 1.
        loadContacts();
        initContactList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // ConfirmInterCityOrderListener.
        orderListener = (ConfirmInterCityOrderListener) context;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh requests the list again and stops the spinner.
        loadContacts();
        xrclvChooseContactsList.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        xrclvChooseContactsList.loadMoreComplete();
    }

    //联系人接口
    @Override
    public void getContanctListSuccess(List<InterCityContactListBean> list) {
        // Replaces the rows wholesale; an empty result leaves the list empty.
        contactList.clear();
        contactList.addAll(list);
        contactsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onIvClickListener(View view, final InterCityContactListBean item, int position) {
        switch (view.getId()) {
            case R.id.iv_item_xrclv_choose_contacts_list_edit:
                // Edit posts the tapped contact sticky and then calls back with code 1, the same
                // code the add button uses.
                EventBusUtil.postSticky(item);
                orderListener.onChooseContactsBack(1);
                break;
            case R.id.iv_item_xrclv_choose_contacts_list_detele:
                // Delete only passes the id to the presenter; this method does not change
                // contactList itself.
                presenter.deleteContact(item.getId());
                break;
        }
    }

    @OnClick(R.id.bt_choose_contacts_add)
    public void onViewClicked() {
        // Adding posts a newly constructed, empty contact in place of a chosen one, then calls
        // back with code 1.
        EventBusUtil.postSticky(new InterCityContactListBean());
        orderListener.onChooseContactsBack(1);
    }

    public void refreshUI() {
        // contactsAdapter is only set in initContactList, so this check skips the request until
        // initData has run.
        if (contactsAdapter != null) {
            presenter.getContactList(page);
        }
    }
}
