/*
 * Contract for elements that expose bounds and an integer type.
 */
package unnamed;

public interface ShapedElement
{
   public Target2 getBounds();

   public int getType();
}
