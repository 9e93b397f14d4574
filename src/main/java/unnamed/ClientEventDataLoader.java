package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ClientEventBinaryData;

import org.apache.log4j.Logger;

/**
 * Loads the client events into ClientEventDispatcher and gives each event its actions. Each
 * action record of an event holds child records (id, type, params), one generic action each:
 * GenericActionFactory makes it and the event runs its execute().
 * <p>
 * No file gives which stored type number is which GenericActionType: the number is taken as the
 * constant's ordinal (0 = PLAY_SCRIPT, 1 = APPLY_STATE, ...). A number out of range is logged and
 * its record skipped.
 */
public class ClientEventDataLoader implements ContentLoader {
    static final Logger LOGGER = Logger.getLogger(ClientEventDataLoader.class);

    public static final ClientEventDataLoader INSTANCE = new ClientEventDataLoader();

    @Override
    public void load(final LoaderRegistry registry) {
        DataManager.getInstance().loadAll(new ClientEventBinaryData(), new ClientEventLoader(this));
        // Nothing else starts the dispatcher: once its events are in, it hears the dialogs.
        ClientEventDispatcher.INSTANCE.initialize();
        // Reported loaded only once the dispatcher is initialized.
        registry.onLoaded(this);
    }

    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.clientEvent");
    }

    /**
     * Hands an event and its record to the private addActions.
     */
    static void access$000(final ClientEventDataLoader owner, final ClientEvent event, final RecordDefinition definition) {
        owner.addActions(event, definition);
    }

    private void addActions(final ClientEvent event, final RecordDefinition definition) {
        final RecordBase[] children = definition.getChildren();
        // A record without children leaves the event with no actions.
        if (children == null) {
            return;
        }
        for (final RecordBase child : children) {
            final GenericActionType actionType = getActionType(child.getType());
            if (actionType == null) {
                LOGGER.error("Type d'action inconnu " + child.getType() + " pour l'event client id=" + event.getId());
                // Skips the bad record but keeps the event's other actions.
                continue;
            }
            final GenericAction action = GenericActionFactory.createActionFromDescriptor(new Descriptor(child.getId(), actionType, child.getParams()));
            // A descriptor the factory makes nothing of adds no action.
            if (action != null) {
                // Only execute is kept; each run of the event calls it again on the same action.
                event.addAction(action::execute);
            }
        }
    }

    /** The constant whose ordinal is the stored number, or null (see the class comment). */
    static GenericActionType getActionType(final int type) {
        final GenericActionType[] values = GenericActionType.values();
        // Bounds are checked, so a stored number outside the enum gives null instead of an
        // exception: -1 and values().length both give null.
        return (type >= 0 && type < values.length) ? values[type] : null;
    }

    /** An action record of a client event: its id, its kind and its parameters. */
    static final class Descriptor implements ActionDescriptor {
        private final int id;
        private final GenericActionType actionType;
        private final String[] params;

        Descriptor(final int id, final GenericActionType actionType, final String[] params) {
            this.id = id;
            this.actionType = actionType;
            this.params = params;
        }

        @Override
        public int getId() {
            return this.id;
        }

        @Override
        public GenericActionType getActionType() {
            return this.actionType;
        }

        public String[] getParams() {
            return this.params;
        }
    }
}
