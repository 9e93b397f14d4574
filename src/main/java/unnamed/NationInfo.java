package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The local player's standing among the nations: its nation (with that nation's diplomacy) and its
 * citizen score in each nation, and the roles it holds in its nation's army (UnitRole: guard,
 * soldier), kept as the roles' bit masks.
 */
public class NationInfo {
    /**
     * Starts with the id of NULL_NATION, 0 meaning no nation.
     */
    private final NationContext playerNationContext = new NationContext(Nation.NULL_NATION.getId());
    /**
     * A nation with no entry counts as score 0.
     */
    private final Map<Integer, Integer> scores = new HashMap<Integer, Integer>();
    private long roles;

    /** The player's nation; its id is 0 while the player has none. */
    public NationContext getPlayerNationContext() {
        return this.playerNationContext;
    }

    public int getNationId() {
        return this.playerNationContext.getId();
    }

    public void setNationId(final int nationId) {
        this.playerNationContext.setId(nationId);
    }

    /** The player's citizen score in the nation, 0 until one is set. */
    public synchronized int getScore(final int nationId) {
        final Integer score = this.scores.get(nationId);
        return score != null ? score.intValue() : 0;
    }

    public synchronized void setScore(final int nationId, final int score) {
        this.scores.put(nationId, score);
    }

    /** Adds to the player's citizen score in the nation and returns the new score. */
    public synchronized int addScore(final int nationId, final int delta) {
        // Example: a score of 5 plus a delta of -7 stores -2, and the player becomes an outlaw.
        // int addition wraps past Integer.MAX_VALUE.
        final int score = getScore(nationId) + delta;
        this.scores.put(nationId, score);
        return score;
    }

    public synchronized boolean hasRole(final UnitRole role) {
        // Null gives false here, while addRole and removeRole throw NullPointerException on null.
        return role != null && (this.roles & role.getMask()) != 0L;
    }

    public synchronized void addRole(final UnitRole role) {
        // Example: roles 0b001 with mask 0b010 gives 0b011; hasRole of either is then true.
        this.roles |= role.getMask();
    }

    public synchronized void removeRole(final UnitRole role) {
        // Clears every bit of the mask, including bits another role might share.
        this.roles &= ~role.getMask();
    }

    /** An outlaw of its nation: a character whose citizen score there has fallen below 0. */
    public boolean isOutlaw() {
        // With no score set, the score is 0, so the player is not an outlaw.
        return getScore(getNationId()) < 0;
    }
}
