package unnamed;

import java.util.ArrayList;

/**
 * Holds the modifiers that act on particles: forces (modifiers with their own update, added as
 * filters) and plain modifiers (added as listeners), each run in the order added.
 */
public abstract class GdCollectionHolder {
    /**
     * Both lists stay null until their first add; meanwhile the counts are 0 and the has-checks
     * are false.
     */
    private ArrayList<ParticleModifier> forces;
    private ArrayList<ParticleModifier> modifiers;

    /** Adds a modifier with a custom update: a force. */
    public void addFilter(final ParticleModifier force) {
        if (this.forces == null) {
            this.forces = new ArrayList<ParticleModifier>(2);
        }
        this.forces.add(force);
    }

    /** Adds a plain modifier. */
    public void addListener(final ParticleModifier modifier) {
        if (this.modifiers == null) {
            this.modifiers = new ArrayList<ParticleModifier>(2);
        }
        this.modifiers.add(modifier);
    }

    public final boolean hasForces() {
        return this.forces != null && !this.forces.isEmpty();
    }

    public final int getForceCount() {
        return this.forces == null ? 0 : this.forces.size();
    }

    /**
     * Throws NullPointerException if no force was ever added, so check getForceCount first.
     */
    public final ParticleModifier getForce(final int index) {
        return this.forces.get(index);
    }

    public final boolean hasModifiers() {
        return this.modifiers != null && !this.modifiers.isEmpty();
    }

    public final int getModifierCount() {
        return this.modifiers == null ? 0 : this.modifiers.size();
    }

    /**
     * Throws NullPointerException if no modifier was ever added, so check getModifierCount first.
     */
    public final ParticleModifier getModifier(final int index) {
        return this.modifiers.get(index);
    }
}
