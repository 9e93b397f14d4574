/*
 * Builds a west-aligned label inside the parent widget. The parent's appearance takes the given
 * element map and gets two children: a text element in the default font, and a color element
 * registered in the map under an alias. The appearance is closed after both children.
 */
package unnamed;

import java.util.Stack;

public class MecanicLabelDecorator implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> stack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget parent)
	{
		this.textures = textureLoader;

		stack.push(map);

		// The stack is only pushed, never popped, so this peek yields the map just passed in.
		ElementMap elementMap = stack.peek();
		Appearance container = parent.getAppearance();
		container.setElementMap(elementMap);
		((AlignableAppearance) container).setAlignment(CompassAnchor.WEST);
		parent.appendChild(container);
		container.endAttributes();

		//Création de l'élément graphique
		TextRendererElement textElement = TextRendererElement.checkOut();

		textElement.setRenderer(Translator.getTranslator().getTextureLoader().getGlTextRenderer("defaultFont"));
		textElement.setElementMap(elementMap);

		container.appendChild(textElement);
		textElement.endAttributes();
		textElement.closeElement();

		String alias = "mecanicBlueColor";
		ColorElement colorElement = ColorElement.checkOut();
		colorElement.setElementMap(elementMap);

		if(elementMap != null && alias != null)
		{
			elementMap.registerAs(alias, colorElement);
		}

		colorElement.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
		container.appendChild(colorElement);
		colorElement.endAttributes();
		colorElement.closeElement();
		container.closeElement();
	}
}
