package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Index table a mesh is drawn with: the vertex indices, in order, as unsigned shorts. DEFAULT
 * indexes every vertex a buffer can hold in order, QUAD the four vertices of one quad, OUTLINE five (a closed quad outline), NONE
 * nothing.
 */
public final class IndexTable {
    public static final IndexTable NONE = new IndexTable(0);
    public static final IndexTable QUAD = new IndexTable(4);
    /** The outline of one quad drawn as a line strip: its four corners, then the first again (a fifth vertex). */
    public static final IndexTable OUTLINE = new IndexTable(5);
    public static final IndexTable DEFAULT = new IndexTable(65536);

    private final int maxVertexCount;
    private final ShortBuffer indices;

    private IndexTable(final int maxVertexCount) {
        this.maxVertexCount = maxVertexCount;
        // Two bytes per index, native byte order, in a direct buffer: DEFAULT takes 65536 * 2 =
        // 131072 bytes.
        this.indices = ByteBuffer.allocateDirect(maxVertexCount * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        for (int i = 0; i < maxVertexCount; ++i) {
            // Past 32767 the cast wraps: 32768 is stored as -32768, which reads back as 32768 when
            // taken unsigned.
            this.indices.put((short) i);
        }
        this.indices.rewind();
    }

    public int getMaxVertexCount() {
        return this.maxVertexCount;
    }

    public int getIndexCount() {
        return this.maxVertexCount;
    }

    public ShortBuffer getIndices() {
        // Rewound on every call, so each caller starts at index 0; all callers share this one
        // buffer and its position.
        this.indices.rewind();
        return this.indices;
    }
}
