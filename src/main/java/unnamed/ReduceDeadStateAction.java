/*
 * Item action that lets an item reduce a dead state only when two checks pass. The item must be in
 * the active manager's bags, and the inventory must hold at least one entry counting as dead. Only
 * then does matches schedule the item's removal and return true; setArgs and clear do nothing.
 */
package unnamed;

import java.util.List;

import org.apache.log4j.Logger;

public class ReduceDeadStateAction extends SerializableElement
{
  private static final Logger log = Logger.getLogger(ReduceDeadStateAction.class);

  public ReduceDeadStateAction(int id)
  {
    super(id);
  }

  @Override
  public void setArgs(String[] args)
  {
  }

  @Override
  public boolean matches(Item9 item)
  {
    ActiveManager manager = GameContext.getInstance().getActiveManager();
    if(manager.getBags().findItem(item.getId()) == null)
    {
      // Logs an error and refuses when the item id is not found in the bags.
      log.error("[ItemAction] On essaye de lancer une action avec un item qui n\'est pas dans les bags");
      return false;
    }
    boolean hasDeadEntry = false;
    List list = manager.getInventory().getEntries();
    for(int i = 0; i < list.size(); i++)
    {
      InventoryEntry entry = (InventoryEntry) list.get(i);
      // An entry with no condition also counts as dead, so one such entry is enough; the loop
      // stops at the first match.
      if((entry.getCondition() == null) || (entry.getCondition().isDead()))
      {
        hasDeadEntry = true;
        break;
      }
    }

    if(!hasDeadEntry)
    {
      log.warn("Tentative d\'utilisation d\'un item de reduction de DEAD_STATE sans en avoir");
      return false;
    }
    scheduleRemoval(item.getId());
    return true;
  }

  @Override
  public void clear()
  {
  }

  @Override
  public ActionType5 getActionType()
  {
    return ActionType5.REDUCE_DEAD_STATE;
  }
}
