/*
 * Gives a widget a single appearance holding one colour element. The element is registered in the
 * element map under the key xpPremiumColor and coloured red 1, green about 0.733, blue 0, alpha 1.
 * Unlike the button states, this appearance gets no state name.
 */
package unnamed;

import java.util.Stack;

public class XpPremiumColorRenderer implements ElementInitializer
{
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementMaps;
    
    public XpPremiumColorRenderer() {
        super();
        this.elementMaps = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureLoader = textureLoader;
        this.elementMaps.push(elementMap);
        final ElementMap currentMap = this.elementMaps.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        widget.addAppearance(appearance);
        final Appearance appearance2 = appearance;
        appearance2.onAdded();
        final ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(currentMap);
        final ElementMap targetMap = currentMap;
        final String s = "xpPremiumColor";
        // The key is a literal, so registration is skipped only when the map is null.
        if (targetMap != null && s != null) {
            targetMap.register(s, colorElement);
        }
        colorElement.setColor(new Color2(1.0f, 0.73333335f, 0.0f, 1.0f));
        appearance.addElement(colorElement);
        colorElement.onAdded();
        // The colour element completes init before its appearance, the same child-then-parent
        // order the button states use.
        colorElement.completeInit();
        appearance.completeInit();
    }
}
