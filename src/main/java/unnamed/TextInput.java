package unnamed;

import java.util.regex.Pattern;

/**
 * Editable text field. The text keeps to the allowed characters (restrict, a character class
 * such as "0-9" or "a-zA-Z ") and to the maximum number of characters; an empty field shows its
 * ghost text.
 */
public class TextInput extends SelectableLabel {
    /**
     * The tag differs from the class name.
     */
    public static final String TAG = "TextEditor";

    /**
     * -1 means no limit. filter only cuts when maxChars is 0 or more.
     */
    protected int maxChars = -1;
    protected String restrict;
    protected Pattern restrictPattern;
    protected boolean selectOnFocus;
    protected boolean focusable = true;
    protected boolean focused;
    protected boolean autoHorizontalScrolled;
    protected String ghostText;

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void setText(final String text) {
        // Every text set, whether from code or from typing, goes through filter first.
        super.setText(filter(text));
    }

    /**
     * The text less the characters the field does not allow, cut at its maximum length.
     */
    public String filter(final String text) {
        if (text == null) {
            return null;
        }
        String result = text;
        if (restrictPattern != null) {
            final StringBuilder kept = new StringBuilder(text.length());
            for (int i = 0; i < text.length(); i++) {
                final char c = text.charAt(i);
                // Each character is tested on its own against the one-character class.
                if (restrictPattern.matcher(String.valueOf(c)).matches()) {
                    kept.append(c);
                }
            }
            result = kept.toString();
        }
        // The cut comes after filtering, so removed characters do not count towards the limit.
        if (maxChars >= 0 && result.length() > maxChars) {
            result = result.substring(0, maxChars);
        }
        return result;
    }

    public int getMaxChars() {
        return maxChars;
    }

    public void setMaxChars(final int maxChars) {
        this.maxChars = maxChars;
        // The current text is filtered again under the new limit. A null text stays null.
        if (text != null) {
            setText(text);
        }
    }

    /**
     * Same as setMaxChars.
     */
    public void setMaxCharacters(final int maxChars) {
        setMaxChars(maxChars);
    }

    public String getRestrict() {
        return restrict;
    }

    public void setRestrict(final String restrict) {
        this.restrict = restrict;
        // The restrict text goes inside brackets as a character class, so "0-9" becomes "[0-9]". A
        // leading "^" makes it allow every character except those. A null or empty restrict allows
        // every character.
        this.restrictPattern = restrict == null || restrict.length() == 0 ? null : Pattern.compile("[" + restrict + "]");
        // The current text is filtered again under the new class.
        if (text != null) {
            setText(text);
        }
    }

    public boolean isSelectOnFocus() {
        return selectOnFocus;
    }

    public void setSelectOnFocus(final boolean selectOnFocus) {
        this.selectOnFocus = selectOnFocus;
    }

    public boolean isFocusable() {
        return focusable;
    }

    /**
     * Same as isFocusable.
     */
    public boolean getFocusable() {
        return focusable;
    }

    public void setFocusable(final boolean focusable) {
        this.focusable = focusable;
    }

    public boolean isFocused() {
        return focused;
    }

    /**
     * A field made focused takes the keyboard (FocusManager).
     */
    public void setFocused(final boolean focused) {
        // A field that is not focusable never becomes focused. Only gaining focus is passed to
        // FocusManager; losing it is not.
        this.focused = focusable && focused;
        if (this.focused) {
            FocusManager.getInstance().setFocus(this);
        }
    }

    public boolean isAutoHorizontalScrolled() {
        return autoHorizontalScrolled;
    }

    public void setAutoHorizontalScrolled(final boolean autoHorizontalScrolled) {
        this.autoHorizontalScrolled = autoHorizontalScrolled;
    }

    public String getGhostText() {
        return ghostText;
    }

    public void setGhostText(final String ghostText) {
        this.ghostText = ghostText;
    }

    /**
     * The text drawn: the ghost text while the field is empty and not focused.
     */
    public String getShownText() {
        // A null text counts as empty. Focus hides the ghost text even while the field is empty.
        if ((text == null || text.length() == 0) && !focused) {
            return ghostText;
        }
        return text;
    }

    /**
     * An empty field keeps the height of one line, where the typed text goes.
     */
    @Override
    protected ExtendedDimension getContentPreferredSize() {
        final ExtendedDimension size = super.getContentPreferredSize();
        // Example: an empty field measured 0 high still gets LINE_HEIGHT.
        return new ExtendedDimension(size.width, Math.max(size.height, LINE_HEIGHT));
    }

    /**
     * A character typed on the field (it has the focus) is added to its text, a backspace takes
     * the last one off; the field's listeners then get the event.
     */
    @Override
    public boolean dispatchEvent(final ActionEvent event) {
        // Only KEY_TYPED keyboard events edit the text. Every event, edited or not, is then passed
        // on to super.
        if (event.getType() == DragType.KEY_TYPED && event instanceof KeyboardEvent) {
            final char c = ((KeyboardEvent) event).getKeyChar();
            final String current = text == null ? "" : text;
            // Backspace is tested before the control check, because '\b' is itself an ISO control
            // character. Backspace on an empty field does nothing.
            if (c == '\b') {
                if (current.length() > 0) {
                    setText(current.substring(0, current.length() - 1));
                }
            } else if (!Character.isISOControl(c) && c != java.awt.event.KeyEvent.CHAR_UNDEFINED) {
                // This goes through filter, so a disallowed character, or one past maxChars, is
                // dropped.
                setText(current + c);
            }
        }
        return super.dispatchEvent(event);
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // The same values as the field initialisers.
        maxChars = -1;
        restrict = null;
        restrictPattern = null;
        selectOnFocus = false;
        focusable = true;
        focused = false;
        autoHorizontalScrolled = false;
        ghostText = null;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        if (copy instanceof TextInput) {
            final TextInput t = (TextInput) copy;
            // maxChars is set before setRestrict, because setRestrict filters the copy's text
            // again, and that filtering must use the new limit. focused is left as the copy had
            // it.
            t.maxChars = maxChars;
            t.setRestrict(restrict);
            t.selectOnFocus = selectOnFocus;
            t.focusable = focusable;
            t.autoHorizontalScrolled = autoHorizontalScrolled;
            t.ghostText = ghostText;
        }
    }
}
