/*
 * Sets up a title label on the widget's appearance. The appearance is aligned west and gets a text
 * element using the defaultTitleFont renderer and a color element that is also registered in the
 * element map under defaultDarkColor. Both children are attached and finished before the
 * appearance's onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class TitleLabelPainter implements ElementInitializer
{
	/**
	 * Load the element mapping into the widget.
	 *
	 * @param elementMap
	 *            Element map
	 * @param textureLoader
	 *            Texture loader
	 * @param widget
	 *            The widget to be constructed
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
	{
		this.textures = textureLoader;
		this.elementStack.push(elementMap);
		ElementMap current = this.elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(current);
		((AlignableAppearance) appearance).setAlignment(CompassAnchor.WEST);
		widget.addElement(appearance);
		appearance.onAttributesInitialized();
        // The renderer is looked up by name through the font registry of the Translator singleton.
        TextRendererElement _textelement2_ = TextRendererElement.checkOut();
        _textelement2_.setRenderer(Translator.getInstance().getFontRegistry().getRenderer("defaultTitleFont"));
        _textelement2_.setElementMap(current);
        appearance.addElement(_textelement2_);
        _textelement2_.onAttributesInitialized();
        _textelement2_.onChildrenAdded();
        final String colorElementId = "defaultDarkColor";
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(current);
        // Registers the color element in the current map under its id, so others using that map
        // can find it; a null map skips the registration.
        if (current != null && colorElementId != null)
            current.add(colorElementId, colorElement);
        // RGBA 0.29, 0.17, 0.07 at full opacity, about 74, 43, 18 on a 0 to 255 scale.
        colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1));
        appearance.addElement(colorElement);
        colorElement.onAttributesInitialized();
        colorElement.onChildrenAdded();
		appearance.onChildrenAdded();
	}

    private TextureLoader textures;

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
}
