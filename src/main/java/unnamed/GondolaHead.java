package unnamed;

/**
 * A gondola head of the shop home: a sub-category shown on the home screen, whose articles are
 * paged by GondolaPage.
 */
public class GondolaHead {
    private final int id;
    private final String name;

    /**
     * The id and name are fixed at creation; nothing here changes them.
     */
    public GondolaHead(final int id, final String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }
}
