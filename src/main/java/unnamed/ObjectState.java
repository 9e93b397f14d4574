package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

/**
 * A state of an animated object on which animation operations run: an animation tracker whose
 * attachments go through {@link #applyNull} and {@link #applyNullWithContext}; the null state
 * ({@link NullObjectState}) rejects them all.
 */
abstract class ObjectState extends AnimationTracker {

    /** A whole animation attached at a generation is the operation run that many times. */
    @Override
    boolean attachAt(final Anm animation, final int generation) {
        // The operation runs generation times on this state; the result says whether it was
        // accepted.
        return applyNull(animation, generation);
    }

    /** An animation attached for some updates is the operations run with those ids. */
    @Override
    boolean attach(final Anm animation, final IdSet updates) {
        // The updates given are passed as the ids to leave out.
        return applyNullWithContext(animation, updates);
    }

    /** This is the null state. */
    boolean isNullState() {
        // True for NullObjectState and any subclass of it, by instanceof.
        return this instanceof NullObjectState;
    }

    /** Runs the operation n times on the state; false when refused. */
    abstract boolean applyNull(Anm op, int n);

    /** Runs the operations on the state, leaving out the given ids; false when refused. */
    public abstract boolean applyNullWithContext(Anm ops, IdSet idsToSkip);

    /** The state the operations act on. */
    abstract ObjectState getSelf();
}
