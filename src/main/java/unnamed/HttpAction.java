package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Posts a SOAP request and hands the answer to the callback: the response message when the
 * service answers 200, an error text otherwise.
 */
public class HttpAction {
    private static final int TIMEOUT_MS = 15000;

    private final SoapMessage message;
    private final URL url;
    private final HttpActionCallback callback;
    private final Map<String, List<String>> headers;

    public HttpAction(final SoapMessage message, final URL url, final HttpActionCallback callback, final Map<String, List<String>> headers) {
        this.message = message;
        this.url = url;
        this.callback = callback;
        this.headers = headers;
    }

    /**
     * Sends the request and waits for the answer; IOException when the service can't be reached.
     */
    public void execute() throws IOException {
        // The body is encoded as UTF-8 to match the charset declared in the Content-Type header
        // below.
        final byte[] request = this.message.toXml().getBytes(StandardCharsets.UTF_8);
        final HttpURLConnection connection = (HttpURLConnection)this.url.openConnection();
        try {
            // Connecting and reading each have a 15-second limit. Going over either one throws an
            // IOException out of execute.
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            if (this.headers != null) {
                for (final Map.Entry<String, List<String>> header : this.headers.entrySet()) {
                    for (final String value : header.getValue()) {
                        // addRequestProperty keeps earlier values, so a header listed with several
                        // values is sent once per value. A Content-Type entry here is added
                        // alongside the one set above rather than replacing it.
                        connection.addRequestProperty(header.getKey(), value);
                    }
                }
            }
            // The stream is closed before the response code is read, which ends the request body.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request);
            }
            final int code = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes, goes to onMessage, and the
            // response body is not read.
            if (code != HttpURLConnection.HTTP_OK) {
                this.callback.onMessage("Réponse HTTP " + code + " de " + this.url);
                return;
            }
            final byte[] answer;
            try (InputStream in = connection.getInputStream()) {
                answer = in.readAllBytes();
            }
            this.callback.onSelect(SoapMessage.fromResponse(this.url.toString(), answer));
        } finally {
            // The connection is released on every path, including error returns and exceptions.
            connection.disconnect();
        }
    }
}
