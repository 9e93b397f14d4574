/*
 * Draws onto a device renderer using the supplied paint context.
 */
package unnamed;

public interface Painter {
   void paint(DeviceRenderer renderer, PaintContext context);
}
