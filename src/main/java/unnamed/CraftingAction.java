/*
 * Runs a timed crafting step as a cancellable task. begin sends a craft request built from the
 * window id and machine data, then schedules a shared tick runnable after the given delay.
 * Cancelling removes that runnable and calls finish, which sends an action state message for type
 * 27 over the game connection. canStart refuses a context that is dead or in a fight.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class CraftingAction extends CancellableTask {
  private static final Logger logger = Logger.getLogger(CraftingAction.class);
  private final LongToShortMap machine;
  private final long delay;
  private final long windowId;
  /**
   * The runnable is static, so every instance schedules the same object, and removeTask in
   * cancelInternal targets that one runnable whichever action added it.
   */
  private static final Runnable tickTask = new CraftTickRunnable();
  
  public CraftingAction(final LongToShortMap machine, final long actionTime, final long windowId) {
    super();
    this.machine = machine;
    this.delay = actionTime;
    this.windowId = windowId;
  }
  
  @Override
  public boolean canStart() {
    if (context.isDead() || context.isInFight()) {
      logger.warn("Le joueur " + context + " est mort ou en combat et ne peut utiliser de machine de craft");
      return false;
    }
    return true;
  }
  
  @Override
  public boolean cancelInternal(final boolean stopMovement, final boolean interrupt) {
    Scheduler.getInstance().removeTask(tickTask);
    return this.finish();
  }
  
  @Override
  public void begin() {
    final CraftRequestMessage request = new CraftRequestMessage(this.windowId, this.machine);
    GameContext.getInstance().getConnection().sendMessage(request);
    Scheduler.getInstance().addTask(tickTask, this.delay, 1);
  }
  
  @Override
  public boolean finish() {
    final ActionStateMessage ref = new ActionStateMessage();
    ref.setState((byte)2);
    ref.setActionType(this.getType());
    GameContext.getInstance().getConnection().sendMessage(ref);
    return true;
  }
  
  @Override
  public short getType() {
    return 27;
  }
}
