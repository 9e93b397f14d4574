package unnamed;

/**
 * One challenge kept by an EntryManager: the challenge, its two amounts (progress counters, 0
 * until set) and its status (null until the first status arrives).
 */
public class ManagedEntry {
    private final Challenge challenge;
    /**
     * Both amounts start at 0 until set.
     */
    private int primaryAmount;
    private int secondaryAmount;
    /**
     * Null until the first setStatus, so readers must allow for no status.
     */
    private BehaviorStatus status;

    public ManagedEntry(final Challenge challenge) {
        this.challenge = challenge;
    }

    public int getId() {
        // The challenge must not be null: the id is read from it on every call.
        return this.challenge.getId();
    }

    public Challenge getChallenge() {
        return this.challenge;
    }

    public int getPrimaryAmount() {
        return this.primaryAmount;
    }

    public void setPrimaryAmount(final int primaryAmount) {
        this.primaryAmount = primaryAmount;
    }

    public int getSecondaryAmount() {
        return this.secondaryAmount;
    }

    public void setSecondaryAmount(final int secondaryAmount) {
        this.secondaryAmount = secondaryAmount;
    }

    public BehaviorStatus getStatus() {
        return this.status;
    }

    public void setStatus(final BehaviorStatus status) {
        this.status = status;
    }
}
