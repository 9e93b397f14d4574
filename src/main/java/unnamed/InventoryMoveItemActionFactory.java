package unnamed;

/**
 * Supplies a new, empty InventoryMoveItemAction on every call, to be filled by readFrom when the
 * message is received.
 */
final class InventoryMoveItemActionFactory implements Supplier<ByteSerializable>
{
    @Override
    public ByteSerializable get() {
        // A new instance on each call, so two messages never share an object.
        return new InventoryMoveItemAction();
    }
}
