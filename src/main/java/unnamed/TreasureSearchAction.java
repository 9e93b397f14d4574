/*
 * An item action that toggles the treasure search frame for an item and serializes a slot
 * position. matches sets a cursor and a release handler, then shows or hides the frame; setup
 * stores the slot that serialize writes.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

/**
 * Action d'item du LD de recherche de
 * trésor.
 */
public class TreasureSearchAction extends SerializableElement
{
  private static final Logger log = Logger.getLogger(TreasureSearchAction.class);

  /**
   * X slot
   */

  private int slotX;

  /**
   * Y slot
   */

  private int slotY;

  public TreasureSearchAction(int id)
  {
    super(id);
  }

  @Override
  public void applyArgs(String args[])
  {
    // A wrong argument count is only logged; nothing is stored either way.
    if(args.length != 2)
   {
      log.error("[LD] Mauvais nombre de param\u00e8tres sur une action d'item");
   }
  }

  @Override
  public boolean matches(Item9 item)
  {
    if(!canActivate())
   {
      return false;
   }
    // Once the holder check passes, each call sets the CUSTOM1 cursor and registers a new release
    // handler bound to this action.
    CursorManager.getInstance().applyCursor(CursorType.CUSTOM1, true);
    RightClickReleaseHandler handler = new RightClickReleaseHandler(this);
    ListenerRegistry.getInstance().addListener(handler);
    InterfaceRoot.getInstance().addListener(DragType.MOUSE_RELEASED, handler, true);
    if(item != null)
   {
      // The frame toggles: if it is shown, it is removed; otherwise it receives the item,
      // refreshes and is added. A null item leaves the frame alone.
      if(GameContext.getInstance().containsFrame(TreasureSearchFrame.INSTANCE))
     {
        GameContext.getInstance().removeFrame(TreasureSearchFrame.INSTANCE);
     }
      else
     {
        TreasureSearchFrame.INSTANCE.setItem(item);
        TreasureSearchFrame.INSTANCE.refresh();
        GameContext.getInstance().addFrame(TreasureSearchFrame.INSTANCE);
     }
   }
    return true;
  }

  private boolean canActivate()
  {
    GameContext.getInstance().getItemHolder();
    if(CurrentHolder.INSTANCE.getHolder() != null)
   {
      return false;
   }
    return true;
  }

  /**
   * Setupe l'action
   *
   * @param pickedUpItemClass Classe de l'item à récupérer
   */
  public void setup(Item9 pickedUpItemClass, int slotX, int slotY)
 {
    TreasureSearchFrame.INSTANCE.reset();
    this.slotX = slotX;
    this.slotY = slotY;
    scheduleRemoval(pickedUpItemClass.getId());
 }

  @Override
  public boolean serialize(ByteBuffer buffer)
 {
    super.serialize(buffer);
    // These are two 4-byte ints after the superclass data, matching the +4+4 in getSerializedSize.
    buffer.putInt(this.slotX);
    buffer.putInt(this.slotY);
    return true;
 }

  @Override
  public int getSerializedSize()
  {
    return super.getSerializedSize() + 4 + 4;
  }

  @Override
  public void clear()
  {
    slotX = 0;
    slotY = 0;
  }

  @Override
  public ActionType5 getActionType()
  {
    return ActionType5.SEARCH_TREASURE;
  }
}
