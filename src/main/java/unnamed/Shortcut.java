package unnamed;

import java.awt.event.KeyEvent;

/**
 * One key binding of the shortcut lists: the click event it runs (command, key with modifiers,
 * category). Its type is the event's type ("binding" for the player's own bindings). The lists
 * show its key ("key", as "Ctrl+F4"), what it does ("effect", the text of its id), whether it is
 * one of the player's bindings ("isBind") and the line such a binding sends ("text").
 */
public class Shortcut extends BaseDataProvider {
    /**
     * The names getFieldValue answers; any other name gives null.
     */
    private static final String[] FIELDS = {"key", "effect", "isBind", "text"};

    private final ShortcutBinding clickEvent;

    public Shortcut(final ShortcutBinding clickEvent) {
        this.clickEvent = clickEvent;
    }

    public ShortcutBinding getClickEvent() {
        return this.clickEvent;
    }

    public String getId() {
        return this.clickEvent.getId();
    }

    public String getType() {
        return this.clickEvent.getType();
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        // name must not be null, because equals is called on it.
        if (name.equals("key")) {
            if (this.clickEvent.getKeyCode() < 0) {
                // One of the player's own bindings with no key chosen yet (createBinding's -1).
                return "";
            }
            // AWT gives the modifier and key names in the platform's wording; for example, Ctrl
            // with F4 gives "Ctrl+F4".
            final String modifiers = KeyEvent.getModifiersExText(this.clickEvent.getModifiers());
            final String key = KeyEvent.getKeyText(this.clickEvent.getKeyCode());
            // A key with no modifier shows alone, without a leading "+".
            return modifiers.isEmpty() ? key : modifiers + "+" + key;
        }
        if (name.equals("effect")) {
            // The id also serves as the localization key.
            return LocalizationManager.getInstance().getString(getId());
        }
        if (name.equals("isBind")) {
            // Compared from the literal's side, so a null type gives false.
            return "binding".equals(getType());
        }
        if (name.equals("text")) {
            return this.clickEvent.getCommandSuffix();
        }
        return null;
    }

    /**
     * Its id: the name its key is kept under in the preferences ("binding.&lt;id&gt;").
     */
    @Override
    public String toString() {
        return getId();
    }
}
