// JSONUtil as the app uses it: one value out of a response body, beans and lists in and out,
// and a generic bean read through a Gson TypeToken (the scan screen).
package com.tt.travel_and.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.reflect.TypeToken;
import com.tt.travel_and.face.bean.ShuttlePayMsgBean;
import com.tt.travel_and.home.bean.ScanBean;
import com.tt.travel_and.user.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JSONUtilTest {

    /**
     * One body covering each case read below: a string, an array, a string with a slash and a
     * number.
     */
    private static final String BODY = "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"id\":42,\"phoneNumber\":\"13800138000\"}],\"url\":\"a/b\",\"n\":7}";

    @Test
    public void oneValueOfAResponse() {
        assertEquals("ok", JSONUtil.getOneOfJsonValue(BODY, "msg"));
        // A number comes back as its text, so callers parse it themselves.
        assertEquals("7", JSONUtil.getOneOfJsonValue(BODY, "n"));
        assertEquals("a/b", JSONUtil.getOneOfJsonValue(BODY, "url"));
        // A missing key and input that does not parse both give null rather than an exception.
        assertNull(JSONUtil.getOneOfJsonValue(BODY, "missing"));
        assertNull(JSONUtil.getOneOfJsonValue("not json", "msg"));

        // The array comes back as JSON text, and jsonToListObject turns it into beans: the
        // two-step path for a list inside a response.
        List<UserInfoBean> users = JSONUtil.jsonToListObject(JSONUtil.getOneOfJsonValue(BODY, "data"), UserInfoBean.class);
        assertEquals(1, users.size());
        assertEquals(42, users.get(0).getId());
        assertEquals("13800138000", users.get(0).getPhoneNumber());
    }

    @Test
    public void beanRoundTrip() {
        UserInfoBean user = new UserInfoBean();
        user.setId(7);
        user.setPhoneNumber("13900139000");
        // Serializing and parsing back must keep both fields unchanged.
        UserInfoBean back = JSONUtil.jsonToObject(JSONUtil.objectToJSON(user), UserInfoBean.class);
        assertEquals(7, back.getId());
        assertEquals("13900139000", back.getPhoneNumber());
    }

    @Test
    public void genericBeanThroughTypeToken() {
        String scan = "{\"scanType\":\"1\",\"data\":{\"tripId\":\"-1\"}}";
        // The anonymous TypeToken subclass keeps ScanBean<ShuttlePayMsgBean> at runtime; a plain
        // class literal would lose the type argument, so data would not become a
        // ShuttlePayMsgBean.
        ScanBean<ShuttlePayMsgBean> bean = JSONUtil.jsonToObject(scan, new TypeToken<ScanBean<ShuttlePayMsgBean>>() {
        }.getType());
        assertEquals("1", bean.getScanType());
        // tripId stays a string, minus sign included.
        assertEquals("-1", bean.getData().getTripId());
    }
}
