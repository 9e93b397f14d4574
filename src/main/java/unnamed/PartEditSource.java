package unnamed;

/**
 * A part of the local player as the server sends it: three sets of ids (null when absent), which
 * its handlers (PartEditHandler, listening on its dispatcher) give the player.
 */
public class PartEditSource {
    /**
     * Any of the three may be null; handlers must check before reading.
     */
    public int[] primaryIds;
    public int[] secondaryIds;
    public int[] tertiaryIds;
    private final ChangeSupport dispatcher = new ChangeSupport();

    public ChangeSupport getDispatcher() {
        return this.dispatcher;
    }
}
