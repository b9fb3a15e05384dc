/*
 * Lets the signed-in user view and edit their profile: avatar, nickname, sex and birthday, with
 * the verification state and phone number shown. On each resume it builds the popup option lists
 * and asks the presenter for member info. When that arrives, getMemberInfoSuc stores it and
 * showUserInfo fills the form and creates the birthday picker. An avatar is captured or picked
 * through TakePhoto, cropped, compressed and uploaded, and uploadSuc saves the new path. Either
 * save control checks the form and calls presenter.upUserInfo; its success saves the info, posts
 * it on the event bus and closes the screen.
 */
package com.tt.travel_and.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseTakePhotoActivity;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.PhotoBitmapUtils;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.utils.JSONUtil;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.common.widget.CircleImageView;
import com.tt.travel_and.user.bean.UserInfoBean;
import com.tt.travel_and.user.bean.UserSiftBean;
import com.tt.travel_and.user.presenter.impl.UserEditMessagePresenterImpl;
import com.tt.travel_and.user.util.BirthdayPickView;
import com.tt.travel_and.user.view.UserEditMessageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;

public class UserEditMessageActivity extends
        BaseTakePhotoActivity<UserEditMessageView, UserEditMessagePresenterImpl>
        implements UserEditMessageView {

    @BindView(R.id.civ_usermessgae_edit_head)
    CircleImageView mCivUsermessgaeHead;
    @BindView(R.id.et_usermessage_edit_nickname)
    EditText mEtUsermessageEditNickname;
    @BindView(R.id.tv_usermessage_edit_sex)
    TextView mTvUsermessageEditSex;
    @BindView(R.id.tv_usermessage_edit_verified)
    TextView mTvUsermessageEditVerified;
    @BindView(R.id.tv_usermessage_edit_phone)
    TextView mTvUsermessageEditPhone;
    @BindView(R.id.tv_usermessage_edit_birthday)
    TextView mTvUsermessageEditBirthday;
    /**
     * Order matters here because the popup handlers map position 0 and 1 to these entries.
     * headOptions is camera then gallery, and sexOptions is man then woman.
     */
    private List<UserSiftBean> headOptions;
    private List<UserSiftBean> sexOptions;
    private TakePhoto takePhoto;
    private Uri photoUri;
    private CropOptions cropOptions;
    private BirthdayPickView birthdayPickView;
    /**
     * Stays null until getMemberInfoSuc runs. The verified-row click does nothing while it is
     * null; uploadSuc reads it directly.
     */
    private UserInfoBean userInfo; //后台获取

    /**
     * Runs from onResume, so the lists are rebuilt and member info is fetched again each time the
     * screen returns to the front, for example after coming back from the verification screens.
     */
    private void initSelectOptions() {
/*** 选择头像方式 */
        headOptions = new ArrayList<UserSiftBean>();

        headOptions.add(new UserSiftBean(getString(R.string.user_message_edit_head_for_take_picture)));
        headOptions.add(new UserSiftBean(getString(R.string.user_message_edit_head_for_photograph)));

/*** 选性别 */
        sexOptions = new ArrayList<UserSiftBean>();
        sexOptions.add(new UserSiftBean(getString(R.string.user_message_edit_sex_man)));
        sexOptions.add(new UserSiftBean(getString(R.string.user_message_edit_sex_woman)));
/*** 获取用户信息 */
        presenter.getMemberInfo();
    }

    private void initTakePhoto() {
        // Runs once from onCreate. The single photoUri built below is therefore shared by every
        // capture or gallery pick while this activity lives, and each pick writes to the same
        // file.
        takePhoto = getTakePhoto();
        //设置压缩规则
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();
        takePhoto.onEnableCompress(compressConfig, true);

        //设置裁剪参数
        cropOptions = new CropOptions.Builder()
                .setAspectX(1).setAspectY(1)
                .setWithOwnCrop(true)
                .create();

        //根据文件地址创建文件
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // Creates the temp folder on first use, so the capture or crop output has a folder to be
        // written into.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        photoUri = Uri.fromFile(file);
    }

    private void showUserInfo() {
        boolean firstFill = birthdayPickView == null;
        // The stored picture path is appended to a fixed server base. app_logo is the placeholder
        // image.
        glideUtil.setImg(R.mipmap.app_logo, "http://cs.app.example/" + userInfo.getUserPicture(), mCivUsermessgaeHead);

        if (firstFill && StringUtil.isNotEmpty(userInfo.getNickName())) {
            mEtUsermessageEditNickname.setText(userInfo.getNickName());
        }

        // The phone number starts from the current login user. It is replaced below when userInfo
        // carries its own non-empty number.
        mTvUsermessageEditPhone.setText(UserManager.getInstance().getCurrentLoginUser().getPhoneNumber());

        if (firstFill && StringUtil.isNotEmpty(userInfo.getBirths())) {
            mTvUsermessageEditBirthday.setText(userInfo.getBirths());
        }
        if (firstFill && StringUtil.isNotEmpty(userInfo.getSex())) {
            // Sex code "1" shows the man string and "2" the woman string. Any other value leaves
            // the label as it was.
            if (StringUtil.equals(userInfo.getSex(), "1")) {
                mTvUsermessageEditSex.setText(getString(R.string.user_message_edit_sex_man));
            } else if (StringUtil.equals(userInfo.getSex(), "2")) {
                mTvUsermessageEditSex.setText(getString(R.string.user_message_edit_sex_woman));
            }
        }
        // getBirth is a timestamp formatted as yyyy-MM-dd. Because it is set after getBirths, it
        // overwrites that text when both are present.
        if (firstFill && StringUtil.isNotEmpty(userInfo.getBirth())) {
            mTvUsermessageEditBirthday.setText(TimePickUtils.timeStamp2Date(userInfo.getBirth(), "yyyy-MM-dd"));
        }

        if (StringUtil.isNotEmpty(userInfo.getPhoneNumber())) {
            mTvUsermessageEditPhone.setText(userInfo.getPhoneNumber());
        }

        // isAuth 0 shows the pending text and disables the label. Any other value counts as
        // verified. The click handler is on the surrounding row, not on this label.
        if (userInfo.getIsAuth() == 0) {
            mTvUsermessageEditVerified.setText("待认证");
            mTvUsermessageEditVerified.setEnabled(false);
        } else {
            mTvUsermessageEditVerified.setText("已认证");
            mTvUsermessageEditVerified.setEnabled(true);
        }

        // The picker is created only here, once member info has loaded. A chosen date replaces the
        // birthday label in the TimePickUtils.getDateStr form.
        birthdayPickView = new BirthdayPickView(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTvUsermessageEditBirthday.setText(TimePickUtils.getDateStr(date));
            }
        });
    }

    @Override
    protected void initViews() {
        // Supplies the presenter that initSelectOptions, both save actions and the avatar upload
        // call.
        setPresenter(new UserEditMessagePresenterImpl());
    }

    @Override
    public void getMemberInfoSuc(UserInfoBean memberInfo) {
        //保存用户数据到本地SharedPreferences 再获取
        SPUtils.putString("userInfo", JSONUtil.objectToJSON(memberInfo));
        // The fetched info is first saved as JSON under "userInfo". userInfo is then read back
        // through UserManager instead of taken from memberInfo, so the form shows what the login
        // user object holds.
        userInfo = UserManager.getInstance().getCurrentLoginUser();
        showUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_edit_message;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageTitle(getString(R.string.user_message_edit_title));
        initDefaultBackButton();
        // The title button repeats the checks of btn_usermessage_complete_edit: nickname first,
        // then sex, then birthday, each failing with its own toast.
        setRightTextButton("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isNotEmpty receives the EditText itself, so StringUtil judges emptiness on the
                // view.
                if (StringUtil.isNotEmpty(mEtUsermessageEditNickname)) {
                    String nickName = mEtUsermessageEditNickname.getText().toString();
                    String sex = "";
                    // Sex is recovered from the label text. The man string gives "1" and the woman
                    // string gives "2". A label holding neither, such as before any choice, blocks
                    // the save.
                    if (StringUtil.equals(mTvUsermessageEditSex.getText().toString(),
                            getString(R.string.user_message_edit_sex_man))) {
                        sex = "1";
                    } else if (StringUtil.equals(mTvUsermessageEditSex.getText().toString(),
                            getString(R.string.user_message_edit_sex_woman))) {
                        sex = "2";
                    } else {
                        toast(getString(R.string.user_message_no_edit_sex));
                        return;
                    }

                    if (StringUtil.isNotEmpty(mTvUsermessageEditBirthday)) {
                        // The label text is sent unchanged, so it may be in yyyy-MM-dd form from
                        // showUserInfo or in the getDateStr form from the picker.
                        String birthday = mTvUsermessageEditBirthday.getText().toString();
                        presenter.upUserInfo(nickName, sex, birthday);
                    } else {
                        UserEditMessageActivity.this.toast(getString(R.string.user_message_no_edit_birthday));
                    }
                } else {
                    UserEditMessageActivity.this.toast(getString(R.string.user_message_no_edit_nickname));
                }
            }
        });

        initTakePhoto();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initSelectOptions();
    }

    @OnClick({R.id.btn_usermessage_complete_edit, R.id.rl_usermessage_edit_head,
            R.id.rl_usermessage_edit_sex, R.id.rl_usermessage_edit_verified,
            R.id.rl_usermessage_edit_nickname, R.id.rl_usermessage_edit_birthday})
    public void onViewClicked(View view) {
        Intent intent;
        String nickName = "";
        String sex = "";
        // A single handler for the five bound rows and the complete button, chosen by view id.
        switch (view.getId()) {
            case R.id.btn_usermessage_complete_edit:
                // Same chain as the title button. An empty nickname or an unknown sex returns
                // early, while an empty birthday only shows a toast and skips the upload.
                if (StringUtil.isNotEmpty(mEtUsermessageEditNickname)) {
                    nickName = mEtUsermessageEditNickname.getText().toString();
                } else {
                    toast(getString(R.string.user_message_no_edit_nickname));
                    return;
                }

                if (StringUtil.equals(mTvUsermessageEditSex.getText().toString(),
                        getString(R.string.user_message_edit_sex_man))) {
                    sex = "1";
                } else if (StringUtil.equals(mTvUsermessageEditSex.getText().toString(),
                        getString(R.string.user_message_edit_sex_woman))) {
                    sex = "2";
                } else {
                    toast(getString(R.string.user_message_no_edit_sex));
                    return;
                }

                if (StringUtil.isNotEmpty(mTvUsermessageEditBirthday)) {
                    String birthday = mTvUsermessageEditBirthday.getText().toString();
                    presenter.upUserInfo(nickName, sex, birthday);
                } else {
                    toast(getString(R.string.user_message_no_edit_birthday));
                }

                break;
            case R.id.rl_usermessage_edit_head:
                showSingleListPopupWindow(headOptions, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 captures from the camera and 1 picks from the gallery. Both
                        // crop into photoUri, and the result arrives in takeSuccess, takeFail or
                        // takeCancel.
                        if (position == 0) {
                            takePhoto.onPickFromCaptureWithCrop(photoUri, cropOptions);
                        } else if (1 == position) {
                            takePhoto.onPickFromGalleryWithCrop(photoUri, cropOptions);
                        }
                        listPopupWindow.dismiss();
                    }
                });
                break;
            case R.id.rl_usermessage_edit_nickname:
                // The nickname row only opens the keyboard on the EditText. The nickname is read
                // when saving.
                showSoftKeyboard(mEtUsermessageEditNickname);
                break;
            case R.id.rl_usermessage_edit_sex:
                showSingleListPopupWindow(sexOptions, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Choosing only changes the label. The "1" or "2" code is derived from it
                        // at save time.
                        if (position == 0) {
                            mTvUsermessageEditSex.setText(getString(R.string.user_message_edit_sex_man));
                        } else if (1 == position) {
                            mTvUsermessageEditSex.setText(getString(R.string.user_message_edit_sex_woman));
                        }
                        listPopupWindow.dismiss();
                    }
                });
                break;
            case R.id.rl_usermessage_edit_verified: //如果未认证跳转认证界面 否则跳转已认证界面
                if (userInfo == null) {
                    break;
                }
                if (userInfo.getIsAuth() == 0) {
                    intent = new Intent(activity, UserVerifiedSendCodeActivity.class);
                } else {
                    intent = new Intent(activity, UserVerifiedActivity.class);
                }
                // The current isAuth value travels as the "isAuth" extra to whichever screen is
                // opened.
                intent.putExtra("isAuth", userInfo.getIsAuth());
                startActivity(intent);
                break;
            case R.id.rl_usermessage_edit_birthday:
                if (birthdayPickView != null) {
                    birthdayPickView.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        //纠正旋转后上传头像
        String imgfile = PhotoBitmapUtils.amendRotatePhoto(result.getImage().getOriginalPath(), activity);

        Glide.with(this).load(imgfile).into(mCivUsermessgaeHead);

        presenter.uploadHeader(UserManager.getInstance().getCurrentLoginUser().getPhoneNumber(),
                "fileimg", imgfile);
    }

    @Override
    public void upUserInfoSuc(UserInfoBean memberInfo) {
        // Saves the returned info under "userInfo", posts it on the event bus and closes the
        // screen.
        toast(getString(R.string.user_message_edit_info_suc));
        SPUtils.putString("userInfo", JSONUtil.objectToJSON(memberInfo));
        EventBusUtil.post(memberInfo);
        finish();
    }

    @Override
    public void uploadSuc(String userPicture) {
        // Only the picture field changes. The whole userInfo is then saved under "userInfo" and
        // posted, as in upUserInfoSuc, but the screen stays open.
        userInfo.setUserPicture(userPicture);
        glideUtil.setImg(R.mipmap.icon_home_message_small_head, "http://cs.app.example/" + userInfo.getUserPicture(), mCivUsermessgaeHead);
/*** 保存用户对象信息 */
        SPUtils.putString("userInfo", JSONUtil.objectToJSON(userInfo));
        EventBusUtil.post(userInfo);
    }

}
