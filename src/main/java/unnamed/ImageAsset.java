package unnamed;

import java.io.File;

/**
 * A picture kept in a file.
 */
public class ImageAsset {
    /**
     * Kept as given; nothing here checks that the file exists or can be read.
     */
    private final File file;

    public ImageAsset(final File file) {
        this.file = file;
    }

    public File getFile() {
        return this.file;
    }
}
