/*
 * Displayable that also exposes a PathListener to its callers.
 */
package unnamed;

public interface PathListenerProvider extends Displayable
{
   public PathListener getPathListener();
}
