/*
 * Item action that accepts an item only if the local player's bags hold it by unique id, then
 * schedules its removal; its reported action type is GIVE_KAMAS.
 */
package unnamed;

import org.apache.log4j.Logger;

/**
 * Action sur item
 */
public class ItemUseAction extends SerializableElement {
	private final static Logger logger = Logger.getLogger(ItemUseAction.class);

	public ItemUseAction(int actionId) {
		super(actionId);
	}


	@Override
	public void setArgs(String[] args) {}


	@Override
	public boolean matches(Item9 item) {
		//verifier que l'item est dans les bags
		 
		if(GameContext.getInstance().getLocalPlayer().getBags().getItem(item.getUniqueId())==null)
		{
			// A missing item is logged and rejected without scheduling any removal.
			logger.error("[ItemAction] On essaye de lancer une action avec un item qui n'est pas dans les bags");
			return false;
		}
		scheduleRemoval(item.getUniqueId());
		return true;
	}
	

	@Override
	public void clear() {
	}


	@Override
	public ActionType5 getActionType() {
		return ActionType5.GIVE_KAMAS;
	}
}
