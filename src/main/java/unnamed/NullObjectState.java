/*
 * State that refuses every operation: with assertions enabled, both apply methods fail, and clear
 * goes ahead only when isNullState is false.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

import org.jetbrains.annotations.NotNull;

/**
 * The null state: every operation on it is rejected.
 */
class NullObjectState extends ObjectState
{
    @Override
    public void clear()
    {
        assert !isNullState();
        super.clear();
    }

    @Override
    boolean applyNull( Anm op, int n )
    {
        assert false : "on ne peut pas faire d'opération sur le NULL";
        // With assertions disabled, the call does nothing and reports failure by returning false.
        return false;
    }

    @Override
    public boolean applyNullWithContext( @NotNull Anm ops, IdSet idsToSkip )
    {
        assert false : "on ne peut pas faire d'opération sur le NULL";
        return false;
    }

    @Override
    ObjectState getSelf()
    {
        return this;
    }
}
