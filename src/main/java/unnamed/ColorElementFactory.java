/*
 * Pool factory that builds a fresh ColorElement on each create call.
 */
package unnamed;

final class ColorElementFactory extends PooledInstanceFactory<ColorElement>
{
    @Override
    public ColorElement create() {
        return new ColorElement();
    }
}
