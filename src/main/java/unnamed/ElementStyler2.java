/*
 * Builds a widget's element tree under its appearance. It adds a text renderer using the theme
 * font named defaultFont11, and a color element that is also registered in the element map under a
 * fixed key. Each child is added and initialized before the appearance's onChildrenAdded call,
 * which comes last.
 */
package unnamed;

import java.util.Stack;

public class ElementStyler2 implements ElementInitializer
{
    private TextureLoader renderTarget;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    @Override
    public void initialize( ElementMap elementMap, TextureLoader renderTarget, PlacedWidget widget )
    {
        this.renderTarget = renderTarget;
        this.elementStack.push(elementMap);
        // peek returns the map pushed just above, so elements is always the map passed to this
        // call.
        ElementMap elements = this.elementStack.peek();
        
        Appearance aDeck = widget.getAppearance();
        aDeck.setElementMap(elements);
        widget.addElement(aDeck);
        aDeck.onAttributesInitialized();
        
        TextRendererElement tElement = TextRendererElement.checkOut();
        tElement.setRenderer(Translator.getInstance().getThemeManager().getFont("defaultFont11"));
        tElement.setElementMap(elements);
        aDeck.addElement(tElement);
        tElement.onAttributesInitialized();
        tElement.onChildrenAdded();
        
        String path = "mecanicBlueColor";

        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elements);
        // path is a non-null constant, so registration is skipped only when the element map is
        // null; the color element is still added to the appearance.
        if (elements != null && path != null)
        {
            elements.add(path, colorElement);
        }
        colorElement.setColor(new Color2(0.32f, 0.39f, 0.42f, 1));
        aDeck.addElement(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
        aDeck.onChildrenAdded();
    }
}
