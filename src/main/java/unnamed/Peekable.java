package unnamed;

/**
 * Declares no member, so any class may implement it as a marker.
 */
public interface Peekable
{
}
