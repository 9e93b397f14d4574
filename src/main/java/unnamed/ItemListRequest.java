package unnamed;

/**
 * The frame that asks for a board's item list (BoardFrame, on message 20090): put in place with
 * its data set, it sends the data on the game connection and takes itself out.
 */
public final class ItemListRequest implements GameFrame {
    private static final ItemListRequest INSTANCE = new ItemListRequest();

    private ItemListRequestData data;

    private ItemListRequest() {
    }

    public static ItemListRequest getInstance() {
        return INSTANCE;
    }

    public void setData(final ItemListRequestData data) {
        this.data = data;
    }

    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        // The data is taken and cleared before sending, so adding the frame again does not send
        // the same data twice.
        final ItemListRequestData pending = this.data;
        this.data = null;
        if (pending != null) {
            GameContext.getInstance().getConnection().send(pending);
        }
        // The frame is removed even when there was no data, so it never stays in place.
        GameContext.getInstance().removeFrame(this);
    }

    @Override
    public long getId() {
        // The id comes from the hash of the class name, so it is the same on every run.
        return ItemListRequest.class.getName().hashCode();
    }
}
