/*
 * Styles a widget with a dark theme. Its appearance gets the element map, is attached and then
 * applied. It then gains a colour element and a text-renderer element that uses the registry font
 * named defaultSmallFont. Each element is checked out, attached, applied and checked in.
 */
package unnamed;

import java.util.Stack;

public class DefaultDarkThemeStyle implements ElementInitializer {

	private Stack<ElementMap> elementStack;
	private TextureLoader resources;

	public DefaultDarkThemeStyle() {
		this.elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(ElementMap eMap, TextureLoader resources, PlacedWidget owner) {
		this.resources = resources;
		// Each call pushes the map and never pops it, so peek just returns the map passed in.
		this.elementStack.push(eMap);
		eMap = this.elementStack.peek();
		Appearance ap = owner.getAppearance();
		ap.setElementMap(eMap);
		owner.attach(ap);
		ap.apply();
		{
			ColorElement e = ColorElement.checkOut();
			e.setElementMap(eMap);
			if(eMap != null && "defaultDarkColor" != null)
				eMap.put("defaultDarkColor", e);
			e.setColor(new Color2(0.29f, 0.17f, 0.07f, 1));
			ap.attach(e);
			e.apply();
			e.checkIn();
		}
		{
			TextRendererElement e = TextRendererElement.checkOut();
			e.setRenderer(Translator.getInstance().getFontRegistry().getFont("defaultSmallFont"));
			e.setElementMap(eMap);
			ap.attach(e);
			e.apply();
			e.checkIn();
		}
		ap.checkIn();
	}
}
