// The JSON body a call manager builds: every add/put becomes one key, values keep their JSON type.
package com.tt.travel_and.base.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.Arrays;

import okhttp3.RequestBody;
import okio.Buffer;

public class TravelRequestModelTest {

    @Test
    public void buildsOneJsonObject() throws Exception {
        TravelRequestModel model = new TravelRequestModel();
        // add and put write into the same object, so keys from both calls appear side by side in
        // the body.
        model.add("phoneNumber", "13800000000");
        model.add("dayFlag", 2);
        model.put("distance", 3.5);
        model.put("isCompany", true);
        model.put("orderStatus", Arrays.asList("4", "5"));
        // Reusing a key overwrites it: phoneNumber ends up holding this later value, which is why
        // five keys are expected, not six.
        model.put("phoneNumber", "13900000000");

        RequestBody body = model.getFinalRequestBody();
        assertEquals("application", body.contentType().type());
        assertEquals("json", body.contentType().subtype());
        // writeTo streams the body into an Okio buffer, so its text can be parsed back.
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        JsonObject json = JsonParser.parseString(buffer.readUtf8()).getAsJsonObject();

        assertEquals(5, json.size());
        assertEquals("13900000000", json.get("phoneNumber").getAsString());
        // A value of only digits must stay a JSON string and must not turn into a number.
        assertTrue(json.get("phoneNumber").getAsJsonPrimitive().isString());
        assertEquals(2, json.get("dayFlag").getAsInt());
        // An int stays a JSON number rather than a quoted string.
        assertTrue(json.get("dayFlag").getAsJsonPrimitive().isNumber());
        assertEquals(3.5, json.get("distance").getAsDouble(), 0);
        assertTrue(json.get("isCompany").getAsBoolean());
        // The list becomes a JSON array in list order, so index 1 is "5".
        assertEquals("5", json.get("orderStatus").getAsJsonArray().get(1).getAsString());
    }
}
