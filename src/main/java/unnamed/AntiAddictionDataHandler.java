/*
 * Keeps an enabled flag, a reset-request flag, a used quota and a last connection date, and brings
 * the quota up to date against the game's current time. normalize() does nothing while disabled;
 * otherwise it adds the time since the last connection to the quota only when a reset was
 * requested, sets a quota that is not positive back to ZERO, and records now as the last
 * connection. reset() returns every field to its empty value.
 */
package unnamed;

public class AntiAddictionDataHandler {

    private final MutableDuration currentUsedQuota = new MutableDuration(QuotaValue.ZERO);

    private boolean enabled;

    private boolean resetRequested;

    private final AuctionDate lastConnectionDate = new AuctionDate(AuctionDate.NULL_DATE);

    public void normalize() {
        if (!enabled) {
            return;
        }
        // Read once, so the added duration and the new last connection date use the same instant.
        final ConstructionTimeId now = GameHolder.getInstance().getCurrentTime();
        final MutableDuration timeSinceLastUse = lastConnectionDate.durationSince(now);
        if (resetRequested) {
            currentUsedQuota.add(timeSinceLastUse);
        }
        // A quota that is zero or less is set back to the ZERO value.
        if (!currentUsedQuota.isPositive()) {
            currentUsedQuota.setValue(QuotaValue.ZERO);
        }
        lastConnectionDate.setDate(now);
    }

    public void setResetRequested(boolean requested) {
        this.resetRequested = requested;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUsedQuota(QuotaValue usedQuota) {
        this.currentUsedQuota.setValue(usedQuota);
    }

    public void setLastConnectionDate(ConstructionTimeId date) {
        this.lastConnectionDate.setDate(date);
    }

    public QuotaValue getUsedQuota() {
        return currentUsedQuota;
    }

    public ConstructionTimeId getLastConnectionDate() {
        return lastConnectionDate;
    }

    public void reset() {
        this.enabled = false;
        this.resetRequested = false;
        this.lastConnectionDate.setDate(AuctionDate.NULL_DATE);
        this.currentUsedQuota.setValue(QuotaValue.ZERO);
    }

    @Override
    public String toString() {
        return "AntiAddictionDataHandler{" + "m_currentUsedQuota=" + currentUsedQuota + ", m_enabled=" + enabled + ", m_lastConnectionDate=" + lastConnectionDate + '}';

    }
}
