/*
 * Turns one binary client event record into a ClientEvent, registers it with the dispatcher, and
 * then hands each of the record's action definitions to the owning loader together with that
 * event. A criterion that fails to compile is logged and left null, and the event is still
 * registered.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ClientEventBinaryData;

class ClientEventLoader implements ParamBinaryHandler<ClientEventBinaryData>
{
    final ClientEventDataLoader owner;
    
    ClientEventLoader(final ClientEventDataLoader owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void handle(final ClientEventBinaryData clientEventBinaryData) {
        final int id = clientEventBinaryData.getId();
        final int type = clientEventBinaryData.getType();
        final String[] messages = clientEventBinaryData.getMessages();
        final String name = clientEventBinaryData.getName();
        final short minLevel = clientEventBinaryData.getMinLevel();
        final short maxLevel = clientEventBinaryData.getMaxLevel();
        final boolean enabled = clientEventBinaryData.isEnabled();
        // A null messages array becomes an empty one, so the loop never indexes into null.
        final String[] array = (messages != null) ? new String[messages.length] : new String[0];
        for (int i = 0; i < array.length; ++i) {
            // Entries equal to the literal DEFAULT become null, null entries stay null, and any
            // other text is kept. For example {Hi, DEFAULT} becomes {Hi, null}.
            if (messages[i] == null || !messages[i].equals("DEFAULT")) {
                array[i] = messages[i];
            }
            else {
                array[i] = null;
            }
        }
        CastCriteria criterion;
        try {
            // The record's name is the text compiled into the cast criterion.
            criterion = CriterionCompiler.compile(name);
        }
        catch (Exception ex) {
            criterion = null;
            ClientEventDataLoader.LOGGER.error((Object)("Critère " + name), (Throwable)ex);
        }
        final ClientEvent clientEvent = new ClientEvent(id, type, array, criterion, minLevel, maxLevel, enabled);
        // Registration happens before the actions are processed, so the dispatcher already holds
        // the event when the owner receives each action.
        ClientEventDispatcher.INSTANCE.addHandler(clientEvent);
        int j = 0;
        final RecordDefinition[] actions = clientEventBinaryData.getActions();
        int length = actions.length;
        while (j < length) {
            final RecordDefinition definition = actions[j];
            ClientEventDataLoader.access$000(this.owner, clientEvent, definition);
            ++j;
        }
    }
}
