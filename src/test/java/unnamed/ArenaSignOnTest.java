package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The arena's sign-on (message 2079, taken by the browser screens' module): the player's name and
 * the address it carries go to the page of the module in use, in one call of receiveArenaSSO.
 */
class ArenaSignOnTest {
    /**
     * ModuleLoader.current and the player are shared between tests. The loaded module and the
     * player's name are undone here so they do not leak into later tests.
     */
    @AfterEach
    void unload() {
        ModuleLoader.current.unload();
        GameContext.getInstance().getPlayer().setName("");
    }

    @Test
    void theSignOnReachesThePageOfTheModuleInUse() {
        final List<Object[]> invoked = new ArrayList<Object[]>();
        final KrosmasterArenaHost page = new KrosmasterArenaHost() {
            public void initialize() {
            }

            public void clean() {
            }

            public String getUrl() {
                return null;
            }

            public boolean invoke(final String function, final Object[] arguments) {
                invoked.add(new Object[] {function, arguments});
                return true;
            }

            public void addListener(final BrowserPanel panel) {
            }

            public void refresh() {
            }

            public void onLoadComplete() {
            }
        };
        ModuleLoader.current.load(new KrosmasterArenaView(page));
        GameContext.getInstance().getPlayer().setName("Joueur");
        final byte[] address = StringCodec.toBytes("127.0.0.1");
        final Message2079 message = new Message2079();
        message.decode(ByteBuffer.allocate(4 + address.length).putInt(address.length).put(address).array());

        new NullLogger().onMessage(message);

        // There must be exactly one invoke on the page. Its arguments are the player's name, the
        // address, then ArenaConstants.SSO_PARAMETER.
        assertEquals(1, invoked.size());
        assertEquals("receiveArenaSSO", invoked.get(0)[0]);
        assertArrayEquals(new Object[] {"Joueur", "127.0.0.1", ArenaConstants.SSO_PARAMETER}, (Object[]) invoked.get(0)[1]);
    }
}
