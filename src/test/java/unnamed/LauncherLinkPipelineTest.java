/*
 * Checks that the inbound handlers GameServer gets from Guice decode a UTF-8 JSON message into a
 * ServerMessage, even when one character's bytes arrive in two separate reads.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.inject.Guice;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class LauncherLinkPipelineTest {

    @Test
    void aCharacterSplitAcrossReadsArrivesWhole() {
        final GameServer server = Guice.createInjector(new NettyPipelineModule()).getInstance(GameServer.class);
        final List<ChannelHandler> handlers = new ArrayList<ChannelHandler>(server.pipelineHandlers.get());
        // SessionHandler is removed, so the decoded object reaches the end of the embedded
        // pipeline, where readInbound collects it.
        handlers.removeIf(handler -> handler instanceof SessionHandler);
        final EmbeddedChannel channel = new EmbeddedChannel(handlers.toArray(new ChannelHandler[0]));
        final byte[] bytes = "{\"message\":\"d\u00e9j\u00e0\"}".getBytes(StandardCharsets.UTF_8);
        // The text {"message":"d takes 13 bytes, so the first read ends after the first of é's two
        // UTF-8 bytes.
        final int cut = 14; // inside the two bytes of the first accented letter
        channel.writeInbound(Unpooled.wrappedBuffer(Arrays.copyOfRange(bytes, 0, cut)));
        channel.writeInbound(Unpooled.wrappedBuffer(Arrays.copyOfRange(bytes, cut, bytes.length)));
        assertEquals("d\u00e9j\u00e0", ((ServerMessage) channel.readInbound()).getMessage());
    }
}
