package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Walks entries keyed by a short (a shortcut bar's changed slots, ShortcutBar): advance moves to the
 * next entry, then key and value read it.
 */
public class ShortKeyIterator {
    /**
     * ShortcutBar passes a list copied from its change map, so changes made to the bar during a
     * walk don't disturb it.
     */
    private final List<? extends Map.Entry<Short, ?>> entries;
    /**
     * Starts before the first entry, so advance must come before key or value.
     */
    private int index = -1;

    ShortKeyIterator(final List<? extends Map.Entry<Short, ?>> entries) {
        this.entries = entries;
    }

    public boolean hasNext() {
        return index + 1 < entries.size();
    }

    public void advance() {
        index++;
    }

    public short key() {
        return entries.get(index).getKey();
    }

    public Object value() {
        return entries.get(index).getValue();
    }
}
