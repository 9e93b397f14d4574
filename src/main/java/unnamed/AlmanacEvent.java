package unnamed;

/**
 * The almanac's event of a day (AlmanacResponseHandler reads it from the almanac service's answer;
 * MerydFieldProvider shows it): its name, its description and the url of its icon (null for none).
 */
public class AlmanacEvent {

    private final String name;
    private final String description;
    private final String iconUrl;

    /**
     * Any of the three may be null.
     */
    public AlmanacEvent(final String name, final String description, final String iconUrl) {
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * The event as the almanac service's answer gives it (AlmanacResponseHandler): its "name",
     * "description" and "iconUrl" texts, each null when the answer has none.
     */
    public static AlmanacEvent fromNode(final StructNode node) {
        // Each part is looked up by its name in the answer, so the order of the parts in the
        // answer does not matter.
        return new AlmanacEvent(text(node, "name"), text(node, "description"), text(node, "iconUrl"));
    }

    /** The text of the node's part of that name, null when it has none. */
    protected static String text(final StructNode node, final String name) {
        final Object value = node.get(name).getValue();
        // A part with no value gives null, not the text "null".
        return value == null ? null : value.toString();
    }
}
