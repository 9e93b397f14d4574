package unnamed;

/**
 * A message the client posts to itself on its event bus about a fight asked for while the
 * player's fight task runs (FightRequestHandler): 19992 carries the player's answer, 19995 is
 * answered by the auto-accept setting. It names the message of the fight, still waiting on the
 * bus, that is dropped once the task ends. The world's mouse events of those ids
 * (CellClickMessage) are ones: accepted when made with the primary button, with no fight message.
 */
public class FightRequestEvent extends BaseSlot {
    /** Whether requests answered by the setting (19995) are accepted. */
    private static boolean autoAcceptEnabled;

    /**
     * The player's answer, or for a mouse event whether the primary button made it.
     */
    private final boolean accepted;
    /**
     * The fight message dropped once the task ends; null for the mouse events.
     */
    private final BaseSlot fight;

    public FightRequestEvent(final short id, final boolean accepted, final BaseSlot fight) {
        super(id);
        this.accepted = accepted;
        this.fight = fight;
    }

    public static boolean isAutoAcceptEnabled() {
        return autoAcceptEnabled;
    }

    public static void setAutoAcceptEnabled(final boolean enabled) {
        autoAcceptEnabled = enabled;
    }

    public boolean isAccepted() {
        return this.accepted;
    }

    public BaseSlot getFight() {
        return this.fight;
    }
}
