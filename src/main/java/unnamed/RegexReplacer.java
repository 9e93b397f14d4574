/*
 * String filter that replaces regex matches. It builds the pattern and the replacement expression
 * from its settings and the filter context, and parses the flags into options. Strings the regex
 * does not match are returned unchanged.
 */
package unnamed;

public class RegexReplacer extends StringFilter {
    private String pattern;
    private String replacement;
    private RegexSpec regex;
    private SubstitutionSpec replacementExpression;
    private boolean initialized;
    private String flags;
    private int options;
    private Regex matcher;

    public RegexReplacer() {
        initialized = false;
        flags = "";
    }

    public void setPattern(final String pattern) {
        this.pattern = pattern;
    }

    public void setReplacement(final String replacement) {
        this.replacement = replacement;
    }

    public void setFlags(final String flags) {
        this.flags = flags;
    }

    private void initialize() {
        if (initialized) {
            return;
        }

        // Turns the flag text, empty by default, into the options passed to every match and
        // replace.
        options = RegexOptions.parse(flags);

        if (pattern == null) {
            // A pattern is required; filtering without one throws a CommandException.
            throw new CommandException("Missing pattern in replaceregex");
        }

        regex = new RegexSpec();
        regex.setPattern(pattern);
        matcher = regex.getRegex(getContext());

        if (replacement == null) {
            // A missing replacement becomes an empty string, so matches are deleted.
            replacement = "";
        }

        replacementExpression = new SubstitutionSpec();
        replacementExpression.setExpression(replacement);
    }

    @Override
    public String filter(final String s) {
        initialize();

        if (!matcher.matches(s, options)) {
            return s;
        }

        // The replacement expression is evaluated against the context each time it is used.
        return matcher.replace(s, replacementExpression.getExpression(getContext()), options);
    }
}
