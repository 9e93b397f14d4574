package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The storage file of one kind of binary data record. Layout, little-endian:
 * <pre>
 * int recordCount
 * recordCount x (int id, int offset, int size)       offsets count from the start of the data
 * int indexCount
 * indexCount x (string name, int count, count x (int key, int recordNumber))
 * data: the records, each as its accept method reads it
 * </pre>
 * Strings are written as BinaryReader reads them. The file is looked up on disk first, then on
 * the class path, and read once, on first use; a missing file holds no record.
 */
public class BinaryStorageFile {
    private static final Logger logger = Logger.getLogger(BinaryStorageFile.class);

    /** The index key of the record ids, the same as DataManager.ID_KEY. */
    public static final String ID_KEY = "id";

    private final String fileName;
    private final int typeId;
    private boolean loaded;
    private ByteBuffer data;
    private int[] ids = new int[0];
    private int[] offsets = new int[0];
    private int[] sizes = new int[0];
    private final Map<Integer, Integer> recordsById = new HashMap<>();
    private final Map<String, Map<Integer, int[]>> indexes = new HashMap<>();

    public BinaryStorageFile(final String fileName, final int typeId) {
        this.fileName = fileName;
        this.typeId = typeId;
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public int getEntryCount() {
        this.ensureLoaded();
        return this.ids.length;
    }

    /**
     * Fills t from every record in turn, and hands it to h after each.
     */
    public <T extends Accumulator> void readAll(final T t, final ParamBinaryHandler<T> h) {
        this.ensureLoaded();
        for (int i = 0; i < this.ids.length; ++i) {
            this.fill(i, t);
            h.handle(t);
        }
    }

    /**
     * Fills t from the record of the given id; false when there is none.
     */
    public <T extends Accumulator> boolean read(final int id, final T t) {
        this.ensureLoaded();
        final Integer record = this.recordsById.get(id);
        if (record == null) {
            return false;
        }
        this.fill(record, t);
        return true;
    }

    /**
     * Fills t from each record whose value for the index key is value, and hands it to h after
     * each. The "id" key matches the record ids.
     */
    public <T extends Accumulator> void readMatching(final T t, final String key, final int value, final ParamBinaryHandler<T> h) {
        this.ensureLoaded();
        if (ID_KEY.equals(key)) {
            if (this.read(value, t)) {
                h.handle(t);
            }
            return;
        }
        final Map<Integer, int[]> index = this.indexes.get(key);
        if (index == null) {
            logger.error("Index inconnu " + key + " dans " + this.fileName);
            return;
        }
        final int[] records = index.get(value);
        if (records == null) {
            return;
        }
        for (final int record : records) {
            this.fill(record, t);
            h.handle(t);
        }
    }

    private void fill(final int record, final Accumulator t) {
        final ByteBuffer slice = this.data.duplicate();
        slice.position(this.offsets[record]);
        slice.limit(this.offsets[record] + this.sizes[record]);
        t.reset();
        t.accept(new BinaryReader(slice.slice()));
    }

    private synchronized void ensureLoaded() {
        if (this.loaded) {
            return;
        }
        this.loaded = true;
        final byte[] bytes = this.readBytes();
        if (bytes == null) {
            logger.error("Fichier de données introuvable : " + this.fileName);
            this.data = ByteBuffer.allocate(0);
            return;
        }
        final BinaryReader header = new BinaryReader(bytes);
        final int count = header.getInt();
        this.ids = new int[count];
        this.offsets = new int[count];
        this.sizes = new int[count];
        for (int i = 0; i < count; ++i) {
            this.ids[i] = header.getInt();
            this.offsets[i] = header.getInt();
            this.sizes[i] = header.getInt();
            this.recordsById.put(this.ids[i], i);
        }
        final int indexCount = header.getInt();
        for (int i = 0; i < indexCount; ++i) {
            final String name = header.readString();
            final int keyCount = header.getInt();
            final Map<Integer, int[]> index = new HashMap<>();
            for (int k = 0; k < keyCount; ++k) {
                final int key = header.getInt();
                final int record = header.getInt();
                final int[] previous = index.get(key);
                if (previous == null) {
                    index.put(key, new int[] {record});
                } else {
                    final int[] records = java.util.Arrays.copyOf(previous, previous.length + 1);
                    records[previous.length] = record;
                    index.put(key, records);
                }
            }
            this.indexes.put(name, index);
        }
        final ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        buffer.position(header.position());
        this.data = buffer.slice().order(ByteOrder.LITTLE_ENDIAN);
    }

    private byte[] readBytes() {
        try {
            final File file = new File(this.fileName);
            if (file.isFile()) {
                return Files.readAllBytes(file.toPath());
            }
            final String resource = this.fileName.startsWith("/") ? this.fileName.substring(1) : this.fileName;
            try (InputStream in = BinaryStorageFile.class.getClassLoader().getResourceAsStream(resource)) {
                return in == null ? null : in.readAllBytes();
            }
        } catch (IOException e) {
            logger.error("Erreur de lecture de " + this.fileName, e);
            return null;
        }
    }
}
