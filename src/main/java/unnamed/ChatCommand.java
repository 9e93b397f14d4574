package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A chat pipe: the notices of one level (a channel, the errors, the system news...) go through it
 * to the chat. It keeps its last notices, and shows each in the chat window in use.
 */
public class ChatCommand {
    private static final int MAX_NOTICES = 200;

    private final String name;
    private final String internalName;
    private final LinkedList<Notice> notices = new LinkedList<Notice>();

    public ChatCommand(String name, String internalName) {
        this.name = name;
        this.internalName = internalName;
    }

    /**
     * The name shown to the player.
     */
    public String getName() {
        return this.name;
    }

    public String getInternalName() {
        return this.internalName;
    }

    public void send(Notice notice) {
        synchronized (this.notices) {
            this.notices.addLast(notice);
            // At most 200 are kept; past that, the oldest is dropped.
            if (this.notices.size() > MAX_NOTICES) {
                this.notices.removeFirst();
            }
        }
        // Shown outside the lock; with no chat window the notice is kept but not shown.
        final WindowSettings window = ChatWindowManager.getInstance().getWindowSettings();
        if (window != null) {
            final String source = notice.getSourceName();
            // A null source gives the message alone, otherwise "source : message".
            window.getChatPanel().addLine((source == null ? "" : source + " : ") + notice.getMessage());
        }
    }

    /**
     * Sends the notice with this text in place of its own.
     */
    public void send(Notice notice, String message) {
        // Overwrites the notice's own message before sending.
        notice.setMessage(message);
        send(notice);
    }

    /**
     * The notices kept, oldest first.
     */
    public List<Notice> getNotices() {
        synchronized (this.notices) {
            // A copy, so callers can iterate it without holding the lock.
            return new ArrayList<Notice>(this.notices);
        }
    }

    /**
     * Forgets the notices kept.
     */
    public void clean() {
        synchronized (this.notices) {
            this.notices.clear();
        }
    }
}
