package unnamed;

/**
 * Base of the formula nodes: whether the node is shown, and its text without its first and last
 * character.
 */
public abstract class FormulaElement {
    private boolean displayable;
    private String text;

    public FormulaElement() {
        // New elements start displayable.
        this.displayable = true;
    }

    public boolean isDisplayable() {
        return this.displayable;
    }

    public void setDisplayable(final boolean flag) {
        this.displayable = flag;
    }

    public String getText() {
        return this.text;
    }

    // Strips the first and the last character of the given text.
    public void setText(final String text) {
        // Drops one character at each end, for example a quoted "\"abc\"" becomes "abc"; a null
        // text throws here.
        this.text = TextHelper.substring(text, 1, text.length() - 1);
    }

    public abstract ArgType getDescriptor();

    public abstract Enum getType();

}
