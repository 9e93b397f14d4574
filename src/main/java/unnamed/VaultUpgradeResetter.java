/*
 * On any server property change, removes the four entries vaultUpgrade1 to vaultUpgrade4 from the
 * shared property values.
 */
package unnamed;

final class VaultUpgradeResetter implements ServerPropertyListener
{
    @Override
    public void onChange() {
        SharedProperties.values.remove("vaultUpgrade1");
        SharedProperties.values.remove("vaultUpgrade2");
        SharedProperties.values.remove("vaultUpgrade3");
        SharedProperties.values.remove("vaultUpgrade4");
    }
}
