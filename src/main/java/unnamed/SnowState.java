package unnamed;

/**
 * Declares no member; it serves only as a type.
 */
public interface SnowState
{
}
