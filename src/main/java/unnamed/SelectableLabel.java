package unnamed;

import java.util.ArrayList;

/**
 * Label whose text may be selected in parts (links of a styled text) and shown one character
 * after the other.
 */
public class SelectableLabel extends BasicLabel {
    public static final String TAG = "TextView";

    protected boolean enableOnlySelectablePartInteraction;
    protected boolean selectable;
    protected boolean shrinkable;
    protected boolean enableAWTFont;
    protected long displayCharDelay;
    protected long displayStart;
    protected final ArrayList<Object> callbacks = new ArrayList<Object>();

    @Override
    public String getTag() {
        return TAG;
    }

    public boolean isEnableOnlySelectablePartInteraction() {
        return enableOnlySelectablePartInteraction;
    }

    /**
     * When set, the label only answers the mouse over the selectable parts of its text.
     */
    public void setEnableOnlySelectablePartInteraction(final boolean value) {
        this.enableOnlySelectablePartInteraction = value;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(final boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isShrinkable() {
        return shrinkable;
    }

    public void setShrinkable(final boolean shrinkable) {
        this.shrinkable = shrinkable;
        // The field and the base shrinking flag are set together. resetDefaults and copyTo write
        // only the field, without this call.
        setEnableShrinking(shrinkable);
    }

    public boolean isEnableAWTFont() {
        return enableAWTFont;
    }

    public void setEnableAWTFont(final boolean enableAWTFont) {
        this.enableAWTFont = enableAWTFont;
    }

    public long getDisplayCharDelay() {
        return displayCharDelay;
    }

    /**
     * Milliseconds between two characters shown; 0 shows the whole text at once.
     */
    public void setDisplayCharDelay(final long displayCharDelay) {
        this.displayCharDelay = displayCharDelay;
    }

    /**
     * Starts showing the text from its first character again.
     */
    public void onShow() {
        // Until this runs displayStart is 0, so any current time shows the whole text at once.
        displayStart = System.currentTimeMillis();
    }

    /**
     * The part of the text shown at the given time.
     */
    public String getDisplayedText(final long now) {
        // Null text, or a delay of 0 or less, returns the text whole.
        if (text == null || displayCharDelay <= 0) {
            return text;
        }
        // Characters shown = elapsed milliseconds / delay. For example, 250 ms after onShow with a
        // 100 ms delay shows 2 characters.
        final long count = (now - displayStart) / displayCharDelay;
        // A time before displayStart gives a negative count, clamped to 0 (empty text). Once count
        // reaches the length, the full text is returned.
        return count >= text.length() ? text : text.substring(0, (int) Math.max(0, count));
    }

    public void addCallback(final Object callback) {
        // Duplicates are kept; each add is undone by one remove.
        callbacks.add(callback);
    }

    public void removeCallback(final Object callback) {
        // Removes only the first equal callback.
        callbacks.remove(callback);
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        enableOnlySelectablePartInteraction = false;
        selectable = false;
        shrinkable = false;
        enableAWTFont = false;
        displayCharDelay = 0L;
        displayStart = 0L;
        callbacks.clear();
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // Only another SelectableLabel receives these fields; other elements get the base copy
        // alone.
        if (copy instanceof SelectableLabel) {
            final SelectableLabel l = (SelectableLabel) copy;
            l.enableOnlySelectablePartInteraction = enableOnlySelectablePartInteraction;
            l.selectable = selectable;
            l.shrinkable = shrinkable;
            l.enableAWTFont = enableAWTFont;
            // displayStart and callbacks are not copied. The copy shows everything at once until
            // its own onShow runs.
            l.displayCharDelay = displayCharDelay;
        }
    }
}
