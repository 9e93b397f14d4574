package unnamed;

public interface EffectKindSelection
{
}
