// Stand-in for the shop, billing and authentication web services (SOAP over HTTP), which can't be had here: answers every request as refused/empty.
package standin.shop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.apache.log4j.Logger;

/**
 * A small local HTTP server that takes the client's SOAP requests (the Loader classes post them to
 * the gameShopSOAPUrl / gameAuthentificationSOAPUrl settings) and answers each one with an
 * envelope whose "result" is false: not signed in, nothing paid, no article, no purchase. Only a
 * test's own call to {@link #setResult(boolean)} makes it answer true.
 * <p>
 * Settings (system properties): shopservice.host (the address to listen on, default localhost),
 * shopservice.port (default 5556). The client reaches it at http://host:port/ .
 */
public final class ShopServiceStandIn {
    private static final Logger logger = Logger.getLogger(ShopServiceStandIn.class);

    private final HttpServer server;
    private volatile boolean result;

    public ShopServiceStandIn(final String host, final int port) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(host, port), 0);
        this.server.createContext("/", this::answer);
    }

    public static ShopServiceStandIn fromSystemProperties() throws IOException {
        return new ShopServiceStandIn(System.getProperty("shopservice.host", "localhost"),
                Integer.getInteger("shopservice.port", 5556));
    }

    /**
     * The result every later answer carries; false unless a test sets it.
     */
    public void setResult(final boolean result) {
        this.result = result;
    }

    public int getPort() {
        return this.server.getAddress().getPort();
    }

    public void start() {
        this.server.start();
        logger.info("Service boutique de remplacement sur le port " + getPort());
    }

    public void stop() {
        this.server.stop(0);
    }

    private void answer(final HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            final String request = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            logger.info("Requ\u00eate boutique re\u00e7ue (" + request.length() + " caract\u00e8res)");
        }
        final byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                + "<Response><result>" + this.result + "</result></Response>"
                + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(final String[] args) throws IOException {
        fromSystemProperties().start();
    }
}
