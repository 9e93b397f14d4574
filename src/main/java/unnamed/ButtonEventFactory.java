package unnamed;

/**
 * PooledInstanceFactory hook that makes a new clock message (ButtonEvent) on each call.
 */
final class ButtonEventFactory extends PooledInstanceFactory<ButtonEvent>
{
    /**
     * Returns a new ButtonEvent on every call; nothing here caches one.
     */
    @Override
    public ButtonEvent create()
    {
        return new ButtonEvent();
    }
}
