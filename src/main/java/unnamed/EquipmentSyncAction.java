/*
 * Client-side handler that rebuilds the owner's equipment inventory from raw equipment data in
 * unserialize; serialize only logs an error. The constructor registers the handler as a part of
 * the equipment's placeholder. Between beginUpdate and endUpdate the inventory is loaded, active
 * items are copied into their linked slots, stats are refreshed, and both weapon slots are passed
 * to the actor's appearance.
 */
package unnamed;

final class EquipmentSyncAction extends AbstractNationHandler
{
  private final Equipment source;
  final ActiveManager owner;
  
  EquipmentSyncAction(ActiveManager manager, Equipment equipment)
  {
    owner = manager;
    source = equipment;
    source.getPlaceholder().addPart(this);
  }
  
  @Override
  public void serialize()
  {
    ActiveManager.logger.error("L'équipement ne devrait pas etre sérialisé par le client.");
  }
  
  @Override
  public void unserialize()
  {
    owner.equipmentInventory.addObserver(owner.getInventoryObserver());
    owner.beginUpdate();
    owner.equipmentInventory.fromRaw(source.equipment);
    // These observers are added only after fromRaw, so they are not registered while the raw load
    // runs.
    owner.equipmentInventory.addObserver(owner);
    owner.equipmentInventory.addObserver(ItemEventListener.INSTANCE);
    for (Item9 item : owner.equipmentInventory)
    {
      if ((item.getReferenceItem().getItemType().getLinkedSlots() != null) && (item.isActive())) {
        for (EquipSlot slot : item.getReferenceItem().getItemType().getLinkedSlots())
        {
          Item9 copy = item.copy();
          try
          {
            // A copy goes into each linked slot. A failed placement is logged as fatal and the
            // loop continues with the next slot.
            owner.equipmentInventory.putAt(copy, (short)slot.id);
          }
          catch (Exception e)
          {
            ActiveManager.logger.fatal("On a sérialisé un inventaire incohérent.");
          }
        }
      }
    }
    owner.statsManager.refresh();
    owner.actorAppearance.setWeapons(owner.equipmentInventory.getFromPosition((short)EquipSlot.FIRST_WEAPON.id), owner.equipmentInventory.getFromPosition((short)EquipSlot.SECOND_WEAPON.getId()));
    owner.endUpdate();
  }
}
