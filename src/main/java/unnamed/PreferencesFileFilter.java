/*
 * File filter accepting every directory plus files whose whole name matches the preferences
 * pattern, for example characterPreferences1.properties.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

class PreferencesFileFilter implements FileFilter {
    private final Pattern pattern;
    final ConfigStore config;
    
    PreferencesFileFilter(final ConfigStore config) {
        this.config = config;
        this.pattern = Pattern.compile("(accountPreferences|characterPreferences).*(.properties)");
    }
    
    private boolean matchesName(final String name) {
        // Empty names are rejected before the regex; matches requires the pattern to cover the
        // entire name.
        return name.length() > 0 && this.pattern.matcher(name).matches();
    }
    
    @Override
    public boolean accept(final File file) {
        return file.isDirectory() || this.matchesName(file.getName());
    }
}
