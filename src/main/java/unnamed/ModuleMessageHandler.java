package unnamed;

/**
 * Handles the messages of one id for a module (BaseModule). Handlers name the id and the handling
 * method in several ways; each name hands on to the next.
 *
 * @param <T> the message handled
 */
public interface ModuleMessageHandler<T extends BaseMessage> {
    /**
     * The id of the message handled.
     */
    default int getMessageId() {
        // Each default calls the next name down. Overriding any one sets the result of every name
        // above it. An override must not call a name above its own, or the calls loop without end.
        return getId();
    }

    default int getId() {
        return getPacketId();
    }

    default int getPacketId() {
        return getTypeId();
    }

    /**
     * The last name: a handler that names no id handles message 0.
     */
    default int getTypeId() {
        return getMessageType();
    }

    default int getMessageType() {
        return getOpcode();
    }

    default int getOpcode() {
        return getHandledMessageId();
    }

    default int getHandledMessageId() {
        return getOrder();
    }

    /**
     * The end of the chain; 0 is the id when no name is overridden.
     */
    default int getOrder() {
        return 0;
    }

    /**
     * @return false when the message is kept, true to hand it on
     */
    default boolean handle(T message) {
        // The same kind of chain as the ids, ending in accept.
        return handleMessage(message);
    }

    /**
     * The last name: a handler that overrides neither hands every message on.
     */
    default boolean handleMessage(T message) {
        return onMessage(message);
    }

    default boolean onMessage(T message) {
        return check(message);
    }

    default boolean check(T message) {
        return handleOption(message);
    }

    default boolean handleOption(T message) {
        return accept(message);
    }

    default boolean accept(T message) {
        // Hands the message on unless some name in the chain is overridden.
        return true;
    }
}
