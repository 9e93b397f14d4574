package unnamed;

/**
 * Told of the effects of a fight's cells and characters. Each callback receives the owner of the
 * cell (the running effect) involved. The listeners name the callbacks in two ways: onEnter,
 * onLeave, onMove and onStop hand on to onApplied, onUnapplied, onExecuted and onRemoved, so a
 * listener overrides the name it likes.
 */
public interface CellListener
{
    default void onEnter( ActiveEffect cellOwner ) { onApplied( cellOwner ); }
    default void onLeave( ActiveEffect cellOwner ) { onUnapplied( cellOwner ); }
    default void onMove( ActiveEffect cellOwner ) { onExecuted( cellOwner ); }
    default void onStop( ActiveEffect cellOwner ) { onRemoved( cellOwner ); }

    default void onApplied( ActiveEffect cellOwner ) { }
    default void onUnapplied( ActiveEffect cellOwner ) { }
    default void onExecuted( ActiveEffect cellOwner ) { }
    default void onRemoved( ActiveEffect cellOwner ) { }
}
