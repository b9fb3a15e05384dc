// Test support: a local HTTPS server answering one port of the backend (the test hosts file maps the
// service hosts to 127.0.0.1; the key is the build's stub-tls one, which the test JVM trusts), and a
// recorder that stands in for a screen behind any view interface.
package com.tt.travel_and;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class LocalApi implements AutoCloseable {

    private final HttpsServer server;
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    /** request path → JSON body of the last request */
    public final Map<String, String> bodies = new ConcurrentHashMap<>();
    /** request path → query string of the last request */
    public final Map<String, String> queries = new ConcurrentHashMap<>();

    public LocalApi(int port) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        File tlsDir = new File(System.getProperty("javax.net.ssl.trustStore")).getParentFile();
        try (InputStream in = new FileInputStream(new File(tlsDir, "server.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            bodies.put(path, new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            queries.put(path, String.valueOf(exchange.getRequestURI().getQuery()));
            byte[] out = replies.getOrDefault(path, "{\"code\":404,\"msg\":\"no stub\"}").getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
    }

    public void reply(String path, String json) {
        replies.put(path, json);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Records the calls made on a view: method name → arguments of its last call. */
    public static class ViewRecorder implements InvocationHandler {
        public final Map<String, Object[]> calls = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public <V> V as(Class<V> viewType) {
            return (V) Proxy.newProxyInstance(viewType.getClassLoader(), new Class<?>[]{viewType}, this);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "view";
            }
            calls.put(method.getName(), args == null ? new Object[0] : args);
            return null;
        }

        /** Runs the main looper (where Retrofit delivers) until the view got this call. */
        public Object[] await(String method) throws InterruptedException {
            long end = System.currentTimeMillis() + 15000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (calls.containsKey(method)) {
                    return calls.get(method);
                }
                Thread.sleep(10);
            }
            fail("the view never got " + method + "; calls: " + calls.keySet());
            return null;
        }
    }
}
