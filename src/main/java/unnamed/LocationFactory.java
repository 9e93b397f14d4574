/*
 * Builds a rent-info object from the type in the login data and passes it that data before
 * returning it.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class LocationFactory {
    private static final Logger LOGGER;

    public static Expirable createLocation(final LoginData loginData) {
        final int type = loginData.type;
        Expirable location = null;
        // Type 2 gives a time-limited rent and type 1 a fight-limited one.
        switch (type) {
            case 2: {
                location = new TimeLimitedRentInfo();
                break;
            }
            case 1: {
                location = new FightLimitedRentInfo();
                break;
            }
            // Any other type is logged as an error and returns null, so callers must expect null.
            default: {
                LocationFactory.LOGGER.error("Type de location inconnu " + type);
                return null;
            }
        }
        // Only reached for a known type, so location is never null here.
        location.onRemove(loginData);
        return location;
    }

    static {
        LOGGER = Logger.getLogger(LocationFactory.class);
    }
}
