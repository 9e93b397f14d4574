package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.bratenor.wakfu.client.WakfuClientInstance;
import com.google.inject.Guice;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * The nation's government panel: the account signed in tells whether it is subscribed (the title
 * list is for subscribers), and the territory under the pointer is the one whose buffs the popup
 * lists.
 */
class NationBoundPropertiesTest {

    /**
     * This searches depth-first for the first DataBinding with both the name and the attribute. It
     * returns null when none lies under element.
     */
    private static DataBinding binding(final UiElement element, final String name, final String attribute) {
        for (final UiElement child : element.getChildren()) {
            if (child instanceof DataBinding && name.equals(((DataBinding) child).getName()) && attribute.equals(((DataBinding) child).getAttribute())) {
                return (DataBinding) child;
            }
            final DataBinding found = binding(child, name, attribute);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    void theSignedInAccountDisablesTheTitleListAndTheZoneOverIsTheListedProtector() {
        // the client's shared injector, as its start makes it (the account's subscription)
        InjectorHolder.getShared().setInjector(Guice.createInjector());
        final byte[] label = "joueur".getBytes(StandardCharsets.UTF_8);
        final LoginResponsePacket response = new LoginResponsePacket();
        // The login answer holds two longs (7, then 0), the label as a length byte followed by its
        // bytes, and then a 0 byte.
        response.decode(ByteBuffer.allocate(18 + label.length + 1).putLong(7L).putLong(0L).put((byte) label.length).put(label).put((byte) 0).array());
        // A connection that ignores whatever it is given stands in while the handler runs. It is
        // cleared in finally, so later tests find no connection.
        GameContext.getInstance().setConnection(message -> { });
        try {
            LoginHandler.getInstance().onMessage(response);
        } finally {
            GameContext.getInstance().setConnection(null);
        }
        // The property holds Boolean.FALSE for an account without a subscription, rather than
        // being absent.
        assertEquals(Boolean.FALSE, PropertyBus.getInstance().getProperty("subscribedAccount"), "no subscription");

        // The root window has to be attached before any dialog is registered or opened. The dialog
        // is closed in finally so it does not outlive the test.
        Translator.getInstance().attachRootWindow(new InterfaceScreen(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT));
        DialogTypes.registerAll();
        DialogTypes.open("nationDialog");
        try {
            final DataBinding enabled = binding(Translator.getInstance().getElement("nationDialog"), "subscribedAccount", "enabled");
            assertNotNull(enabled);
            // The binding's parent is the widget whose enabled state the binding drives.
            assertFalse(((PlacedWidget) enabled.getParent()).isEnabled(), "the title list waits for a subscription");
        } finally {
            DialogTypes.close("nationDialog");
        }

        final Object zone = new Object();
        NationActions.onZoneOver(null, zone);
        // onZoneOver publishes the zone object itself, not a copy, and onZoneOut clears it back to
        // null.
        assertSame(zone, PropertyBus.getInstance().getProperty("protectorInList"));
        NationActions.onZoneOut(null);
        assertNull(PropertyBus.getInstance().getProperty("protectorInList"));
    }
}
