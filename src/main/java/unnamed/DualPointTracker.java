package unnamed;

/**
 * Holds a base point plus two optional override points, primary and secondary, whose getters fall
 * back to the base point when no override is set. An override that lies within the shared static
 * thresholds of the base point on both axes is cleared instead of stored. Overrides can be
 * shifted, copied by clone and compared through sameAs.
 */
public class DualPointTracker
{
    /**
     * Public and static, so a change affects every tracker; the static block below sets 4.0 on
     * each axis.
     */
    public static double thresholdX;
    public static double thresholdY;
    private final MutablePoint point;
    /**
     * Null means there is no primary override, and the primary getters then return the base point.
     */
    private MutablePoint overridePrimary;
    private MutablePoint overrideSecondary;

    public DualPointTracker() {
        this.point = new MutablePoint(0.0, 0.0);
    }

    public DualPointTracker(final double x, final double y) {
        this.point = new MutablePoint(0.0, 0.0);
        this.point.x = x;
        this.point.y = y;
    }

    public void setX(final double x) {
        this.point.x = x;
    }

    public void setY(final double y) {
        this.point.y = y;
    }

    public DualPointTracker set(final double x, final double y) {
        this.point.x = x;
        this.point.y = y;
        return this;
    }

    public double getX() {
        return this.point.x;
    }

    public double getY() {
        return this.point.y;
    }

    public double getPrimaryX() {
        return (this.overridePrimary == null) ? this.point.x : this.overridePrimary.x;
    }

    public double getPrimaryY() {
        return (this.overridePrimary == null) ? this.point.y : this.overridePrimary.y;
    }

    public double getSecondaryX() {
        return (this.overrideSecondary == null) ? this.point.x : this.overrideSecondary.x;
    }

    public double getSecondaryY() {
        return (this.overrideSecondary == null) ? this.point.y : this.overrideSecondary.y;
    }

    public void clearPrimary() {
        this.overridePrimary = null;
    }

    public DualPointTracker setPrimary(final double x, final double y) {
        // Both differences must be strictly below the thresholds for the override to be cleared.
        // With base (10, 10) and the default 4.0, setPrimary(13, 12) clears it, while
        // setPrimary(14, 10) stores (14, 10) because 4 is not below 4.
        if (Math.abs(this.getX() - x) < DualPointTracker.thresholdX && Math.abs(this.getY() - y) < DualPointTracker.thresholdY) {
            this.overridePrimary = null;
        }
        else {
            this.overridePrimary = new MutablePoint(x, y);
        }
        return this;
    }

    public boolean hasPrimary() {
        return this.overridePrimary != null;
    }

    public boolean hasSecondary() {
        return this.overrideSecondary != null;
    }

    public void clearSecondary() {
        this.overrideSecondary = null;
    }

    public DualPointTracker setSecondary(final double x, final double y) {
        if (Math.abs(this.getX() - x) < DualPointTracker.thresholdX && Math.abs(this.getY() - y) < DualPointTracker.thresholdY) {
            this.overrideSecondary = null;
        }
        else {
            this.overrideSecondary = new MutablePoint(x, y);
        }
        return this;
    }

    /**
     * Adds the deltas to an existing override only; with no primary override this does nothing and
     * creates none.
     */
    public void movePrimary(final double x, final double y) {
        if (this.hasPrimary()) {
            this.overridePrimary.x += x;
            this.overridePrimary.y += y;
        }
    }

    public void moveSecondary(final double x, final double y) {
        if (this.hasSecondary()) {
            this.overrideSecondary.x += x;
            this.overrideSecondary.y += y;
        }
    }

    /**
     * Overrides are copied through setPrimary and setSecondary, so they pass the threshold check
     * again against the copied base point.
     */
    @Override
    public DualPointTracker clone() {
        final DualPointTracker dpt = new DualPointTracker(this.getX(), this.getY());
        if (this.hasPrimary()) {
            dpt.setPrimary(this.getPrimaryX(), this.getPrimaryY());
        }
        if (this.hasSecondary()) {
            dpt.setSecondary(this.getSecondaryX(), this.getSecondaryY());
        }
        return dpt;
    }

    /**
     * Compares effective coordinates, so a tracker whose override equals its base point matches
     * one with no override; the argument must not be null.
     */
    public boolean sameAs(final DualPointTracker dpt) {
        return this.getX() == dpt.getX() && this.getY() == dpt.getY() && this.getPrimaryX() == dpt.getPrimaryX() && this.getPrimaryY() == dpt.getPrimaryY() && this.getSecondaryX() == dpt.getSecondaryX() && this.getSecondaryY() == dpt.getSecondaryY();
    }

    static {
        DualPointTracker.thresholdX = 4.0;
        DualPointTracker.thresholdY = 4.0;
    }
}
