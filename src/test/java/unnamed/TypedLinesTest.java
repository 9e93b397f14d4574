package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.xml.parsers.DocumentBuilderFactory;

import com.bratenor.wakfu.client.console.command.debug.ConsoleCommand;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Typed lines: the chat window's input line hands each line to the chat (a command line to the
 * chat commands, another to the current channel); the console window's input line to the shell;
 * and every command of the console's commands.xml loads.
 */
class TypedLinesTest {
    private final InterfaceScreen root = new InterfaceScreen(1024, 768);
    private final List<BaseMessage> sent = new ArrayList<>();

    /**
     * Every singleton the tests touch is reset here: the captured connection, the world frame with
     * its chat window, and one interface frame to apply the removal. The next test then starts
     * with none of them.
     */
    @AfterEach
    void leave() {
        GameContext.getInstance().setConnection(null);
        WorldFrame.getInstance().onFrameRemove(null, true);
        Translator.getInstance().onUpdate(this.root, 10);
    }

    private void waitFor(final BooleanSupplier condition, final String what) throws InterruptedException {
        waitFor(this.root, condition, what);
    }

    /** Runs the interface's frames on the root until the condition holds (3 s at most). */
    static void waitFor(final InterfaceScreen root, final BooleanSupplier condition, final String what) throws InterruptedException {
        // 300 rounds of 10 ms give about 3 s. Each round runs an interface frame and dispatches
        // pending property changes before testing, so the condition sees their effects.
        for (int i = 0; i < 300; ++i) {
            Translator.getInstance().onUpdate(root, 10);
            PropertyBus.getInstance().dispatch();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10L);
        }
        // fail throws, so the method returns normally only once the condition held.
        fail("waited in vain for " + what);
    }

    private static UiElement element(final String dialog, final String name) {
        final ElementMap map = Translator.getInstance().getElementMapRegistry().get(dialog);
        // Null while the dialog has no element map yet, that is, before it has loaded. The waits
        // poll this.
        return map == null ? null : map.getElement(name);
    }

    /** Types the line on the focused widget as the keyboard does, then Enter. */
    private static void type(final PlacedWidget field, final String line) {
        for (final char c : line.toCharArray()) {
            key(field, DragType.KEY_TYPED, KeyEvent.VK_UNDEFINED, c);
        }
        key(field, DragType.KEY_PRESSED, KeyEvent.VK_ENTER, '\n');
    }

    private static void key(final PlacedWidget field, final DragType type, final int code, final char c) {
        final KeyboardEvent event = new KeyboardEvent();
        event.setType(type);
        event.setSource(field);
        event.setKeyChar(c);
        event.setKeyCode(code);
        field.dispatchEvent(event);
    }

    private TextInput openChat() throws InterruptedException {
        // The chat manager is started before the world frame is added. The chat window then loads
        // over later interface frames, hence the wait.
        GameClient.getInstance().getChatManager().start();
        Translator.getInstance().attachRootWindow(this.root);
        DialogTypes.registerAll();
        WorldFrame.getInstance().onFrameAdd(null, true);
        waitFor(() -> element(WorldFrame.CHAT_WINDOW, "chatInput") != null, "the chat window");
        return (TextInput)element(WorldFrame.CHAT_WINDOW, "chatInput");
    }

    @Test
    void aCommandTypedInTheChatRunsAndItsAnswerShowsInTheChat() throws Exception {
        final TextInput input = openChat();

        type(input, "/help");

        // The expected text comes from the localization, so the test does not depend on the help
        // wording.
        final String answer = LocalizationManager.getInstance().getString(LocalizationManager.CHAT_HELP);
        final BasicLabel output = (BasicLabel)element(WorldFrame.CHAT_WINDOW, "chatTextView");
        waitFor(() -> output.getText() != null && output.getText().contains(answer), "the help in the chat");
        // Enter empties the input, and VK_UP then brings the sent line back from the history.
        assertEquals("", input.getText());
        key(input, DragType.KEY_PRESSED, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED);
        assertEquals("/help", input.getText(), "the command comes back from the history");
    }

    @Test
    void anotherLineIsSaidOnTheCurrentChannel() throws Exception {
        // The connection is a collector, so every message the chat sends lands in this.sent.
        GameContext.getInstance().setConnection(this.sent::add);
        final TextInput input = openChat();

        type(input, "  bonjour   a tous ");

        // The last message sent is the spoken line, with its spaces trimmed and collapsed: "
        // bonjour   a tous " becomes "bonjour a tous".
        final ChannelChatMessage message = (ChannelChatMessage)this.sent.get(this.sent.size() - 1);
        assertEquals(ChatPanel.CURRENT_CHANNEL, message.getChannelName());
        assertEquals("bonjour a tous", message.getMessage());
    }

    @Test
    void anItemDroppedOnTheInputIsLinkedIntoTheNextLineOnly() throws Exception {
        GameContext.getInstance().setConnection(this.sent::add);
        final TextInput input = openChat();
        final Item9 item = new Item9();
        item.setPosition((short)3);
        final DropEvent drop = new DropEvent();
        drop.setValue(item);

        // The dropped item's position 3 becomes the input slot. -1 means no linked item, as shown
        // once the second line has been sent.
        ChatActions.addItem(drop, null);
        type(input, "regardez");
        assertEquals(3, ChatActions.getChatPanel().getInputSlot());
        type(input, "encore");
        assertEquals(-1, ChatActions.getChatPanel().getInputSlot());
    }

    @Test
    void theChatsArrowsScrollItsTextAndPublishTheOffset() throws Exception {
        openChat();
        final ScrollArea text = (ScrollArea)element(WorldFrame.CHAT_WINDOW, "chatScrollContainer");
        final String dialog = text.getElementMap().getId();

        // From 0 one step up gives 0.1. From 0.95 a step stops at 1.0, the top, and the offset is
        // published as a local property under the chat dialog's id. One step down from 1.0 gives
        // 0.9.
        ChatActions.goUpText(null, text);
        assertEquals(0.1F, text.getVerticalScrollBar().getValue(), 1e-6F);
        text.setVerticalScrollBarPosition(0.95F);
        ChatActions.goUpText(null, text);
        assertEquals(1.0F, PropertyBus.getInstance().getLocalProperty("chat.scrollOffset", dialog), "no further than the top");
        ChatActions.goDownText(null, text);
        assertEquals(0.9F, text.getVerticalScrollBar().getValue(), 1e-6F);

        // The click on downBundaryButton sets the offset back to 0.0.
        final DragEvent click = new DragEvent();
        click.setType(DragType.MOUSE_CLICKED);
        final PlacedWidget bottom = (PlacedWidget)element(WorldFrame.CHAT_WINDOW, "downBundaryButton");
        click.setSource(bottom);
        bottom.dispatchEvent(click);
        assertEquals(0.0F, PropertyBus.getInstance().getLocalProperty("chat.scrollOffset", dialog), "back to the last lines");
    }

    @Test
    void aLineTypedInTheConsoleWindowRunsInTheShellAndShowsThere() throws Exception {
        Translator.getInstance().attachRootWindow(this.root);
        final PreferencesFile windows = new PreferencesFile("windows.properties");
        // Every dialog's element map is read from the same windows.properties file.
        Translator.getInstance().setElementMapProvider(dialog -> windows);
        DialogTypes.registerAll();
        // The account info is set for the console command and cleared in the finally block, so it
        // does not reach other tests.
        GameContext.getInstance().setAccountInfo(new AccountInfo());
        final ConsoleCommand console = new ConsoleCommand();
        // The same command opens the console here and closes it in the finally block. The test
        // waits for the unload before leaving.
        console.execute(ShellController.getInstance(), null, new ArrayList<>());
        waitFor(() -> element(ConsoleView.DIALOG, "consoleInput") != null, "the console window");
        try {
            type((PlacedWidget)element(ConsoleView.DIALOG, "consoleInput"), "help");

            final String text = ((BasicLabel)element(ConsoleView.DIALOG, "consoleOutput")).getText();
            assertTrue(text.contains("help") && text.contains("fight"), text);
        } finally {
            console.execute(ShellController.getInstance(), null, new ArrayList<>());
            waitFor(() -> !Translator.getInstance().isElementLoaded(ConsoleView.DIALOG), "the console closed");
            GameContext.getInstance().setAccountInfo(null);
        }
    }

    @Test
    void everyCommandOfTheConsoleLoads() throws Exception {
        // The command elements of commands.xml are counted with a plain DOM parse. This count is
        // compared with what the shell loaded from the same resource.
        final int written = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(ShellController.class.getResourceAsStream(ShellController.COMMANDS_RESOURCE))
            .getElementsByTagName("command").getLength();
        final ShellController shell = new ShellController();
        assertTrue(shell.loadCommands(ShellController.class.getResource(ShellController.COMMANDS_RESOURCE)));

        assertEquals(written, count(shell.getRootCommandSet()) + count(shell.getGlobalCommandSet()));
    }

    /**
     * A set counts as the commands inside it, recursively, and never as one itself. An empty set
     * counts 0.
     */
    private static int count(final CommandSetNode set) {
        int commands = 0;
        for (final CommandNode node : set.getChildren()) {
            commands += node instanceof CommandSetNode ? count((CommandSetNode)node) : 1;
        }
        return commands;
    }
}
