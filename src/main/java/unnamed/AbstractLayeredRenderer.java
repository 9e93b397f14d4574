/*
 * Sorts every board cell into up to three colored layers using a subclass's verdict, and forwards
 * effect application and processing to a compound layer that holds two more layers. The
 * constructor builds a layer only when both its name and color are given, giving fixed indices 1
 * to 5; a missing layer stays null and each use checks for it. render clears all layers, walks the
 * board's bounding rectangle, and passes each eligible cell to computeCell through one reused
 * CellPosition. It then puts the cell's value into the layer that matches the result, which
 * containsOk later reads.
 */
package unnamed;

public abstract class AbstractLayeredRenderer {
    protected final Layer okLayer;
    protected final Layer losLayer;
    protected final Layer criterionLayer;
    private final CompoundLayer compoundLayer;
    /**
     * One CellPosition is reused for every cell that render passes to computeCell, so a reference
     * kept past the call will show later cells' values.
     */
    final CellPosition cellHolder;

    public AbstractLayeredRenderer(String okLayerName, float[] okColor, String appliedLayerName, float[] appliedColor, String criterionLayerName, float[] criterionColor, String losLayerName, float[] losColor, String processedLayerName, float[] processedColor) {
        super();
        this.cellHolder = new CellPosition();
        if (okLayerName != null && okColor != null) {
            this.okLayer = new Layer(okLayerName, okColor);
            this.okLayer.setIndex(1);
        }
        else {
            this.okLayer = null;
        }
        if (criterionLayerName != null && criterionColor != null) {
            this.criterionLayer = new Layer(criterionLayerName, criterionColor);
            this.criterionLayer.setIndex(2);
        }
        else {
            this.criterionLayer = null;
        }
        if (losLayerName != null && losColor != null) {
            this.losLayer = new Layer(losLayerName, losColor);
            this.losLayer.setIndex(3);
        }
        else {
            this.losLayer = null;
        }
        Layer appliedLayer;
        if (appliedLayerName != null && appliedColor != null) {
            (appliedLayer = new Layer(appliedLayerName, appliedColor)).setIndex(4);
        }
        else {
            appliedLayer = null;
        }
        Layer processedLayer;
        if (processedLayerName != null && processedColor != null) {
            (processedLayer = new Layer(processedLayerName, processedColor)).setIndex(5);
        }
        else {
            processedLayer = null;
        }
        // The applied and processed layers exist only inside the compound layer, and either may be
        // null when its name or color is missing.
        this.compoundLayer = new CompoundLayer(appliedLayer, processedLayer);
    }

    protected void render(final Action action) {
        final BoardMap map = action.getMap();
        final Board board = map.getBoard();
        // Read once before clearing and looping, so the compound's state is fixed for the whole
        // pass.
        final boolean shouldApplyCompoundLayer = this.shouldApplyCompoundLayer(map);
        this.clearLayers();
        final int minX = board.getMinX();
        final int minY = board.getMinY();
        // The upper bounds are exclusive: with minX 2 and width 3, columns 2, 3 and 4 are visited.
        final int n = minX + board.getWidth();
        final int n2 = minY + board.getHeight();
        for (int i = minX; i < n; ++i) {
            for (int j = minY; j < n2; ++j) {
                // Cells the board lacks are always skipped; disabled cells are skipped only while
                // the map's compound is complete and active.
                if ((shouldApplyCompoundLayer && !board.isEnabled(i, j)) || !board.hasCell(i, j)) {
                    continue;
                }
                final short value = board.getValue(i, j);
                // Cells holding Short.MIN_VALUE get no verdict and go into no layer.
                if (value == -32768) {
                    continue;
                }
                this.cellHolder.set(i, j, (int)value);
                // Any result other than the three handled cases leaves the cell out of every
                // layer, as does a matching layer that was never built.
                switch (this.computeCell(this.cellHolder, action)) {
                    case OK: {
                        if (this.okLayer != null) {
                            this.okLayer.put(i, j, (int)value);
                            break;
                        }
                        break;
                    }
                    case INVALID_CRITERION: {
                        if (this.criterionLayer != null) {
                            this.criterionLayer.put(i, j, (int)value);
                            break;
                        }
                        break;
                    }
                    case INVALID_LOS: {
                        if (this.losLayer != null) {
                            this.losLayer.put(i, j, (int)value);
                            break;
                        }
                        break;
                    }
                }
            }
        }
    }

    private boolean shouldApplyCompoundLayer(final BoardMap map) {
        final Compound compound = map.getCompound();
        if (compound == null) {
            return false;
        }
        // Both flags must hold, and a map without a compound counts as inactive.
        return compound.isComplete() && compound.isActive();
    }

    protected abstract CellResult computeCell(final CellPosition cell, final Action action);

    public void apply(final SizedIterable<EffectDefinition> set, final Action action, final CellPosition point3) {
        this.compoundLayer.apply(set, action, point3);
    }

    public void process(final CellPosition point) {
        this.compoundLayer.process(point);
    }

    protected void register(final String s, final Processor processor) {
        this.compoundLayer.register(s, processor);
    }

    /**
     * Clears the compound layer first, then each of the three direct layers that exists.
     */
    public void clearLayers() {
        this.clearCompound();
        if (this.okLayer != null) {
            this.okLayer.clear();
        }
        if (this.criterionLayer != null) {
            this.criterionLayer.clear();
        }
        if (this.losLayer != null) {
            this.losLayer.clear();
        }
    }

    public void clearCompound() {
        this.compoundLayer.clear();
    }

    /**
     * Returns false when no ok layer was built, whatever the point.
     */
    public boolean containsOk(final CellPosition point3) {
        return this.okLayer != null && this.okLayer.contains(point3);
    }
}
