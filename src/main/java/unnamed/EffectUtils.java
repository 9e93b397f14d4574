package unnamed;

public interface EffectUtils
{
}
