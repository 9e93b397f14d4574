/*
 * Adds to the parent widget a centre-aligned appearance holding a text element drawn with the
 * styledBoldFont16 renderer and a colour element set to Color2(1f, 1f, 1f, 1f). The colour element
 * is registered in the element map under defaultLightColor, so other code can look it up by that
 * id.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds a centred label appearance with a bold font and a light colour.
 */
public class HeaderLabelRenderer implements ElementInitializer {

	private TextureLoader assets;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap element, TextureLoader assetProvider, PlacedWidget parentElement) {
		this.assets = assetProvider;

		elementStack.push(element);
		ElementMap doc = elementStack.peek();

		Appearance d00 = parentElement.getAppearance();
		// The appearance must be an AlignableAppearance, or the cast on the next statement throws
		// ClassCastException.
		d00.setElementMap(doc);
		((AlignableAppearance) d00).setAlignment(CompassAnchor.CENTER);
		parentElement.addChild(d00);
		d00.onAttached();

		TextRendererElement d01 = TextRendererElement.checkOut();
		d01.setRenderer(Translator.getInstance().getFontManager().getRenderer("styledBoldFont16"));
		d01.setElementMap(doc);
		d00.addChild(d01);
		d01.onAttached();

		// The text element has no children, so it is told they are complete right after attaching.
		d01.onChildrenAdded();

		ColorElement d02 = ColorElement.checkOut();
		d02.setElementMap(doc);
		String colorId = "defaultLightColor";
		// Registers the colour element under its id in the element map
		if (doc != null && colorId != null)
			doc.register(colorId, d02);
		d02.setColor(new Color2(1f, 1f, 1f, 1f));
		d00.addChild(d02);
		d02.onAttached();

		d02.onChildrenAdded();

		// Called only after both children are attached and completed.
		d00.onChildrenAdded();
	}
}
