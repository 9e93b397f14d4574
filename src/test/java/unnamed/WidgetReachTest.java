package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.wakfu.client.WakfuClientInstance;
import com.bratenor.wakfu.client.WorldRenderer;

import java.awt.Canvas;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

/**
 * What a user clicks and types reaches its widget: a screen's first input takes the focus (and gives
 * it up when its screen closes) and the click over a window's resize strip, a text wraps in its
 * container, sliders, list boxes, the map and tab pages get their room, and a release after its
 * screen closed runs nothing.
 */
class WidgetReachTest {
    private static final int WIDTH = 1024;
    private static final int HEIGHT = 768;
    private final Canvas view = new Canvas();

    private static PlacedWidget element(final String dialog, final String name) {
        // The element is looked up by name in the dialog's map of the shared translator.
        return (PlacedWidget) Translator.getInstance().getElementMapRegistry().get(dialog).getElement(name);
    }

    private static PlacedWidget hit(final ContainerWidget root, final int x, final int y) {
        final PointerEvent event = new PointerEvent(x, y, 1, true);
        root.handleEvent(event);
        // The target is the widget that took the pointer, or null if none did.
        return event.getTarget();
    }

    private static ButtonWidget firstButton(final UiElement element) {
        // Buttons not yet laid out have zero width; they are skipped.
        if (element instanceof ButtonWidget && ((ButtonWidget) element).getWidth() > 0) {
            return (ButtonWidget) element;
        }
        for (final UiElement child : element.getChildren()) {
            final ButtonWidget found = firstButton(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private MouseEvent mouse(final int id, final int x, final int y) {
        // Only the press carries the button-down mask; the release has no button held.
        final int modifiers = id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0;
        return new MouseEvent(this.view, id, 0L, modifiers, x, y, 1, false, MouseEvent.BUTTON1);
    }

    @Test
    void inTheWorldTheChatInputHasTheFocusAndTheClickAndItsTextWrapsInTheWindow() {
        final InterfaceScreen screen = new InterfaceScreen(WIDTH, HEIGHT);
        final Translator translator = Translator.getInstance();
        translator.attachRootWindow(screen);
        translator.applyTheme(new ComponentRegistry(), ThemeScope.ALL, "default");
        DialogTypes.registerAll();
        final WorldRenderer renderer = new WorldRenderer(new WorldScene(WIDTH, HEIGHT), screen);
        renderer.focusGained(new FocusEvent(this.view, FocusEvent.FOCUS_GAINED));
        // This display applies the theme and the renderer state before the world frame is added.
        renderer.display(null);
        final GameContext context = GameContext.getInstance();
        // The game context is shared, so the frame is removed even if an assertion fails.
        try {
            context.addFrame(WorldFrame.getInstance());
            renderer.display(null);

            final PlacedWidget input = element(WorldFrame.CHAT_WINDOW, "chatInput");
            assertSame(input, FocusManager.getInstance().getFocused(), "the chat input takes the focus when made");
            final PlacedWidget strip = element(WorldFrame.CHAT_WINDOW, "resizePoint1");
            // With y growing upward, the strip reaches down past the input's centre, so both cover
            // that point.
            assertTrue(strip.getDisplayY() < input.getDisplayY() + input.getHeight() / 2, "the strip lies over the input's centre");
            final ContainerWidget layers = screen.getMasterRootContainer().getLayeredContainer();
            // The input must still take the click over the strip.
            assertSame(input, hit(layers, input.getDisplayX() + input.getWidth() / 2, input.getDisplayY() + input.getHeight() / 2));

            final BasicLabel text = (BasicLabel) element(WorldFrame.CHAT_WINDOW, "chatTextView");
            text.setText("Commandes : /help (/h), /addfriend (/af) <nom>, /addignore (/ai) <nom>, /friends, /ignores, /away, /dnd, /guild (/g) <message>, /party (/p) <message>");
            renderer.display(null);
            final PlacedWidget window = element(WorldFrame.CHAT_WINDOW, "chatWindow");
            assertTrue(text.getWidth() <= window.getWidth(), "the text is " + text.getWidth() + " wide in a " + window.getWidth() + " wide window");
            // A wrapped text keeps its width inside the window.
            assertTrue(text.getLines(text.getWrapWidth()).size() > 3, "the line wraps");
        } finally {
            context.removeFrame(WorldFrame.getInstance());
        }
    }

    @Test
    void aResizeStripTakesThePointerOnlyWhereNoOtherWidgetOfItsWindowDoes() {
        final ContainerWidget root = ContainerWidget.checkOut();
        final Window window = new Window();
        window.onCheckOut();
        // With a non-blocking window, the pointer can reach the widgets inside it.
        window.setNonBlocking(true);
        final TextEditor input = new TextEditor();
        input.onCheckOut();
        final ResizePoint strip = new ResizePoint();
        strip.onCheckOut();
        root.addChild(window);
        window.addChild(input);
        window.addChild(strip);
        root.setSize(300, 180);
        window.setSize(300, 180);
        input.setPosition(90, 0);
        input.setSize(200, 18);
        strip.setSize(300, 15);

        // At (190, 9) the input (x 90 to 290, 18 high) and the strip (300 by 15) overlap; the
        // input wins.
        assertSame(input, hit(root, 190, 9), "the input under the strip");
        // At x 40 only the strip lies under the pointer.
        assertSame(strip, hit(root, 40, 9), "the strip beside the input");
    }

    @Test
    void slidersListBoxesTheMapAndTabPagesGetTheirRoom() {
        final Slider slider = new Slider();
        slider.onCheckOut();
        slider.setPrefSize(new ExtendedDimension(150, 0));
        // A preferred height of 0 is replaced by the slider's thickness.
        assertEquals(new ExtendedDimension(150, Slider.THICKNESS), slider.getPreferredSize());
        final ListBox box = new ListBox();
        box.initialize();
        box.setPrefSize(new ExtendedDimension(200, 0));
        // A list box with no height asks for one line.
        assertEquals(new ExtendedDimension(200, BasicLabel.LINE_HEIGHT), box.getPreferredSize());

        // the map window's builder closes each element with dispose: they stay in its tree
        final ElementMap map = new ElementMap("mapDialog");
        new MapDialogBuilder().build(Translator.getInstance().getElementMapRegistry(), map);
        assertNotNull(map.getElement("mapZoomInButton").getParent(), "the zoom button stays in the window");
        assertTrue(((ContainerWidget) map.getElement("map")).getPreferredSize().width > 0, "the map has a size");

        final TabbedContainer tabs = new TabbedContainer();
        tabs.onCheckOut();
        final TitleElement[] pages = new TitleElement[2];
        final ScrollArea[] areas = new ScrollArea[2];
        for (int i = 0; i < 2; i++) {
            pages[i] = new TitleElement();
            pages[i].onCheckOut();
            pages[i].setText("page" + i);
            final ContainerWidget panel = ContainerWidget.checkOut();
            areas[i] = new ScrollArea();
            areas[i].onCheckOut();
            final ContainerWidget content = ContainerWidget.checkOut();
            content.setPrefSize(new ExtendedDimension(300, 400));
            areas[i].addChild(content);
            panel.addChild(areas[i]);
            pages[i].addChild(panel);
            tabs.addChild(pages[i]);
        }
        // The content wants 300 by 400, more than the page has, so the scroll area must not grow
        // to it.
        tabs.setSize(500, 335);
        tabs.validate();
        final RadioButton first = tabs.tabs.get(0);
        final RadioButton second = tabs.tabs.get(1);
        assertEquals(first.getY(), second.getY(), "the tabs lie in a row");
        assertEquals(first.getX() + first.getWidth(), second.getX());
        // y grows upward, so the tabs' top edge is the container's height.
        assertEquals(335, first.getY() + first.getHeight(), "along the top");
        assertEquals(335 - first.getHeight(), pages[0].getHeight(), "the page takes the room under them");
        assertEquals(500, areas[0].getWidth(), "its scroll area fills it");
    }

    @Test
    void aReleaseAfterItsScreenClosedRunsNothing() {
        final InterfaceScreen screen = new InterfaceScreen(WIDTH, HEIGHT);
        final Translator translator = Translator.getInstance();
        translator.attachRootWindow(screen);
        translator.applyTheme(new ComponentRegistry(), ThemeScope.ALL, "default");
        translator.registerElementClass(MainMenuActions.PACKAGE, MainMenuActions.class);
        Type.register(WakfuClientInstance.MAIN_MENU, new Type(null, MainMenuBuilder.class));
        translator.loadElement(WakfuClientInstance.MAIN_MENU, WakfuClientInstance.MAIN_MENU, (short) 0);
        final WorldRenderer renderer = new WorldRenderer(new WorldScene(WIDTH, HEIGHT), screen);
        renderer.display(null);
        final PlacedWidget menu = firstButton(screen.getMasterRootContainer());
        final int[] releases = {0};
        menu.addEventListener(DragType.MOUSE_RELEASED, event -> ++releases[0] > 0, false);
        final int x = menu.getDisplayX() + menu.getWidth() / 2;
        // Display y grows upward and AWT y downward, so the centre is flipped against the view's
        // height.
        final int y = HEIGHT - 1 - (menu.getDisplayY() + menu.getHeight() / 2);

        renderer.mousePressed(mouse(MouseEvent.MOUSE_PRESSED, x, y));
        // The display between press and unload lets the press reach the button.
        renderer.display(null);
        translator.unloadElement(WakfuClientInstance.MAIN_MENU);
        // The release arrives after the menu is unloaded; it must not reach the button pressed
        // before.
        renderer.mouseReleased(mouse(MouseEvent.MOUSE_RELEASED, x, y));
        renderer.display(null);

        assertEquals(0, releases[0], "the closed menu's button hears no release");
        assertFalse(translator.isLoaded(WakfuClientInstance.MAIN_MENU));
    }

    @Test
    void theConsolesInputTakesTheFocusAndGivesItUpWhenItsScreenCloses() throws Exception {
        final InterfaceScreen screen = new InterfaceScreen(WIDTH, HEIGHT);
        Translator.getInstance().attachRootWindow(screen);
        DialogTypes.registerAll();
        DialogTypes.open(ConsoleView.DIALOG);
        // The console opens over the screen's frames, so the test waits for the load instead of
        // asserting right after open.
        TypedLinesTest.waitFor(screen, () -> Translator.getInstance().isElementLoaded(ConsoleView.DIALOG), "the console window");
        assertSame(element(ConsoleView.DIALOG, "consoleInput"), FocusManager.getInstance().getFocused());
        DialogTypes.close(ConsoleView.DIALOG);
        TypedLinesTest.waitFor(screen, () -> !Translator.getInstance().isElementLoaded(ConsoleView.DIALOG), "the console closed");
        assertNull(FocusManager.getInstance().getFocused(), "no key goes to the closed console's input");
    }
}
