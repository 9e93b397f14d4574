package unnamed;

/**
 * The answer to an HttpRequest: made, once its headers are in, for the session (IntArrayList) and the
 * settings (Config) the request was sent with.
 */
public class Response {
    private final IntArrayList session;
    private final Config config;

    /**
     * Both references are stored as given, with no check and no copy.
     */
    public Response(final IntArrayList session, final Config config) {
        this.session = session;
        this.config = config;
    }
}
