package unnamed;

/**
 * What the client tells a fight when a spectator leaves it (SpectatorExitHandler): the frame's
 * sender, context key and time stamp, the fight's id, and whether the spectator is leaving.
 */
public class SpectatorExitMessage {
    private final long sourceId;
    private final long contextKey;
    private final long timestamp;
    private final long fightId;
    /**
     * The only field that can change after construction; the others are fixed by the constructor.
     */
    private boolean exiting;

    public SpectatorExitMessage(final long sourceId, final long contextKey, final long timestamp, final long fightId, final boolean exiting) {
        this.sourceId = sourceId;
        this.contextKey = contextKey;
        this.timestamp = timestamp;
        this.fightId = fightId;
        this.exiting = exiting;
    }

    public void setExiting(final boolean exiting) {
        this.exiting = exiting;
    }
}
