package unnamed;

/**
 * The answer to an HttpRequest: made, once its headers are in, for the session (IdSet2) and the
 * settings (Config) the request was sent with.
 */
public class Response {
    private final IdSet2 session;
    private final Config config;

    public Response(final IdSet2 session, final Config config) {
        this.session = session;
        this.config = config;
    }
}
