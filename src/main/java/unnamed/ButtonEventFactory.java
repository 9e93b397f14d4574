package unnamed;

/**
 * Factory3 hook that makes a new clock message (ButtonEvent) on each call.
 */
final class ButtonEventFactory extends Factory3<ButtonEvent>
{
    @Override
    public ButtonEvent create()
    {
        return new ButtonEvent();
    }
}
