/*
 * The start of the program on this machine: the stand-in backend and broker (stubs/server), then the
 * phone (PhoneSession: Robolectric hosting MyApplication and the launcher activity), reading user
 * actions from the file in -Dhost.script (or standard input when it is "-").
 */
package stub.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stub.server.StubServer;

public final class Phone {
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer().start();
        // the phone: Retrofit and OkHttp pick their Android platform (callbacks on the main looper) by this name
        System.setProperty("java.vm.name", "Dalvik");
        // and Android's default host name check (the JDK's refuses every name), which the OSS SDK asks for
        javax.net.ssl.HttpsURLConnection.setDefaultHostnameVerifier(okhttp3.internal.tls.OkHostnameVerifier.INSTANCE);
        int status = 0;
        try {
            Result result = new JUnitCore().run(PhoneSession.class);
            for (Failure f : result.getFailures()) {
                System.out.println("! " + f.getTrace());
                status = 1;
            }
        } finally {
            server.stop();
        }
        System.exit(status);
    }
}
