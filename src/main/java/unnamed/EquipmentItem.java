package unnamed;

/**
 * An item that can take a place in a character's equipment (EquipSlot). The equipment model and
 * the equip checks only hold and pass such items; no file asks anything of them.
 */
public interface EquipmentItem
{
}
