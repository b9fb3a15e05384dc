/*
 * Stand-in backend (stubs/server): the app's other hosts, on http port 80 and https port 443 (their names
 * point at 127.0.0.1 through src/test/resources/hosts): the image and download hosts serve the files the
 * backend holds by path (release APKs made by /control/release, avatars members uploaded), a plain
 * placeholder image for any other image the backend names in its answers (adverts, driver pictures),
 * and the FAQ page (/FAQ/); the OSS bucket host (*.aliyuncs.com) goes to the storage stand-in, Oss.
 * HTTP is Netty's (moquette's): the OSS SDK reads its answer's headers by their exact names ("ETag"),
 * which the JDK's server rewrites.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.ssl.SslHandler;

import static stub.server.Json.str;

final class Files {
    /** One request to these hosts, read off the wire. */
    record Request(String method, String host, String path, HttpHeaders headers, byte[] body) {}

    /** The answer: status, content type (null for none), body, and headers by their exact names. */
    record Reply(int status, String type, byte[] body, Map<String, String> headers) {
        static Reply text(int status, String type, String body) {
            return new Reply(status, type, body.getBytes(StandardCharsets.UTF_8), Map.of());
        }
    }

    private final Store db;
    private final Oss oss;
    private EventLoopGroup group;

    Files(Store db) {
        this.db = db;
        this.oss = new Oss(db);
    }

    /** Listens on 80 (http) and 443 (https with the stand-in's key); requests are answered on the backend's one thread. */
    void start(SSLContext tls, ExecutorService executor) throws InterruptedException {
        group = new NioEventLoopGroup(1);
        for (int port : new int[]{80, 443}) {
            new ServerBootstrap().group(group).channel(NioServerSocketChannel.class).childHandler(new ChannelInitializer<SocketChannel>() {
                @Override
                protected void initChannel(SocketChannel ch) {
                    if (port == 443) {
                        SSLEngine engine = tls.createSSLEngine();
                        engine.setUseClientMode(false);
                        ch.pipeline().addLast(new SslHandler(engine));
                    }
                    ch.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(64 << 20), new SimpleChannelInboundHandler<FullHttpRequest>() {
                        @Override
                        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest req) {
                            String host = String.valueOf(req.headers().get("Host")).replaceFirst(":\\d+$", "");
                            Request r = new Request(req.method().name(), host, req.uri().replaceFirst("\\?.*", ""), req.headers().copy(),
                                    ByteBufUtil.getBytes(req.content()));
                            executor.execute(() -> ctx.writeAndFlush(response(answer(r, port))));
                        }
                    });
                }
            }).bind("127.0.0.1", port).sync();
        }
    }

    void stop() {
        if (group != null) group.shutdownGracefully(0, 0, TimeUnit.SECONDS).syncUninterruptibly(); // the ports are free again
        group = null;
    }

    private static FullHttpResponse response(Reply reply) {
        FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(reply.status()),
                Unpooled.wrappedBuffer(reply.body()));
        reply.headers().forEach(res.headers()::set);
        if (reply.type() != null) res.headers().set("Content-Type", reply.type());
        res.headers().set("Content-Length", reply.body().length);
        return res;
    }

    private Reply answer(Request r, int port) {
        Reply reply;
        try {
            reply = r.host().endsWith(".aliyuncs.com") ? oss.answer(r) : file(r);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.text(500, "text/plain; charset=utf-8", "server error: " + e);
        }
        StubServer.log(r.method() + " " + port + " " + r.host() + r.path() + " -> " + reply.status() + " "
                + (reply.type() == null ? "" : reply.type() + " ") + reply.body().length + " bytes");
        return reply;
    }

    private Reply file(Request r) throws IOException {
        String name = r.path().substring(1);
        if (!r.method().equals("GET")) return Reply.text(405, "text/plain; charset=utf-8", "method not allowed");
        if (r.path().equals("/FAQ/")) return Reply.text(200, "text/html; charset=utf-8", faq());
        if (db.files.containsKey(name)) return new Reply(200, name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : name.endsWith(".png") ? "image/png" : "image/jpeg", db.files.get(name), Map.of());
        if (name.matches("(?i).+\\.(png|jpe?g|gif|webp)")) return new Reply(200, "image/png", placeholder(name), Map.of());
        return Reply.text(404, "text/plain; charset=utf-8", "not found: " + r.path());
    }

    /** A plain image of one colour, told apart by its name. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 256f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private String faq() {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>常见问题</title></head><body><h3>常见问题</h3>");
        for (JsonElement e : db.seed.getAsJsonArray("faq")) {
            JsonObject q = e.getAsJsonObject();
            b.append("<h4>").append(str(q, "q")).append("</h4><p>").append(str(q, "a")).append("</p>");
        }
        return b.append("</body></html>").toString();
    }

    /** The package file of a published release, held for download under the release's url_. */
    void release(String path, String version, String remark) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("release.txt"));
            zip.write(("version " + version + "\n" + remark + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        db.files.put(path, out.toByteArray());
    }
}
