/*
 * Pool factory that builds a new ScalableAppearance on each create call.
 */
package unnamed;

final class ScalableAppearanceFactory extends PooledInstanceFactory<ScalableAppearance>
{
    @Override
    public ScalableAppearance create() {
        return new ScalableAppearance();
    }
}
