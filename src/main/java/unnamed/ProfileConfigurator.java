/*
 * Registers profile sets in the shared ProfileRegistry. Each call adds one newly built primary set
 * and one newly built secondary set with fixed values. The default setup and the five listed
 * regions also add one AdditionalProfile as both primary and secondary.
 */
package unnamed;

public class ProfileConfigurator {

    public static void registerDefaultSets() {
        ProfileRegistry.INSTANCE.addPrimary(createPrimarySet());
        ProfileRegistry.INSTANCE.addSecondary(createSecondarySet());
        // The same AdditionalProfile object goes into both the primary and the secondary list.
        final AdditionalProfile listener = new AdditionalProfile();
        ProfileRegistry.INSTANCE.addPrimary(listener);
        ProfileRegistry.INSTANCE.addSecondary(listener);
    }

    public static void registerForRegion(final ActiveState region) {
        switch (region) {
            case JP:
            case KOR:
            case CH:
            case VIE:
            case THA: {
                ProfileRegistry.INSTANCE.addPrimary(createPrimarySet());
                ProfileRegistry.INSTANCE.addSecondary(createSecondarySet());
                final AdditionalProfile listener = new AdditionalProfile();
                ProfileRegistry.INSTANCE.addPrimary(listener);
                ProfileRegistry.INSTANCE.addSecondary(listener);
                break;
            }
            // Regions other than the five listed get only the primary and secondary sets, with no
            // AdditionalProfile.
            default:
                ProfileRegistry.INSTANCE.addPrimary(createPrimarySet());
                ProfileRegistry.INSTANCE.addSecondary(createSecondarySet());
                break;
        }
    }

    public static ProfileSet createPrimarySet() {
        return new ProfileValues(3, 25, 4, 3, 2, 3, 1, 1, 2, 15);
    }

    public static ProfileSet createSecondarySet() {
        return new ProfileValues(5, 30, 8, 4, 8, 6, 1, 0, 2, 20);
    }
}
