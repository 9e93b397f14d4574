package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Adds a 3-pixel padding and three state appearances (default, mouseHover and pressed) to the
 * widget, each with one 12x12 sprite from default_1.tga.
 */
public class TextViewWhite11VerticalSliderButton
implements ElementInitializer
{
    /**
     * Overwritten on each call, so it holds the loader from the latest initialize; the sprites
     * below read it after that assignment.
     */
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    @Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget target)
    {
        this.textures = textures;
        // The map is pushed and never popped, so the stack grows with each call and element is
        // always the map just passed in.
        this.elementStack.push(elementMap);
        ElementMap element = this.elementStack.peek();
        // The padding is added to the widget before any appearance and gets no children of its
        // own, so onChildrenAdded follows onAttributesInitialized straight away.
        Padding _padding0 = Padding.checkOut();
        _padding0.setElementMap(element);
        // java.awt.Insets takes top, left, bottom, right, so this gives 3 on top and 3 on the
        // right.
        _padding0.setInsets(new Insets(3, 0, 0, 3));
        target.addChild(_padding0);
        _padding0.onAttributesInitialized();
        _padding0.onChildrenAdded();
        // Each state's appearance is attached before its sprite, and onChildrenAdded runs only
        // after the sprite is in place.
        Appearance _apparence1 = target.getAppearance();
        _apparence1.setElementMap(element);
        _apparence1.setState("default");
        target.addChild(_apparence1);
        _apparence1.onAttributesInitialized();
        Sprite _sprite2 = Sprite.checkOut();
        _sprite2.setElementMap(element);
        _sprite2.setHeight(12);
        _sprite2.setPosition(Anchor.CENTER);
        // All three states use the same 12x12 texture, centered, and differ only in the sprite's
        // X/Y.
        _sprite2.setTexture(this.textures.getTexture("default_1.tga"));
        _sprite2.setWidth(12);
        _sprite2.setX(430);
        _sprite2.setY(266);
        _apparence1.addChild(_sprite2);
        _sprite2.onAttributesInitialized();
        _sprite2.onChildrenAdded();
        _apparence1.onChildrenAdded();
        // Hover moves the sprite 15 pixels left of default (415 against 430) on the same row.
        Appearance _apparence3 = target.getAppearance();
        _apparence3.setElementMap(element);
        _apparence3.setState("mouseHover");
        target.addChild(_apparence3);
        _apparence3.onAttributesInitialized();
        Sprite _sprite4 = Sprite.checkOut();
        _sprite4.setElementMap(element);
        _sprite4.setHeight(12);
        _sprite4.setPosition(Anchor.CENTER);
        _sprite4.setTexture(this.textures.getTexture("default_1.tga"));
        _sprite4.setWidth(12);
        _sprite4.setX(415);
        _sprite4.setY(266);
        _apparence3.addChild(_sprite4);
        _sprite4.onAttributesInitialized();
        _sprite4.onChildrenAdded();
        _apparence3.onChildrenAdded();
        Appearance _apparence5 = target.getAppearance();
        _apparence5.setElementMap(element);
        _apparence5.setState("pressed");
        target.addChild(_apparence5);
        _apparence5.onAttributesInitialized();
        Sprite _sprite6 = Sprite.checkOut();
        _sprite6.setElementMap(element);
        _sprite6.setHeight(12);
        _sprite6.setPosition(Anchor.CENTER);
        _sprite6.setTexture(this.textures.getTexture("default_1.tga"));
        _sprite6.setWidth(12);
        // Pressed alone sits one pixel lower, at Y 267 instead of 266.
        _sprite6.setX(596);
        _sprite6.setY(267);
        _apparence5.addChild(_sprite6);
        _sprite6.onAttributesInitialized();
        _sprite6.onChildrenAdded();
        _apparence5.onChildrenAdded();
    }
}
