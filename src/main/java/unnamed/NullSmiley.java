/*
 * Singleton smiley display that never shows: it is invisible, reports zero count, offsets, scale,
 * layer and priority, uses display type NONE and a no-op allocator, and ignores update, start and
 * stop. It still owns a serializer created in the constructor before setup runs, returned by
 * getSerializer and cleared on release after the parent's release.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public class NullSmiley extends SmileyDisplay
{
	public static final SmileyDisplay	INSTANCE	= new NullSmiley();

    /**
     * @return null state.
     */
    public static SmileyDisplay getInstance()
    {
        return INSTANCE;
    }

    private final BasicCharacterSerializer cache;

    private NullSmiley()
    {
        super();
        // Set before setup() runs, so getSerializer already returns it if setup calls it.
        cache = new BasicCharacterSerializer();
        setup();
    }

    @Override
    public void update()
    {
    }

    @Override
    public boolean isVisible()
    {
        return false;
    }

    @Override
    public int getCount()
    {
        return 0;
    }

    @Override
    public int getPartOffsetX(int part)
    {
        return 0;
    }

    @Override
    public int getPartOffsetY(int part)
    {
        return 0;
    }

    @Override
    public CharacterSerializer getSerializer()
    {
        return cache;
    }

    @Override
    public void release()
    {
        super.release();
        cache.clear();
    }

    @Override
    protected String getAnimationName()
    {
        // Joins getKind and getVariant with no separator, so kind 2 and variant 1 give Smiley_21.
        return "Smiley_" + getKind() + getVariant();
    }

    @Override
    protected String getGfxPathKey()
    {
        return "playerGfxPath";
    }

    @Override
    public void initialize()
    {
    }

    @Override
    protected DisplayType getDisplayType()
    {
        return BasicDisplayType.NONE;
    }

    @Override
    protected byte getLayer()
    {
        return 0;
    }

    @Override
    @NotNull
    public Allocator getAllocator()
    {
        return NoOpCostModel.INSTANCE;
    }

    @Override
    public float getScale()
    {
        return 0;
    }

    @Override
    public byte getPriority()
    {
        return 0;
    }

    @Override
    public void onStart()
    {
    }

    @Override
    public void onStop()
    {
    }
}
