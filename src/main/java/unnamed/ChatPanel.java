package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * What a chat window shows: the lines said, and the input line (its text as typed and as encoded
 * to be sent). A paused panel keeps the new lines aside and shows them once unpaused.
 */
public class ChatPanel {
    public static final int MAX_LINES = 300;

    String text;
    byte[] encodedText;

    private final LinkedList<String> lines = new LinkedList<String>();
    private final LinkedList<String> held = new LinkedList<String>();
    private boolean paused;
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
        if (this.lines.size() > MAX_LINES) {
            this.lines.removeFirst();
        }
    }

    public synchronized List<String> getLines() {
        return new ArrayList<String>(this.lines);
    }

    public synchronized boolean isPaused() {
        return this.paused;
    }

    public synchronized void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused) {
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
    }

    public String getText() {
        return this.text;
    }

    public byte[] getEncodedText() {
        return this.encodedText;
    }

    /**
     * Puts the input line on the given slot of the item in hand, once its text is checked.
     */
    public synchronized void updateInput(int slot) {
        this.inputSlot = slot;
    }

    public synchronized int getInputSlot() {
        return this.inputSlot;
    }
}
