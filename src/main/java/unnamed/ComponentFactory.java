/*
 * Supplies handles by creating a new DefaultHandleItem on each getHandle call.
 */
package unnamed;

class ComponentFactory implements HandleProvider
{
    @Override
    public WeatherParticle getHandle() {
        return new DefaultHandleItem();
    }
}
