/*
 * Context action that opens the equipable dialog on its target. It is offered only when the target
 * is Equipable and its owner is the active manager or a friend.
 */
package unnamed;

public final class ManageEquipableDummyAction extends TargetedContextAction {
	@Override
	public ActionRegistry getActionType() {
		return ActionRegistry.MANAGE_EQUIPABLE_DUMMY;
	}

	@Override
	protected void execute() {
		Equipable equipable = (Equipable) this.target;
		EquipableDialogFrame.getInstance().open(equipable);
	}

	@Override
	public boolean isAvailable() {
		// The Equipable check guards the cast in execute. The target must also be an OwnedElement,
		// or the cast below throws.
		if (!(this.target instanceof Equipable)) {
			return false;
		}
		OwnedElement element = (OwnedElement) this.target;
		ActiveManager activeManager = GameContext.getInstance().getActiveManager();
		long ownerId = element.getOwnerInfo().getOwnerId();
		if (ownerId == activeManager.getId()) {
			return true;
		}
		return Friends.isFriend(ownerId);
	}

	@Override
	public String getName() {
		return "manageEquipableDummy";
	}

	@Override
	public ContextAction copy() {
		return new ManageEquipableDummyAction();
	}

	@Override
	protected int getCategoryId() {
		return Category.FLEA.id;
	}
}
