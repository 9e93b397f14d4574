package unnamed;

/**
 * Client event raised when a fight's report names one of the account's companions, so that what
 * shows the companions reads them again; it carries no parameter.
 */
public final class CompanionRefreshEvent implements SeedFilterable {

    /**
     * One shared style instance is returned by every getStyle call.
     */
    public static final ParamsDescriptor STANDARD = new StandardStyle(new StyleKey("standard"));

    @Override
    public int getId() {
        // The id is that of Choice.COMPANION_REFRESH, so this event and that choice share it.
        return Choice.COMPANION_REFRESH.getId();
    }

    @Override
    public String[] getAliases() {
        return ALIASES;
    }

    @Override
    public ParamsDescriptor getStyle() {
        return STANDARD;
    }
}
