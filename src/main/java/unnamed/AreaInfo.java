package unnamed;

/**
 * Declares no member; it only marks a type.
 */
public interface AreaInfo
{
}
