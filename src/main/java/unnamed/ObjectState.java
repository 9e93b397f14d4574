package unnamed;

import com.bratenor.framework.graphics.engine.Anm2.Anm;

/**
 * A state of an animated object on which animation operations run; the null state
 * ({@link NullObjectState}) rejects them all.
 */
abstract class ObjectState {

    /** Forgets what the state holds; nothing to forget here. */
    public void clear() {
    }

    /** This is the null state. */
    boolean isNullState() {
        return this instanceof NullObjectState;
    }

    /** Runs the operation n times on the state; false when refused. */
    abstract boolean applyNull(Anm op, int n);

    /** Runs the operations on the state, leaving out the given ids; false when refused. */
    public abstract boolean applyNullWithContext(Anm ops, IdSet idsToSkip);

    /** The state the operations act on. */
    abstract ObjectState getSelf();
}
