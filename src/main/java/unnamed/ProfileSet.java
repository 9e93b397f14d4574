package unnamed;

/**
 * A set of profile values that the profile registry keeps (ProfileConfigurator registers them).
 */
public interface ProfileSet
{
}
