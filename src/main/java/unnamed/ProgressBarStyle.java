/*
 * Gives a widget one appearance, with no state string, holding a single color element named
 * "progressBar". Both elements use the element map passed to initialize, and the appearance is
 * released only after its child has been attached.
 */
package unnamed;

import java.util.Stack;

public class ProgressBarStyle implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        this.textureProvider = textureLoader;
        elementStack.push(elementMap);
        // peek right after push returns the map just passed in, so the appearance and the color
        // element share it.
        final ElementMap elementMap1 = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap1);
        widget.addElement(appearance);
        appearance.activate();

        final ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap1);
        colorElement.setColor(new Color2(0.1f, 0.58f, 0.57f, 1.0f));
        colorElement.setName("progressBar");
        appearance.addElement(colorElement);
        colorElement.activate();
        colorElement.release();

        appearance.release();
    }
}
