/*
 * Builds a header widget's appearance, aligned to the west, with two children. The first is a
 * pooled text renderer using a named small bold font. The second is a white color element, which
 * is also stored in the element map under a color key. Each child is attached and closed before
 * the appearance's onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class HeaderLayout implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack();
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		this.textures = textureLoader;
		this.elementStack.push(elementMap);
		ElementMap elementMap2 = this.elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(elementMap2);
		((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
		widget.addChild(appearance);
		appearance.onAttached();
		TextRendererElement object2 = TextRendererElement.checkOut();
		object2.setRenderer(Translator.getInstance().getFontManager().getFont("defaultSmallBoldFont"));
		object2.setElementMap(elementMap2);
		appearance.addChild(object2);
		object2.onAttached();
		object2.onChildrenAdded();
		
        String fontColor = "defaultLightColor";

        final ColorElement element = ColorElement.checkOut();

        element.setElementMap(elementMap2);

        // Storing the element under the key makes it findable through the map. With a null map,
        // the element is still added as a child but is not stored.
        if (elementMap2 != null)
            if (fontColor != null)
                elementMap2.put(fontColor, element);

        element.setColor(new Color2(1f, 1f, 1f, 1f));
		appearance.addChild(element);
        element.onAttached();
        element.onChildrenAdded();
        
		appearance.onChildrenAdded();
	}

}
