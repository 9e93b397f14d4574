package unnamed;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

/**
 * On each completed future it starts a new async connect with the same bootstrap, passing itself
 * as listener again.
 */
class ReconnectListener implements ChannelFutureListener {
   private final Bootstrap bootstrap;

   ReconnectListener(Bootstrap serverListenerBootstrap) {
      this.bootstrap = serverListenerBootstrap;
   }

   @Override
   public void operationComplete(ChannelFuture future) {
      // Runs on success and failure alike; reattaching this listener makes every completed attempt
      // start another.
      ClientConnection.connectAsync(this.bootstrap, this);
   }

   @Override
   public String toString() {
      return "ShutdownListener{m_bootstrap=" + this.bootstrap + '}';
   }
}
