package unnamed;

/**
 * An item template as a sorted list reads it: its id, its name and its info (the rank).
 */
public class RankedTemplate {
    private final int id;
    private final String name;
    private final TemplateInfo info;

    /**
     * No argument is checked, so a null name or info is kept as it is.
     */
    public RankedTemplate(final int id, final String name, final TemplateInfo info) {
        this.id = id;
        this.name = name;
        this.info = info;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public TemplateInfo getInfo() {
        return this.info;
    }
}
