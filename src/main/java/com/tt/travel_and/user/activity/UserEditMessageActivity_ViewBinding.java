/*
 * Connects UserEditMessageActivity to its layout. It looks up the six annotated views and stores
 * them in the activity's fields. It then attaches click listeners to five rows and the complete
 * button, all forwarding to onViewClicked. It keeps those six views so that unbind can detach
 * their listeners and clear every field, after which the binding cannot be unbound again.
 */
package com.tt.travel_and.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.common.widget.CircleImageView;

public class UserEditMessageActivity_ViewBinding implements Unbinder {
    private UserEditMessageActivity target;

    /**
     * Kept only so that unbind can remove the listener. The same holds for the other View fields
     * below.
     */
    private View headView;

    private View birthdayView;

    private View sexView;

    private View nicknameView;

    private View completeView;

    private View verifiedView;

    @UiThread
    public UserEditMessageActivity_ViewBinding(UserEditMessageActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserEditMessageActivity_ViewBinding(final UserEditMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an error naming the field when the id is missing or has
        // another type. A mismatched layout therefore fails at bind time rather than at first use.
        target.mCivUsermessgaeHead = Utils.findRequiredViewAsType(source, R.id.civ_usermessgae_edit_head, "field 'mCivUsermessgaeHead'", CircleImageView.class);
        target.mEtUsermessageEditNickname = Utils.findRequiredViewAsType(source, R.id.et_usermessage_edit_nickname, "field 'mEtUsermessageEditNickname'", EditText.class);
        target.mTvUsermessageEditSex = Utils.findRequiredViewAsType(source, R.id.tv_usermessage_edit_sex, "field 'mTvUsermessageEditSex'", TextView.class);
        target.mTvUsermessageEditVerified = Utils.findRequiredViewAsType(source, R.id.tv_usermessage_edit_verified, "field 'mTvUsermessageEditVerified'", TextView.class);
        target.mTvUsermessageEditPhone = Utils.findRequiredViewAsType(source, R.id.tv_usermessage_edit_phone, "field 'mTvUsermessageEditPhone'", TextView.class);
        target.mTvUsermessageEditBirthday = Utils.findRequiredViewAsType(source, R.id.tv_usermessage_edit_birthday, "field 'mTvUsermessageEditBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_usermessage_edit_head, "method 'onViewClicked'");
        headView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks until the main thread has handled
        // the first one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_usermessage_edit_verified, "method 'onViewClicked'");
        verifiedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_usermessage_edit_nickname, "method 'onViewClicked'");
        nicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_usermessage_edit_sex, "method 'onViewClicked'");
        sexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_usermessage_edit_birthday, "method 'onViewClicked'");
        birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_usermessage_complete_edit, "method 'onViewClicked'");
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserEditMessageActivity target = this.target;
        // target is cleared before anything else, so a second unbind throws instead of touching
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCivUsermessgaeHead = null;
        target.mEtUsermessageEditNickname = null;
        target.mTvUsermessageEditSex = null;
        target.mTvUsermessageEditVerified = null;
        target.mTvUsermessageEditPhone = null;
        target.mTvUsermessageEditBirthday = null;

        // Removing each listener drops the view's link to the activity. The saved references are
        // then nulled too.
        headView.setOnClickListener(null);
        headView = null;
        verifiedView.setOnClickListener(null);
        verifiedView = null;
        nicknameView.setOnClickListener(null);
        nicknameView = null;
        sexView.setOnClickListener(null);
        sexView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
