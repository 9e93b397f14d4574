package unnamed;

public interface EffectContextFactory
{
}
