package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A nation, known by its id; NULL_NATION (id 0) stands for having none. The candidate and level
 * comparators of the nation views belong to one.
 */
public class Nation {
    /**
     * This instance is shared and never stored in BY_ID, so getInstance returns it for id 0, but
     * forId does not.
     */
    public static final Nation NULL_NATION = new Nation(0);

    /** The nation dialog, which NationDialogHandler opens. */
    private static final String DIALOG = "nationDialog";

    /** The nations the local player belonged to, kept by id so their update flag lasts. */
    private static final Map<Integer, Nation> BY_ID = new HashMap<>();

    private final int id;

    /** Whether the nation's fields changed since they were last published (sendUpdate). */
    private boolean needsUpdate;

    private int purgeCount;

    private int memberId = -1;

    /** The choices voted, by proposal id. */
    private final Map<Long, Long> votes = new HashMap<>();

    public Nation(final int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /** Relations of a nation the client knows nothing of: none. */
    private final Diplomacy unknownDiplomacy = new Diplomacy();

    /**
     * The nation's relations toward the others: those of the nation of this id the client knows
     * (LocaleKey.NATIONS); none while it knows no such nation.
     */
    public Diplomacy getDiplomacy() {
        final ClientNation known = LocaleKey.NATIONS.getNation(this.id);
        // Each instance has its own empty fallback, returned until the client knows a nation with
        // this id.
        return known == null ? this.unknownDiplomacy : known.getDiplomacy();
    }

    /**
     * The local player's nation; NULL_NATION without a local player or a nation.
     */
    public static synchronized Nation getInstance() {
        final ActiveManager player = GameContext.getInstance().getLocalPlayer();
        // Without a local player, the id is taken as NULL_NATION's id, 0.
        final int nationId = (player == null) ? NULL_NATION.getId() : player.getNationInfo().getNationId();
        if (nationId == NULL_NATION.getId()) {
            return NULL_NATION;
        }
        // The same Nation object comes back for the same id, so its votes, purge count and update
        // flag last between calls. Both static methods lock the class around BY_ID.
        return BY_ID.computeIfAbsent(nationId, Nation::new);
    }

    /**
     * The id of the nation dialog (GameContext.display opens it).
     */
    public static String getDialog() {
        return DIALOG;
    }

    /**
     * The nation of this id (kept, so its fields last); null for no nation (0 or below).
     */
    public static synchronized Nation forId(final int id) {
        // Zero and negative ids both give null here.
        if (id <= NULL_NATION.getId()) {
            return null;
        }
        return BY_ID.computeIfAbsent(id, Nation::new);
    }

    /**
     * Keeps the choice voted for the proposal (a candidate vote), in place of an earlier one.
     */
    public synchronized void vote(final long proposalId, final long choice) {
        this.votes.put(proposalId, choice);
        this.needsUpdate = true;
    }

    /** The choice voted for the proposal; -1 when none was. */
    public synchronized long getVote(final long proposalId) {
        final Long choice = this.votes.get(proposalId);
        // A choice voted as -1 cannot be told apart from no vote.
        return choice == null ? -1L : choice;
    }

    /** The purges counted against the nation, which its purge cooldown brings down. */
    public int getPurgeCount() {
        return this.purgeCount;
    }

    /** Moves the purge count by the amount (down when negative), never below 0. */
    public void addPurgeCount(final int amount) {
        // Example: a count of 2 moved by -5 becomes 0, not -3.
        this.purgeCount = Math.max(0, this.purgeCount + amount);
        this.needsUpdate = true;
    }

    /** The purge cooldown is over: no purge is counted any more. */
    public void endPurgeCooldown() {
        this.purgeCount = 0;
        this.needsUpdate = true;
    }

    /** The id of the nation's member known to the client; -1 while none is known. */
    public int getMemberId() {
        return this.memberId;
    }

    public void setMemberId(final int memberId) {
        // This does not set needsUpdate, so a new member id alone is not published by sendUpdate.
        this.memberId = memberId;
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
        // The flag is cleared before publishing, so a second call with no new change publishes
        // nothing.
        this.needsUpdate = false;
        PropertyBus.getInstance().setProperty("nation", this);
    }
}
