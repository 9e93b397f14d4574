package unnamed;

/**
 * How a progress bar draws its value: a bar along its length, or a circle filled around its
 * centre (CIRCLEDESAT greys the part not filled instead of hiding it).
 */
public enum ProgressDisplayType {
    /**
     * Only BAR draws along the length; both circle types fill around the centre.
     */
    BAR, CIRCLE, CIRCLEDESAT
}
