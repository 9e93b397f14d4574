/*
 * Builds the look of a character-book label inside a placed widget by creating and wiring elements
 * by hand. The tree is a padding child plus the widget's appearance. The appearance holds a text
 * renderer, a dark colour, a scaled image background with one sprite, and a border group of eight
 * sprites. Each element follows the same order: check out or construct, set the element map,
 * register it by path, set attributes, attach to the parent, call onAttributesInitialized, add
 * children, and call onChildrenAdded. A parent's onChildrenAdded runs only after all its children
 * are complete.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class CharacterBookLayout implements ElementInitializer {
private TextureLoader atlas;
private Stack<ElementMap> elementStack = new Stack<>();

@Override
public void initialize(ElementMap elementMaps, TextureLoader atlas, PlacedWidget widget) {
	this.atlas = atlas;
	elementStack.push(elementMaps);
	// The map just pushed is the one every named element below registers into, so lookups by path
	// use this map.
	final ElementMap elementMap = elementStack.peek();
	
	
	 Padding padding = Padding.checkOut();
	padding.setElementMap(elementMap);
	// Insets take top, left, bottom, right, so this pads 5 on the left side only.
	padding.setInsets(new Insets(0, 5, 0, 0));
	widget.addChild(padding);
	// Padding gets no children, so both lifecycle calls run back to back.
	padding.onAttributesInitialized();
	padding.onChildrenAdded();
	 Appearance appearance = widget.getAppearance();
	appearance.setElementMap(elementMap);
	((AlignableAppearance)appearance).setAlignment(CompassAnchor.WEST);
	appearance.setState("default");
	widget.addChild(appearance);
	// The appearance's onChildrenAdded waits until the end, after the text, colour, background and
	// border are attached.
	appearance.onAttributesInitialized();
	 TextRendererElement text = TextRendererElement.checkOut();
	text.setRenderer(Translator.getInstance().getFontLoader().getFont("defaultFont"));
	text.setElementMap(elementMap);
	appearance.addChild(text);
	text.onAttributesInitialized();
	text.onChildrenAdded();
	String defaultDarkColor_path = "defaultDarkColor";
	ColorElement defaultDarkColor = ColorElement.checkOut();
	defaultDarkColor.setElementMap(elementMap);
	// The path is a non-null literal, so only a null map skips registration; the colour is still
	// built and attached either way.
	if(elementMap != null && defaultDarkColor_path != null) {
		elementMap.add(defaultDarkColor_path, defaultDarkColor);
	}
	defaultDarkColor.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
	appearance.addChild(defaultDarkColor);
	defaultDarkColor.onAttributesInitialized();
	defaultDarkColor.onChildrenAdded();
	String characterBookLabelBackground_path = "characterBookLabelBackground";
	ImageBackground characterBookLabelBackground = ImageBackground.checkOut();
	characterBookLabelBackground.setElementMap(elementMap);
	if(elementMap != null && characterBookLabelBackground_path != null) {
		elementMap.add(characterBookLabelBackground_path, characterBookLabelBackground);
	}
	characterBookLabelBackground.setScaled(true);
	appearance.addChild(characterBookLabelBackground);
	characterBookLabelBackground.onAttributesInitialized();
	 // The background's only child gives the label body a height of 15, which the side border
	 // sprites below match.
	 Sprite element = Sprite.checkOut();
	element.setElementMap(elementMap);
	element.setHeight(15);
	element.setPosition(Anchor.CENTER);
	element.setTexture(atlas.getTexture("default_1.tga"));
	element.setWidth(208);
	element.setX(372);
	element.setY(281);
	characterBookLabelBackground.addChild(element);
	element.onAttributesInitialized();
	element.onChildrenAdded();
	// The background finishes only after its sprite is fully initialized.
	characterBookLabelBackground.onChildrenAdded();
	String characterBookLabelBorder_path = "characterBookLabelBorder";
	// Group is constructed directly instead of through a checkOut factory, so onCheckOut is called
	// by hand before configuring it.
	Group characterBookLabelBorder = new Group();
	characterBookLabelBorder.onCheckOut();
	characterBookLabelBorder.setElementMap(elementMap);
	if(elementMap != null && characterBookLabelBorder_path != null) {
		elementMap.add(characterBookLabelBorder_path, characterBookLabelBorder);
	}
	appearance.addChild(characterBookLabelBorder);
	characterBookLabelBorder.onAttributesInitialized();
	 // The border uses one sprite per compass anchor. Corners are 4 by 4. The north edge is 208
	 // wide and the south edge 204 wide, both 4 high. The east and west edges are 4 wide by 15
	 // high.
	 Sprite element1 = Sprite.checkOut();
	element1.setElementMap(elementMap);
	element1.setHeight(4);
	element1.setPosition(Anchor.NORTH_WEST);
	element1.setTexture(atlas.getTexture("default_1.tga"));
	element1.setWidth(4);
	element1.setX(393);
	element1.setY(375);
	characterBookLabelBorder.addChild(element1);
	element1.onAttributesInitialized();
	element1.onChildrenAdded();
	 Sprite element2 = Sprite.checkOut();
	element2.setElementMap(elementMap);
	element2.setHeight(4);
	element2.setPosition(Anchor.NORTH);
	element2.setTexture(atlas.getTexture("default_1.tga"));
	element2.setWidth(208);
	element2.setX(33);
	element2.setY(245);
	characterBookLabelBorder.addChild(element2);
	element2.onAttributesInitialized();
	element2.onChildrenAdded();
	 Sprite element3 = Sprite.checkOut();
	element3.setElementMap(elementMap);
	element3.setHeight(4);
	element3.setPosition(Anchor.NORTH_EAST);
	element3.setTexture(atlas.getTexture("default_1.tga"));
	element3.setWidth(4);
	element3.setX(915);
	element3.setY(386);
	characterBookLabelBorder.addChild(element3);
	element3.onAttributesInitialized();
	element3.onChildrenAdded();
	 Sprite element4 = Sprite.checkOut();
	element4.setElementMap(elementMap);
	element4.setHeight(15);
	element4.setPosition(Anchor.EAST);
	element4.setTexture(atlas.getTexture("default_0.tga"));
	element4.setWidth(4);
	element4.setX(848);
	element4.setY(323);
	characterBookLabelBorder.addChild(element4);
	element4.onAttributesInitialized();
	element4.onChildrenAdded();
	 Sprite element5 = Sprite.checkOut();
	element5.setElementMap(elementMap);
	element5.setHeight(4);
	element5.setPosition(Anchor.SOUTH_EAST);
	element5.setTexture(atlas.getTexture("default_1.tga"));
	element5.setWidth(4);
	element5.setX(359);
	element5.setY(408);
	characterBookLabelBorder.addChild(element5);
	element5.onAttributesInitialized();
	element5.onChildrenAdded();
	 Sprite element6 = Sprite.checkOut();
	element6.setElementMap(elementMap);
	element6.setHeight(4);
	element6.setPosition(Anchor.SOUTH);
	element6.setTexture(atlas.getTexture("default_1.tga"));
	element6.setWidth(204);
	element6.setX(747);
	element6.setY(241);
	characterBookLabelBorder.addChild(element6);
	element6.onAttributesInitialized();
	element6.onChildrenAdded();
	 Sprite element7 = Sprite.checkOut();
	element7.setElementMap(elementMap);
	element7.setHeight(4);
	element7.setPosition(Anchor.SOUTH_WEST);
	element7.setTexture(atlas.getTexture("default_1.tga"));
	element7.setWidth(4);
	element7.setX(84);
	element7.setY(470);
	characterBookLabelBorder.addChild(element7);
	element7.onAttributesInitialized();
	element7.onChildrenAdded();
	 Sprite element8 = Sprite.checkOut();
	element8.setElementMap(elementMap);
	element8.setHeight(15);
	element8.setPosition(Anchor.WEST);
	element8.setTexture(atlas.getTexture("default_0.tga"));
	element8.setWidth(4);
	element8.setX(690);
	element8.setY(316);
	characterBookLabelBorder.addChild(element8);
	element8.onAttributesInitialized();
	element8.onChildrenAdded();
	// The group completes after all eight border sprites, then the appearance completes last.
	characterBookLabelBorder.onChildrenAdded();
	appearance.onChildrenAdded();
	
}
}
