package unnamed;

/**
 * One column of a chart: drawn as a sprite of its region, or as a flat quad without one, tinted
 * by its modulation colour (none: the renderer's colour alone).
 */
public class ChartItem {
    /**
     * Null draws the column as a flat quad.
     */
    private PixmapRegion region;
    private Color2 modulationColor;

    public PixmapRegion getRegion() {
        return this.region;
    }

    public void setRegion(final PixmapRegion region) {
        this.region = region;
    }

    /** Same as setRegion. */
    public void setSource(final PixmapRegion region) {
        // Delegates, so both setters stay in step.
        this.setRegion(region);
    }

    public Color2 getModulationColor() {
        return this.modulationColor;
    }

    public void setModulationColor(final Color2 modulationColor) {
        this.modulationColor = modulationColor;
    }
}
