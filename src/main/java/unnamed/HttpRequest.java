package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A web request the client made: once its answer comes, ResponseHeaderHandler hands it the
 * answer's headers and the Response made for the session and settings it was sent with.
 */
public class HttpRequest {
    /**
     * Both fields are null until their setters are called.
     */
    private Map<String, List<String>> headers;
    private Response response;

    public void setHeaders(final Map<String, List<String>> headers) {
        this.headers = headers;
    }

    public void setResponse(final Response response) {
        this.response = response;
    }
}
