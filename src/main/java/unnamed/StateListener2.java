/*
 * Callbacks receiving a SceneNode on each add and each removal.
 */
package unnamed;

@SuppressWarnings("all")
public interface StateListener2
{
   void onAdded(final SceneNode node);

   void onRemoved(final SceneNode node);
}
