package unnamed;

import java.io.File;

/**
 * The image file of a timed widget's icon ({@link IconDescriptor#getImage()}); TimedWidget loads it
 * as a texture through its URL.
 */
public final class IconImage {
    private final File file;

    public IconImage(final File file) {
        this.file = file;
    }

    public File getFile() {
        return this.file;
    }

    @Override
    public String toString() {
        // A null file prints as "null" instead of throwing.
        return String.valueOf(this.file);
    }
}
