package unnamed;

/**
 * Told of the effects of a fight's cells and characters. Each callback receives the owner of the
 * cell (the running effect) involved. The listeners name the callbacks in two ways: onEnter,
 * onLeave, onMove and onStop hand on to onApplied, onUnapplied, onExecuted and onRemoved, so a
 * listener overrides the name it likes.
 */
public interface CellListener
{
    default void onEnter( Owner2 cellOwner ) { onApplied( cellOwner ); }
    default void onLeave( Owner2 cellOwner ) { onUnapplied( cellOwner ); }
    default void onMove( Owner2 cellOwner ) { onExecuted( cellOwner ); }
    default void onStop( Owner2 cellOwner ) { onRemoved( cellOwner ); }

    default void onApplied( Owner2 cellOwner ) { }
    default void onUnapplied( Owner2 cellOwner ) { }
    default void onExecuted( Owner2 cellOwner ) { }
    default void onRemoved( Owner2 cellOwner ) { }
}
