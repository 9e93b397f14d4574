/*
 * A listener that holds an item action until a mobile arrives. On arrival it equips the optional
 * accessory on the holder's accessory slot. It then runs the action through the controller with
 * the stored slot, target, cause and mode, and removes itself from the holder.
 */
package unnamed;

class ItemActionHandler
implements MobileArrivalListener
{
	final ReferenceItem accessory;
	final ActorModel holder;
	final ItemSlot slot;
	final Action target;
	final ActionCause cause;
	final byte mode;
	final ItemActionController owner;
	
	ItemActionHandler(ItemActionController owner, ReferenceItem accessory, ActorModel holder, ItemSlot slot, 
			Action target, ActionCause cause, byte mode)
	{
		this.owner = owner;
		this.accessory = accessory;
		this.holder = holder;
		this.slot = slot;
		this.target = target;
		this.cause = cause;
		this.mode = mode;
	}
	
	@Override
	public void onArrived(Mobile event, int actionType, int id, short count)
	{
		if (this.accessory != null)
			this.holder.equip(this.accessory, (short)EquipSlot.ACCESSORY.id);
		
		this.owner.execute(this.slot, this.target, this.cause, this.holder, 
			this.mode);
		
		// Removing itself after the action makes the handler fire once. The arrival arguments are
		// not used.
		this.holder.removeListener(this);
	}
}
