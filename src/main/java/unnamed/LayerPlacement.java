package unnamed;

/**
 * Queued request putting a loaded widget (its id, the widget) in a layer of a container, with
 * the loading options.
 */
public class LayerPlacement implements ActionItem {
    final String label;
    final PlacedWidget source;
    final PlacedWidget target;
    final int level;
    final long expiry;

    /**
     * Every field is set once here; a different placement needs a new request.
     */
    public LayerPlacement(final String label, final PlacedWidget source, final PlacedWidget target, final int level, final long expiry) {
        this.label = label;
        this.source = source;
        this.target = target;
        this.level = level;
        this.expiry = expiry;
    }
}
