package unnamed;

/**
 * The handlers of the server's messages about the world the character is in, in the frame
 * handler while it is in the world (WorldFrame): an action's success (13106), the message the
 * server hands back to be sent on (20097) and a companion's new name (5562).
 */
public final class WorldMessageModule extends BaseModule {
    public static final WorldMessageModule INSTANCE = new WorldMessageModule();

    private WorldMessageModule() {
        // The handlers, in order: success result, message handed back, companion rename.
        super(new SuccessResultHandler(), new CloseMessageHandler(), new CompanionRenameHandler());
    }

    @Override
    public long getId() {
        // The class name's hash, which stays the same across runs because String.hashCode is fixed
        // by the language.
        return WorldMessageModule.class.getName().hashCode();
    }
}
