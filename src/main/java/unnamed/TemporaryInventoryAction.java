/*
 * Applies a Message15999's changes, in iteration order, to the temporary inventory through an
 * InventoryWrapper, then refreshes the UI once after all of them; it returns false and reports
 * order 15999.
 */
package unnamed;

import java.util.Iterator;

class TemporaryInventoryAction implements ModuleMessageHandler<Message15999> {
	@Override
	public boolean accept(Message15999 changes) {
    	InventoryList inventaireTemporaire = (InventoryList)GameContext.getUi().getInventoryProvider().getInventory(InventoryType.TEMPORARY_INVENTORY);
    	InventoryWrapper wrap = new InventoryWrapper(inventaireTemporaire);
    	Iterator<Change> changeIterator = changes.getChanges();
    	while(changeIterator.hasNext())
    	{
    		Change change = changeIterator.next();
    		change.apply(wrap);
    	}
    	UiRefresher.getInstance().refresh();
		return false;
	}
	
    @Override
    public int getOrder() {
        return 15999;
    }
}
