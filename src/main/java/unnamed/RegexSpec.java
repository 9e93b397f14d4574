package unnamed;

/**
 * The pattern of a regular expression as written in a command's configuration; {@link #getRegex}
 * gives the {@link Regex}, after replacing the ${name} properties of the command context in it.
 */
public final class RegexSpec {
    private String pattern;

    public void setPattern(final String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }

    /** The expression, its properties replaced from the context (as written without one). */
    public Regex getRegex(final CommandContext context) {
        if (pattern == null) {
            throw new CommandException("No pattern given");
        }
        // Without a context the pattern is used as written, with ${name} left in place.
        return new Regex(context != null ? context.replaceProperties(pattern) : pattern);
    }
}
