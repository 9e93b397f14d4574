/*
 * Declares one callback that receives a Versioned event to handle.
 */
package unnamed;

public interface EventHandler2
{
    public void handle(final Versioned event);
}
