package unnamed;

/**
 * The definition of a template that sets a perception rate ({@link PerceptionBonusEffect}).
 */
public class PerceptionBonusDefinition implements TemplateDefinition, BonusInfo
{
    private final int perceptionRate;

    public PerceptionBonusDefinition(final int perceptionRate)
    {
        this.perceptionRate = perceptionRate;
    }

    /**
     * Set once in the constructor; the rate never changes afterwards.
     */
    @Override
    public int getPerceptionRate()
    {
        return this.perceptionRate;
    }
}
