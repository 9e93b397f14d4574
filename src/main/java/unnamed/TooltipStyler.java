/*
 * Builds a tooltip's look on a widget. It pushes the given style, attaches the widget's appearance
 * aligned west, then adds a bold text renderer and a dark color element under it. Each child is
 * given the current style, added to its parent, then told its attributes and its children are
 * ready, in that order. The appearance gets its children notice last.
 */
package unnamed;

import java.util.Stack;

/**
 * class d'initialisation du style du tooltip : alignement, fonte et couleur de texte.
 */
public class TooltipStyler implements ElementInitializer
{
	// variables

	private TextureLoader textures;
	
	/**
	 * Pile de style.
	 */
	private Stack<ElementMap> stack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap style, TextureLoader textureLoader, PlacedWidget widget)
	{
		textures = textureLoader;
		
		// ajout le style  la pile
		stack.push(style);
		// Peeking right after the push returns the style just given, and the stack grows by one on
		// each call.
		ElementMap currentStyle = stack.peek();

		final Appearance structure = widget.getAppearance();
		structure.setElementMap(currentStyle);
		((AlignableAppearance)structure).setAlignment(CompassAnchor.WEST);
		widget.add(structure);
		structure.onAttributesInitialized();

		// fonte
		final TextRendererElement font = TextRendererElement.checkOut();
		final GlTextRenderer boldFont = Translator.getInstance().getFontProvider().getFont("defaultBoldFont");
		font.setRenderer(boldFont);
		font.setElementMap(currentStyle);
		structure.add(font);
		font.onAttributesInitialized();
		font.onChildrenAdded();
		

		// couleur des infobulles
		final String colorRef = "defaultDarkColor";

		final ColorElement color = ColorElement.checkOut();
		color.setElementMap(currentStyle);
		if (currentStyle != null && colorRef != null)
		{
			currentStyle.register(colorRef, color);
		}
		final Color2 tooltipColor = new Color2(0.29F,0.17F,0.07F,1F);
		color.setColor(tooltipColor);
		structure.add(color);
		color.onAttributesInitialized();
		color.onChildrenAdded();

		
		structure.onChildrenAdded();
	}
}
