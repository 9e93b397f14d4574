/*
 * Builds the look of a shortcut popup row on a widget's appearance: west alignment and the
 * "default" state, then a bold text renderer, padding, a scaled nine-sprite image border
 * registered by name, and colors named text, selection and cursor. Every element follows one
 * order: it gets the element map, is added to its parent, receives onAttributesInitialized, gets
 * its own children, then receives onChildrenAdded. A parent's onChildrenAdded comes only after all
 * its children have finished that sequence, so the nesting of the blocks below mirrors the element
 * tree.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ShortcutPopupStyle implements ElementInitializer {
	private TextureLoader styleSource;
	private Stack<ElementMap> elementStack = new Stack<>();

	public ShortcutPopupStyle() {
	}

	@Override
	public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
		// Kept in a field so the sprite blocks below fetch their textures from the loader passed
		// to this call.
		styleSource = textureLoader;
		elementStack.push(elementMap);
		// The map was just pushed, so peek returns exactly the elementMap argument of this call.
		ElementMap map = elementStack.peek();
		{
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(map);
			((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
			appearance.setState("default");
			// The appearance is attached to the widget before onAttributesInitialized, the same
			// order every child element below follows.
			widget.addElement(appearance);
			appearance.onAttributesInitialized();
			{
				TextRendererElement textElement = TextRendererElement.checkOut();
				// The font renderer is looked up from the theme manager under the name
				// "defaultBoldFont" on each initialize call.
				textElement.setRenderer(Translator.getInstance().getThemeManager().getFontRenderer("defaultBoldFont"));
				textElement.setElementMap(map);
				appearance.addElement(textElement);
				textElement.onAttributesInitialized();
				textElement.onChildrenAdded();
			}
			{
				PaddingElement padding = new PaddingElement();
				// Constructed directly rather than through a static checkOut like the other
				// elements, so onCheckOut is called explicitly before it is configured.
				padding.onCheckOut();
				padding.setElementMap(map);
				// java.awt.Insets takes top, left, bottom, right, so the text gets 2 above and
				// below and 4 on the left and right.
				padding.setInsets(new Insets(2, 4, 2, 4));
				appearance.addElement(padding);
				padding.onAttributesInitialized();
				padding.onChildrenAdded();
			}
			{
				final String value = "shortcutRowFullBackground";
				ImageBorderElement background = ImageBorderElement.checkOut();
				background.setElementMap(map);
				// value is a non-null literal, so registration depends only on map; with a null
				// map the border is still built but cannot be looked up by the name
				// "shortcutRowFullBackground".
				if (map != null && value != null) {
					map.register(value, background);
				}
				background.setScaled(true);
				appearance.addElement(background);
				background.onAttributesInitialized();
				{
					// Nine sprites follow, one per anchor: the 2x2 corners and the 14x14 center
					// come from default_1.tga, and the edges from default_0.tga, 14 wide and 2
					// high on north and south, 2 wide and 14 high on west and east.
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(map);
					sprite.setHeight(2);
					sprite.setPosition(Anchor.NORTH_WEST);
					sprite.setTexture(styleSource.getTexture("default_1.tga"));
					sprite.setWidth(2);
					sprite.setX(791);
					sprite.setY(516);
					background.addElement(sprite);
					sprite.onAttributesInitialized();
					sprite.onChildrenAdded();
				}
				{
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(map);
					sprite.setHeight(2);
					sprite.setPosition(Anchor.NORTH);
					sprite.setTexture(styleSource.getTexture("default_0.tga"));
					sprite.setWidth(14);
					sprite.setX(466);
					sprite.setY(58);
					background.addElement(sprite);
					sprite.onAttributesInitialized();
					sprite.onChildrenAdded();
				}
				{
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(map);
					sprite.setHeight(2);
					sprite.setPosition(Anchor.NORTH_EAST);
					sprite.setTexture(styleSource.getTexture("default_1.tga"));
					sprite.setWidth(2);
					sprite.setX(211);
					sprite.setY(516);
					background.addElement(sprite);
					sprite.onAttributesInitialized();
					sprite.onChildrenAdded();
				}
				{
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(map);
					sprite.setHeight(14);
					sprite.setPosition(Anchor.WEST);
					sprite.setTexture(styleSource.getTexture("default_0.tga"));
					sprite.setWidth(2);
					sprite.setX(230);
					sprite.setY(296);
					background.addElement(sprite);
					sprite.onAttributesInitialized();
					sprite.onChildrenAdded();
				}
				{
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(map);
					sprite.setHeight(14);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(styleSource.getTexture("default_1.tga"));
					sprite.setWidth(14);
					sprite.setX(294);
					sprite.setY(282);
					background.addElement(sprite);
					sprite.onAttributesInitialized();
					sprite.onChildrenAdded();
				}
				{
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(map);
					sprite.setHeight(14);
					sprite.setPosition(Anchor.EAST);
					sprite.setTexture(styleSource.getTexture("default_0.tga"));
					sprite.setWidth(2);
					sprite.setX(230);
					sprite.setY(313);
					background.addElement(sprite);
					sprite.onAttributesInitialized();
					sprite.onChildrenAdded();
				}
				{
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(map);
					sprite.setHeight(2);
					sprite.setPosition(Anchor.SOUTH_WEST);
					sprite.setTexture(styleSource.getTexture("default_1.tga"));
					sprite.setWidth(2);
					sprite.setX(681);
					sprite.setY(457);
					background.addElement(sprite);
					sprite.onAttributesInitialized();
					sprite.onChildrenAdded();
				}
				{
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(map);
					sprite.setHeight(2);
					sprite.setPosition(Anchor.SOUTH);
					sprite.setTexture(styleSource.getTexture("default_0.tga"));
					sprite.setWidth(14);
					sprite.setX(475);
					sprite.setY(233);
					background.addElement(sprite);
					sprite.onAttributesInitialized();
					sprite.onChildrenAdded();
				}
				{
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(map);
					sprite.setHeight(2);
					sprite.setPosition(Anchor.SOUTH_EAST);
					sprite.setTexture(styleSource.getTexture("default_1.tga"));
					sprite.setWidth(2);
					sprite.setX(46);
					sprite.setY(485);
					background.addElement(sprite);
					sprite.onAttributesInitialized();
					sprite.onChildrenAdded();
				}
				// Called only after all nine sprites are attached and finished, closing the
				// border's own sequence.
				background.onChildrenAdded();
			}
			{
				// The three color elements are told apart by the names set on them: text,
				// selection and cursor.
				ColorElement colorElement = ColorElement.checkOut();
				colorElement.setElementMap(map);
				colorElement.setColor(new Color2(0.5f, 0.5f, 0.5f, 1.0f));
				colorElement.setName("text");
				appearance.addElement(colorElement);
				colorElement.onAttributesInitialized();
				colorElement.onChildrenAdded();
			}
			{
				ColorElement colorElement = ColorElement.checkOut();
				colorElement.setElementMap(map);
				colorElement.setColor(new Color2(0.6f, 0.6f, 0.6f, 1.0f));
				colorElement.setName("selection");
				appearance.addElement(colorElement);
				colorElement.onAttributesInitialized();
				colorElement.onChildrenAdded();
			}
			{
				ColorElement colorElement = ColorElement.checkOut();
				colorElement.setElementMap(map);
				colorElement.setColor(new Color2(0.8f, 0.8f, 0.8f, 8.0f));
				colorElement.setName("cursor");
				appearance.addElement(colorElement);
				colorElement.onAttributesInitialized();
				colorElement.onChildrenAdded();
			}
			// Closing call for the appearance, made only after every child element has run its
			// full sequence.
			appearance.onChildrenAdded();
		}
	}
}
