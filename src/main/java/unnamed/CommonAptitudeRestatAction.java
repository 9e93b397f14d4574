/*
 * An item action for an item found in the local character's bags: it asks the player to confirm in
 * a message box whose listener holds this action and the item.
 */
package unnamed;

import org.apache.log4j.Logger;

final class CommonAptitudeRestatAction
		extends SerializableElement {
	private static final Logger logger = Logger.getLogger(CommonAptitudeRestatAction.class);

	CommonAptitudeRestatAction(int id) {
		super(id);
	}

	@Override
	public void setArguments(String[] parameters) {
	}

	@Override
	public boolean matches(Item9 itemRef) {
		// The item is looked up again by unique id; a missing item is logged and reported as no
		// match.
		OceanCharacter character = GameContext.getInstance().getLocalAccount().getCharacter();
		Item9 item = character.getFromBags(itemRef.getUniqueId());
		if (item == null) {
			logger.error("[ItemAction] On essaye de lancer une action avec un item qui n'est pas dans les bags");
			return false;
		}
		Translator.getInstance().openMessageBox(LocalizationManager.getInstance().getString("question.activate.commonAptitudeRestat", new Object[]{itemRef.getName()}), MessageBoxIcons.getIconPath(0), 2073L, 102, 1)
				.addEventListener(new RestatConfirmListener(this, itemRef));
		// Returns true once the box is shown, before the player answers.
		return true;
	}

	@Override
	public void clear() {

	}


	@Override
	public ActionType5 getType() {
		return ActionType5.COMMON_APTITUDE_RESTAT_ACTION;
	}

}
