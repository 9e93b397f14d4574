/*
 * Preferences file kept per account rather than globally, named from the account id, so id 7 gives
 * accountPreferences7.properties.
 */
package unnamed;

public class AccountPreferences extends PreferencesFile {

    private static final String accountFileFormat = "accountPreferences%d.properties";

    public AccountPreferences(long accountId) {
        super(String.format("accountPreferences%d.properties", accountId));
        setGlobal(false);
        setPerAccount(true);
    }
}
