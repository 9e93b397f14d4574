package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.inject.Inject;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.apache.log4j.Logger;

/**
 * Reads each {...} frame of the launcher link as a message; a frame that isn't one is logged and
 * dropped.
 */
final class JsonFrameHandler extends SimpleChannelInboundHandler<String> {
    private static final Logger logger = Logger.getLogger(JsonFrameHandler.class);
    private final Gson gson = new Gson();

    @Inject
    JsonFrameHandler() {
        // With auto-release on, Netty releases each inbound frame after channelRead0 returns.
        super(true);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, String frame) {
        final ServerMessage message;
        try {
            // JsonSyntaxException extends JsonParseException, so malformed JSON is caught as well.
            message = this.gson.fromJson(frame, ServerMessage.class);
        } catch (JsonParseException e) {
            logger.error("Message illisible : " + frame, e);
            // A frame that cannot be read is not passed on; later handlers only see parsed
            // messages.
            return;
        }
        ctx.fireChannelRead(message);
    }
}
