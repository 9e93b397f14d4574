package unnamed;

import org.apache.log4j.Logger;

/**
 * Action with no arguments that succeeds only for an item still in the local player's bags. Its
 * lookup goes through getFromUniqueId.
 */
public class GiveXpAction
  extends SerializableElement
{
  private static final Logger LOG = Logger.getLogger(GiveXpAction.class);
  
  public GiveXpAction(int id)
  {
    super(id);
  }
  
  /**
   * Arguments are ignored; this action takes none.
   */
  @Override
  public void setArgs(String[] args) {}
  
  @Override
  public boolean matches(Item9 item)
  {
    // Items missing from the local player's bags are rejected and logged.
    if (GameContext.getInstance().getLocalPlayer().getBags().getFromUniqueId(item.getUniqueId()) == null)
    {
      LOG.error("[ItemAction] On essaye de lancer une action avec un item qui n'est pas dans les bags");
      return false;
    }
    // Schedules removal by unique id only after the bag check has passed.
    scheduleRemoval(item.getUniqueId());
    return true;
  }
  
  @Override
  public void clear() {}
  
  @Override
  public ActionType5 getActionType()
  {
    return ActionType5.GIVE_XP;
  }
}
