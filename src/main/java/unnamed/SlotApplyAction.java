/*
 * Sets the player's slot at each index to the slot's ref id as a short; always returns true.
 */
package unnamed;

class SlotApplyAction implements KeyIntPredicate<EquipSlot> {
	final Action player;

	SlotApplyAction(Action player) {
		super();
		this.player = player;
	}

	@Override
	public boolean accept(EquipSlot slot, int index) {
		this.player.getSlotContainer().setSlot(index, (short) slot.getRefId(), true);
		return true;
	}
}
