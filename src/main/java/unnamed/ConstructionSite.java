package unnamed;

/**
 * A building placed in the haven world, as its construction (ConstructionItem) shows it: its
 * unique id, its definition, its name and how long it takes to build ({@link TimeSpan#NONE} when
 * it is not being built). As a field provider it gives its name and its definition's level.
 */
public class ConstructionSite extends BaseDataProvider {
    public static final String NAME = "name";
    public static final String LEVEL = "level";
    /**
     * Always the same array, so a change made by a caller would show for every site.
     */
    private static final String[] FIELDS = {NAME, LEVEL};

    private final long uid;
    private final SpellTemplate template;
    private final String name;
    private final TimeSpan duration;

    public ConstructionSite(final long uid, final SpellTemplate template, final String name, final TimeSpan duration) {
        this.uid = uid;
        this.template = template;
        this.name = name;
        // A null duration becomes NONE, so getDuration never returns null.
        this.duration = duration == null ? TimeSpan.NONE : duration;
    }

    public long getUid() {
        return this.uid;
    }

    /** The building's definition; null when its type is unknown. */
    public SpellTemplate getTemplate() {
        return this.template;
    }

    public String getName() {
        return this.name;
    }

    /** The time the building takes to build; not valid when it is not being built. */
    public TimeSpan getDuration() {
        return this.duration;
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    /** The name, or the definition's level (0 without one); null for any other field. */
    @Override
    public Object getFieldValue(final String fieldName) {
        if (NAME.equals(fieldName)) {
            return this.name;
        }
        if (LEVEL.equals(fieldName)) {
            // A site with no definition reports level 0 rather than null.
            return this.template == null ? 0 : this.template.getLevel();
        }
        // Any other field name, null among them, gives null.
        return null;
    }
}
