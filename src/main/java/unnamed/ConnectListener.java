/*
 * Logs the cause when a channel connect fails through the server's logger; a successful connect
 * does nothing.
 */
package unnamed;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

class ConnectListener implements ChannelFutureListener {
   final GameServer server;

   ConnectListener(GameServer server) {
      this.server = server;
   }

   @Override
   public void operationComplete(ChannelFuture future) {
      // cause is non-null only for a failed operation.
      if (future.cause() != null) {
         this.server.logger.error("Error caught on channel during connect: ", future.cause());
      }

   }
}
