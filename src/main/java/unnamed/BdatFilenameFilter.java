package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filename filter that matches only files that have a supported extension.</br> Supported extensions are <b>.bdat
 * and .bdat</b>.
 */

class BdatFilenameFilter implements FilenameFilter {

    final FileOwner owner;

    BdatFilenameFilter(final FileOwner owner) {
        this.owner = owner;
    }

    /**
     * If it is an supported extension the file is accpeted and returns </br><code>true</code>
     */
    @Override
    public boolean accept(final File dir, final String name) {
        // The extension runs from the last dot, so "x.tar.bdat" gives ".bdat" and a name without a
        // dot is rejected.
        final int index = name.lastIndexOf(".");
        if (index == -1) {
            return false;
        } else {
            final String ext = name.substring(index);
            // Case is ignored, so ".BDAT" is accepted too.
            if (".bdat".equalsIgnoreCase(ext)) {
                return true;
            }
            if (".bdat".equalsIgnoreCase(ext)) {
                return true;
            }
            return false;
        }
    }
}
