/*
 * Builds a widget's appearance holding one colour element named "progressBar", white at half alpha
 * (RGBA 1, 1, 1, 0.5). Elements are set up in the order element map, add to parent,
 * onAttributesInitialized, then onChildrenAdded from child to parent.
 */
package unnamed;

import java.util.Stack;

public class ProgressBarUi
implements ElementInitializer
{
    private TextureLoader textureSource;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    @Override
	public void initialize(ElementMap elementMap, TextureLoader textureSource, PlacedWidget widget)
    {
        this.textureSource = textureSource;
        // Only pushes happen, so peek returns elementMap.
        elementStack.push(elementMap);

        ElementMap map = elementStack.peek();
        Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(map);
        widget.add(appearance1);
        appearance1.onAttributesInitialized();
        ColorElement colorElement2 = ColorElement.checkOut();
        colorElement2.setElementMap(map);
        colorElement2.setColor(new Color2(1.0f, 1.0f, 1.0f, 0.5f));
        colorElement2.setName("progressBar");
        appearance1.add(colorElement2);
        colorElement2.onAttributesInitialized();
        colorElement2.onChildrenAdded();
        appearance1.onChildrenAdded();
    }
}
