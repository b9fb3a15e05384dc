// B4, a trip recording sent to Aliyun OSS with the real SDK: OSS cannot be reached from here, and the
// failure comes back to the caller's callback (the trip screens only log it).
package com.tt.travel_and.base.model;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UploadOssJobTest {

    @Test
    public void unreachableOssReachesTheCallback() throws Exception {
        File recording = File.createTempFile("trip", ".amr");
        Files.write(recording.toPath(), new byte[]{'#', '!', 'A', 'M', 'R', '\n'});
        CompletableFuture<ClientException> failed = new CompletableFuture<>();
        new UploadOssModel().updateOssFile(recording.getPath(), "android-user-sound", "2026-01-01/13900139000/1.amr",
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        failed.completeExceptionally(new AssertionError("uploaded"));
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException client, ServiceException service) {
                        failed.complete(client);
                    }
                });
        ClientException e = failed.get(60, TimeUnit.SECONDS);
        assertNotNull(e);
        assertTrue(e.getMessage(), e.getMessage().contains("aliyuncs.com") || e.getCause() instanceof java.net.UnknownHostException);
    }
}
