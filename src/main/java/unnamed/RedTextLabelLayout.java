/*
 * Sets up a centered text label. The appearance, aligned to CENTER, holds a text renderer using
 * the theme font defaultFontBordered30 and a ColorElement of RGB 0.9, 0.06, 0.06 at full alpha.
 * The color element is also registered in the element map under redColor, so it can be found by
 * that name.
 */
package unnamed;

import java.util.Stack;

public class RedTextLabelLayout implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> stack;
    
    public RedTextLabelLayout() {
        super();
        this.stack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap map, final TextureLoader resource, final PlacedWidget widget) {
        this.resources = resource;
        this.stack.push(map);
        final ElementMap elementMap = this.stack.peek();
        final Appearance checkOut = widget.getAppearance();
        // The next cast needs the widget's appearance to be an AlignableAppearance, or it
        // throws ClassCastException.
        checkOut.setElementMap(elementMap);
        ((AlignableAppearance)checkOut).setAlignment(CompassAnchor.CENTER);
        widget.addChild(checkOut);
        checkOut.onAttributesInitialized();
        final TextRendererElement checkOut2 = TextRendererElement.checkOut();
        // Unlike the other elements here, the text renderer gets its font before its element map.
        checkOut2.setRenderer(Translator.getInstance().getThemeManager().getFont("defaultFontBordered30"));
        checkOut2.setElementMap(elementMap);
        checkOut.addChild(checkOut2);
        checkOut2.onAttributesInitialized();
        // The text element is closed before the color element is made, so the two siblings finish
        // in creation order.
        checkOut2.onChildrenAdded();
        final String s = "redColor";
        final ColorElement checkOut3 = ColorElement.checkOut();
        checkOut3.setElementMap(elementMap);
        // s is a non-null constant, so only a null map skips the registration; the element is
        // still added to the appearance either way.
        if (elementMap != null && s != null) {
            elementMap.add(s, checkOut3);
        }
        checkOut3.setColor(new Color2(0.9f, 0.06f, 0.06f, 1.0f));
        checkOut.addChild(checkOut3);
        checkOut3.onAttributesInitialized();
        checkOut3.onChildrenAdded();
        checkOut.onChildrenAdded();
    }
}
