/*
 * Per-file callback that takes the base directory, the file name and the File, and returns a
 * boolean.
 */
package unnamed;

import java.io.File;

public interface FileHandler
{
    boolean handle(final File baseDir, final String fileName, final File file);
}
