/*
 * Builds a small arrow drawn upside down: a padding element first, then three state appearances
 * (default, mouseHover, pressed), each holding one 10 by 8 sprite from default_1.tga with vertical
 * flip on. initialize stores the loader, pushes the map and builds every element against it. Each
 * element is attached to its parent before its lifecycle callbacks run. The states differ only in
 * the sprite's X and Y.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class FlippedArrowPainter implements ElementInitializer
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
		// Nothing pops this stack; peek returns the map pushed here, and every element below is
		// bound to it.
		this.elementStack.push(elementMap);
		ElementMap current = this.elementStack.peek();
        // Created with new, then onCheckOut is called directly before any attribute is set.
        PaddingElement _hoc_paddingelement_ = new PaddingElement();
        _hoc_paddingelement_.onCheckOut();
        _hoc_paddingelement_.setElementMap(current);
        // Insets of 1 on top, left, bottom and right, in java.awt.Insets order. The padding is
        // added to the widget ahead of the appearances and has no children, so onChildrenAdded
        // follows onAttributesInitialized at once.
        _hoc_paddingelement_.setInsets(new Insets(1, 1, 1, 1));
        widget.addElement(_hoc_paddingelement_);
        _hoc_paddingelement_.onAttributesInitialized();
        _hoc_paddingelement_.onChildrenAdded();
		// No alignment cast is made, so any Appearance returned by the widget works here.
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(current);
		appearance.setState("default");		
		widget.addElement(appearance);
		appearance.onAttributesInitialized();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(current);
		// Every sprite in this method sets vertical flip to true.
		sprite.setFlipVerticaly(true);
		sprite.setHeight(8);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.loadTexture("default_1.tga"));
		sprite.setWidth(10);
		sprite.setX(889);
		sprite.setY(688);		
		appearance.addElement(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		Appearance appearance1 = widget.getAppearance();
		appearance1.setElementMap(current);
		appearance1.setState("mouseHover");		
		widget.addElement(appearance1);
		appearance1.onAttributesInitialized();
		Sprite sprite1 = Sprite.checkOut();
		sprite1.setElementMap(current);
		sprite1.setFlipVerticaly(true);
		sprite1.setHeight(8);
		sprite1.setPosition(Anchor.CENTER);
		sprite1.setTexture(textures.loadTexture("default_1.tga"));
		sprite1.setWidth(10);
		// MouseHover (467, 650) and pressed (480, 650) share a row 13 apart, 3 more than the
		// 10-pixel width; default sits at (889, 688).
		sprite1.setX(467);
		sprite1.setY(650);		
		appearance1.addElement(sprite1);
		sprite1.onAttributesInitialized();
		sprite1.onChildrenAdded();
		appearance1.onChildrenAdded();
		Appearance appearance2 = widget.getAppearance();
		appearance2.setElementMap(current);
		appearance2.setState("pressed");		
		widget.addElement(appearance2);
		appearance2.onAttributesInitialized();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(current);
		sprite2.setFlipVerticaly(true);
		sprite2.setHeight(8);
		sprite2.setPosition(Anchor.CENTER);
		sprite2.setTexture(textures.loadTexture("default_1.tga"));
		sprite2.setWidth(10);
		sprite2.setX(480);
		sprite2.setY(650);		
		appearance2.addElement(sprite2);
		sprite2.onAttributesInitialized();
		sprite2.onChildrenAdded();
		appearance2.onChildrenAdded();
	}

    private TextureLoader textures;

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
}
