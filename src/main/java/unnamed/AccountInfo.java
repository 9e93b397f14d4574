/*
 * Exposes an account record as a field provider with two read-only fields: the nickname and the
 * time left before expiration as a localized string. getExpirationDate shifts the stored timestamp
 * by the configured calendar time zone's raw offset and a configured delta. getFieldValue
 * subtracts the current time from that shifted value and splits the rest into calendar units.
 * Setting, adding and removing field values does nothing, and no field is reported as watched.
 */
package unnamed;

import java.util.Date;
import java.util.TimeZone;

/**
 * Player account metadata (nickname, expiration date).
 */
public class AccountInfo extends AccountRecord implements FieldProvider {

    public static final String NICKNAME_KEY = "nickname";
    public static final String EXPIRATION_DATE_KEY = "expirationDate";
    public static final String[] FIELD_NAMES = new String[] {NICKNAME_KEY, EXPIRATION_DATE_KEY};

    public AccountInfo() {
        super();
    }

    /** The account id (getAccountId), under which the fight report looks up its companions. */
    public long getGuardId() {
        return getAccountId();
    }

    /**
     * The character the account plays on this client: the local player.
     */
    public OceanCharacter getCharacter() {
        return GameContext.getInstance().getLocalPlayer();
    }

    @Override
    public long getExpirationDate() {
        // Despite the local's name, this holds the stored expiration timestamp from the
        // superclass, before the shifts below.
        long accountCreationDate = super.getExpirationDate();
        final String tzKey = ConfigManager.INSTANCE.getString(ConfigKey.CALENDAR_TZ);
        long serverDifference = ConfigManager.INSTANCE
                .getLong(ConfigKey.CALENDAR_DELTA);
        final TimeZone tz = TimeZone.getTimeZone(tzKey);
        // The raw offset leaves out daylight saving. An unknown zone id makes TimeZone fall back
        // to GMT, which adds 0.
        int offSet = tz.getRawOffset();
        accountCreationDate += offSet;
        accountCreationDate += serverDifference;
        return accountCreationDate;
    }

    @Override
    public String[] getFields() {
        return FIELD_NAMES;
    }

    @Override
    public Object getFieldValue(final String fieldName) {
        if (fieldName.equals(NICKNAME_KEY)) {
            return this.getNickname();
        }
        if (fieldName.equals(EXPIRATION_DATE_KEY)) {
            long expirationDate = this.getExpirationDate();
            long time = new Date().getTime();
            // A date already in the past clamps to 0, so every count below comes out 0.
            long diff = Math.max(expirationDate - time, 0L);
            // Each step takes whole units and subtracts them. A gap of 400 days (34,560,000,000
            // ms) gives 1 year of 365 days and leaves 3,024,000,000. That gives 1 month of 31 days
            // and leaves 345,600,000, which is 4 one-day units. The hour and minute steps then
            // give 0 and 0.
            Short nbYears = (short) (diff / 31536000000L);
            diff -= nbYears * 31536000000L;
            Short nbMonths = (short) (diff / 2678400000L);
            diff -= nbMonths * 2678400000L;
            Short nbHours = (short) (diff / 86400000L);
            diff -= (nbHours) * 86400000L;
            Short nbSeconds = (short) (diff / 3600000L);
            diff -= (nbSeconds) * 3600000L;
            Short nbMinutes = (short) (diff / 60000L);
            return LocalizationManager.getInstance()
                    .getString("dateFormat.yearMonthDayHourMin", nbYears, nbMonths, nbHours, nbSeconds,
                            nbMinutes);

        }
        // Any name other than the two keys gives null.
        return null;
    }

    @Override
    public void setFieldValue(String name, Object value) {

    }


    @Override
    public void addFieldValue(String name, Object value) {

    }


    @Override
    public void removeFieldValue(String name, Object value) {

    }


    @Override
    public boolean isFieldWatched(String name) {
        return false;
    }


}
