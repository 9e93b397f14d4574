package unnamed;

/**
 * A shortcut or an active text: what runs when it is used (a console command line, its command
 * and a suffix put after it, or an action), and for a shortcut its key with modifiers. Its type is
 * the one the bindings' file gives it (common, world, fight...), or else its id without the
 * trailing number ("binding4" is of type "binding"); its category groups it in the shortcut lists.
 */
public class ShortcutBinding {
    /**
     * These equal the SHIFT, CTRL, META, ALT and ALT_GRAPH _DOWN_MASK values of
     * java.awt.event.InputEvent (64, 128, 256, 512, 8192).
     */
    private static final int SHIFT_MASK = 1 << 6;
    private static final int CTRL_MASK = 1 << 7;
    private static final int META_MASK = 1 << 8;
    private static final int ALT_MASK = 1 << 9;
    private static final int ALT_GRAPH_MASK = 1 << 13;

    private final String id;
    private final int keyCode;
    private final int modifiers;
    private final String command;
    private final String commandSuffix;
    private String type;
    private String category;
    private Runnable action;

    public ShortcutBinding(String id, int keyCode, String command, boolean shift, boolean ctrl, boolean alt, boolean meta, boolean altGraph, String commandSuffix) {
        this.id = id;
        this.keyCode = keyCode;
        this.command = command;
        this.commandSuffix = commandSuffix;
        // Each flag sets its own bit. Shift with ctrl gives 64 | 128 = 192, and no flag gives 0.
        this.modifiers = (shift ? SHIFT_MASK : 0) | (ctrl ? CTRL_MASK : 0) | (alt ? ALT_MASK : 0) | (meta ? META_MASK : 0) | (altGraph ? ALT_GRAPH_MASK : 0);
    }

    /**
     * An active text that runs an action.
     */
    public ShortcutBinding(String id, Runnable action) {
        // Key code -1 and no modifiers: an active text has no key. Its command and suffix stay
        // null.
        this(id, -1, null, false, false, false, false, false, null);
        this.action = action;
    }

    public String getId() {
        return this.id;
    }

    public String getType() {
        if (this.type != null) {
            return this.type;
        }
        // An explicit type wins. Otherwise trailing digits are cut: "binding4" gives "binding",
        // and an id of only digits gives "". A null id gives null.
        return this.id == null ? null : this.id.replaceAll("\\d+$", "");
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getKeyCode() {
        return this.keyCode;
    }

    public int getModifiers() {
        return this.modifiers;
    }

    public String getCommand() {
        return this.command;
    }

    public String getCommandSuffix() {
        return this.commandSuffix;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Runnable getAction() {
        return this.action;
    }

    public void setAction(Runnable action) {
        this.action = action;
    }
}
