package unnamed;

/**
 * The frame that sends the board entry asked for (BoardFrame, on message 20094): put in place
 * with its request set, it sends the request on the game connection and takes itself out.
 */
public final class RequestQueue implements GameFrame {
    private static final RequestQueue INSTANCE = new RequestQueue();

    private CreateBoardRequest request;

    private RequestQueue() {
    }

    public static RequestQueue getInstance() {
        return INSTANCE;
    }

    public void setRequest(final CreateBoardRequest request) {
        this.request = request;
    }

    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        final CreateBoardRequest pending = this.request;
        // Cleared before sending, so re-adding the frame without a new request sends nothing.
        this.request = null;
        if (pending != null) {
            GameContext.getInstance().getConnection().send(pending);
        }
        // The frame removes itself whether or not a request was sent.
        GameContext.getInstance().removeFrame(this);
    }

    @Override
    public long getId() {
        // Derived from the class name, so every instance and every run get the same id.
        return RequestQueue.class.getName().hashCode();
    }
}
