// The wallet: the pay types come from the local history (WeChat then Alipay at first), a
// tapped one moves to the top and is kept, the other stays listed; the two rows open the coupons and
// the fare rules.
package com.tt.travel_and.user;

import static com.tt.travel_and.user.MemberJobSupport.row;
import static com.tt.travel_and.user.MemberJobSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.user.activity.BillingRuleHomeActivity;
import com.tt.travel_and.user.activity.MyCouponActivity;
import com.tt.travel_and.user.activity.UserWalletActivity;
import com.tt.travel_and.user.util.SelectPayTypeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    @Test
    public void payTypesFromHistoryAndTheTwoRows() {
        UserWalletActivity wallet = Robolectric.buildActivity(UserWalletActivity.class).setup().get();
        RecyclerView payTypes = wallet.findViewById(R.id.rv_pay_type);
        assertEquals(2, payTypes.getAdapter().getItemCount());
        assertEquals(wallet.getString(R.string.pay_type_wechat), name(payTypes, 0));
        assertEquals(wallet.getString(R.string.pay_type_alipay), name(payTypes, 1));

        tapRow(payTypes, 1);
        assertEquals(wallet.getString(R.string.pay_type_alipay), name(payTypes, 0));
        assertEquals(wallet.getString(R.string.pay_type_wechat), name(payTypes, 1));   // a fresh install keeps WeChat
        assertEquals(0, new SelectPayTypeUtil().getHistory().get(0).getPayType()); // kept for the pay screens

        wallet.findViewById(R.id.rl_wallet_ticket).performClick();
        assertEquals(MyCouponActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // the next tap, a moment later
        wallet.findViewById(R.id.rl_wallet_cost).performClick();
        assertEquals(BillingRuleHomeActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_pay_type_name)).getText().toString();
    }
}
