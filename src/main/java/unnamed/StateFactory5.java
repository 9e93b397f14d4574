package unnamed;

/**
 * PooledInstanceFactory hook that makes a new ButtonState on each call.
 */
final class StateFactory5 extends PooledInstanceFactory<ButtonState>
{
    @Override
    public ButtonState create()
    {
        return new ButtonState();
    }
}
