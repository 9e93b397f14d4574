/*
 * Builds the skin of a world button. For each of six states in turn, it takes an appearance from
 * the target widget, aligns it to the south, tags it with the state name and hangs one 160 by 176
 * sprite under it. The element map pushed on the stack is shared by every appearance and sprite,
 * and the textures come from the loader passed in.
 */
package unnamed;

import java.util.Stack;

public class WorldButtonSkinBuilder
implements ElementInitializer
{
    /**
     * Kept from the latest initialize call and used there only to look up sprite textures by file
     * name.
     */
    private TextureLoader textures;
    /**
     * Nothing here pops this stack, so each initialize call leaves one more map on it.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    @Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget target)
    {
        this.textures = textures;
        this.elementStack.push(elementMap);
        // Peek returns the map just pushed, so element is elementMap for the rest of the call.
        ElementMap element = this.elementStack.peek();
        Appearance _apparence0 = target.getAppearance();
        // Each state block keeps the same order: map, alignment and state name come before
        // addChild and onAttributesInitialized. The sprite is configured and attached before its
        // own callbacks, and the appearance's onChildrenAdded comes last, once its sprite is
        // complete.
        _apparence0.setElementMap(element);
        ((AlignableAppearance)_apparence0).setAlignment(CompassAnchor.SOUTH);
        _apparence0.setState("default");
        target.addChild(_apparence0);
        _apparence0.onAttributesInitialized();
        // Sprites come from Sprite.checkOut rather than a constructor, and each one gets the same
        // element map as its appearance.
        Sprite _sprite1 = Sprite.checkOut();
        _sprite1.setElementMap(element);
        // All six sprites share the 160 wide by 176 high size and the south anchor; only the
        // texture and X/Y differ. For example, default uses preWorld_2.tga at 680,846.
        _sprite1.setHeight(176);
        _sprite1.setPosition(Anchor.SOUTH);
        _sprite1.setTexture(this.textures.getTexture("preWorld_2.tga"));
        _sprite1.setWidth(160);
        _sprite1.setX(680);
        _sprite1.setY(846);
        _apparence0.addChild(_sprite1);
        _sprite1.onAttributesInitialized();
        _sprite1.onChildrenAdded();
        _apparence0.onChildrenAdded();
        Appearance _apparence2 = target.getAppearance();
        _apparence2.setElementMap(element);
        ((AlignableAppearance)_apparence2).setAlignment(CompassAnchor.SOUTH);
        _apparence2.setState("mouseHover");
        target.addChild(_apparence2);
        _apparence2.onAttributesInitialized();
        Sprite _sprite3 = Sprite.checkOut();
        _sprite3.setElementMap(element);
        _sprite3.setHeight(176);
        _sprite3.setPosition(Anchor.SOUTH);
        // Hover switches to preWorld_0.tga at 510,96.
        _sprite3.setTexture(this.textures.getTexture("preWorld_0.tga"));
        _sprite3.setWidth(160);
        _sprite3.setX(510);
        _sprite3.setY(96);
        _apparence2.addChild(_sprite3);
        _sprite3.onAttributesInitialized();
        _sprite3.onChildrenAdded();
        _apparence2.onChildrenAdded();
        Appearance _apparence4 = target.getAppearance();
        _apparence4.setElementMap(element);
        ((AlignableAppearance)_apparence4).setAlignment(CompassAnchor.SOUTH);
        _apparence4.setState("pressed");
        target.addChild(_apparence4);
        _apparence4.onAttributesInitialized();
        Sprite _sprite5 = Sprite.checkOut();
        _sprite5.setElementMap(element);
        _sprite5.setHeight(176);
        _sprite5.setPosition(Anchor.SOUTH);
        // Pressed uses preWorld_0.tga at 713,52, the same texture and X/Y that mouseHoverSelected
        // uses below, so those two states show identical sprites.
        _sprite5.setTexture(this.textures.getTexture("preWorld_0.tga"));
        _sprite5.setWidth(160);
        _sprite5.setX(713);
        _sprite5.setY(52);
        _apparence4.addChild(_sprite5);
        _sprite5.onAttributesInitialized();
        _sprite5.onChildrenAdded();
        _apparence4.onChildrenAdded();
        Appearance _apparence6 = target.getAppearance();
        _apparence6.setElementMap(element);
        ((AlignableAppearance)_apparence6).setAlignment(CompassAnchor.SOUTH);
        _apparence6.setState("selected");
        target.addChild(_apparence6);
        _apparence6.onAttributesInitialized();
        Sprite _sprite7 = Sprite.checkOut();
        _sprite7.setElementMap(element);
        _sprite7.setHeight(176);
        _sprite7.setPosition(Anchor.SOUTH);
        _sprite7.setTexture(this.textures.getTexture("preWorld_2.tga"));
        _sprite7.setWidth(160);
        // Selected keeps default's texture and its Y of 846 but moves X from 680 to 843.
        _sprite7.setX(843);
        _sprite7.setY(846);
        _apparence6.addChild(_sprite7);
        _sprite7.onAttributesInitialized();
        _sprite7.onChildrenAdded();
        _apparence6.onChildrenAdded();
        Appearance _apparence8 = target.getAppearance();
        _apparence8.setElementMap(element);
        ((AlignableAppearance)_apparence8).setAlignment(CompassAnchor.SOUTH);
        _apparence8.setState("mouseHoverSelected");
        target.addChild(_apparence8);
        _apparence8.onAttributesInitialized();
        Sprite _sprite9 = Sprite.checkOut();
        _sprite9.setElementMap(element);
        _sprite9.setHeight(176);
        _sprite9.setPosition(Anchor.SOUTH);
        _sprite9.setTexture(this.textures.getTexture("preWorld_0.tga"));
        _sprite9.setWidth(160);
        _sprite9.setX(713);
        _sprite9.setY(52);
        _apparence8.addChild(_sprite9);
        _sprite9.onAttributesInitialized();
        _sprite9.onChildrenAdded();
        _apparence8.onChildrenAdded();
        Appearance _apparence10 = target.getAppearance();
        _apparence10.setElementMap(element);
        ((AlignableAppearance)_apparence10).setAlignment(CompassAnchor.SOUTH);
        _apparence10.setState("pressedSelected");
        target.addChild(_apparence10);
        _apparence10.onAttributesInitialized();
        Sprite _sprite11 = Sprite.checkOut();
        _sprite11.setElementMap(element);
        _sprite11.setHeight(176);
        _sprite11.setPosition(Anchor.SOUTH);
        // Only pressedSelected draws from preWorld_1.tga, at 725,45.
        _sprite11.setTexture(this.textures.getTexture("preWorld_1.tga"));
        _sprite11.setWidth(160);
        _sprite11.setX(725);
        _sprite11.setY(45);
        _apparence10.addChild(_sprite11);
        _sprite11.onAttributesInitialized();
        _sprite11.onChildrenAdded();
        _apparence10.onChildrenAdded();
    }
}
