/*
 * Holds a user's id, session id, a mutable execution state and a flag set that starts from
 * AuctionDate.DEFAULT.
 */
package unnamed;

import java.nio.ByteBuffer;

public class UserSession {
   private final long userId;
   private final long sessionId;
   private ExecutionStatus state;
   private final AuctionDate flags;

   public UserSession(long userId, long sessionId) {
      this.flags = new AuctionDate(AuctionDate.DEFAULT);
      this.userId = userId;
      this.sessionId = sessionId;
   }

   public long getUserId() {
      return this.userId;
   }

   public ExecutionStatus getState() {
      return this.state;
   }

   public void setState(ExecutionStatus state) {
      this.state = state;
   }

   public AuctionDate getFlags() {
      return this.flags;
   }

   public void addFlag(ConstructionTimeId flag) {
      this.flags.add(flag);
   }

   public long getSessionId() {
      return this.sessionId;
   }

   /**
    * Writes userId as a long, then the state's code, then the flags packed into a long; sessionId
    * is not written. state has no default value, so setState must be called first or getCode
    * throws NullPointerException.
    */
   public void write(ByteBuffer buffer) {
      buffer.putLong(this.userId);
      buffer.put(this.state.getCode());
      buffer.putLong(this.flags.toLong());
   }
}
