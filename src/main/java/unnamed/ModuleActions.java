package unnamed;

/**
 * A message handler of the shared do-nothing module (NullEffect): it handles message -1, an id no
 * message has (the module refuses two handlers of one id), and hands every message on.
 */
public final class ModuleActions implements ModuleMessageHandler<BaseMessage> {
    @Override
    public int getOrder() {
        // Overriding the bottom of the id chain gives -1 to getMessageId and every name above it.
        return -1;
    }
}
