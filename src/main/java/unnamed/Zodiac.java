package unnamed;

/**
 * The almanac's zodiac sign of a day (AlmanacResponseHandler reads it from the almanac service's
 * answer, as the day's event, AlmanacEvent, is read): its name, its description and the url of its icon.
 */
public class Zodiac extends AlmanacEvent {
    public Zodiac(final String name, final String description, final String iconUrl) {
        super(name, description, iconUrl);
    }

    /** The sign from the "name", "description" and "iconUrl" texts of its part of the answer. */
    public static Zodiac fromNode(final StructNode node) {
        // The keys are read in the constructor's order: name, description, iconUrl.
        return new Zodiac(text(node, "name"), text(node, "description"), text(node, "iconUrl"));
    }
}
