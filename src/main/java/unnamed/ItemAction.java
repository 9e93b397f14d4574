/*
 * An item action that succeeds only when the local player's bags hold an item with the same uid,
 * and then schedules that uid's removal. Otherwise it logs an error and returns false. run and
 * clear do nothing.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ItemAction extends SerializableElement {

	private static final Logger LOGGER = Logger.getLogger(ItemAction.class);

	public ItemAction(int argument) {
		super(argument);
	}

	@Override
	public void run(String[] parameters) {
	}

	@Override
	public boolean matches(Item9 item) {
		if (null == GameContext.getInstance().getLocalPlayer().getBags().findItem(item.getUid())){
			LOGGER.error("[ItemAction] On essaye de lancer une action avec un item qui n'est pas dans les bags");
			return false;
		}

		this.scheduleRemoval(item.getUid());

		return true;
	}

	@Override
	public void clear() {
	}

	@Override
	public ActionType5 getType() {
		return ActionType5.GIVE_LEVELS_TO_ALL_SPELL_BRANCH;
	}


}
