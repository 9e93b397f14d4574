package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.wakfu.client.WorldRenderer;

import java.awt.Canvas;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

/**
 * In the world, the world bar's buttons lie side by side in a window packed to them, its drawers
 * open on a click of their handles, each button is the widget under its own centre, and a click on
 * one opens its screen, a second click closes it; a close button without image is sized and
 * closes its screen, and the map's close button closes the map.
 */
class WorldBarButtonsTest {
    private static final int WIDTH = 1024;
    private static final int HEIGHT = 768;
    private static final String[] BUTTONS = {"fightInfoBtn", "spellButton", "inventoryButton", "craftButton",
            "companionsButton", "communityButton", "contactListButton", "guildButton", "nationButton",
            "achievementDrawerButton", "almanaxButton", "questsButton", "achievementsButton", "dungeonButton",
            "tutorialBookButton", "dimensionalBagButton", "mapButton"};
    private final Canvas view = new Canvas();

    private static PlacedWidget element(final String name) {
        return (PlacedWidget) Translator.getInstance().getElementMapRegistry().get(WorldFrame.WORLD_BAR).getElement(name);
    }

    private void click(final WorldRenderer renderer, final PlacedWidget widget) {
        // the middle of the widget, in the view's pixels (y downward)
        final int x = widget.getDisplayX() + widget.getWidth() / 2;
        // Flipped because display y grows upward, while the view's y grows downward.
        final int y = HEIGHT - 1 - (widget.getDisplayY() + widget.getHeight() / 2);
        renderer.mousePressed(new MouseEvent(this.view, MouseEvent.MOUSE_PRESSED, 0L, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
        renderer.mouseReleased(new MouseEvent(this.view, MouseEvent.MOUSE_RELEASED, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
        // The display runs what the click set off, so the screen's state is current when the
        // caller checks it.
        renderer.display(null);
    }

    @Test
    void eachButtonIsUnderItsOwnCentreAndAClickOpensItsScreenASecondClosesIt() {
        final InterfaceScreen screen = new InterfaceScreen(WIDTH, HEIGHT);
        final Translator translator = Translator.getInstance();
        translator.attachRootWindow(screen);
        translator.applyTheme(new ComponentRegistry(), ThemeScope.ALL, "default");
        DialogTypes.registerAll();
        final WorldRenderer renderer = new WorldRenderer(new WorldScene(WIDTH, HEIGHT), screen);
        // what an earlier screen left to unload goes first
        renderer.display(null);
        final GameContext context = GameContext.getInstance();
        try {
            context.addFrame(WorldFrame.getInstance());
            renderer.display(null);
            final PlacedWidget bar = element("worldBar");
            final PlacedWidget spells = element("spellButton");
            final PlacedWidget inventory = element("inventoryButton");
            assertTrue(inventory.getDisplayX() >= spells.getDisplayX() + spells.getWidth(), "the buttons lie side by side");
            final PlacedWidget map = element("mapButton");
            // Past the map button there is room for one more button of its width.
            assertTrue(bar.getDisplayX() + bar.getWidth() >= map.getDisplayX() + 2 * map.getWidth(), "the window holds the last buttons");

            // Both drawers are opened so their buttons are shown and laid out before the hit
            // tests.
            click(renderer, element("communityButton"));
            click(renderer, element("achievementDrawerButton"));
            final ContainerWidget layers = screen.getMasterRootContainer().getLayeredContainer();
            for (final String name : BUTTONS) {
                final PlacedWidget button = element(name);
                // Hit tests use display coordinates, which need no flip.
                final PointerEvent event = new PointerEvent(button.getDisplayX() + button.getWidth() / 2, button.getDisplayY() + button.getHeight() / 2, 1, true);
                layers.handleEvent(event);
                assertSame(button, event.getTarget(), name + " is under its own centre");
            }

            click(renderer, spells);
            assertTrue(DialogTypes.isOpen("spellsDialog"), "the spells button opens the spells");
            assertTrue(translator.getElement("spellsDialog").getWidth() > 0);
            click(renderer, spells);
            assertFalse(DialogTypes.isOpen("spellsDialog"), "a second click closes them");
            click(renderer, element("questsButton"));
            assertTrue(DialogTypes.isOpen("questsDialog"), "a drawer's button opens its screen");
            click(renderer, element("questsButton"));
            assertFalse(DialogTypes.isOpen("questsDialog"));

            click(renderer, element("achievementDrawerButton"));
            // Clicking the handle again closes the drawer: the button or its drawer is hidden.
            assertFalse(element("questsButton").isVisible() && element("questsButton").getContainer().isVisible(), "the drawer closed");

            // the craft's close button has no image in the theme: it is sized all the same
            click(renderer, element("craftButton"));
            final PlacedWidget closeCraft = (PlacedWidget) translator.getElementMapRegistry().get("craftDialog").getElement("closeCraftPageDialog");
            assertTrue(closeCraft.getWidth() > 0 && closeCraft.getHeight() > 0, "a close button without image has a size");
            // The map and the craft screen must stay closable from their own buttons.
            click(renderer, closeCraft);
            assertFalse(DialogTypes.isOpen("craftDialog"), "its click closes the craft");

            // the map covers the screen, the bar too: its own close button closes it
            click(renderer, element("mapButton"));
            assertTrue(DialogTypes.isOpen("mapDialog"));
            click(renderer, (PlacedWidget) translator.getElementMapRegistry().get("mapDialog").getElement("closeMapButton"));
            assertFalse(DialogTypes.isOpen("mapDialog"), "the map's close button closes it");
        } finally {
            context.removeFrame(WorldFrame.getInstance());
        }
    }
}
