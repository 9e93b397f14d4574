/*
 * Builds a widget's look from its own appearance, aligned west, with two children: a text element
 * using the styleBoldVerySmallTitleFont renderer and a color element set from four float
 * components. Each child is checked out, given the element map, added, then sent onAttached and
 * onComplete in that order. The appearance itself gets onComplete only after both children are
 * done.
 */
package unnamed;

import java.util.Stack;

public class LegendaryTitleLayout 
implements ElementInitializer
{
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader newTextureLoader, PlacedWidget widget2)
    {
         textureLoader = newTextureLoader;
        elementMapStack.push(elementMap);
        // Peek returns the map pushed just above, so every element here shares the caller's
        // elementMap.
        ElementMap elementMapPeek = elementMapStack.peek();
        Appearance appearance = widget2.getAppearance();
        appearance.setElementMap(elementMapPeek);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
        widget2.addChild(appearance);
        appearance.onAttached();
            TextRendererElement textElement = TextRendererElement.checkOut();
            textElement.setRenderer(Translator.getInstance().getTextRenderers().getRenderer("styleBoldVerySmallTitleFont"));
            textElement.setElementMap(elementMapPeek);
            appearance.addChild(textElement);
            textElement.onAttached();
            textElement.onComplete();
            String s = "legendaryItemColor";
            ColorElement colorElement = ColorElement.checkOut();
            colorElement.setElementMap(elementMapPeek);
            // The color element is registered under legendaryItemColor only when a map was passed;
            // with a null map it is still added to the appearance, just not registered.
            if(elementMapPeek != null && s != null)
                elementMapPeek.register(s, colorElement);
            colorElement.setColor(new Color2(1.0F, 1.0F, 0.0F, 1.0F));
            appearance.addChild(colorElement);
            colorElement.onAttached();
            colorElement.onComplete();
        appearance.onComplete();
    }
}
