/*
 * Routes an incoming packet by message id. Id 0 runs the header path. Ids 1 to 10013 read a
 * session id followed by a nested record. Any other id is rejected.
 */
package unnamed;

import java.nio.ByteBuffer;

final class PacketStateMachine
{
   private int sessionId;
   private final NestedRecord nestedDecoder;
   final EmptyChunkParser owner;

   PacketStateMachine(final EmptyChunkParser owner)
   {
      this.owner = owner;
      this.sessionId = 0;
      this.nestedDecoder = new NestedRecord();
   }

   public void onStart()
   {
   }

   private boolean handleHeader(final ByteBuffer buffer)
   {
      return true;
   }

   private boolean readSessionId(final ByteBuffer buffer)
   {
      this.sessionId = buffer.getInt();
      // The nested record decodes from where the session int ended, with length 1.
      if (!this.nestedDecoder.decode(buffer, 1)) {
         return false;
      }
      return true;
   }

   public void onHeaderComplete()
   {
   }

   public void onPacketEnd()
   {
   }

   public boolean dispatchPacket(final ByteBuffer buffer, final int messageId)
   {
      // For example, id 500 takes the session-id branch, while id 10014 or -3 returns false
      // without touching the buffer.
      if (messageId < 0)
         return false;
      else if (messageId < 1) {
         // The header handler reads nothing, so the buffer position is unchanged on this path.
         if (!this.handleHeader(buffer)) {
            return false;
         }
         this.onHeaderComplete();
         this.onPacketEnd();
         return true;
      }
      else if (messageId < 10014)
      {
         if (!this.readSessionId(buffer)) {
            return false;
         }
         this.onPacketEnd();
         return true;
      }
      return false;
   }
}
