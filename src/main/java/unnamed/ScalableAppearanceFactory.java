package unnamed;

/**
 * Each create call returns a new ScalableAppearance.
 */
final class ScalableAppearanceFactory extends Factory3<ScalableAppearance>
{
    @Override
    public ScalableAppearance create() {
        return new ScalableAppearance();
    }
}
