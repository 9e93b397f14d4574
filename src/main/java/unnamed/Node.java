/*
 * Abstract texture carrying an id, a file name, flags, a blend mode and a decaying priority. Most
 * accessors assert, when assertions are on, that exists() is true. Subclasses supply decoding,
 * upload, unload, merge and preparation for a DeviceRenderer; this class combines layer size,
 * compression and the doubleSize flag into a memory cost, and folds that cost together with usage
 * and priority into a score. There are three construction paths: file-backed, copied from a
 * texture, or a blank external layer.
 */
package unnamed;

public abstract class Node extends Texture
{
    /**
     * Image format given to blank textures made by the width and height constructor.
     */
    private static final ImageFormat defaultCategory;
    protected long itemId;
    protected String fileName;
    protected boolean readOnly;
    protected boolean dirty;
    protected TextureBlendMode blendMode;
    protected boolean streamed;
    protected boolean autoDelete;
    protected boolean external;
    protected boolean doubleSize;
    protected int usage;
    /**
     * Shared starting priority, set to 500 in the static block; init and reset copy it into each
     * node's priority.
     */
    private static short defaultPriority;
    /**
     * Drops by one on each decayPriority call while the node is unreferenced, and never goes below
     * -32768.
     */
    private short priority;
    /**
     * Starts as NONE. isPrepared becomes true only once this equals PREPARED.
     */
    protected LoadState renderPolicy;
    /**
     * Set once from desiredAssertionStatus. When assertions are enabled, each guarded accessor
     * throws AssertionError if exists() is false.
     */
    static final boolean assertionsDisabled;
    
    protected Node(final long itemId, final String fileName, final boolean streamed) {
        this.renderPolicy = LoadState.NONE;
        this.init(itemId, fileName, streamed);
        this.external = false;
    }
    
    protected Node(final long itemId, final Texture texture, final boolean streamed) {
        super(texture);
        this.renderPolicy = LoadState.NONE;
        this.init(itemId, null, streamed);
        this.external = false;
    }
    
    protected Node(final long itemId, final int width, final int height, final boolean doubleSize) {
        // Creates a blank 32-bit layer of the given size from an empty byte array; layer 0 is
        // allocated right after so it has storage.
        super(Node.defaultCategory, new PixelLayer(width, height, (short)32, null, ArrayUtils2.EMPTY_BYTE_ARRAY));
        this.renderPolicy = LoadState.NONE;
        this.getLayer(0).allocate();
        this.init(itemId, null, false);
        // Only this constructor marks the node external, and only it sets doubleSize.
        this.external = true;
        this.doubleSize = doubleSize;
    }
    
    public void setAutoDelete(final boolean autoDelete) {
        this.autoDelete = autoDelete;
    }
    
    public final long getId() {
        if (!Node.assertionsDisabled && !this.exists()) {
            throw new AssertionError((Object)"Using an item with a reference counter < 0 is forbidden");
        }
        return this.itemId;
    }
    
    public final String getFileName() {
        if (!Node.assertionsDisabled && !this.exists()) {
            throw new AssertionError((Object)"Using an item with a reference counter < 0 is forbidden");
        }
        return this.fileName;
    }
    
    public final boolean load(final String s) {
        if (!Node.assertionsDisabled && !this.exists()) {
            throw new AssertionError((Object)"Using an item with a reference counter < 0 is forbidden");
        }
        // The argument is a path prefix. For example, base/ with file name a.tga loads base/a.tga.
        // A null file name makes concat throw, so this needs a file-backed node.
        return this.loadPath(s.concat(this.fileName));
    }
    
    public final boolean loadWithMode(final boolean b) {
        if (!Node.assertionsDisabled && !this.exists()) {
            throw new AssertionError((Object)"Using an item with a reference counter < 0 is forbidden");
        }
        // True routes through loadPath and false through loadPathAlternate; both receive the bare
        // file name with no prefix.
        return b ? this.loadPath(this.fileName) : this.loadPathAlternate(this.fileName);
    }
    
    public final boolean isReadOnly() {
        if (!Node.assertionsDisabled && !this.exists()) {
            throw new AssertionError((Object)"Using an item with a reference counter < 0 is forbidden");
        }
        return this.readOnly;
    }
    
    public final void setReadOnly(final boolean readOnly) {
        if (!Node.assertionsDisabled && !this.exists()) {
            throw new AssertionError((Object)"Using an item with a reference counter < 0 is forbidden");
        }
        this.readOnly = readOnly;
    }
    
    @Override
    public void setSlot(final int index, final PixelLayer pixelLayer) {
        if (!Node.assertionsDisabled && !this.exists()) {
            throw new AssertionError((Object)"Using an item with a reference counter < 0 is forbidden");
        }
        super.setSlot(index, pixelLayer);
        // Replacing a slot sets the dirty flag.
        this.dirty = true;
    }
    
    public final boolean needsUpload() {
        if (!Node.assertionsDisabled && !this.exists()) {
            throw new AssertionError((Object)"Using an item with a reference counter < 0 is forbidden");
        }
        // A dirty node still reports false while uploadsDisabled is set.
        return this.dirty && !uploadsDisabled;
    }
    
    public final void flush() {
        this.flushLayers();
    }

