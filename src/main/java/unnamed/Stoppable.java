package unnamed;

/**
 * Something that runs and can be stopped: a sound of the ambiance (with the ids of the sounds it
 * plays), a data source with its name and callback, a server.
 */
public interface Stoppable {
    int getId();

    String getName();

    void stop();

    /**
     * The callback told of what this source adds; null detaches it.
     */
    void setCallback(EventCallback3 callback);

    /**
     * Adds a sound played by this one.
     */
    void addSoundId(int soundId);
}
