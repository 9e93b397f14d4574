/*
 * Accepts a file when its bare name fully matches BugReporter.PATTERN; the directory is not
 * consulted.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

class PatternFilenameFilter implements FilenameFilter {
    final BugReporter owner;

    PatternFilenameFilter(BugReporter owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(File dir, String name) {
        return BugReporter.PATTERN.matcher(name).matches();
    }
}
