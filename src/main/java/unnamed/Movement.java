package unnamed;

/**
 * Declares no member: it only marks a type as a movement.
 */
public interface Movement
{
}
