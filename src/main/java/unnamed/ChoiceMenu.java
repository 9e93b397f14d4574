/*
 * Describes an immutable menu with an id, text, a set of accepted CensorCategory options, a
 * ModerationType action and a closeable flag. Each constructor fills the set, one from a single
 * option and one from a collection. After that, callers can only test membership and read the
 * fixed values.
 */
package unnamed;

import java.util.Collection;

public class ChoiceMenu {
    private final int id;
    private final String text;
    private final ObjectSet<CensorCategory> options;
    private final ModerationType action;
    private final boolean closeable;

    public ChoiceMenu(int id, String text, CensorCategory option, ModerationType action, boolean closeable) {
        this.id = id;
        this.text = text;
        this.options = new ObjectSet<>();
        this.options.add(option);
        this.action = action;
        this.closeable = closeable;
    }

    public ChoiceMenu(int id, String text, Collection<CensorCategory> choices, ModerationType action, boolean closeable) {
        this.id = id;
        this.text = text;
        this.options = new ObjectSet<>();
        this.options.addAll(choices);
        this.action = action;
        this.closeable = closeable;
    }

    public int getId() {
        return this.id;
    }

    public String getText() {
        return this.text;
    }

    /**
     * The options are never exposed, so this membership test is the only way to query them.
     */
    public boolean containsOption(CensorCategory option) {
        return this.options.contains(option);
    }

    public ModerationType getAction() {
        return this.action;
    }

    public boolean isCloseable() {
        return this.closeable;
    }
}
