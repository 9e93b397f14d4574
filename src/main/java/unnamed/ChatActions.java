package unnamed;

import java.awt.event.KeyEvent;

/**
 * The calls of the chat window, registered as the interface's "wakfu.chat" package while the
 * window is in (DialogTypes): the input line's keys (Enter hands the line through
 * ChatInputListener to the chat panel, up and down walk the chat commands' history), leaving the
 * chat's text, and the contact list that the world bar opens and closes.
 */
public final class ChatActions {
    public static final String PACKAGE = "wakfu.chat";

    private ChatActions() {
    }

    /**
     * The panel of the chat window in use.
     */
    public static ChatPanel getChatPanel() {
        return ChatWindowManager.getInstance().getWindowSettings().getChatPanel();
    }

    /**
     * Gives the chat window (its dialog's name) its panel as the "chat" property it binds to, and
     * lets the player use it ("chat.enableInteractions": its input bar is shown and editable).
     */
    public static void publish(final String dialog) {
        EventBus2.getInstance().setProperty("chat", getChatPanel(), dialog);
        EventBus2.getInstance().setProperty("chat.enableInteractions", true);
    }

    /**
     * A key pressed in the input line: Enter sends the line typed (no item linked into it) and
     * empties the field; up and down put back the chat commands typed before.
     */
    public static void processInputKeyEvent(final ActionEvent event, final Object chatForm, final Object chatCurrentView) {
        if (!(event instanceof KeyboardEvent) || !(event.getWidget() instanceof TextInput)) {
            return;
        }
        final TextInput input = (TextInput) event.getWidget();
        switch (((KeyboardEvent) event).getKeyCode()) {
            case KeyEvent.VK_ENTER: {
                final String line = input.getText();
                input.setText("");
                if (line != null && !line.isEmpty()) {
                    new ChatInputListener(getChatPanel(), new Item9()).onAction(2, line);
                }
                break;
            }
            case KeyEvent.VK_UP:
            case KeyEvent.VK_DOWN: {
                final String command = ChatCommandManager.getInstance().cycleHistory(((KeyboardEvent) event).getKeyCode() == KeyEvent.VK_UP);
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
        if (context.hasFrame(ContactListFrame.getInstance())) {
            context.removeFrame(ContactListFrame.getInstance());
        } else {
            context.addFrame(ContactListFrame.getInstance());
        }
    }
}
