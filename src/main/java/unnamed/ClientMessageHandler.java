/*
 * A Netty inbound handler that ties each channel to an entity taken from the pool. On activation
 * it wraps the channel context in a connection, binds it to the entity and registers it with the
 * events handler. Each message is stamped with the entity if it has no source, then posted to the
 * event bus. On deactivation the entity is notified and the connection unregistered, so reads and
 * channelInactive rely on channelActive having set both fields.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;
import com.bratenor.wakfu.client.WorldRenderer;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

class ClientMessageHandler extends SimpleChannelInboundHandler<BaseMessage>
{
    private final EntityPool2 entityPool;
    private final EventsHandler eventsHandler;
    private ConnectionEntity entity;
    private NioConnection connection;

    ClientMessageHandler(final EntityPool2 entityPool, final EventsHandler eventsHandler) {
        super();
        this.entityPool = entityPool;
        this.eventsHandler = eventsHandler;
    }

    public void channelActive(final ChannelHandlerContext ctx) {
        this.entity = this.entityPool.acquire();
        this.entity.setEntityPool(this.entityPool);
        this.connection = new NettyConnection(ctx);
        // Entity and connection point at each other before onConnect runs, so onConnect already
        // sees a bound connection.
        this.entity.setConnection(this.connection);
        this.connection.bind(this.entity);
        this.entity.onConnect();
        this.eventsHandler.register(null, this.connection);
        ctx.fireChannelActive();
    }

    @Override
	public void channelRead0(final ChannelHandlerContext ctx, final BaseMessage msg) {
        // Messages that already carry a source keep it; only sourceless ones are attributed to
        // this channel's entity.
        if (msg.getSource() == null) {
            msg.setEntity(this.entity);
        }
        // The frames lay out the interface: with the client's renderer running, the message is
        // handled on the rendering thread at the next frame, as the input is.
        final WorldRenderer renderer = WakfuClientInstance.getInstance().getRenderer();
        if (renderer != null) {
            renderer.schedule(() -> {
                EventBus.getInstance().post(msg);
                return false;
            });
        } else {
            EventBus.getInstance().post(msg);
        }
        // The message is still passed to later pipeline handlers, even when posting it was
        // deferred to the renderer.
        ctx.fireChannelRead(msg);
    }

    public void channelInactive(final ChannelHandlerContext ctx) {
        this.entity.onDisconnect();
        this.eventsHandler.unregister(null, this.connection);
        ctx.fireChannelInactive();
    }

    @Override
    public String toString() {
        return "ClientMessageHandler{m_entityPool=" + this.entityPool.getName() + ", m_eventsHandler=" + this.eventsHandler + ", m_entity=" + (this.entity != null) + ", m_connection=" + this.connection + '}';
    }
}
