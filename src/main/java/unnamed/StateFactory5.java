package unnamed;

/**
 * Factory3 hook that makes a new ButtonState on each call.
 */
final class StateFactory5 extends Factory3<ButtonState>
{
    @Override
    public ButtonState create()
    {
        return new ButtonState();
    }
}
