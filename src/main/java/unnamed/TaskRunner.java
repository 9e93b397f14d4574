/*
 * Singleton holding at most one running MouseActionTask. start creates and starts a task. update
 * forwards mouse deltas to it. finish or stop ends it and clears the slot. Every method except
 * start does nothing when no task is running.
 */
package unnamed;

public class TaskRunner {
   public static final TaskRunner INSTANCE = new TaskRunner();

   private TaskRunner() {
   }

   private MouseActionTask runningTask = null;

   public boolean isRunning() {
      return this.runningTask != null;
   }

   public void update(ClientGameContext context, int dx, int dy) {
      if (this.runningTask != null) {
         this.runningTask.update(context, dx, dy);
      }

   }

   public void finish(ClientGameContext context, int dx, int dy) {
      if (this.runningTask != null) {
         this.runningTask.finish(context, dx, dy);
         // Clearing after finish makes isRunning false and ignores further updates.
         this.runningTask = null;
      }

   }

   public void start(Class<? extends ContextMenuAction> taskClass, CursorType type, CursorType cursorType) {
      // A task already running is replaced without its stop or finish being called.
      this.runningTask = new MouseActionTask(taskClass, type, cursorType);
      this.runningTask.start();
   }

   public void stop() {
      if (this.runningTask != null) {
         this.runningTask.stop();
         this.runningTask = null;
      }

   }
}
