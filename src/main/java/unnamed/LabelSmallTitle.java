package unnamed;

import java.util.Stack;

public class LabelSmallTitle implements ElementInitializer {
	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
		textureLoader = loader;
		elementStack.push(map);
		ElementMap current = elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(current);
		((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
		widget.addChild(appearance);
		appearance.initialize();
		TextRendererElement title = TextRendererElement.checkOut();
		title.setRenderer(Translator.getInstance().getFonts().getFont("styleBoldSmallTitleFont"));
		title.setElementMap(current);
		appearance.addChild(title);
		title.initialize();
		title.release();
		String colorKey = "mecanicBlueColor";
		ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(current);
		// Registers the color element under its key in the element map
		if (current != null && colorKey != null) {
			// Only a null map skips this, because colorKey is a non-null literal.
			current.add(colorKey, colorElement);
		}
		colorElement.setColor(new Color2(0.32F, 0.39F, 0.42F, 1.0F));
		appearance.addChild(colorElement);
		colorElement.initialize();
		colorElement.release();
		appearance.release();
	}
}
