package com.bratenor.framework.graphics.engine;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Vertex buffer of positions (2 floats a vertex), colors (RGBA, 4 floats) and texture coordinates
 * (2 floats), each in its own direct buffer ready for the GL array pointers.
 * <p>
 * The put methods write at each buffer's current position (rewind moves it back to the start); the
 * set methods write from the start. numVertices counts the vertices in use, up to the capacity
 * the buffer was made with. The buffer is shared by reference count: it comes from FACTORY with
 * one reference, and when removeReference (or release) drops the last one it goes back to the
 * factory to be handed out again.
 */
public final class VertexBufferPCT {
    public static final int POSITION_SIZE = 2;
    public static final int COLOR_SIZE = 4;
    public static final int TEXCOORD_SIZE = 2;

    public static final ObjectFactory FACTORY = new ObjectFactory();
    public static final ObjectFactory factory = FACTORY;

    private final int maxVertices;
    private final FloatBuffer positions;
    private final FloatBuffer colors;
    private final FloatBuffer texCoords;
    /**
     * Duplicates share their main buffer's floats but keep their own position. The GL views can
     * therefore be reset to 0 without moving the write position of the put methods.
     */
    private final FloatBuffer positionView;
    private final FloatBuffer colorView;
    private final FloatBuffer texCoordView;
    private int numVertices;
    /**
     * 0 while the buffer waits in the factory; newInstance sets it to 1.
     */
    private int referenceCount;

    private VertexBufferPCT(final int maxVertices) {
        this.maxVertices = maxVertices;
        this.positions = allocate(maxVertices * POSITION_SIZE);
        this.colors = allocate(maxVertices * COLOR_SIZE);
        this.texCoords = allocate(maxVertices * TEXCOORD_SIZE);
        this.positionView = this.positions.duplicate();
        this.colorView = this.colors.duplicate();
        this.texCoordView = this.texCoords.duplicate();
    }

