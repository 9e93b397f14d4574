package unnamed;

/**
 * A group of the shop home's answer: one gondola head (sub-category) of the home screen.
 */
public class ResultGroup extends GondolaHead {
    /**
     * The id and name go unchanged to GondolaHead; this class adds no state.
     */
    public ResultGroup(final int id, final String name) {
        super(id, name);
    }
}
