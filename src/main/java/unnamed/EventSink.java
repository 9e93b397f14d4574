package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A sound resource that audio sources play: its description, its data and its length.
 */
public interface EventSink {
    String getDescription();

    /**
     * Can throw IOException, which callers must handle.
     */
    InputStream openStream() throws IOException;

    /**
     * The length of the sound in milliseconds, or -1 when it is not known.
     */
    long getDuration();
}
