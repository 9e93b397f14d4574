package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * One chunk of a data file ({@link DataFileLoader}): the entries stored at its offset, each made
 * by the model filler from its descriptor id and the values that follow.
 * <p>
 * No file shows a chunk's layout: it is read as an int count, then for each entry its int
 * descriptor id followed by the values the descriptor reads (a guess, the plainest reading of
 * {@link ModelFillerBase#readEntry}). An entry whose descriptor is unknown has no known size, so
 * the read stops there.
 */
public class Chunk {
	private static final Logger logger = Logger.getLogger(Chunk.class);

	private final int id;
	private final ArrayList<Controller3> entries = new ArrayList<Controller3>();

	public Chunk(final int id) {
		this.id = id;
	}

	public int getId() {
		return this.id;
	}

	/** Reads the chunk's entries from the buffer's position, in place of those it had. */
	public void read(final ByteBuffer buffer, final ModelFillerBase filler) {
		// Cleared first, so a reread replaces the entries rather than appending to them, even when
		// the read then stops early.
		this.entries.clear();
		// A count of 0 or below reads no entries.
		final int count = buffer.getInt();
		for (int i = 0; i < count; ++i) {
			final int entryId = buffer.getInt();
			final Controller3 entry = filler.readEntry(entryId, buffer);
			// An unknown descriptor has no known size, so nothing after it can be located. The
			// entries read so far stay, and the buffer is left just past that entry's id.
			if (entry == null) {
				logger.error("Entrée inconnue " + entryId + " dans le bloc " + this.id);
				return;
			}
			this.entries.add(entry);
		}
	}

	public List<Controller3> getEntries() {
		return Collections.unmodifiableList(this.entries);
	}

	public int size() {
		return this.entries.size();
	}
}
