package unnamed;

/**
 * The replacement text of a regular expression as written in a command's configuration;
 * {@link #getExpression(CommandContext)} gives it with the ${name} properties of the command
 * context replaced.
 */
public final class SubstitutionSpec {
    /**
     * Null until setExpression is called.
     */
    private String expression;

    public void setExpression(final String expression) {
        this.expression = expression;
    }

    /** The replacement, its properties replaced from the context (as written without one). */
    public String getExpression(final CommandContext context) {
        // A null context skips replacement, so any ${name} stays in the result as written.
        return context != null ? context.replaceProperties(expression) : expression;
    }
}
