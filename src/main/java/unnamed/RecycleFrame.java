package unnamed;

/**
 * The frame of the recycling machine's window ("recycleDialog", {@link RecycleActions}): the
 * machine the player uses ({@link #entity}) and the items put in it to be recycled, each with the
 * quantity put in ({@link #items}). The recycle starts from them ({@link RecycleStartListener});
 * the frame leaves the frame handler when the window closes ({@link RecycleDialogListener}) or when
 * it gets its close message ({@link #createAction()}, posted as the player walks away,
 * {@link PostActionListener}).
 */
public final class RecycleFrame implements GameFrame {
    /** The id of the client's own message that closes the frame. */
    public static final int CLOSE_MESSAGE_ID = 17931;

    /**
     * The only instance, since the constructor is private, so every caller of getInstance shares
     * the same entity and items.
     */
    private static final RecycleFrame INSTANCE = new RecycleFrame();

    /** The items put in the machine, in the order put in, each with the quantity to recycle. */
    final KeyedMap<Item9, Short> items = new KeyedMap<Item9, Short>();

    /** The recycling machine the player uses; null while the frame is not open on one. */
    InteractiveElement entity;

    private RecycleFrame() {
    }

    public static RecycleFrame getInstance() {
        return INSTANCE;
    }

    /** The message that, posted on the client's bus, closes the frame. */
    public static BaseMessage createAction() {
        // A new message on each call; onMessage looks at nothing but its id.
        final ActionMessage message = new ActionMessage();
        message.setId(CLOSE_MESSAGE_ID);
        return message;
    }

    @Override
    public long getId() {
        // Always 0; there is only ever the one instance.
        return 0L;
    }

    /** The close message takes the frame out of the frame handler; other messages go on. */
    @Override
    public boolean onMessage(final BaseMessage message) {
        if (message.getId() == CLOSE_MESSAGE_ID) {
            // The frame is removed before false is returned, so it is out of the handler whatever
            // the caller does with the result.
            GameContext.getInstance().remove(this);
            return false;
        }
        return true;
    }
}
