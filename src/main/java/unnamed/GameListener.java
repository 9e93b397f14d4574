package unnamed;

/**
 * A marker: it declares no method, so any class can implement it.
 */
public interface GameListener
{
}
