// Customer service: with the call permission the supervision line is dialled; without it the
// permission is asked first and the number waits for the grant.
package com.tt.travel_and.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.tt.travel_and.R;
import com.tt.travel_and.user.activity.CustomerServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * No backend is needed, because the test only checks which intents the screen starts.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceJobTest {

    @Test
    public void dialsTheLineTappedAfterTheGrant() {
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        // Robolectric grants no permissions by default, so this tap starts the grantor library's
        // PermissionActivity instead of dialling.
        service.findViewById(R.id.btn_customer_service_jiandu_dial).performClick();
        Intent asked = shadowOf(service).getNextStartedActivity();
        assertEquals("com.github.dfqin.grantor.PermissionActivity", asked.getComponent().getClassName());

        // The permission is granted first and the library's callback is then called directly. The
        // number that was waiting is dialled only from that callback.
        shadowOf(service.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        service.permissionGranted(new String[]{Manifest.permission.CALL_PHONE});
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with the number filled in.
        assertEquals("tel:4000000001", dial.getDataString());
    }
}
