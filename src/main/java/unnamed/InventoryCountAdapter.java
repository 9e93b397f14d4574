/*
 * Supplies quantity figures to QuantityModel: the available amount comes from the local player
 * through the GameContext singleton, and the maximum and unit cost are read from the owner's
 * current content on every call.
 */
package unnamed;

public class InventoryCountAdapter extends QuantityModel
{
    public InventoryCountAdapter(ContentTracker owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public Object getFieldValue(String fieldName)
    {
        return super.getFieldValue(fieldName);
    }

    @Override
    public int getAvailableAmount()
    {
        return GameContext.getInstance().getLocalPlayer().getAmount();
    }

    @Override
    public int getMaxQuantity()
    {
        return owner.getContent().getQuantityLimits().getMaximum();
    }

    @Override
    public int getUnitCost()
    {
        return owner.getContent().getCost().getValue();
    }

    final ContentTracker owner;
}
