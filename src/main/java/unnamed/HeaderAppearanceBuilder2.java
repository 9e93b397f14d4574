/*
 * Builds a widget's appearance: it binds the widget's Appearance to the given element map, aligns
 * it west, and adds two children. The first child is a text renderer using the theme's bold font.
 * The second is a color element registered in the map under a fixed name. Each child is checked
 * out, configured, added, then sent onAttributesInitialized and onChildrenAdded. The appearance
 * itself gets onChildrenAdded last, once both children are in place.
 */
package unnamed;

import java.util.Stack;

public class HeaderAppearanceBuilder2 implements ElementInitializer {
	
	private TextureLoader resources;

	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget widget) {
		this.resources = resources;
		elementStack.push(elementMap);
		ElementMap e = elementStack.peek();

		Appearance a = widget.getAppearance();
		a.setElementMap(e);
		((AlignableAppearance) a).setAlign(CompassAnchor.WEST);
		widget.addBasicElement(a);
		a.onAttributesInitialized();
		{
			TextRendererElement t = TextRendererElement.checkOut();
			t.setRenderer(Translator.getInstance().getThemeManager().getFont("defaultBoldFont"));
			t.setElementMap(e);
			a.addBasicElement(t);
			t.onAttributesInitialized();
			t.onChildrenAdded();
		}
		{
			String n = "mecanicBlueColor";


			ColorElement c = ColorElement.checkOut();
			c.setElementMap(e);

			// The color is registered in the map before its value is set; with a null map nothing
			// is registered.
			if (e != null && n != null)
				e.register(n, c);
			c.setColor(new Color2(0.32f, 0.39f, 0.42f, 1));

			a.addBasicElement(c);
			c.onAttributesInitialized();
			c.onChildrenAdded();
		}
		a.onChildrenAdded();
	}

}
