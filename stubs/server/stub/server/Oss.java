/*
 * Stand-in for the OSS object storage (stubs/server): the bucket host <bucket>.oss-cn-beijing.aliyuncs.com
 * points at 127.0.0.1 (src/test/resources/hosts) and is answered by Files on 443, the scheme the OSS SDK
 * gives an endpoint without one (and on 80). An object PUT (the trip recordings) is checked against its
 * Content-MD5, kept in memory under bucket/key, logged with its key and size, and answered 200 with the
 * object's ETag, as OSS does. The app's placeholder keys are not checked: the service's signatures can't
 * be had here.
 */
package stub.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;

final class Oss {
    private final Store db;

    Oss(Store db) {
        this.db = db;
    }

    Files.Reply answer(Files.Request r) {
        String bucket = r.host().substring(0, r.host().indexOf('.')), key = r.path().substring(1);
        String requestId = Long.toHexString(Store.now()).toUpperCase() + db.id();
        byte[] md5 = md5(r.body());
        String sent = r.headers().get("Content-MD5");
        if (!r.method().equals("PUT") || key.isEmpty())
            return error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.", requestId);
        if (sent != null && !sent.equals(Base64.getEncoder().encodeToString(md5)))
            return error(400, "InvalidDigest", "The Content-MD5 you specified is not valid.", requestId);
        db.objects.put(bucket + "/" + key, r.body());
        StubServer.log("oss stored " + bucket + "/" + key + " (" + r.body().length + " bytes)");
        StringBuilder etag = new StringBuilder("\"");
        for (byte b : md5) etag.append(String.format("%02X", b));
        return new Files.Reply(200, null, new byte[0], Map.of("ETag", etag.append('"').toString(), "x-oss-request-id", requestId));
    }

    private static Files.Reply error(int status, String code, String message, String requestId) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + requestId + "</RequestId></Error>";
        return new Files.Reply(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8), Map.of("x-oss-request-id", requestId));
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
