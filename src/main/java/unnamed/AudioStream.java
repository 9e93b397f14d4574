package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A sound stored in a resource pack, read from the pack each time it is played.
 */
public class AudioStream implements EventSink {
    private final ResourceLoader pack;
    private final String entryName;
    private final String description;

    public AudioStream(final ResourceLoader pack, final String entryName, final String description) {
        this.pack = pack;
        this.entryName = entryName;
        this.description = description;
    }

    public String getEntryName() {
        return this.entryName;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public InputStream openStream() throws IOException {
        // Each call opens the entry afresh from the pack; nothing is kept here between plays.
        return this.pack.open(this.entryName);
    }

    /**
     * Not known before the sound is decoded.
     */
    @Override
    public long getDuration() {
        // AudioSource reads -1 as an unknown length, which it never reaches.
        return -1L;
    }
}
