package unnamed;

public interface EffectSelection
{
}
