package unnamed;

/**
 * A marker type with no methods.
 */
public interface LoadedResource
{
}
