package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Filename filter that matches only files whose name matches a defined regular expression.
 */
class RegexFilenameFilter implements FilenameFilter {

    /** Contains the regular expression defined at the constructor. **/

    final Pattern pattern;

    /**
     * Stored but not read by accept.
     */
    final FileOwner owner;

    /**
     * Instantiates this class.
     *
     * @param owner the owning object
     * @param pattern the regular expression.
     */

    RegexFilenameFilter(final FileOwner owner, final Pattern pattern) {
        this.owner = owner;
        this.pattern = pattern;
    }

    /**
     * If defined regular expression is matched the file is accpeted and returns </br><code>true</code>
     */
    @Override
    public boolean accept(final File dir, final String name) {
        // matches() needs the whole name to fit the pattern, not just a part of it; for example
        // "a.txt" fails against "a".
        final Matcher matcher = this.pattern.matcher(name);
        return matcher.matches();
    }
}
