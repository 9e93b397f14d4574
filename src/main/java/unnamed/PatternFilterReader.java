/*
 * A character reader that passes on only the lines accepted by a set of regular-expression
 * matchers. On the first read it loads matchers, the negate setting and the case setting from
 * configuration items. Each later read either returns the next character of the buffered accepted
 * line or pulls lines until one is accepted. filter wraps another source in a new reader that
 * shares this matcher vector and copies the settings.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.util.Vector;

public final class PatternFilterReader extends AbstractItemParser implements ReaderFilter2 {

    private static final String REGEXP_TYPE = "regexp";
    private static final String NEGATE_TYPE = "negate";
    private static final String CASE_SENSITIVE_TYPE = "casesensitive";

    private Vector<RegexMatcher> patterns = new Vector<>();
    private String pendingLine = null;
    private boolean negate = false;
    private int caseFlags = 0;

    public PatternFilterReader() {
    }

    public PatternFilterReader(Reader reader) {
        super(reader);
    }

    @Override
    public int read() throws IOException {
        // Configuration entries are applied once, just before the first character is produced.
        if (!this.isInitialized()) {
            this.initialize();
            this.setInitialized(true);
        }
        int result = -1;
        if (this.pendingLine == null) {
            int size = this.patterns.size();
            this.pendingLine = this.readLine();
            while (this.pendingLine != null) {
                boolean matches = true;
                int index = 0;
                // A line matches only if every pattern matches, and the loop stops at the first
                // pattern that fails; with no patterns, every line matches.
                while (matches && index < size) {
                    RegexMatcher matcher = this.patterns.elementAt(index);
                    matches = matcher.getMatcher(this.getContext()).matches(this.pendingLine, this.caseFlags);
                    ++index;
                }
                // The XOR keeps a matching line when negate is false and keeps a non-matching line
                // when negate is true.
                if (matches ^ this.isNegate()) {
                    break;
                }
                this.pendingLine = this.readLine();
            }
            if (this.pendingLine != null) {
                // The recursive call finds a buffered line, so it takes the else branch and
                // returns that line's first character.
                return this.read();
            }
            result = -1;
        } else {
            // The buffer is consumed one character per call; for example, "ab" returns 'a' and
            // leaves "b", and the next call returns 'b' and clears the buffer.
            result = this.pendingLine.charAt(0);
            if (this.pendingLine.length() == 1) {
                this.pendingLine = null;
            } else {
                this.pendingLine = this.pendingLine.substring(1);
            }
        }
        return result;
    }

    public void addPattern(RegexMatcher matcher) {
        this.patterns.addElement(matcher);
    }

    private void setPatterns(Vector<RegexMatcher> patterns) {
        this.patterns = patterns;
    }

    private Vector<RegexMatcher> getPatterns() {
        return this.patterns;
    }

    @Override
    public Reader filter(Reader reader) {
        PatternFilterReader filter = new PatternFilterReader(reader);
        // Both readers hold the same vector object, so a pattern added to either one later is seen
        // by both.
        filter.setPatterns(this.getPatterns());
        filter.setNegate(this.isNegate());
        filter.setCaseSensitive(!FlagUtils.isFlagSet(this.caseFlags, 256));
        return filter;
    }

    public void setNegate(boolean negate) {
        this.negate = negate;
    }

    public void setCaseSensitive(boolean caseSensitive) {
        this.caseFlags = FlagUtils.toCaseFlags(caseSensitive);
    }

    public boolean isNegate() {
        return this.negate;
    }

    /**
     * A regexp entry adds a matcher, while negate and casesensitive entries set their flag from
     * the entry value. Entries of any other type are skipped, and a null item array leaves the
     * defaults unchanged.
     */
    private void initialize() {
        ConfigEntry[] entries = this.getItems();
        if (entries != null) {
            for (int i = 0; i < entries.length; ++i) {
                RegexMatcher matcher;
                if (REGEXP_TYPE.equals(entries[i].getType())) {
                    String value = entries[i].getValue();
                    matcher = new RegexMatcher();
                    matcher.setPattern(value);
                    this.patterns.addElement(matcher);
                    continue;
                }
                if (NEGATE_TYPE.equals(entries[i].getType())) {
                    this.setNegate(CommandContext.toBoolean(entries[i].getValue()));
                    continue;
                }
                if (!CASE_SENSITIVE_TYPE.equals(entries[i].getType())) continue;
                this.setCaseSensitive(CommandContext.toBoolean(entries[i].getValue()));
            }
        }
    }
}
