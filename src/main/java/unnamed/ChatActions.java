package unnamed;

import java.awt.event.KeyEvent;

/**
 * The calls of the chat window, registered as the interface's "wakfu.chat" package while the
 * window is in (DialogTypes): the input line's keys (Enter hands the line through
 * ChatInputListener to the chat panel, up and down walk the chat commands' history), the focus
 * that makes a chat the one in use, the arrows that scroll its text, its links, leaving the chat's
 * text, and the contact list that the world bar opens and closes.
 */
public final class ChatActions {
    public static final String PACKAGE = "wakfu.chat";

    /** The item dropped on the input line, linked into the next line sent; null: none. */
    private static Item9 linkedItem;

    private ChatActions() {
    }

    /**
     * The panel of the chat window in use.
     */
    public static ChatPanel getChatPanel() {
        // Expects window settings to be set already.
        return ChatWindowManager.getInstance().getWindowSettings().getChatPanel();
    }

    /**
     * Gives the chat window (its dialog's name) its panel as the "chat" property it binds to, and
     * lets the player use it ("chat.enableInteractions": its input bar is shown and editable).
     */
    public static void publish(final String dialog) {
        PropertyBus.getInstance().setProperty("chat", getChatPanel(), dialog);
        PropertyBus.getInstance().setProperty("chat.enableInteractions", true);
    }

    /**
     * A key pressed in the input line: Enter sends the line typed (with the item dropped on it, if
     * any) and empties the field; up and down put back the chat commands typed before.
     */
    public static void processInputKeyEvent(final ActionEvent event, final Object chatForm, final Object chatCurrentView) {
        // Only keyboard events on a text input are handled.
        if (!(event instanceof KeyboardEvent) || !(event.getWidget() instanceof TextInput)) {
            return;
        }
        final TextInput input = (TextInput) event.getWidget();
        switch (((KeyboardEvent) event).getKeyCode()) {
            case KeyEvent.VK_ENTER: {
                final String line = input.getText();
                // The field and the linked item are cleared before the check below, so an empty
                // line still drops the item.
                input.setText("");
                final Item9 item = linkedItem;
                linkedItem = null;
                // A null or empty line sends nothing.
                if (line != null && !line.isEmpty()) {
                    // Without a dropped item a new blank Item9 is passed, never null.
                    new ChatInputListener(getChatPanel(), item != null ? item : new Item9()).onAction(2, line);
                }
                break;
            }
            case KeyEvent.VK_UP:
            case KeyEvent.VK_DOWN: {
                // True for the up key, false for down.
                final String command = ChatCommandManager.getInstance().cycleHistory(((KeyboardEvent) event).getKeyCode() == KeyEvent.VK_UP);
                // Null leaves the typed text as it is.
                if (command != null) {
                    input.setText(command);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * An item dropped on the input line: it is linked into the next line sent.
     */
    public static void addItem(final ActionEvent event, final Object chatCurrentView) {
        // Drops that are not an Item9 leave any earlier linked item in place.
        if (ScreenActions.item(event) instanceof Item9) {
            linkedItem = (Item9) ScreenActions.item(event);
        }
    }

    /**
     * The chat window (or its input line) got the focus: its panel becomes the one in use, the
     * one the chat commands act on (ChatWindowManager).
     */
    public static void notifyFocusChange(final ActionEvent event, final Object chat) {
        // Only a focus gain on a chat panel counts; losing focus changes nothing.
        if (!(event instanceof FocusChangedEvent) || !((FocusChangedEvent) event).isGained() || !(valueOf(chat) instanceof ChatPanel)) {
            return;
        }
        final ChatPanel panel = (ChatPanel) valueOf(chat);
        final ChatWindowManager manager = ChatWindowManager.getInstance();
        // New settings are made only for a different panel, so refocusing the same chat keeps its
        // settings.
        if (manager.getWindowSettings() == null || manager.getWindowSettings().getChatPanel() != panel) {
            manager.setWindowSettings(new WindowSettings(panel));
        }
    }

    public static void windowFocusChange(final ActionEvent event, final Object chat) {
        notifyFocusChange(event, chat);
    }

    /**
     * The up and down arrows move the chat's text by one step of its scroll bar (ChatScrollTask).
     */
    public static void goUpText(final ActionEvent event, final Object scrollContainer) {
        scrollText(scrollContainer, true);
    }

    public static void goDownText(final ActionEvent event, final Object scrollContainer) {
        scrollText(scrollContainer, false);
    }

    /**
     * Goes down to the last lines said, and publishes the scroll offset (0: at the bottom).
     */
    public static void goDownBundaryText(final ActionEvent event, final Object scrollContainer) {
        if (!(scrollContainer instanceof ScrollArea)) {
            return;
        }
        final ScrollArea area = (ScrollArea) scrollContainer;
        // Position 0 is the bottom, matching the 0 offset published below.
        area.setVerticalScrollBarPosition(0.0F);
        // Published under the area's element id, so each window has its own offset.
        PropertyBus.getInstance().setValue("chat.scrollOffset", area.getVerticalScrollBar().getValue(), area.getElementMap().getId());
    }

    private static void scrollText(final Object scrollContainer, final boolean up) {
        if (!(scrollContainer instanceof ScrollArea)) {
            return;
        }
        // A new task for each key press, run at once on this thread.
        final ChatScrollTask task = new ChatScrollTask();
        task.setScrollPane((ScrollArea) scrollContainer);
        task.setScrollUp(up);
        task.run();
    }

    /**
     * The pointer on a link of the chat's text (only those parts react): it shows the hand cursor,
     * until it leaves the text.
     */
    public static void processLinkAction(final ActionEvent event, final Object chatCurrentView) {
        CursorManager.getInstance().show(CursorType.HAND, false);
    }

    /**
     * The value a named slot of the window holds (the chat panel for "chat").
     */
    private static Object valueOf(final Object slot) {
        // Values that are not slots pass through, so callers may hand over the panel directly.
        return slot instanceof NamedSlot ? ((NamedSlot) slot).getValue() : slot;
    }

    /**
     * The pointer left the chat's text: the cursor a link showed goes back to the default one.
     */
    public static void onMouseExitSelectableText(final ActionEvent event) {
        CursorManager.getInstance().show(CursorType.DEFAULT, false);
    }

    /**
     * Opens the contact list, or closes it when open.
     */
    public static void openCloseContactList(final ActionEvent event) {
        final GameContext context = GameContext.getInstance();
        // The frame's presence decides whether this call opens or closes the list.
        if (context.hasFrame(ContactListFrame.getInstance())) {
            context.removeFrame(ContactListFrame.getInstance());
        } else {
            context.addFrame(ContactListFrame.getInstance());
        }
    }
}
