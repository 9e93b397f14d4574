/*
 * Color tint service that scales the red, green and blue components of a color by the first three
 * palette entries. start and stop register and unregister it with AudioManager.INSTANCE, while
 * update and load do nothing.
 */
package unnamed;

class TintedEffect2 extends AbstractService implements Boundable
{
    TintedEffect2(RgbPalette palette)
    {
        super(palette);
    }

    @Override
    public final void update(int time)
    {
    }

    @Override
    public final void load()
    {
    }

    @Override
    public final void stop()
    {
        AudioManager.INSTANCE.removeBoundable(this);
    }

    @Override
    public final void start()
    {
        AudioManager.INSTANCE.addBoundable(this);
    }

    /**
     * The tint counts as identity when all three multipliers equal 1.0, using
     * ResourceIds.isEqual for the comparison.
     */
    @Override
    public boolean isHidden()
    {
        float v0 = entries[0].floatValue();
        float v1 = entries[1].floatValue();
        float v2 = entries[2].floatValue();

        return ResourceIds.isEqual(v0, 1.0F)
             && ResourceIds.isEqual(v1, 1.0F)
             && ResourceIds.isEqual(v2, 1.0F);
    }

    @Override
    public int getPriority()
    {
        return 0;
    }

    @Override
    public void transform(int x, int y, int z, int index, float[] color)
    {
        float v0 = entries[0].floatValue();
        float v1 = entries[1].floatValue();
        float v2 = entries[2].floatValue();

        // Example: entries of 0.5, 1.0 and 2.0 turn a color of 0.4, 0.4, 0.4 into 0.2, 0.4, 0.8,
        // and any components past index 2 are left as they are.
        color[0] = color[0] * v0;
        color[1] = color[1] * v1;
        color[2] = color[2] * v2;
    }
}
