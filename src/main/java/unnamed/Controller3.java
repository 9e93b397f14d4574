package unnamed;

public abstract class Controller3<M extends FieldDescriptor> {
    protected final Entry[] primaryCells;
    protected final Entry[] secondaryCells;

    protected final M source;
    protected Factor[] layers;

    /** The source, under the name of the effect a controller binds. */
    protected final M effect;
    /** The read cells, as the binding the effect sets up. */
    protected final Entry[] binding;
    /** The read cells, as the effectors that take the layers' values. */
    protected final Entry[] effectors;
    /** The layers, as the values the effectors take. */
    protected Factor[] effectorValues;

    protected Controller3(M source) {
        this.source = source;
        this.effect = source;
        // Read infos become the primary cells and write infos the secondary cells, fetched once at
        // construction.
        primaryCells = source.getReadFieldInfos();
        secondaryCells = source.getWriteFieldInfos();
        binding = primaryCells;
        effectors = primaryCells;
    }

    /**
     * An index outside the write infos throws ArrayIndexOutOfBoundsException.
     */
    public final Entry getSecondaryCell(int index) {
        return secondaryCells[index];
    }

    public final Entry getPrimaryCell(int index) {
        return primaryCells[index];
    }

    public final int getSize() {
        return source.getId();
    }

    public final int getId() {
        return getSize();
    }

    public final Kind getSourceKind() {
        return source.createFormat();
    }

    public int getLayerCount() {
        return source.getFieldCount();
    }

    public void setLayers(Factor[] layers) {
        // Needs one layer per field; this is checked only with assertions enabled, and the array
        // is kept by reference.
        assert layers.length == getLayerCount();
        this.layers = layers;
        this.effectorValues = layers;
    }
    
    public abstract void update(int n);
}
