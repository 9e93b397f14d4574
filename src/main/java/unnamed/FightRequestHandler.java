/*
 * Singleton GameFrame handler that reacts only to messages 19992 and 19995 while the active task
 * has type 16, attaching a CleanupTask for the message's fight as that FightTask's completion
 * task. If the active task is absent or of another type, the handler unregisters itself from
 * GameContext. clear cancels such a task, resets the pending action and unregisters as well. The
 * start, stop and tick callbacks do nothing.
 */
package unnamed;

public class FightRequestHandler
      implements GameFrame
{
   private static final FightRequestHandler INSTANCE = new FightRequestHandler();

   public static FightRequestHandler getInstance()
   {
      return INSTANCE;
   }

   private FightRequestHandler()
   {
      super();
   }

   @Override
   public void onStart(final Session session, final boolean firstTime)
   {
      // Do nothing
   }

   @Override
   public void onStop(final Session session, final boolean finalRemoval)
   {
      // Do nothing
   }

   @Override
   public boolean handlePacket(final BaseMessage event)
   {
      final ActiveManager activeManager = GameContext.getInstance().getActiveManager();
      // Returns false for the two handled ids, even when nothing gets attached, and true for every
      // other id.
      switch (event.getId())
      {
      case 19992:
      case 19995:
         final CancellableTask task = activeManager.getCurrentTask();
         if (task != null
               && task.getType() == 16)
         {
            final FightTask fightTask = (FightTask) task;
            // A blocked fight task leaves the handler registered and attaches nothing.
            if (fightTask.isBlocked(activeManager))
            {
               break;
            }
            if (canStartFight((FightRequestEvent) event))
            {
               final BaseSlot fight = getFight(event);
               fightTask.setCompletionTask(new CleanupTask(this, fight));
            }
         }
         else
         {
            GameContext.getInstance().removeHandler(this);
         }
         break;
      default:
         return true;
      }
      return false;
   }

   private static boolean canStartFight(final FightRequestEvent event)
   {
      // For 19992 the message's own accepted flag decides; for 19995 only the global auto-accept
      // setting does.
      switch (event.getId())
      {
      case 19992:
         return event.isAccepted();
      case 19995:
         return FightRequestEvent.isAutoAcceptEnabled();
      default:
         return false;
      }
   }

   private static BaseSlot getFight(final BaseMessage event)
   {
      switch (event.getId())
      {
      case 19992:
         return extractFight((FightRequestEvent) event);
      case 19995:
         return extractFight((FightRequestEvent) event);
      default:
         return null;
      }
   }

   private static BaseSlot extractFight(final FightRequestEvent event)
   {
      return event.getFight();
   }

   @Override
   public void onTick(long delay)
   {
      // Do nothing
   }

   public void clear()
   {
      final ActiveManager activeManager = GameContext.getInstance().getActiveManager();
      final CancellableTask task = activeManager.getCurrentTask();
      if (task != null
            && task.getType() == 16)
      {
         ((FightTask) task).cancel(activeManager.getActor(), null);
         // Only reached when a type-16 task was cancelled; removal from GameContext below happens
         // in every case.
         activeManager.setPendingAction((PendingAction) null);
      }
      GameContext.getInstance().removeHandler(this);
   }

   @Override
   public long getId()
   {
      return 0L;
   }

}
