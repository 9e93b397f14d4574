package unnamed;

/**
 * Whether the choice of region is offered (the options' region list is enabled): only when there is
 * more than one region to choose from.
 */
public final class RegionConfig {
    private static final RegionConfig INSTANCE = new RegionConfig();

    private RegionConfig() {
    }

    public static RegionConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        // False while WESTERN is the only constant; adding a second one turns it on.
        return RegionType.values().length > 1;
    }
}
