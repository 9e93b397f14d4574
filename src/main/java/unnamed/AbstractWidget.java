/*
 * Base widget that leaves layout to subclasses and ignores setBounds.
 */
package unnamed;

public abstract class AbstractWidget implements Boundable {
   public abstract void layout();

   public void setBounds(int x, int y, int width, int height) {
   }
}
