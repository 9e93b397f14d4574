/*
 * Item field for partitions that tracks no stock: it always reports unlimited, a current quantity
 * of 0 and available, and ignores setAvailable.
 */
package unnamed;

public class PartitionFields extends AbstractItemField<ItemEntity> {

    @Override
    public String[] getFields() {
        return defaultFieldNames;
    }

    public PartitionFields(ItemEntity ie) {
        super(ie);
    }

    @Override
    public ActionTarget getActionTarget() {
        return ActionTarget.PARTITION;
    }

    @Override
    public boolean isUnlimited() {
        return true;
    }

    @Override
    public int getCurrentQuantity() {
        return 0;
    }

    @Override
    public void setAvailable(boolean available) {
        // Not supported
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public AbstractItemField copy() {
        // The copy wraps the same entity instance, not a duplicate of it.
        return new PartitionFields(entity);
    }
}
