package unnamed;

public enum SortMode implements LocalizedLabels
{
    BY_COST((byte)0, "Par co\u00fbt"), 
    BY_AGT_ORDER((byte)1, "Selon l'ordre d'AGT");
    
    private final byte code;
    private final String label;
    
    private SortMode(final byte code, final String label) {
        this.code = code;
        this.label = label;
    }
    
    /**
     * The title is the numeric code as text, and the label is shown as the subtitle.
     */
    @Override
    public String getTitle() {
        return String.valueOf(this.code);
    }
    
    @Override
    public String getSubtitle() {
        return this.label;
    }
    
    @Override
    public String getTooltip() {
        return null;
    }
    
    /**
     * Linear scan over the values; an unknown code returns null, not an exception.
     */
    public static SortMode fromCode(final byte code) {
        for (final SortMode mode : values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        return null;
    }
}
