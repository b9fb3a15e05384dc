/*
 * Screen for entering the name and phone of the person a ride is booked for. It prefills from a
 * serialized BehalfBean in the launching intent and lets the user pick a contact, asking for
 * READ_CONTACTS first if needed. After the input is checked, it posts a BehalfBean on the event
 * bus and finishes. The bean has behal true with name and phone on completion, and false on
 * cancel. The result goes out over the event bus, not through setResult.
 */
package com.tt.travel_and.route.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.common.utils.VerifyUtil;
import com.tt.travel_and.route.bean.BehalfBean;

/**
 * 代打车
 */
public class BehalfActivity extends RootActivity implements PermissionListener {
    /**
     * Holds the incoming bean after loading, then is replaced by the bean posted on cancel or
     * completion.
     */
    private BehalfBean behalf;

    @BindView(R.id.et_behalf_name)
    EditText mEtBehalfName;
    @BindView(R.id.ll_behalf_address_book)
    LinearLayout mLlBehalfAddressBook;
    @BindView(R.id.et_behalf_phone_num)
    EditText mEtBehalfPhoneNum;
    @BindView(R.id.btn_behalf_complete)
    Button mBtnBehalfComplete;
    @BindView(R.id.btn_behalf_cancle)
    Button mBtnBehalfCanclee;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_behalf;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.behalf_title));
        showBackButton();
        loadBehalf();
    }

    private void loadBehalf() {
        // The "behalf" extra is optional, and when it is absent the fields stay empty. A bean that
        // is present must carry a non-null phone, since trim is called on it.
        behalf = (BehalfBean) getIntent().getSerializableExtra("behalf");
        if (null != behalf) {
            mEtBehalfName.setText(behalf.getBehalfName());
            mEtBehalfPhoneNum.setText(behalf.getBehalfPhone().trim());
        }
    }

    @OnClick(R.id.ll_behalf_address_book)
    public void clickAddressBook(View view) {
        // Starts the contact pick at once when READ_CONTACTS is already granted; otherwise it
        // asks, and permissionGranted starts the same pick.
        if (PermissionsUtil.hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 0);
        } else {
            PermissionsUtil.requestPermission(activity, this, Manifest.permission.READ_CONTACTS);
        }
    }

    @OnClick(R.id.btn_behalf_cancle)
    public void clickCancle(View view) {
        // A fresh bean with behal false tells listeners that no one else is being booked for; name
        // and phone stay unset.
        behalf = new BehalfBean();
        behalf.setBehal(false);
        EventBusUtil.post(behalf);
        finish();
    }

    @OnClick(R.id.btn_behalf_complete)
    public void clickComplete(View view) {
        // Checks run in order (name present, phone present, phone format); the first failure shows
        // its toast and nothing is posted.
        if (StringUtil.isEmpty(mEtBehalfName)) {
            toast(getString(R.string.behalf_prompt_no_name));
            return;
        }
        if (StringUtil.isEmpty(mEtBehalfPhoneNum)) {
            toast(getString(R.string.behalf_prompt_no_phone_num));
            return;
        }
        // The trimmed number passes if either VerifyUtil check accepts it.
        if (!VerifyUtil.isMobileNO(mEtBehalfPhoneNum.getText().toString().trim()) && !VerifyUtil.isPhone(mEtBehalfPhoneNum.getText().toString().trim())) {
            toast(getString(R.string.behalf_prompt_right_phone_num));
            return;
        }
        behalf = new BehalfBean();
        behalf.setBehal(true);
        behalf.setBehalfName(mEtBehalfName.getText().toString());
        // The phone is stored trimmed but the name as typed.
        behalf.setBehalfPhone(mEtBehalfPhoneNum.getText().toString().trim());
        EventBusUtil.post(behalf);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled; a cancelled pick leaves both fields as they were.
        if (Activity.RESULT_OK == resultCode) {
            ContentResolver resolver = getContentResolver();
            // 从URI中获取联系人id
            Cursor cursor = resolver.query(data.getData(), null, null, null, null);
            String phoneNum = "";
            if (cursor.moveToFirst()) {
                // The picked contact row gives the id and display name, and the id then selects
                // that contact's rows in the phone table.
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                cursor.close();
                // 根据id查手机号
                cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                // Every phone row is read, so a contact with several numbers ends with the last
                // one; spaces are stripped from it.
                while (cursor.moveToNext()) {
                    phoneNum = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1)).replaceAll(" ", "").trim();
                }
                cursor.close();
                //设置手机号和姓名
                if (StringUtil.isNotEmpty(name)) {
                    mEtBehalfName.setText(name);
                }
                if (StringUtil.isNotEmpty(phoneNum)) {
                    mEtBehalfPhoneNum.setText(phoneNum);
                }
            } else {
                cursor.close();
            }
        }
    }


    @Override
    public void permissionGranted(@NonNull String[] permissions) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    @Override
    public void permissionDenied(@NonNull String[] permissions) {

    }
}
