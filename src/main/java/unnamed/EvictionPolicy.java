package unnamed;

/**
 * A marker type that declares no member.
 */
public interface EvictionPolicy
{
}
