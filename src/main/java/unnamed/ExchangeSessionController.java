/*
 * Tracks a cell position for a host element during an exchange and refreshes the host after each
 * change. reset marks the session running and copies the host's position, and place moves that
 * position. begin sends the host id and position over the connection and schedules a timer task,
 * and end clears the position. flush cancels that task, while clear only drops the reference.
 */
package unnamed;

public final class ExchangeSessionController implements ElementSource2 {
   private final CellPosition position = new CellPosition();
   boolean running;
   private Runnable tickTask;
   private final InteractiveElementBase host;

   public ExchangeSessionController(InteractiveElementBase host) {
      this.host = host;
   }

   @Override
   public boolean isEmpty() {
      return this.running;
   }

   @Override
   public String getTargetName() {
      return this.host.getName();
   }

   @Override
   public CellPosition getRegion() {
      return this.position;
   }

   @Override
   public void reset() {
      this.running = true;
      this.position.set(this.host.getPosition());
      this.refresh();
   }

   private void refresh() {
      this.host.refresh();
   }

   @Override
   public void place(int x, int y, short z) {
      this.position.set(x, y, z);
      this.refresh();
   }

   @Override
   public void begin() {
      Packet packet = new Packet();
      // The long id goes as two big-endian ints, high half first.
      packet.writeInt((int) (host.getId() >>> 32));
      packet.writeInt((int) host.getId());
      packet.writePoint(position);
      GameContext.getInstance().getConnection().send(packet);
      this.tickTask = new ExchangeTimerTask(this);
      // The task is scheduled 1000 ms ahead, and flush is the only method here that cancels it
      // through the scheduler.
      Scheduler.getInstance().schedule(this.tickTask, 1000L, 1);
      this.refresh();
   }

   @Override
   public void end() {
      this.position.reset();
      this.running = false;
      this.refresh();
   }

   @Override
   public void flush() {
      if(this.tickTask != null) {
         Scheduler.getInstance().cancel(this.tickTask);
         this.tickTask = null;
      }

   }

   @Override
   public void clear() {
      this.running = false;
      this.tickTask = null;
   }
}
