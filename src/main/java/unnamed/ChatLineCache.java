package unnamed;

import java.util.HashMap;

/**
 * The chat lines the player sent lately, for the input line to call back: the primary slots keep
 * the lines as typed, the secondary ones the lines as sent once processed. A slot is cleared by a
 * ClearEntryTask.
 */
public class ChatLineCache {
    public static final int SLOT_COUNT = 20;

    /**
     * Static maps, shared by every instance.
     */
    static final HashMap<Integer, String> primaryEntries = new HashMap<Integer, String>();
    static final HashMap<Integer, String> secondaryEntries = new HashMap<Integer, String>();

    private static final ChatLineCache INSTANCE = new ChatLineCache();

    private int nextSlot;

    public static ChatLineCache getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the line in the next slot (the oldest is overwritten) and returns it as it is to be
     * sent.
     */
    public synchronized String process(String text) {
        int slot = this.nextSlot;
        // A ring of 20 slots: the 21st line reuses slot 0.
        this.nextSlot = (this.nextSlot + 1) % SLOT_COUNT;
        primaryEntries.put(slot, text);
        // Both maps get the same text here.
        secondaryEntries.put(slot, text);
        return text;
    }

    public synchronized String getEntry(boolean primary, int slot) {
        return (primary ? primaryEntries : secondaryEntries).get(slot);
    }

    synchronized void clearEntry(boolean primary, int slot) {
        (primary ? primaryEntries : secondaryEntries).remove(slot);
    }

    /**
     * A task that clears the slot when run.
     */
    public Runnable clearTask(int slot, boolean primary) {
        // The slot is cleared only when the task runs, by which time it may hold a newer line.
        return new ClearEntryTask(this, slot, primary);
    }
}