    public final void flushLayers() {
        if (!Node.assertionsDisabled && !this.exists()) {
            throw new AssertionError((Object)"Using an item with a reference counter < 0 is forbidden");
        }
        for (int i = 0; i < this.getLayerCount(); ++i) {
            final PixelLayer layer = this.getLayer(i);
            // Slots holding the shared EMPTY_LAYER are matched by reference and skipped.
            if (layer != EMPTY_LAYER) {
                layer.flush();
            }
        }
    }
    
    public final TextureBlendMode getBlendMode() {
        if (!Node.assertionsDisabled && !this.exists()) {
            throw new AssertionError((Object)"Using an item with a reference counter < 0 is forbidden");
        }
        return this.blendMode;
    }
    
    public final void setBlendMode(final TextureBlendMode blendMode) {
        if (!Node.assertionsDisabled && !this.exists()) {
            throw new AssertionError((Object)"Using an item with a reference counter < 0 is forbidden");
        }
        this.blendMode = blendMode;
    }
    
    public final boolean isExternal() {
        return this.external;
    }
    
    /**
     * Whether the texture has been prepared for drawing.
     */
    public final boolean isPrepared() {
        return this.renderPolicy == LoadState.PREPARED;
    }

    public final boolean isReady() {
        return this.isPrepared();
    }

    /** Same as isReady, the name the displayed maps call. */
    public final boolean isReadyToDraw() {
        return this.isReady();
    }

    /**
     * Decodes the texture and readies it for the renderer; false while the decoding is not done.
     */
    public final boolean prepare(final DeviceRenderer renderer) {
        if (!this.tryDecode(renderer)) {
            return false;
        }
        this.prepareFor(renderer);
        return true;
    }

    public final void upload(final DeviceRenderer renderer) {
        this.uploadTo(renderer);
    }

    public final float getCost() {
        return this.getMemoryCost();
    }

    public abstract boolean tryDecode(final DeviceRenderer renderer);
    
    public abstract void uploadTo(final DeviceRenderer renderer);
    
    public abstract void unloadFrom(final DeviceRenderer renderer);
    
    public abstract void mergeInto(final DeviceRenderer renderer);
    
    public abstract void prepareFor(final DeviceRenderer renderer);
    
    public abstract boolean isCompressed();
    
    public abstract boolean verifyTile(final DeviceRenderer renderer);
    
    /**
     * Each side is rounded up to a power of two, multiplied by 4 per pixel and divided by 1024.
     * The result is doubled for doubleSize and quartered when compressed. A 100 by 60 layer gives
     * 128 * 64 * 4 / 1024 = 32.
     */
    public float getMemoryCost() {
        float n = MathUtil.nextPowerOfTwo(this.getLayerSize(0).getX()) * MathUtil.nextPowerOfTwo(this.getLayerSize(0).getY()) * 4 / 1024.0f;
        if (this.doubleSize) {
            n *= 2.0f;
        }
        if (this.isCompressed()) {
            n /= 4.0f;
        }
        return n;
    }
    
    /**
     * Adds three parts. Usage gives 32 when zero, 32 - 4 ln(usage) below 256, and nothing from 256
     * up. Priority adds -priority * 34 / 1000, or 34 below -1000. Memory cost adds cost * 34 /
     * 1024, capped at 34. For example, usage 0, priority 500 and cost 32 give 32 - 17 = 15, then
     * (int)(15 + 1.06) = 16.
     */
    public int getPriorityScore() {
        int n = 0;
        if (this.usage == 0) {
            n += 32;
        }
        else if (this.usage < 256) {
            n += (int)(32.0 - 4.0 * Math.log(this.usage));
        }
        if (this.getPriority() < -1000) {
            n += 34;
        }
        else {
            n += -this.getPriority() * 34 / 1000;
        }
        final float memoryCost = this.getMemoryCost();
        if (memoryCost >= 1024.0f) {
            n += 34;
        }
        else {
            n = (int)(n + memoryCost * 34.0f / 1024.0f);
        }
        return n;
    }
    
    /**
     * Restores the shared default priority after the superclass reset.
     */
    @Override
    public final void reset() {
        super.reset();
        this.priority = Node.defaultPriority;
    }
    
    public final short getPriority() {
        return this.priority;
    }
    
    /**
     * Only unreferenced nodes decay. The floor check stops the short from wrapping around to
     * 32767.
     */
    public final void decayPriority() {
        if (this.getReferenceCount() == 0 && this.priority > -32768) {
            --this.priority;
        }
    }
    
    @Override
    protected void onDisposeInternal() {
        super.onDisposeInternal();
    }
    
    /**
     * Shared by all constructors. It leaves external and doubleSize alone, and the constructors
     * set those afterwards.
     */
    private void init(final long itemId, final String fileName, final boolean streamed) {
        this.itemId = itemId;
        this.fileName = fileName;
        this.readOnly = false;
        this.blendMode = TextureBlendMode.Modulate;
        this.streamed = streamed;
        this.priority = Node.defaultPriority;
    }
    
    static {
        assertionsDisabled = !Node.class.desiredAssertionStatus();
        defaultCategory = ImageFormat.RAW;
        Node.defaultPriority = 500;
    }
}
