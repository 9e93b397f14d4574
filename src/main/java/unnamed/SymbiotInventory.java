/*
 * Slot store for symbiot items that follows each base-store change with client refreshes and
 * property publication. Item changes refresh the primary view and selection changes the secondary
 * one. Activity changes, updates and full refreshes also publish item or client properties. Items
 * are built from registry templates, and moving to the next active slot is sent as a posted
 * message.
 */
package unnamed;

public class SymbiotInventory extends SlotsStore
{
    @Override
    public void setSlotActive(byte i, boolean equipment)
    {
        super.setSlotActive(i, equipment);
        // A bad index or a non-symbiot slot is only logged; refreshView and persistSelf still run
        // afterwards.
        try
        {
            SymbiotItem item = (SymbiotItem) slots[i];
            if(item != null)
                item.setActive(isSlotActive(i));
        }catch (Exception e)
        {
            logger.error("[SYMBIOT] on demande de modifier un index non valide");
        }

        GameClient.getInstance().refreshView();

        persistSelf();
    }

    @Override
    public void setItem(SummonData item, byte index)
    {
        super.setItem(item, index);
        this.refreshPrimary();
        // The client is told of the new item after the primary view is refreshed.
        GameClient.getInstance().onItemAdded();
    }

    @Override
    public void removeItem(byte i)
    {
        super.removeItem(i);
        this.refreshPrimary();
    }

    @Override
    public void selectSlot(byte i)
    {
        super.selectSlot(i);
        this.refreshSecondary();
    }

    @Override
    public void clearAll()
    {
        super.clearAll();
        this.refreshPrimary();
        this.refreshSecondary();
    }

    @Override
    public boolean apply(InventoryChange change)
    {
        boolean result = super.apply(change);
        this.refreshPrimary();
        this.refreshSecondary();
        return result;
    }

    private void refreshPrimary()
    {
        GameClient client = GameClient.getInstance();
        client.refreshPrimary();
    }

    private void refreshSecondary()
    {
        GameClient client = GameClient.getInstance();
        client.refreshSecondary();
    }

    @Override
    public SummonData createItem(short id)
    {
        ItemDefinition def = TemplateRegistry.getInstance().getTemplate(id);
        short lifebase = def.getBaseLife();
        // A new item starts with HP computed from the template's base life, and zero in its long
        // and short fields.
        return new SymbiotItem(id, def.getName(), def.getStats().compute(StatType.HP, lifebase), 0L, (short)0);
    }

    @Override
    protected void applyTemplates()
    {
        // Runs over every slot; empty slots are skipped in applyTemplate.
        for (SummonData item : this.slots)
            this.applyTemplate(item);
    }

    @Override
    protected void applyTemplate(SummonData slot)
    {
        ItemDefinition template = null;
        if(slot != null)
        {
            template = TemplateRegistry.getInstance().getTemplate(slot.getReferenceId());
            slot.setTemplate(template);
        }
    }

    public void persistItems()
    {
        try
        {
            // Each item is cast to SymbiotItem. An exception ends the loop, so later items go
            // unpublished, and the exception is logged.
            for (SummonData item : slots)
            {
                if(item != null)
                    PropertyBus.getInstance().firePropertiesChanged((SymbiotItem)item, SymbiotItem.FIELDS);
            }
        }catch (Exception e)
        {
            logger.error("Exception levee", e);
        }
    }

    @Override
    public void update(long amount)
    {
        // The view is refreshed before the items are published and the primary view is refreshed.
        super.update(amount);
        GameClient.getInstance().refreshView();
        persistItems();
        this.refreshPrimary();
    }

    @Override
    public void reload()
    {
        super.reload();
        GameClient.getInstance().refreshView();
    }

    @Override
    public void selectNext()
    {
        byte lLastPosition = currentIndex;
        byte lSlotMax = slotCount;
        byte i = 1;
        // move to the next active slot, wrapping around
        while(i <= lSlotMax)
        {
            lLastPosition++;
            if(lLastPosition >= lSlotMax)
                lLastPosition = (byte)(lLastPosition - lSlotMax);
            if(this.isSlotActive(lLastPosition))
                break;
            ++i;
        }
        // The local selection is not changed here; message 16814 carries the chosen position on
        // the event bus.
        BaseSlot msg = new BaseSlot();
        msg.setId(16814);
        msg.setPosition(lLastPosition);//slot position
        EventBus.getInstance().post(msg);
        this.refreshSecondary();
    }

    @Override
    public void refreshAll()
    {
        super.refreshAll();
        persistItems();
        persistSelf();
    }

    public void persistSelf()
    {
        GameClient client = GameClient.getInstance();
        // Publishes the client's FIELDS, so slot activity reaches property listeners.
        PropertyBus.getInstance().firePropertiesChanged(client,GameClient.FIELDS);
    }
}
