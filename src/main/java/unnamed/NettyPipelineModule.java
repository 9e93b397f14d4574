package unnamed;

import com.google.common.base.Charsets;
import com.google.common.collect.ImmutableList;
import com.google.inject.Module;
import com.google.inject.PrivateModule;
import com.google.inject.Provides;
import com.google.inject.Scopes;

import io.netty.channel.ChannelHandler;
import io.netty.handler.codec.json.JsonObjectDecoder;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;

import java.util.List;

/**
 * Private Guice module. Only GameServer is exposed; the handler list stays private to this module.
 */
public final class NettyPipelineModule extends PrivateModule
{

    @SubModules
    public List<Module> getSubModules() {
        return ImmutableList.of(new ConfigModule(), new ServerModule());
    }

    protected void configure() {
        this.bind(GameServer.class).in(Scopes.SINGLETON);
        this.expose(GameServer.class);
    }

    /**
     * Provides the pipeline handlers in order: the byte-level {...} object framer, so that text is
     * decoded only from whole frames, then UTF-8 string decode and encode, then the brace frame
     * decoder, then the packet and session handlers. A new list is built for each injection.
     */
    @Provides
    private List<ChannelHandler> provideChannelHandlers(final BraceFrameDecoder frameDecoder, final JsonFrameHandler packetHandler, final SessionHandler sessionHandler) {
        return ImmutableList.of(new JsonObjectDecoder(Integer.MAX_VALUE), new StringDecoder(Charsets.UTF_8), new StringEncoder(Charsets.UTF_8), frameDecoder, packetHandler, sessionHandler);
    }

}
