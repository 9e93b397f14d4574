/*
 * A default behavior listener for a unit. It always allows starting and moving, reports -1 as its
 * limit, uses the default curve at both ends, and refreshes by calling unit.update(). It ignores
 * enter, leave, order, index, stop and pause events. Its only state is a level, which picks the
 * delay.
 */
package unnamed;

public class UnitBehavior implements BehaviorListener
{
    /**
     * This is static and not final, so all instances share the one value.
     */
    private static int IDLE_DELAY = 60;
    private int level = 0;

    @Override
    public int getDelay(Unit unit)
    {
        // A level of 2 or more gives IDLE_DELAY (60); levels 0, 1 and negatives give 300.
        return (this.level > 1) ? IDLE_DELAY : 300;
    }

    @Override
    public void refresh(Unit unit)
    {
        unit.update();
    }

    @Override
    public void onEnter(Unit unit, Direction direction)
    {
    }

    @Override
    public int getLimit()
    {
        return -1;
    }

    @Override
    public CurveBase getStartCurve()
    {
        return Curves.DEFAULT;
    }

    @Override
    public CurveBase getEndCurve()
    {
        return Curves.DEFAULT;
    }

    @Override
    public void onOrder(Unit unit, int dX, Ordering orderIndex)
    {
    }

    @Override
    public void onIndexChanged(Unit unit, int newIndex)
    {
    }

    @Override
    public void stop(Unit unit)
    {
    }

    public void pause(Unit unit)
    {
    }

    @Override
    public void onLeave(Unit unit, Direction direction)
    {
    }

    @Override
    public boolean canStart(Unit unit)
    {
        return true;
    }

    @Override
    public boolean canMove(Unit unit, int dX)
    {
        return true;
    }

    @Override
    public String getName()
    {
        return BehaviorNames.DEFAULT;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }
}
