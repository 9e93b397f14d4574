/*
 * Sets up each new socket channel's pipeline. It first appends the server's configured handlers in
 * list order, then a handler created for that channel.
 */
package unnamed;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;

import java.util.List;

class PipelineInitializer extends ChannelInitializer<SocketChannel> {
   final GameServer server;

   PipelineInitializer(GameServer server) {
      this.server = server;
   }

   @Override
   public void initChannel(SocketChannel channel) {
      ChannelPipeline pipeline = channel.pipeline();

      // If get returns the same handler instances for every channel, Netty requires each of them
      // to be marked sharable.
      for (ChannelHandler handler : (List<ChannelHandler>) (List) this.server.pipelineHandlers.get()) {
         pipeline.addLast(new ChannelHandler[]{handler});
      }

      // Added last, so inbound events reach it after passing through every configured handler.
      pipeline.addLast(new ChannelHandler[]{this.server.createChannelHandler()});
   }
}
