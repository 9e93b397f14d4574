/*
 * Dispatches each emote binary record by its type: type 0 is logged as an error with the record
 * id, 1 registers the emote, 2 unregisters it, and any other type is ignored.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.EmoteBinaryData;

class EmoteLoader implements ParamBinaryHandler<EmoteBinaryData> {
    final EmoteContentLoader owner;

    EmoteLoader(EmoteContentLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handle(EmoteBinaryData reference) {
        switch (reference.getType()) {
            case 0:
                EmoteContentLoader.LOG.error("Emote de type invalide id=" + reference.getId());
                break;
            case 1: {
                EmoteRegistry.INSTANCE.register(reference);
                break;
            }
            case 2: {
                // As the last case, no break is needed to keep control from falling through.
                EmoteRegistry.INSTANCE.unregister(reference);
            }
        }
    }
}
