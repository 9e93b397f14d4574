/*
 * Gives a widget a west-aligned appearance with a text element using the styledLightFont font,
 * then a white color element registered in the element map as whiteColor. The cast to
 * AlignableAppearance throws ClassCastException if the widget's appearance is of another type.
 */
package unnamed;

import java.util.Stack;

public class WhiteLabelAppearance implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
	{
		this.textures = textureLoader;
		this.elementStack.push(elementMap);
		ElementMap currentMap = this.elementStack.peek();

		{	// Appearance
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(currentMap);
			((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
			widget.addElement(appearance);

			appearance.onAttached();

			{	// TextElement, index: 0
				TextRendererElement text = TextRendererElement.checkOut();
				// The font is fetched by name from the Translator singleton's font set.
				text.setRenderer(Translator.getInstance().getFonts().getFont("styledLightFont"));
				text.setElementMap(currentMap);
				appearance.addElement(text);

				text.onAttached();
				text.onInitialized();
			}

			{	// ColorElement, index: 1
				String colorId = "whiteColor";
				ColorElement color = ColorElement.checkOut();
				color.setElementMap(currentMap);
				// colorId is a literal, so only a missing element map skips registration.
				if (currentMap != null && colorId != null)
				{
					currentMap.registerElement(colorId, color);
				}
				// Red, green, blue and alpha are all 1.0, giving opaque white.
				color.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
				appearance.addElement(color);

				color.onAttached();
				color.onInitialized();
			}

			appearance.onInitialized();
		}
	}
}
