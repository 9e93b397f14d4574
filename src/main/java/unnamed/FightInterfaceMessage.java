package unnamed;

/**
 * The fight event that shows a message on the fight interface: it publishes the message's text
 * (of its key) as the interface's {@link #PROPERTY} and is over.
 */
public class FightInterfaceMessage extends QueuedFightAction implements FightMessageEvent {
    /** The property the fight interface shows its message from. */
    public static final String PROPERTY = "fightInterfaceMessage";

    private final String messageKey;

    public FightInterfaceMessage(final int id, final int type, final int delay, final String messageKey) {
        super(id, type, delay);
        this.messageKey = messageKey;
    }

    @Override
    protected long executeOnce() {
        // The key is looked up when the event plays, not when it is built, so the text is in the
        // language active at that moment.
        PropertyBus.getInstance().setProperty(PROPERTY, LocalizationManager.getInstance().getString(this.messageKey));
        return 0;
    }
}
