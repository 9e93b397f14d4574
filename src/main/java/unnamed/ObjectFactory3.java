package unnamed;

/**
 * Factory that creates a new StatefulElement on each call.
 */
final class ObjectFactory3 extends Factory3<StatefulElement>
{
    @Override
    public StatefulElement create() {
        return new StatefulElement();
    }
}
