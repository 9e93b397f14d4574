package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.bratenor.wakfu.client.WakfuClientInstance;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import standin.gameserver.GameServerStandIn;

/**
 * From the start to the world against the game server stand-in: the authentication's connect logs
 * the account in, the world is chosen, a character is created, chosen, and enters the world,
 * each step through its screen's calls.
 */
class StartToWorldTest {

    /**
     * The translator draws into this root, which stands in for the window.
     */
    private final InterfaceScreen root = new InterfaceScreen(1024, 768);

    /** Waits, the interface updated as each drawn frame does, until the condition holds. */
    private void waitFor(final BooleanSupplier condition, final String what) throws InterruptedException {
        // Up to 500 rounds, each updating the interface by 10 ms and sleeping 10 ms, which is
        // roughly 5 s, well inside the 60 s timeout.
        for (int i = 0; i < 500; ++i) {
            Translator.getInstance().onUpdate(this.root, 10);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10L);
        }
        // Reaching this point means the condition never held, and the test fails with its
        // description.
        fail("waited in vain for " + what);
    }

    /**
     * The dialog's map must be registered, meaning the dialog is open. The element itself may
     * still be null.
     */
    private static UiElement element(final String dialog, final String name) {
        final ElementMap map = Translator.getInstance().getElementMapRegistry().get(dialog);
        assertNotNull(map, dialog + " is open");
        return map.getElement(name);
    }

    /**
     * Depth-first search that returns the first radio button found, or null if the subtree has
     * none.
     */
    private static RadioButton radioButton(final UiElement element) {
        if (element instanceof RadioButton) {
            return (RadioButton) element;
        }
        for (final UiElement child : element.getChildren()) {
            final RadioButton found = radioButton(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @Timeout(60)
    void connectLeadsThroughTheWorldAndCharacterChoiceIntoTheWorld() throws Exception {
        // the client's shared injector, as its start makes it (the account's subscription)
        InjectorHolder.getShared().setInjector(com.google.inject.Guice.createInjector());
        final GameServerStandIn server = new GameServerStandIn("localhost", 0, Map.of("joueur", "secret"));
        final int port = server.start();
        final GameContext context = GameContext.getInstance();
        final Translator translator = Translator.getInstance();
        // The root must be attached and the dialog types registered before any screen opens.
        translator.attachRootWindow(this.root);
        DialogTypes.registerAll();
        final AuthenticationScreen authentication = AuthenticationScreen.getInstance();
        try {
            authentication.open();
            final ProxyList proxies = new ProxyList();
            proxies.add(new ProxyInfo("localhost", port));
            authentication.setProxyList(proxies);
            ((BasicLabel)element(AuthenticationScreen.DIALOG, "login")).setText("joueur");
            ((BasicLabel)element(AuthenticationScreen.DIALOG, "password")).setText("secret");
            // connect takes its account and password from these two labels, so both are filled
            // first.
            AuthenticationActions.connect(null, (BasicLabel)element(AuthenticationScreen.DIALOG, "login"), (BasicLabel)element(AuthenticationScreen.DIALOG, "password"));

            // The world list turning up on the property bus is the sign that the server list has
            // arrived.
            waitFor(() -> PropertyBus.getInstance().getProperty("serverChoice.serverReferencesList") != null, "the worlds");
            assertTrue(context.hasFrame(ServerChoiceFrame.getInstance()));
            assertTrue(!context.hasFrame(authentication.getFrame()), "the authentication closed");
            final List<?> worlds = (List<?>)PropertyBus.getInstance().getProperty("serverChoice.serverReferencesList");
            final NamedSlot world = new NamedSlot();
            world.setValue(worlds.get(0));
            // Selecting puts the choice on the bus, and the selected slot is then set from there
            // before validation.
            ServerChoiceActions.selectServer(null, world);
            final NamedSlot selected = (NamedSlot)element(ServerChoiceFrame.DIALOG, "selectedServerReference");
            selected.setValue(PropertyBus.getInstance().getProperty("serverChoice.selectedServerReference"));
            ServerChoiceActions.validServer(null, selected);
            assertEquals(1, authentication.getServerId());

            // The character list asking for an update is the sign that the account's characters
            // have arrived.
            waitFor(() -> CharacterListView.getInstance().isNeedsUpdate(), "the account's characters");
            assertEquals(0, ClientSession.getInstance().getSortContext().getCharacterCount());
            assertTrue(context.hasFrame(CharacterChoiceFrame.getInstance()));
            assertEquals(0, CharacterManager.getInstance().getCharacterCount(), "none by default");
            CharacterChoiceActions.createNewCharacter(null);
            waitFor(() -> translator.isElementLoaded(CharacterCreationFrame.DIALOG), "the character creation");
            final BasicLabel name = (BasicLabel)element(CharacterCreationFrame.DIALOG, "nameHelpTextEditor");
            name.setText("Aventurier");
            CharacterCreationActions.createCharacter(null, name);

            waitFor(() -> CharacterManager.getInstance().getSelectedCharacter() != null, "the created character, selected");
            final Action created = CharacterManager.getInstance().getSelectedCharacter();
            assertEquals("Aventurier", created.getName());
            assertEquals(1, CharacterManager.getInstance().getCharacterCount());
            // The character's slot is the first radio button inside the choice dialog.
            final RadioButton slot = radioButton(translator.getElement(CharacterChoiceFrame.DIALOG));
            final DragEvent enter = new DragEvent();
            enter.setType(DragType.MOUSE_ENTERED);
            enter.setSource(slot);
            slot.dispatchEvent(enter);
            // Hovering over the character's slot makes its illustration visible.
            assertTrue(((Widget)slot.getElementMap().getElement("illustration")).isVisible(), "the pointer over the character shows its illustration");
            final NamedSlot chosen = (NamedSlot)element(CharacterChoiceFrame.DIALOG, "selectedCharacterInfo");
            // Entering the world takes the character from this slot.
            chosen.setValue(created);
            CharacterChoiceActions.enterWorld(null, chosen);

            // The chat window loading is taken as the sign of entry, and the world bar should be
            // open by then too.
            waitFor(() -> translator.isElementLoaded(WorldFrame.CHAT_WINDOW), "the entry into the world: the chat window");
            assertTrue(translator.isElementLoaded(WorldFrame.WORLD_BAR), "the world bar is open");
            assertTrue(context.hasFrame(WorldFrame.getInstance()));
            assertTrue(!context.hasFrame(CharacterChoiceFrame.getInstance()), "the character choice closed");
            // The active manager must be the created character.
            assertEquals(created.getId(), context.getActiveManager().getId());
            assertEquals("Aventurier", context.getActiveManager().getName());
        } finally {
            context.removeFrame(WorldFrame.getInstance());
            WakfuClientInstance.getInstance().getConnection().close();
            server.stop();
        }
    }
}
