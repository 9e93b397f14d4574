/*
 * Netty listener that gracefully shuts down the given event loop group once the watched channel
 * future completes, whether it succeeded, failed or was cancelled.
 */
package unnamed;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.EventLoopGroup;

class ShutdownListener implements ChannelFutureListener {
    private final EventLoopGroup group;

    ShutdownListener(EventLoopGroup group) {
        this.group = group;
    }

    @Override
    public void operationComplete(ChannelFuture future) {
        group.shutdownGracefully();
    }

    @Override
    public String toString() {
        return "ShutdownListener{" + "m_group=" + this.group + '}';
    }
}
