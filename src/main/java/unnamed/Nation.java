package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A nation, known by its id; NULL_NATION (id 0) stands for having none. The candidate and level
 * comparators of the nation views belong to one.
 */
public class Nation {
    public static final Nation NULL_NATION = new Nation(0);

    /** The nation dialog, which NationDialogHandler opens. */
    private static final String DIALOG = "nationDialog";

    /** The nations the local player belonged to, kept by id so their update flag lasts. */
    private static final Map<Integer, Nation> BY_ID = new HashMap<>();

    private final int id;

    /** Whether the nation's fields changed since they were last published (sendUpdate). */
    private boolean needsUpdate;

    public Nation(final int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * The local player's nation; NULL_NATION without a local player or a nation.
     */
    public static synchronized Nation getInstance() {
        final ActiveManager player = GameContext.getInstance().getLocalPlayer();
        final int nationId = (player == null) ? NULL_NATION.getId() : player.getNationInfo().getNationId();
        if (nationId == NULL_NATION.getId()) {
            return NULL_NATION;
        }
        return BY_ID.computeIfAbsent(nationId, Nation::new);
    }

    /**
     * The id of the nation dialog (GameContext.display opens it).
     */
    public static String getDialog() {
        return DIALOG;
    }

    public void setNeedsUpdate(final boolean needsUpdate) {
        this.needsUpdate = needsUpdate;
    }

    /**
     * Publishes the nation to the interface (its "nation" property) when it changed since last
     * time.
     */
    public void sendUpdate() {
        if (!this.needsUpdate) {
            return;
        }
        this.needsUpdate = false;
        EventBus2.getInstance().setProperty("nation", this);
    }
}
