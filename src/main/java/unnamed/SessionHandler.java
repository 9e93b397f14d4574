package unnamed;

import com.google.gson.Gson;
import com.google.inject.Inject;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.apache.log4j.Logger;

/**
 * The session on the launcher link: says hello as the game once connected, then logs what the
 * launcher sends.
 */
final class SessionHandler extends SimpleChannelInboundHandler<ServerMessage> {
    private static final Logger logger = Logger.getLogger(SessionHandler.class);
    private final Gson gson = new Gson();

    @Inject
    SessionHandler() {
        // true: each message is released automatically once channelRead0 returns.
        super(true);
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        // The hello goes out as JSON text as soon as the channel is active, before the launcher
        // sends anything.
        ctx.writeAndFlush(this.gson.toJson(HelloMessage.createHello()));
        // Passes the event on so later handlers in the pipeline see it too.
        super.channelActive(ctx);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, ServerMessage message) {
        // The launcher's messages are only logged; none gets an answer.
        logger.info("Message du launcher " + message.getId() + " (" + message.getType() + ") : " + message.getMessage());
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        logger.info("Lien avec le launcher fermé");
        // Passes the close on after logging it.
        super.channelInactive(ctx);
    }
}
