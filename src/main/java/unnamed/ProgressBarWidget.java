/*
 * Supplies a characteristic's current and maximum values to AbstractProgressValue, reading both
 * from the inherited state object and registering itself with it.
 */
package unnamed;

public class ProgressBarWidget extends AbstractProgressValue
{

    public ProgressBarWidget(
            Characteristic characteristic,
            GameCharacter character)
    {
        // Without a rounding argument, -1 is passed on as the rounding value.
        this(characteristic, character, (byte)-1);
    }

    public ProgressBarWidget(
            Characteristic characteristic,
            GameCharacter character,
            byte rounding)
    {
        super(characteristic, rounding, character);
        // Registration runs after super returns, since state must be set by the superclass
        // constructor before it is used here.
        state.register(this);
    }

    @Override
    protected int getValue()
    {
        return state.value();
    }

    @Override
    protected int getMax()
    {
        return state.max();
    }
}
