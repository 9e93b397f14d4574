package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the characters' directories in the character directory (CharacterManager.cleanUpFiles):
 * the sub-directories, one per character; plain files (the preferences) are left out.
 */
final class CharacterDirectoryFilter implements FileFilter {
    /**
     * Only toString reads this; accept does not.
     */
    private final CharacterManager manager;

    CharacterDirectoryFilter(final CharacterManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean accept(final File file) {
        // Any directory passes, whatever its name, and files never do.
        return file.isDirectory();
    }

    @Override
    public String toString() {
        return "CharacterDirectoryFilter{" + this.manager + '}';
    }
}
