package unnamed;

import java.util.ArrayList;

/**
 * The collect data of a non-player character as the server sends it: the resources already
 * collected on it. Its handlers (NpcCollectData) take them off the character's collect manager
 * (the name CameraList stays the component managers' list of cameras, CollectedResources the
 * haven world collector's resources).
 */
public class CollectData {
    /**
     * Public and mutable: handlers change the list directly; the field itself is never replaced.
     */
    public final ArrayList<CollectEntry> collectedEntries = new ArrayList<CollectEntry>();
    private final ChangeSupport handlerRegistry = new ChangeSupport();

    /**
     * The same registry for the object's whole life.
     */
    public ChangeSupport getHandlerRegistry() {
        return this.handlerRegistry;
    }
}
