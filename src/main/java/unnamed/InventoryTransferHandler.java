/*
 * Moves one item of ContentType from a source holder to a target holder on behalf of an owner. The
 * first variant leaves positions to the implementation; the second uses explicit source and target
 * slots. Each returns an int result.
 */
package unnamed;

public interface InventoryTransferHandler<ContentType extends Item8, SourceInventoryType extends ContentHolder<ContentType>, TargetInventoryType extends ContentHolder<ContentType>>
{
   int transfer(SourceInventoryType source, TargetInventoryType target, final ContentType thing,
                InventoryOwner owner, final ContextProvider context);

   int transfer(SourceInventoryType source, final short sourceSlot, TargetInventoryType target,
                final short targetSlot, final ContentType thing, InventoryOwner owner, final ContextProvider context);
}
