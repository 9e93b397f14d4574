package unnamed;

/**
 * Declares no members, so an implementing class takes on no obligation.
 */
public interface DataSink2
{
}
