/*
 * Exposes a widget's height as an int value: reads come from the owner, writes resize the owner
 * while keeping its current width, and release drops the owner.
 */
package unnamed;

public class HeightValueAdapter extends IntValueAdapter
{
    private PlacedWidget owner;

    public HeightValueAdapter(PlacedWidget owner)
    {
        this.owner = owner;
    }

    @Override
    public int getValue()
    {
        // After release, reads return 0.
        if(owner != null)
        {
            return owner.getHeight();
        }

        return 0;
    }

    @Override
    public void setValue(int value)
    {
        owner.setSize(owner.size.width, value);
    }

    @Override
    public void release()
    {
        super.release();
        owner = null;
    }
}
