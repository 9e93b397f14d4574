package unnamed;

import org.apache.log4j.Logger;

/**
 * An action whose argument is a single integer.
 */
public class PetHpAction extends SerializableElement {
  private static final Logger log = Logger.getLogger(PetHpAction.class);
  private int actionParam;

  public PetHpAction(int id) {
    super(id);
  }

  @Override
  public void parseArgs(String[] args) {
    // Only the first argument is read. A missing argument throws ArrayIndexOutOfBoundsException,
    // and a non-numeric one throws NumberFormatException.
    actionParam = Integer.valueOf(args[0]).intValue();
  }

  public int getActionParam() {
    return actionParam;
  }


  @Override
  public boolean matches(Item9 item)
  {
    // Refuses items not in the local player's bags. Otherwise it schedules the item's removal and
    // matches.
    if (GameContext.getInstance().getLocalPlayer().getBags().getItem(item.getUniqueId()) == null)
    {
      log.error("[ItemAction] On essaye de lancer une action avec un item qui n'est pas dans les bags");
      return false;
    }
    // Matching has a side effect here: a successful match also schedules the item's removal.
    scheduleRemoval(item.getUniqueId());
    return true;
  }

  @Override
  public void clear()
  {
  }

  @Override
  public ActionType5 getActionType()
  {
    // Always PET_HP, whatever the argument.
    return ActionType5.PET_HP;
  }



}
