package unnamed;

/**
 * Parameters of a dummy that wears equipment: its animation and how many items it holds.
 */
public class EquipableDummyParameter extends BaseWidgetPart
{
    private final String animationName;
    /**
     * Stored as a byte, so the count can only hold -128 to 127.
     */
    private final byte count;

    public EquipableDummyParameter(int id, int visualId, ChaosLevel chaosLevel, int cascadeId, String animationName, byte count)
    {
        // Id, visual, chaos level and cascade go to the base part unchanged.
        super(id, visualId, chaosLevel, cascadeId);
        this.animationName = animationName;
        this.count = count;
    }

    public String getAnimationName()
    {
        return animationName;
    }

    public byte getCount()
    {
        return count;
    }
}
