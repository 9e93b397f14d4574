/*
 * Base for protections tied to one owning entity. Each keeps two independent id sets, enabled and
 * disabled. The query and mutator methods read or change only these sets. Nothing stops an id from
 * being in both sets at once. Subclasses supply the onEnable, onDisable, applyEnable and
 * applyDisable behaviour.
 */
package unnamed;

import org.apache.log4j.Logger;

public abstract class Protection {
    protected static Logger s_logger = Logger.getLogger((Class)Protection.class);
    protected static final float MIN_RATIO = 0.05f;
    protected static final float MAX_RATIO = 0.05f;
    protected final GameEntity m_owner;
    protected final IdSet m_enabledCells;
    protected final IdSet m_disabledCells;

    protected Protection(GameEntity owner) {
        this.m_owner = owner;
        this.m_enabledCells = new IdSet();
        this.m_disabledCells = new IdSet();
    }

    public boolean isEnabled(int cellId) {
        return this.m_enabledCells.contains(cellId);
    }

    /** Whether the id is under this protection: among its enabled ids. */
    public boolean contains(short id) {
        return this.m_enabledCells.contains(id);
    }

    /** Whether the id is under this protection (isProtectedId). */
    public boolean isProtected(int id) {
        // Same answer as isProtectedId: membership in the enabled set.
        return this.isProtectedId(id);
    }

    public boolean isProtectedId(int id) {
        return this.m_enabledCells.contains(id);
    }

    public boolean isDisabled(int cellId) {
        return this.m_disabledCells.contains(cellId);
    }

    /**
     * Adds the id only to the enabled set; it leaves the disabled set alone and calls no subclass
     * hook. It returns true even when the id was already present.
     */
    public boolean enable(int cellId) {
        this.m_enabledCells.add(cellId);
        return true;
    }

    public boolean disable(int cellId) {
        this.m_disabledCells.add(cellId);
        return true;
    }

    /**
     * Returns true whether or not the id was in the set.
     */
    public boolean removeEnabled(int cellId) {
        this.m_enabledCells.remove(cellId);
        return true;
    }

    public boolean removeDisabled(int cellId) {
        this.m_disabledCells.remove(cellId);
        return true;
    }

    public abstract boolean onEnable(int cellId);

    public abstract boolean onDisable(int cellId);

    public abstract boolean applyEnable(CharacterBase target, int cellId);

    public abstract boolean applyDisable(CharacterBase target, int cellId);

    /**
     * Returns the live set, so a caller can change this protection's state directly.
     */
    public IdSet getEnabledCells() {
        return this.m_enabledCells;
    }

    public IdSet getDisabledCells() {
        return this.m_disabledCells;
    }
}
