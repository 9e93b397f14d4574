package unnamed;

/**
 * Implemented by anything that can report whether it is currently active.
 */
public interface Activatable
{
    boolean isActive();
}