    private static FloatBuffer allocate(final int floats) {
        // Four bytes per float, in native order for the GL client arrays. For example, 100
        // vertices take 800 bytes of positions, 1600 of colours and 800 of texture coordinates.
        return ByteBuffer.allocateDirect(floats * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    // ---- reference count

    public void addReference() {
        ++this.referenceCount;
    }

    public void removeReference() {
        // At zero the buffer goes back to the factory, and newInstance may hand it to another
        // owner, so the caller must not use it after this call.
        if (--this.referenceCount <= 0) {
            this.referenceCount = 0;
            FACTORY.checkIn(this);
        }
    }

    public void release() {
        this.removeReference();
    }

    public int getReferenceCount() {
        return this.referenceCount;
    }

    // ---- sizes

    public int getNumVertices() {
        return this.numVertices;
    }

    public int getVertexCount() {
        return this.numVertices;
    }

    public void setNumVertices(final int numVertices) {
        // Checked only when assertions are enabled.
        assert numVertices <= this.maxVertices : "Too many vertices";
        this.numVertices = numVertices;
    }

    public int getMaxVertices() {
        return this.maxVertices;
    }

    public int getBufferSize() {
        return this.maxVertices;
    }

    public int getCapacity() {
        return this.maxVertices;
    }

    // ---- buffers as they stand (current position kept)

    public FloatBuffer getPositionBuffer() {
        return this.positions;
    }

    public FloatBuffer getVertexBuffer() {
        return this.positions;
    }

    public FloatBuffer getColorBuffer() {
        return this.colors;
    }

    public FloatBuffer getTexCoordBuffer() {
        return this.texCoords;
    }

    // ---- views from the start, for the GL pointers

    public FloatBuffer getVertices() {
        // The position is reset on every call, so the view always starts at the first vertex
        // whatever has been put since.
        this.positionView.position(0);
        return this.positionView;
    }

    public FloatBuffer getColors() {
        this.colorView.position(0);
        return this.colorView;
    }

    public FloatBuffer getTexCoords() {
        this.texCoordView.position(0);
        return this.texCoordView;
    }

    // ---- writing

    public void rewind() {
        this.positions.rewind();
        this.colors.rewind();
        this.texCoords.rewind();
    }

    public void rewindPositions() {
        this.positions.rewind();
    }

    public void rewindColors() {
        this.colors.rewind();
    }

    public void rewindTexCoords() {
        this.texCoords.rewind();
    }

    /** Empties the buffer: no vertex in use, every buffer back at its start. */
    public void clear() {
        this.numVertices = 0;
        this.rewind();
    }

    /** Starts filling the buffer vertex by vertex with addVertex. */
    public void begin() {
        this.clear();
    }

    /** Ends a begin/addVertex run: the buffers are rewound for drawing. */
    public void end() {
        this.rewind();
    }

    /**
     * Relative puts continue from each buffer's current position, so begin or clear must come
     * first. One vertex past maxVertices, the position put throws BufferOverflowException before
     * the count is raised.
     */
    public void addVertex(final float x, final float y, final float u, final float v, final float r, final float g, final float b, final float a) {
        this.positions.put(x).put(y);
        this.texCoords.put(u).put(v);
        this.colors.put(r).put(g).put(b).put(a);
        ++this.numVertices;
    }

    /** Adds a vertex whose color is the first four floats of color. */
    public void addVertex(final float x, final float y, final float u, final float v, final float[] color) {
        // color must hold at least four floats.
        this.addVertex(x, y, u, v, color[0], color[1], color[2], color[3]);
    }

    public void putPositions(final float[] values) {
        this.positions.put(values);
    }

    /**
     * count is in floats, not vertices: 3 vertices are 6 position floats.
     */
    public void putPositions(final float[] values, final int count) {
        this.positions.put(values, 0, count);
    }

    public void putColors(final float[] values) {
        this.colors.put(values);
    }

    public void putColors(final float[] values, final int count) {
        this.colors.put(values, 0, count);
    }

    public void putTexCoords(final float[] values) {
        this.texCoords.put(values);
    }

    public void putTexCoords(final float[] values, final int count) {
        this.texCoords.put(values, 0, count);
    }

    /**
     * Writes from the start and leaves the position after the last float written, so a following
     * putPositions appends. numVertices is left unchanged.
     */
    public void setPositions(final float[] values, final int count) {
        this.positions.rewind();
        this.positions.put(values, 0, count);
    }

    public void setVertices(final float[] values, final int count) {
        this.setPositions(values, count);
    }

    public void setColors(final float[] values, final int count) {
        this.colors.rewind();
        this.colors.put(values, 0, count);
    }

    public void setTexCoords(final float[] values, final int count) {
        this.texCoords.rewind();
        this.texCoords.put(values, 0, count);
    }

    public void setPositionBuffer(final float[] values) {
        this.setPositions(values, values.length);
        // The count only grows here. For example, 8 floats give 4 vertices, but a count already at
        // 6 stays 6.
        this.numVertices = Math.max(this.numVertices, values.length / POSITION_SIZE);
    }

    public void setColorBuffer(final float[] values) {
        this.setColors(values, values.length);
    }

    public void setTexCoordBuffer(final float[] values) {
        this.setTexCoords(values, values.length);
    }

    public void setAllColors(final float[] values) {
        this.setColors(values, values.length);
    }

    public void setVertexColor(final int vertex, final float[] color) {
        this.setVertexColorRGBA(vertex, color[0], color[1], color[2], color[3]);
    }

    public void setVertexColorRGBA(final int vertex, final float r, final float g, final float b, final float a) {
        // Absolute puts leave the write position alone. For example, vertex 3 writes floats 12 to
        // 15.
        final int i = vertex * COLOR_SIZE;
        this.colors.put(i, r);
        this.colors.put(i + 1, g);
        this.colors.put(i + 2, b);
        this.colors.put(i + 3, a);
    }

    /** Hands out vertex buffers, reusing those whose last reference went. */
    public static final class ObjectFactory {
        /**
         * Free buffers are keyed by capacity, so a request is met only by a buffer of exactly that
         * size.
         */
        private final HashMap<Integer, ArrayDeque<VertexBufferPCT>> free = new HashMap<>();

        ObjectFactory() {
        }

        /** A buffer of room for maxVertices vertices, empty, with one reference. */
        public VertexBufferPCT newInstance(final int maxVertices) {
            VertexBufferPCT buffer = null;
            synchronized (this.free) {
                final ArrayDeque<VertexBufferPCT> list = this.free.get(maxVertices);
                if (list != null) {
                    buffer = list.poll();
                }
            }
            // A new buffer is built outside the lock; only the queue access is synchronized.
            if (buffer == null) {
                buffer = new VertexBufferPCT(maxVertices);
            }
            // New or reused, every buffer starts empty with one reference. A reused buffer's old
            // floats stay until overwritten.
            buffer.clear();
            buffer.referenceCount = 1;
            return buffer;
        }

        public VertexBufferPCT newBuffer(final int maxVertices) {
            return this.newInstance(maxVertices);
        }

        public VertexBufferPCT create(final int maxVertices) {
            return this.newInstance(maxVertices);
        }

        void checkIn(final VertexBufferPCT buffer) {
            synchronized (this.free) {
                // push and poll both work at the head of the deque, so the most recently returned
                // buffer is handed out first.
                this.free.computeIfAbsent(buffer.maxVertices, k -> new ArrayDeque<>()).push(buffer);
            }
        }
    }
}
