package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * What a chat window shows: the lines said, and the input line (its text as typed and as encoded
 * to be sent). A paused panel keeps the new lines aside and shows them once unpaused.
 * <p>
 * It is the chat window's "chat" property: its one view ("currentView" is the panel itself) gives
 * the lines ("history"), published as they change, and the input line, empty once sent.
 */
public class ChatPanel implements FieldProvider {
    /**
     * Only the newest 300 lines are shown. The held lines have no limit until unpausing passes
     * them through show.
     */
    public static final int MAX_LINES = 300;
    /** The channel a line that is no command is said on. */
    public static final String CURRENT_CHANNEL = "vicinity_channel";
    private static final String[] FIELDS = {"currentView", "history", "input", "isPaused", "isPrivateView"};

    String text;
    byte[] encodedText;

    private final LinkedList<String> lines = new LinkedList<String>();
    private final LinkedList<String> held = new LinkedList<String>();
    private boolean paused;
    /**
     * The slot stays -1 until the first line is sent.
     */
    private int inputSlot = -1;

    public synchronized void addLine(String line) {
        if (this.paused) {
            this.held.addLast(line);
        } else {
            show(line);
        }
    }

    private void show(String line) {
        this.lines.addLast(line);
        // At 300 lines, the 301st drops the oldest, so the size stays at 300.
        if (this.lines.size() > MAX_LINES) {
            this.lines.removeFirst();
        }
        changed();
    }

    private void changed() {
        // There is one notice per line shown, so unpausing with 50 held lines publishes 50 times.
        PropertyBus.getInstance().fieldsChanged(this, "currentView/history");
    }

    public synchronized List<String> getLines() {
        // A copy is returned, so the caller can walk it while lines keep arriving.
        return new ArrayList<String>(this.lines);
    }

    public synchronized boolean isPaused() {
        return this.paused;
    }

    public synchronized void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused) {
            // Held lines come out in arrival order, each through show, so the 300-line limit still
            // holds.
            while (!this.held.isEmpty()) {
                show(this.held.removeFirst());
            }
        }
    }

    /**
     * Empties the panel, the held lines too.
     */
    public synchronized void clear() {
        this.lines.clear();
        this.held.clear();
        changed();
    }

    public String getText() {
        return this.text;
    }

    public byte[] getEncodedText() {
        return this.encodedText;
    }

    /**
     * Sends the input line once its text is checked (ChatInputListener), with the position of the
     * item linked into it (-1: none): a line starting with "/" runs the chat command it names (and
     * goes into the commands' history), any other is said on the current channel.
     */
    public void updateInput(int slot) {
        // text must be set before this call, since a null text fails at startsWith below.
        final String line = this.text;
        synchronized (this) {
            this.inputSlot = slot;
        }
        if (line.startsWith("/")) {
            final ChatCommandManager commands = ChatCommandManager.getInstance();
            commands.addToHistory(line);
            // The command is named without its slash: "/help" runs "help".
            commands.getCommandHandler().execute(line.substring(1), false);
            return;
        }
        final ServerConnection connection = GameContext.getInstance().getNetworkEntity();
        // Without a connection, the line is neither sent nor kept; only the error shows.
        if (connection == null) {
            ChatUtils.showError("error.chat.operationNotPermited");
            return;
        }
        final ChannelChatMessage message = new ChannelChatMessage();
        // Every line that is not a command goes to this one channel, whatever view is shown.
        message.setChannelName(CURRENT_CHANNEL);
        message.setMessage(line);
        connection.sendMessage(message);
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public synchronized Object getFieldValue(String name) {
        switch (name) {
            case "currentView":
                return this;
            case "history":
                // Lines are joined with newlines, with none at the end; an empty panel gives "".
                return String.join("\n", this.lines);
            case "input":
                return "";
            case "isPaused":
                return this.paused;
            case "isPrivateView":
                return false;
            default:
                return null;
        }
    }

    public synchronized int getInputSlot() {
        return this.inputSlot;
    }
}
