package unnamed;

final class SettingsFactory extends Factory3<Settings> {
    @Override
    public Settings create() {
        // Each call returns a new Settings.
        return new Settings();
    }
}
