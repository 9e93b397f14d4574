/*
 * Supplies a newly constructed Settings on every create call.
 */
package unnamed;

final class SettingsFactory extends PooledInstanceFactory<Settings> {
    @Override
    public Settings create() {
        return new Settings();
    }
}
