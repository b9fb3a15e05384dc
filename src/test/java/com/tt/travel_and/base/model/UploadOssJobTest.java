// A trip recording sent with the real OSS SDK to the bucket host, which the stand-in backend's
// storage answers: the put succeeds on the caller's callback with the ETag of the file's bytes.
package com.tt.travel_and.base.model;

import static org.junit.Assert.assertEquals;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UploadOssJobTest {
    private StubServer server;

    @Before
    public void startBackend() throws Exception {
        // A fresh backend for each test; it is stopped in @After, so no port stays bound between
        // tests.
        server = new StubServer().start();
        // as on the phone (stubs/host/Phone): Android's default host name check, which the OSS SDK asks for
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void recordingIsStoredUnderItsKey() throws Exception {
        // A real temp file with a few bytes that begin with the AMR header text, so the upload
        // reads from an actual path.
        File recording = File.createTempFile("trip", ".amr");
        byte[] bytes = {'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3};
        Files.write(recording.toPath(), bytes);
        // The SDK reports on its own thread; this future carries the result or the error back to
        // the test thread.
        CompletableFuture<PutObjectResult> stored = new CompletableFuture<>();
        new UploadOssModel().updateOssFile(recording.getPath(), "android-user-sound", "2026-01-01/13900139000/1.amr",
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        stored.complete(result);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException client, ServiceException service) {
                        // Whichever exception the SDK passes becomes the failure that get rethrows
                        // wrapped in ExecutionException.
                        stored.completeExceptionally(client != null ? client : service);
                    }
                });
        // Waits at most 60 seconds: ExecutionException if onFailure ran, TimeoutException if
        // neither callback came.
        PutObjectResult result = stored.get(60, TimeUnit.SECONDS);
        // Hex MD5 of the uploaded bytes: signum 1 keeps the digest unsigned, and %032X puts back
        // leading zeros the number would drop and prints uppercase digits.
        String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        assertEquals(200, result.getStatusCode());
        // The ETag arrives in quotes; once they are stripped, the hex digest is compared
        // case-sensitively against the uppercase MD5.
        assertEquals(md5, result.getETag().replace("\"", ""));
    }
}
