package unnamed;

/**
 * Declares no member; implementing it only marks a type.
 */
public interface EffectListOwner
{
}
