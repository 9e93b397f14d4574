/*
 * Builds a bonus inventory tied to a reference inventory: it registers itself with that reference
 * and reads aptitude levels from it.
 */
package unnamed;

public final class InactiveAptitudeBonusInventory extends AptitudeBonusInventory {
    private final AptitudeBonusInventory referenceInventory;

    InactiveAptitudeBonusInventory(final AptitudeBonusInventory referenceInventory) {
        super();
        this.referenceInventory = referenceInventory;
        // Registration happens as the object is built, so the reference inventory knows this
        // instance from the start; calling reset again registers it again.
        this.reset();
    }

    public void reset() {
        this.referenceInventory.register(this);
    }

    /**
     * Holds no levels of its own and returns the reference inventory's level for the id.
     */
    public short getAptitudeLevel(final int aptitudeId) {
        return this.referenceInventory.getLevel(aptitudeId);
    }

    @Override
    public String toString() {
        return "InactiveAptitudeBonusInventory{m_referenceInventory=" + this.referenceInventory + '}';
    }
}
