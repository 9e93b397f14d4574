package unnamed;

/**
 * The almanac's month of a day (AlmanacResponseHandler reads it from the almanac service's answer,
 * as the day's event, AlmanacEvent, is read): its name, its description and the url of its icon.
 */
public class Sample extends AlmanacEvent {
    public Sample(final String name, final String description, final String iconUrl) {
        super(name, description, iconUrl);
    }

    /** The month from the "name", "description" and "iconUrl" texts of its part of the answer. */
    public static Sample fromNode(final StructNode node) {
        // Each text is read by its key, in the constructor's order: name, description, icon url.
        return new Sample(text(node, "name"), text(node, "description"), text(node, "iconUrl"));
    }
}
