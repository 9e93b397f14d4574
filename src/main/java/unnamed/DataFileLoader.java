/*
 * Reads a little-endian file through ResourceFiles, or takes a ready buffer, and indexes it as a
 * count followed by that many pairs of int id and int offset. Chunks are then read on demand from
 * their offsets into one shared map, using the parse context given at load time. The single
 * instance shares its buffer, index and chunk map across all callers.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.jetbrains.annotations.NotNull;

public class DataFileLoader {

	private static final DataFileLoader INSTANCE = new DataFileLoader();

	public static DataFileLoader getInstance() {
		return INSTANCE;
	}

	private DataFileLoader() {

	}

	private ModelFillerBase parseContext;

	private ByteBuffer buffer;
	private final IntIntMap offsets = new IntIntMap();
	private final IntMap<Chunk> chunks = new IntMap<Chunk>();

	public void load(String fileName, @NotNull ModelFillerBase parseContext) {
		this.parseContext = parseContext;
		setFileName(fileName);
	}

	private void setFileName(String fileName) {
		buffer = readFileBytes(fileName);
		readIndex();
	}

	/**
	 * Rewinds to position 0 and clears both maps first, so a new load never keeps ids from an
	 * earlier file.
	 */
	private void readIndex() {
		ByteBuffer buffer = this.buffer;
		buffer.position(0);
		offsets.clear();
		chunks.clear();

		final int indexSize = buffer.getInt();
		for (int i = 0; i < indexSize; i++) {
			final int id = buffer.getInt();
			final int offset = buffer.getInt();

			offsets.put(id, offset);
		}
	}

	/**
	 * loadChunks clears the map first, so afterwards it holds at most this one chunk; a failure
	 * while reading is swallowed and leaves the id unstored.
	 */
	public final Chunk getChunk(int id) {
		try {
			loadChunks(id);
		} catch (Exception ex) {
			// a chunk that fails to load is returned as null
		}
		return chunks.get(id);
	}

	public final void loadChunks(int... ids) {
		chunks.clear();

		for (int id : ids) {
			final Chunk chunk = readChunk(buffer, id);
			chunks.put(id, chunk);
		}
	}

	public final void loadAllChunks() {
		loadChunks(offsets.keys());
	}

	private Chunk readChunk(ByteBuffer buffer, int id) {
		final int offset = offsets.get(id);
		// Only offsets above zero are read; any other offset gives null, which loadChunks still
		// stores under the id.
		if (offset > 0) {
			buffer.position(offset);

			final Chunk chunk = new Chunk(id);

			chunk.read(buffer, parseContext);
			return chunk;
		}
		return null;
	}

	public void loadFromBuffer(ModelFillerBase parseContext, ByteBuffer buffer) {
		this.parseContext = parseContext;
		this.buffer = buffer;
		readIndex();
		loadChunks(offsets.keys());
	}

	private ByteBuffer readFileBytes(String fileName) {
		final byte[] fileBytes = ResourceFiles.readFile(fileName);
		final ByteBuffer result = ByteBuffer.wrap(fileBytes);
		result.order(ByteOrder.LITTLE_ENDIAN);
		return result;
	}

	public final int getOffsetCount() {
		return offsets.size();
	}

	public final int getChunkCount() {
		return chunks.size();
	}

	public final void parseChunk(int chunkId, ByteBuffer buffer, ModelFillerBase parser) {
		final Chunk chunk = chunks.get(chunkId);
		if (chunk != null) {
			chunk.read(buffer, parser);
		}
	}
}
