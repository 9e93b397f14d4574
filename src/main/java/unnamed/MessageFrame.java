package unnamed;

import java.util.ArrayList;

/**
 * The shared frame that gathers the counts the server sends (message 20096, handed on by
 * CollectorFrameHandler) for its collector, the collect machine's dialog: each count is kept as a payload, and the views bound
 * to it read their total (field "count"). It forgets them when it leaves the frame handler.
 */
public final class MessageFrame implements GameFrame, FieldProvider {
    public static final String COUNT_FIELD = "count";
    private static final String[] FIELDS = {COUNT_FIELD};
    private static final MessageFrame INSTANCE = new MessageFrame();

    private final ArrayList<CountPayload> payloads = new ArrayList<CountPayload>();
    private Dialog collector;

    private MessageFrame() {
    }

    public static MessageFrame getInstance() {
        return INSTANCE;
    }

    public void setCollector(final Dialog collector) {
        this.collector = collector;
    }

    /**
     * Adding doesn't notify the views; call update for them to see the new total.
     */
    public void addPayload(final CountPayload payload) {
        this.payloads.add(payload);
    }

    /** Tells the views bound to the frame that its count changed. */
    public void update() {
        PropertyBus.getInstance().fieldsChanged(this, COUNT_FIELD);
    }

    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        // Views are told on every add, so they read the current total.
        update();
    }

    @Override
    public void onFrameRemove(final Session session, final boolean finalRemoval) {
        // Removal forgets the payloads and the collector, so the next add starts from a total of
        // 0.
        this.payloads.clear();
        this.collector = null;
    }

    @Override
    public long getId() {
        // The id comes from the class name's String hash, so it is the same on every run.
        return MessageFrame.class.getName().hashCode();
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        if (!COUNT_FIELD.equals(name)) {
            return null;
        }
        // The total is worked out on each read: payloads of 3 and 5 give 8, and an empty list
        // gives 0.
        int total = 0;
        for (final CountPayload payload : this.payloads) {
            total += payload.getCount();
        }
        return total;
    }
}
