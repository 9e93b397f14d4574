package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.wakfu.client.WakfuClientInstance;
import com.bratenor.wakfu.client.WorldRenderer;
import com.bratenor.wakfu.client.console.command.debug.NotificationTestCommand;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The screens that open with what shows them: the world's own screens with the world,
 * the timeline with the fight's frame, the notification panel on a notification, the party panel
 * when the player has a party; each leaves with what opened it.
 */
class WorldScreensTest {
    /**
     * A shared singleton: each test takes out in a finally block every frame it adds, so the next
     * test starts outside the world.
     */
    private final GameContext context = GameContext.getInstance();
    private InterfaceScreen screen;

    @BeforeEach
    void register() {
        // A new screen before each test, so no test sees widgets another one placed.
        this.screen = new InterfaceScreen(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT);
        Translator.getInstance().attachRootWindow(screen);
        Translator.getInstance().applyTheme(new ComponentRegistry(), ThemeScope.ALL, "default");
        DialogTypes.registerAll();
        // what an earlier screen left to unload goes first
        Translator.getInstance().onUpdate(screen, 0);
    }

    /**
     * Opening is checked as loaded; closing is checked with DialogTypes.isOpen.
     */
    private static boolean loaded(final String dialog) {
        return Translator.getInstance().isElementLoaded(dialog);
    }

    /** The shortcut bar's slot list: the list holding cells. */
    private static GridList slots(final UiElement element) {
        for (final UiElement child : element.getChildren()) {
            final GridList found = child instanceof GridList && !((GridList) child).getRenderables().isEmpty() ? (GridList) child : slots(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    void theWorldsScreensOpenWithTheWorldAndLeaveWithIt() {
        this.context.addFrame(WorldFrame.getInstance());
        try {
            new WorldRenderer(new WorldScene(this.screen.getWidth(), this.screen.getHeight()), this.screen).display(null);
            for (final String dialog : WorldFrame.WORLD_SCREENS) {
                assertTrue(loaded(dialog), dialog + " shows beside the world bar");
            }
            final PlacedWidget bar = (PlacedWidget) Translator.getInstance().getElementMapRegistry().get("shortcutBarDialog").getElement("window");
            // Aims at the middle of the bar's window.
            final PointerEvent event = new PointerEvent(bar.getDisplayX() + bar.getWidth() / 2, bar.getDisplayY() + bar.getHeight() / 2, 1, true);
            Translator.getInstance().getRootWindow().getMasterRootContainer().getLayeredContainer().handleEvent(event);
            PlacedWidget target = event.getTarget();
            // The hit may land on a child such as a slot, so the walk climbs containers until it
            // reaches the bar or runs out.
            while (target != null && target != bar) {
                target = target.getContainer();
            }
            assertSame(bar, target, "the shortcut bar takes the pointer");
            final java.util.List<HandSlotElement> slots = slots(bar).getRenderables();
            assertEquals(8, slots.size(), "the bar's slots");
            for (final HandSlotElement slot : slots) {
                assertTrue(slot.getDisplayX() >= bar.getDisplayX() && slot.getDisplayX() + slot.getWidth() <= bar.getDisplayX() + bar.getWidth()
                        && slot.getDisplayY() >= bar.getDisplayY() && slot.getDisplayY() + slot.getHeight() <= bar.getDisplayY() + bar.getHeight(), "each slot lies within the bar's window");
            }
        } finally {
            this.context.removeFrame(WorldFrame.getInstance());
        }
        // Checked after the finally block, once the world frame is gone.
        for (final String dialog : WorldFrame.WORLD_SCREENS) {
            assertFalse(DialogTypes.isOpen(dialog), dialog + " leaves with the world");
        }
    }

    @Test
    void theFightsStartOpensTheTimelineAndNotificationsTheirPanel() throws ReflectiveOperationException {
        // The scene is put back to null in the finally block so later tests don't inherit it.
        FightCameraTest.setWorldScene(new WorldScene(800, 600));
        this.context.addFrame(WorldFrame.getInstance());
        try {
            final ByteBuffer start = ByteBuffer.allocate(BaseDecoder.HEADER_SIZE + NetworkMessage.HEADER_SIZE + 8);
            // The leading int is the whole frame's length, taken from the capacity. The fight type
            // goes out as its ordinal, so reordering FightType changes the bytes.
            start.putInt(start.capacity()).putShort((short)8000).putInt(42).put((byte)0).putInt(42).putInt(FightType.PVP.ordinal());
            start.flip();
            // Decoded from bytes and posted on the bus, so the message goes the way a received one
            // does.
            EventBus.getInstance().post(new MessageDecoder().decode(start));
            assertTrue(loaded(FightFrame.TIMELINE), "the fight's frame shows its timeline");

            new NotificationTestCommand().execute(null, null, null);
            assertTrue(loaded(WorldFrame.NOTIFICATION), "a notification opens the notification panel");
        } finally {
            this.context.removeFrame(WorldFrame.getInstance());
            FightCameraTest.setWorldScene(null);
        }
        assertFalse(DialogTypes.isOpen(FightFrame.TIMELINE), "the timeline leaves with the fight");
        assertFalse(DialogTypes.isOpen(WorldFrame.NOTIFICATION), "the notifications leave with the world");
    }

    @Test
    void thePartyPanelShowsWhileThePlayerHasAParty() {
        // This test adds no world frame: the party alone opens and closes the panel.
        final PartyManager party = this.context.getLocalPlayer().getPartyManager();
        party.setGroup(new PartyGroup(5L, 1L));
        assertTrue(loaded(PartyDisplay.DIALOG), "a party opens the party panel");
        party.setGroup(null);
        assertFalse(DialogTypes.isOpen(PartyDisplay.DIALOG), "without a party it closes");
    }
}
