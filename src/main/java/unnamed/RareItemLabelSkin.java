/*
 * Skins a label as a single west-aligned appearance holding a text element drawn with the
 * styleBoldVerySmallTitleFont theme renderer and a color element with fixed components. The color
 * element is also stored in the element map under rareItemColor, so anything holding that map can
 * reach it.
 */
package unnamed;

import java.util.Stack;

public class RareItemLabelSkin implements ElementInitializer
{

    @Override
    public void initialize(ElementMap elements, TextureLoader textureLoader, PlacedWidget widget)
    {
        this.textureLoader = textureLoader;
        elementStack.push(elements);
        ElementMap elementMap = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
        widget.addElement(appearance);
        appearance.onAttached();
        TextRendererElement textElement = TextRendererElement.checkOut();
        textElement.setRenderer(Translator.getInstance().getThemeManager().getRenderer("styleBoldVerySmallTitleFont"));
        textElement.setElementMap(elementMap);
        appearance.addElement(textElement);
        textElement.onAttached();
        textElement.onChildrenAdded();

        String key = "rareItemColor";
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        // The key is a literal, so only a null element map skips storing the color element.
        if ((elementMap != null) && (key != null))
        {
            elementMap.put(key, colorElement);
        }
        colorElement.setColor(new Color2(0.0F, 0.61F, 0.0F, 1.0F));
        appearance.addElement(colorElement);
        colorElement.onAttached();
        colorElement.onChildrenAdded();
        appearance.onChildrenAdded();
    }

    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    public RareItemLabelSkin()
    {
    }
}
