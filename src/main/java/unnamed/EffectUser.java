package unnamed;

public interface EffectUser
{
}
