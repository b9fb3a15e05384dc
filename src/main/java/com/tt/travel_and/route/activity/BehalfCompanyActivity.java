/*
 * Lets the user add or edit one passenger entry for a ride booked on someone else's behalf: a
 * pickup or drop-off address, a name, a phone number, the party size and the checked luggage.
 * onCreate reads the address type, an optional existing entry and its position from the intent,
 * and loads the saved list for that type from SPUtils. It then fills the form and builds the two
 * count pickers. The address arrives as an EventBus event, the name and phone can come from the
 * contacts picker after a READ_CONTACTS check, and the counts come from the pickers. clickComplete
 * checks the form and the totals across the list, then writes the whole list back as JSON and
 * closes the screen.
 */
package com.tt.travel_and.route.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.widget.pickview.CusOptionPickView;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.common.utils.VerifyUtil;
import com.tt.travel_and.route.bean.BehalfAddressBean;
import com.tt.travel_and.search.fragment.SearchCompanyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BehalfCompanyActivity extends RootActivity
    implements PermissionListener, SearchCompanyFragment.SearchLisenter {

  @BindView(R.id.et_behalf_company_name)
  EditText mEtBehalfName;//为谁叫车
  @BindView(R.id.ll_behalf_company_address_book)
  LinearLayout mLlBehalfAddressBook;//通讯录
  @BindView(R.id.et_behalf_company_phone_num)
  EditText mEtBehalfPhoneNum;
  @BindView(R.id.btn_behalf_company_complete)
  Button mBtnBehalfComplete;
  @BindView(R.id.et_behalf_company_address)
  TextView mEtBehalfCompanyAddress;
  @BindView(R.id.tv_behalf_company_pepole_num)
  TextView mTvBehalfCompanyPepoleNum;
  @BindView(R.id.tv_behalf_company_lug_num)
  TextView mTvBehalfCompanyLugNum;

  private CusOptionPickView peopleNumPicker;
  private CusOptionPickView luggageNumPicker;
  private List<String> peopleNumOptions;
  private List<String> luggageNumOptions;

  private BehalfAddressBean behalfAddress;
  private boolean editing;
  /**
   * Index in addressList of the entry being edited; it is read only when editing is true.
   */
  private int addressPosition;
  /**
   * 0 fills the start-point fields and 1 fills the end-point fields; the value is also appended to
   * the storage key.
   */
  private int addressType;//代叫地址类型(出发还是到达)

  /**
   * Defaults for a new entry are one passenger and no luggage; the pickers or an edited entry
   * overwrite them.
   */
  private int memberNum = 1;
  private int charterFlag = 0;//0无包车，1是包车
  private int luggageNum = 0;

  /**
   * Starts empty, so a first entry has a list to join when nothing is stored yet; it is replaced
   * when a saved list is parsed.
   */
  private List<BehalfAddressBean> addressList = new ArrayList<>();
  SearchCompanyFragment searchFragment;
  private FragmentTransaction fragmentTransaction;

  /**
   * Each call opens a new animated transaction. The fragment is added on the first call, then
   * shown when it is hidden and hidden when it is visible. searchFragment must already exist, and
   * fillAddressInfo creates it during onCreate.
   */
  private void toggleSearchFragment() {

    fragmentTransaction = getSupportFragmentManager().beginTransaction()
        .setCustomAnimations(R.anim.anim_search_in, R.anim.anim_search_out);
    if (!searchFragment.isAdded()) {
      fragmentTransaction.add(R.id.rl_fragment_container, searchFragment);
    }
    if (searchFragment.isVisible()) {
      fragmentTransaction.hide(searchFragment).commit();
    } else {
      fragmentTransaction.show(searchFragment).commit();
      // Runs only when the panel opens, after the show commit has been issued.
      searchFragment.refreshUi();
    }
  }

  //intent参数获取：地址类型、地址信息与下标，以及已保存的地址列表
  private void readIntentExtras() {
    // Both ints default to 0, so a missing type means a start point and a missing position means
    // the first entry.
    addressType = getIntent().getIntExtra("behalfAddressType", 0);
    // When the intent holds no entry, this is null, and fillAddressInfo treats that as adding a
    // new entry.
    behalfAddress = getIntent().getParcelableExtra("behalfAddress");
    addressPosition = getIntent().getIntExtra("behalfAddressPosition", 0);
    // Each type has its own list; for example, type 1 reads the key "behalfAddressList1". An empty
    // string means nothing is saved yet, so the empty list stays.
    String jsonStr = SPUtils.getString("behalfAddressList" + addressType, "");
    if (StringUtil.isNotEmpty(jsonStr)) {
      Gson gson = new Gson();
      addressList = gson.fromJson(jsonStr, new TypeToken<List<BehalfAddressBean>>() {
      }.getType());
    }
  }

  //人数与行李，代叫搭配选择器处理
  private void initPickers() {
    //人数
    peopleNumOptions = new ArrayList<>();
    peopleNumOptions.add("1人");
    peopleNumOptions.add("2人");
    peopleNumOptions.add("3人");
    peopleNumOptions.add("4人");
    peopleNumOptions.add("5人");
    peopleNumOptions.add("6人");
    peopleNumPicker = new CusOptionPickView(activity);
    peopleNumPicker.setTitle("请选择乘车人数");
    peopleNumPicker.setPicker(peopleNumOptions);
    // The chosen text arrives in option2. For example, "3人" with "人" removed parses to 3. Text
    // equal to "包车" switches to charter and leaves memberNum as it was. The fields change with
    // every selection, while the label is written only in onPickOk.
    peopleNumPicker.setPickListener(new CusOptionPickView.MyPickListener() {
      @Override
      public void getPickStr(String option1, String option2, String option3, String option4, Button btn) {
        if (StringUtil.equals(option2, "包车")) {
          charterFlag = 1;
          btn.setText("确认是否包车");
        } else {
          charterFlag = 0;
          memberNum = Integer.parseInt(option2.replace("人", ""));
          btn.setText("确认" + memberNum + "人乘车");
        }
      }

      @Override
      public void onPickInit(String option1, String option2, String option3, String option4, Button btn) {
        if (StringUtil.equals(option2, "包车")) {
          charterFlag = 1;
          btn.setText("确认是否包车");
        } else {
          charterFlag = 0;
          memberNum = Integer.parseInt(option2.replace("人", ""));
          btn.setText("确认" + memberNum + "人乘车");
        }
      }

      @Override
      public void onPickOk() {
        // charterFlag picks the label, either the passenger count or the charter text.
        if (charterFlag == 0) {
          mTvBehalfCompanyPepoleNum.setText(memberNum + "人乘车");
        } else {
          mTvBehalfCompanyPepoleNum.setText("包车");
        }
      }

      @Override
      public void onPickDismiss() {
      }
    });
    //行李
    luggageNumOptions = new ArrayList<>();
    luggageNumOptions.add("0件");
    luggageNumOptions.add("1件");
    luggageNumOptions.add("2件");
    luggageNumOptions.add("3件");
    luggageNumOptions.add("4件");
    luggageNumPicker = new CusOptionPickView(activity);
    luggageNumPicker.setTitle("请选择托运行李件数");
    luggageNumPicker.setPicker(luggageNumOptions);
    luggageNumPicker.setPickListener(new CusOptionPickView.MyPickListener() {
      @Override
      public void getPickStr(String option1, String option2, String option3, String option4, Button btn) {
        // For example, "2件" becomes 2.
        luggageNum = Integer.parseInt(option2.replace("件", ""));
        btn.setText("确认" + luggageNum + "件托运");
      }

      @Override
      public void onPickInit(String option1, String option2, String option3, String option4, Button btn) {
        luggageNum = Integer.parseInt(option2.replace("件", ""));
        btn.setText("确认" + luggageNum + "件托运");
      }

      @Override
      public void onPickOk() {
        mTvBehalfCompanyLugNum.setText(luggageNum + "件托运");
      }

      @Override
      public void onPickDismiss() {
      }
    });
  }

  //填充数据
  private void fillAddressInfo() {
    //搜索地址
    searchFragment = new SearchCompanyFragment();
    // Type 1 is the drop-off, and any other value gets the pickup hint.
    if (1 == addressType) {
      mEtBehalfCompanyAddress.setHint("您要去哪?");
    } else {
      mEtBehalfCompanyAddress.setHint("您从哪上车?");
    }
    //编辑
    if (behalfAddress != null) {
      editing = true;
      mEtBehalfCompanyAddress.setText(behalfAddress.getBehalfAddress().getAddress());
      mEtBehalfName.setText(behalfAddress.getPassengerName());
      mEtBehalfPhoneNum.setText(behalfAddress.getPassengerPhone().trim());
      mTvBehalfCompanyPepoleNum.setText(behalfAddress.getMemberNum() + "人乘车");
      mTvBehalfCompanyLugNum.setText(behalfAddress.getLuggageNum() + "件托运");
      memberNum = behalfAddress.getMemberNum();
      luggageNum = behalfAddress.getLuggageNum();
    } else {
      editing = false;
      // A fresh bean gives onEventAddress and clickComplete an object to fill.
      behalfAddress = new BehalfAddressBean();
    }
  }

  //点击获取通讯录
  @OnClick({R.id.ll_behalf_company_address_book})
  public void clickAddressBook(View v) {
    // With the permission already granted, the contact list opens at once. Otherwise the request
    // goes out, and permissionGranted opens the same picker.
    boolean hasPermission = PermissionsUtil.hasPermission(activity, Manifest.permission.READ_CONTACTS);
    if (hasPermission) {
      Intent intent = new Intent(Intent.ACTION_PICK,
          ContactsContract.Contacts.CONTENT_URI);
      startActivityForResult(intent, 0);
    } else {
      PermissionsUtil.requestPermission(activity, BehalfCompanyActivity.this, Manifest.permission.READ_CONTACTS);
    }
  }

  //点击完成保存
  @OnClick({R.id.btn_behalf_company_complete})
  public void clickComplete(View v) {
    // The checks run in order and stop at the first failure with a toast: an address from the
    // search event, then a name, then a phone number, then a phone number that counts as either a
    // mobile or a landline number.
    if (behalfAddress.getBehalfAddress() == null) {
      toast(getString(R.string.behalf_prompt_no_address));
      return;
    }
    if (StringUtil.isEmpty(mEtBehalfName)) {
      toast(getString(R.string.behalf_prompt_no_name));
      return;
    }
    if (StringUtil.isEmpty(mEtBehalfPhoneNum)) {
      toast(getString(R.string.behalf_prompt_no_phone_num));
      return;
    }
    if (!VerifyUtil.isMobileNO(mEtBehalfPhoneNum.getText().toString().trim())
        && !VerifyUtil.isPhone(mEtBehalfPhoneNum.getText().toString().trim())) {
      toast(getString(R.string.behalf_prompt_right_phone_num));
      return;
    }
    behalfAddress.setPassengerName(mEtBehalfName.getText().toString());
    behalfAddress.setPassengerPhone(mEtBehalfPhoneNum.getText().toString().trim());
    behalfAddress.setLuggageNum(luggageNum);
    behalfAddress.setMemberNum(memberNum);
    // The entry goes into the list before the totals are checked, so the sums include it. When
    // editing, it replaces the old entry at addressPosition.
    if (editing) {
      addressList.set(addressPosition, behalfAddress);
    } else {
      addressList.add(behalfAddress);
    }
    //判断合乘人数
    int memberNum = 0;
    for (int i = 0; i < addressList.size(); i++) {
      memberNum += addressList.get(i).getMemberNum();
      if (memberNum > 6) {
        toast("选择的总乘车人数不得大于6人");
        if (!editing) {
          addressList.remove(behalfAddress);
        }
        return;
      }
    }
    // The same running check applies to luggage with a limit of 4; for example, 3 stored plus 2
    // new reaches 5 and fails.
    int luggageNum = 0;
    for (int i = 0; i < addressList.size(); i++) {
      luggageNum += addressList.get(i).getLuggageNum();
      if (luggageNum > 4) {
        toast("选择的总行李数不得大于4件");
        if (!editing) {
          addressList.remove(behalfAddress);
        }
        return;
      }
    }
    // The full list replaces what is stored under this type's key.
    String jsonStr = new Gson().toJson(addressList);
    SPUtils.putString("behalfAddressList" + addressType, jsonStr);
    finish();
  }

  @OnClick({R.id.ll_behalf_company_address, R.id.ll_behalf_company_lug_num, R.id.ll_behalf_company_pepole_num})
  public void onViewClicked(View view) {
    // The address row toggles the search panel. Each count row closes the soft keyboard before it
    // shows its picker.
    switch (view.getId()) {
      case R.id.ll_behalf_company_address:
        this.toggleSearchFragment();
        break;
      case R.id.ll_behalf_company_lug_num:
        this.hideSoftKeyboard();
        luggageNumPicker.show();//行李件数
        break;
      case R.id.ll_behalf_company_pepole_num:
        this.hideSoftKeyboard();
        peopleNumPicker.show();//乘车人数
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK is handled, and any other result does nothing.
    switch (resultCode) {
      case Activity.RESULT_OK:
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(data.getData(), null, null, null, null);
        if (cursor.moveToFirst()) {
          //获取联系人id
          String contactsId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
          //获取联系人姓名
          String contactsName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
          //获取手机号
          String selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?";
          // Phone numbers are looked up by the contact's id. When the contact has several numbers,
          // the loop keeps the last one with its spaces removed; for example, "12 34" becomes
          // "1234".
          Cursor cursorPhone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, selection, new String[]{contactsId}, null);

          String contactsNumber = "";
          while (cursorPhone.moveToNext()) {
            contactsNumber = cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll(" ", "").trim();
          }
          cursorPhone.close();
          //填入联系人姓名与号码
          if (StringUtil.isNotEmpty(contactsName)) {
            mEtBehalfName.setText(contactsName);
          }
          if (StringUtil.isNotEmpty(contactsNumber)) {
            mEtBehalfPhoneNum.setText(contactsNumber);
          }
        }
        cursor.close();
        break;
    }
  }

  @Override
  public void onBack() {
    this.hideSoftKeyboard();
    this.toggleSearchFragment();
  }

  @Override
  public void onSearch() {

  }

  @Override
  public void onLocation(int fromOrTo) {

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back first closes an open search panel and otherwise finishes the activity. For the back key
    // super is skipped, so only this handling runs.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (searchFragment != null && searchFragment.isVisible()) {
        this.onBack();
      } else {
        finish();
      }
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_behalf_company;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // readIntentExtras must run before fillAddressInfo, which needs addressType and behalfAddress.
    // fillAddressInfo also creates the searchFragment that toggleSearchFragment uses.
    super.onCreate(savedInstanceState);
    EventBusUtil.register(this);
    setTitleText("添加乘车人信息");
    showBackButton();
    readIntentExtras();
    fillAddressInfo();
    initPickers();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in onCreate.
    EventBusUtil.unregister(activity);
  }

  //EventBus数据处理
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventAddress(BehalfAddressBean behalf) {
    // Relies on behalfAddress being non-null, which fillAddressInfo ensures. The address object is
    // stored for either type, and its name and coordinates are also copied into the start-point
    // fields for type 0 or the end-point fields for type 1.
    behalfAddress.setBehalfAddress(behalf.getBehalfAddress());
    if (addressType == 0) {
      behalfAddress.setMemberStartPointName(behalf.getBehalfAddress().getAddress());
      behalfAddress.setMemberStartPointLat(behalf.getBehalfAddress().getLatitude());
      behalfAddress.setMemberStartPointLon(behalf.getBehalfAddress().getLongitude());
    } else if (1 == addressType) {
      behalfAddress.setMemberEndPointName(behalf.getBehalfAddress().getAddress());
      behalfAddress.setMemberEndPointLat(behalf.getBehalfAddress().getLatitude());
      behalfAddress.setMemberEndPointLon(behalf.getBehalfAddress().getLongitude());
    }
    mEtBehalfCompanyAddress.setText(behalf.getBehalfAddress().getAddress());
  }

  @Override
  public void permissionGranted(@NonNull String[] permission) {
    Intent intent = new Intent(Intent.ACTION_PICK,
        ContactsContract.Contacts.CONTENT_URI);
    startActivityForResult(intent, 0);
  }

  @Override
  public void permissionDenied(@NonNull String[] permission) {

  }

}
