/*
 * Builds a health-point label on a widget by centring the widget's appearance and attaching a bold
 * 16 text element and a red color element beneath it. Each element gets the same element map, is
 * added to its parent, then receives onAttached and onChildrenAdded. The appearance's own
 * onChildrenAdded runs last, once all its children exist.
 */
package unnamed;

import java.util.Stack;

public class HpTitleRenderer implements ElementInitializer {
	private TextureLoader          textureLoader;
	private Stack<ElementMap> elementMaps = new Stack<ElementMap>();
	
	@Override
	public void initialize(final ElementMap story_map, final TextureLoader loader,
                  final PlacedWidget owner) {
		textureLoader = loader;
		// The map pushed here is read straight back through peek, so elementMap is always
		// story_map.
		elementMaps.push(story_map);
		ElementMap elementMap = elementMaps.peek();
		
		// Constitue l'apparence à appliquer à l'objet UI
		Appearance appearance = owner.getAppearance();
		appearance.setElementMap(elementMap);
		((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
		owner.addBasicElement(appearance);
		appearance.onAttached();
		
		// Le texte qui affiche le point de vie
		TextRendererElement text = TextRendererElement.checkOut();
		text.setRenderer(Translator.getInstance().getRendererRegistry().getRenderer("styledBoldFont16"));
		text.setElementMap(elementMap);
		appearance.addBasicElement(text);
		text.onAttached();
		text.onChildrenAdded();
		
		String colorID = "HPColor";
		ColorElement color = ColorElement.checkOut();
		color.setElementMap(elementMap);
		if (elementMap != null && colorID != null)
			elementMap.add(colorID, color);
		color.setColor(new Color2(0.797f, 0, 0, 1.0f));
		appearance.addBasicElement(color);
		color.onAttached();
		color.onChildrenAdded();
		
		appearance.onChildrenAdded();
	}
}
