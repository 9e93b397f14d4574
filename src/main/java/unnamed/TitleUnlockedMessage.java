package unnamed;

public class TitleUnlockedMessage implements SeedFilterable {

    /**
     * Two variants: the standard one, and a filtered one that carries the unlocked title id.
     */
    public static final ParamsDescriptor label = new StandardStyle(new StyleKey("standard"), new StyleKey("filtré",
            new StyleValue("Id du titre débloqué")));

    /**
     * Sent as the sole message argument, in decimal form, matching the single value declared by
     * the filtered variant of label.
     */
    private final int titleId;

    public TitleUnlockedMessage(int titleId) {
        this.titleId = titleId;
    }

    @Override
    public String[] getArguments() {
        return new String[]{Integer.toString(titleId)};
    }

    @Override
    public ParamsDescriptor getLabel() {
        return label;
    }

    @Override
    public int getId() {
        return Choice.TITLE_UNLOCKED.getId();
    }
}
