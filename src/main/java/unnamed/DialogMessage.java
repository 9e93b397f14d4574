/*
 * Holds one dialog message: id, level, text, title, source, option bits, buttons, icon and type,
 * with setters that return this for all fields but the icon. The constructors funnel into the
 * widest one, which fills defaults, and a null source falls back to a class-wide default. Tasks
 * added with addListener run whenever the text is set. isSingleOption and getPrimaryOption read
 * the option bits.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class DialogMessage {

    /**
     * Shared by all instances; only messages built, or given a null source, after setDefaultSource
     * see a new value.
     */
    private static String defaultSource;
    private int id;
    private int level;
    private String message;
    private String title;
    private String source;
    private long options;
    private Icon icon;
    private int type;
    private ArrayList<String> buttons;
    /**
     * Distinct tasks run in the order added, each time setMessage is called.
     */
    private final ArrayList<Task> listeners;

    public static void setDefaultSource(final String defaultSource) {
        DialogMessage.defaultSource = defaultSource;
    }

    public DialogMessage(final int id, final int level, final String message) {
        // Options 2L set only bit 0x2, so getPrimaryOption returns 2 and isSingleOption is true.
        this(id, level, message, 2L);
    }

    public DialogMessage(final int id, final int level, final String message, final long options) {
        // The title defaults to a single space and the null source becomes defaultSource.
        this(id, level, message, " ", null, options);
    }

    public DialogMessage(final int id, final int level, final String message, final String title, @Nullable final String source, final long options) {
        // No buttons and type 0.
        this(id, level, message, title, source, options, null, 0);
    }

    public DialogMessage(final int id, final int level, final String message, final String title, final String source, final long options, @Nullable final ArrayList<String> buttons, final int type) {
        this.listeners = new ArrayList<Task>();
        this.id = id;
        this.level = level;
        this.message = message;
        this.title = title;
        this.options = options;
        this.source = ((source != null) ? source : DialogMessage.defaultSource);
        // The constructor copies the caller's list, while setButtons keeps the reference it is
        // given.
        this.buttons = ((buttons != null) ? new ArrayList<String>(buttons) : new ArrayList<String>());
        this.type = type;
    }

    public boolean addListener(final Task listener) {
        // A listener already present, by equals, is not added again and the call returns false.
        return !this.listeners.contains(listener) && this.listeners.add(listener);
    }

    public int getId() {
        return this.id;
    }

    public DialogMessage setId(final int id) {
        this.id = id;
        return this;
    }

    public int getLevel() {
        return this.level;
    }

    public DialogMessage setLevel(final int level) {
        this.level = level;
        return this;
    }

    public Icon getIcon() {
        return this.icon;
    }

    public void setIcon(final Icon icon) {
        this.icon = icon;
    }

    public String getMessage() {
        return this.message;
    }

    public DialogMessage setMessage(final String message) {
        this.message = message;
        // Listeners run synchronously after the new text is stored, so they read the updated
        // message.
        for (final Task task : this.listeners) {
            task.execute();
        }
        return this;
    }

    public long getOptions() {
        return this.options;
    }

    /**
     * The int is sign-extended to long, so a negative value also sets every bit above 31.
     */
    public DialogMessage setOptions(final int options) {
        this.options = options;
        return this;
    }

    public ArrayList<String> getButtons() {
        return this.buttons;
    }

    public DialogMessage setButtons(final ArrayList<String> buttons) {
        this.buttons = buttons;
        return this;
    }

    public String getTitle() {
        return this.title;
    }

    public DialogMessage setTitle(final String title) {
        this.title = title;
        return this;
    }

    public DialogMessage setSource(final String source) {
        this.source = ((source != null) ? source : DialogMessage.defaultSource);
        return this;
    }

    public String getSource() {
        return this.source;
    }

    public int getType() {
        return this.type;
    }

    public DialogMessage setType(final int type) {
        this.type = type;
        return this;
    }

    public boolean isSingleOption() {
        // Bit 0x4000 forces false whatever else is set.
        if ((this.options & 0x4000L) == 0x4000L) {
            return false;
        }
        // Counts the eight bits 0x2 through 0x100; options 0x6 gives two and false, while 0x202
        // gives one and true because 0x200 is not counted.
        int optionCount = 0;
        if ((this.options & 0x2L) == 0x2L) {
            ++optionCount;
        }
        if ((this.options & 0x4L) == 0x4L) {
            ++optionCount;
        }
        if ((this.options & 0x8L) == 0x8L) {
            ++optionCount;
        }
        if ((this.options & 0x10L) == 0x10L) {
            ++optionCount;
        }
        if ((this.options & 0x20L) == 0x20L) {
            ++optionCount;
        }
        if ((this.options & 0x40L) == 0x40L) {
            ++optionCount;
        }
        if ((this.options & 0x80L) == 0x80L) {
            ++optionCount;
        }
        if ((this.options & 0x100L) == 0x100L) {
            ++optionCount;
        }
        return optionCount < 2;
    }

    /**
     * Checks 0x2, 0x4, 0x8 and 0x10 in that order and returns the first set, so 0x14 gives 4;
     * higher bits are ignored and none gives 0.
     */
    public int getPrimaryOption() {
        if ((this.options & 0x2L) == 0x2L) {
            return 2;
        }
        if ((this.options & 0x4L) == 0x4L) {
            return 4;
        }
        if ((this.options & 0x8L) == 0x8L) {
            return 8;
        }
        if ((this.options & 0x10L) == 0x10L) {
            return 16;
        }
        return 0;
    }

}
