/*
 * Reports itself complete with a zero-size payload and does nothing on clear. Handling a received
 * message runs the parent logic first and then adopts that message's id.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Objet pour simuler un paquet en cours de reception
 *
 */
class PendingMessage extends IncomingMessage
{

   PendingMessage(int messageRow, byte state, CritSource critSource, boolean critRare, MessageContext cpm, int wid, long now, boolean preSend,
	   boolean forceRandomInQueue, boolean preProcess)
   {
      super(messageRow, state, critSource, critRare, cpm, wid, now, preSend, forceRandomInQueue, preProcess);
   }

   @Override
   public void handleMessage(ReceivedMessage message)
   {
      super.handleMessage(message);
      // Set after the parent call, so the received message's id is the one that remains.
      setMessageId(message.getId());
   }

   @Override
   public boolean isComplete(ByteBuffer decryptedHeaderBuffer)
   {
      return true;
   }

   @Override
   public int getPayloadSize()
   {
      return 0;
   }

   @Override
   public void clear()
   {

   }
}
