/*
 * Builds four state appearances for a button widget: default, pressed, mouseHover and disabled.
 * Each is taken from the widget, bound to the given element map, tagged with its state and given
 * one 91 by 91 centered sprite from the same texture. The sprites differ only in y: 455 for
 * default, 549 for disabled, and 643 for both pressed and hover. Attributes are set, the element
 * is attached and onAttributesInitialized runs; each sprite's onChildrenAdded runs before its
 * appearance's.
 */
package unnamed;

import java.util.Stack;

public class WorldButtonSkin
implements ElementInitializer {

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    private TextureLoader textures;
    
    @Override
    public void initialize(ElementMap element, TextureLoader textures, PlacedWidget widget)
    {
        this.textures = textures;
        //Root appearance ElementMap
        
        
        this.elementStack.push(element);
        
        // The map just pushed is shared by all four appearances and sprites.
        ElementMap pElementMap= elementStack.peek();
        
        /**
         * Default appearance
         */
        Appearance defaultAs1 = widget.getAppearance();
        defaultAs1.setElementMap(pElementMap);
        defaultAs1.setState("default");
        widget.addChild(defaultAs1);
        defaultAs1.onAttributesInitialized();
        
        // None of these sprites is registered in the element map under an id.
        Sprite backgroundDefaultAs1 = Sprite.checkOut();
        backgroundDefaultAs1.setElementMap(pElementMap);
        backgroundDefaultAs1.setHeight(91);
        backgroundDefaultAs1.setPosition(Anchor.CENTER);
        backgroundDefaultAs1.setTexture(this.textures.loadTexture("preWorld_0.tga"));
        backgroundDefaultAs1.setWidth(91);
        // x 924 and y 455 select the default state's region in the texture.
        backgroundDefaultAs1.setX(924);
        backgroundDefaultAs1.setY(455);
        
        defaultAs1.addChild(backgroundDefaultAs1);
        backgroundDefaultAs1.onAttributesInitialized();
        backgroundDefaultAs1.onChildrenAdded();
        
        
        // The appearance is finalized after its sprite.
        defaultAs1.onChildrenAdded();
        
        
        /**
         * PressedBackgroundAppearance
         */
        
        Appearance backgroundPressedAs1 = widget.getAppearance();
        backgroundPressedAs1.setElementMap(pElementMap);
        backgroundPressedAs1.setState("pressed");
        widget.addChild(backgroundPressedAs1);
        backgroundPressedAs1.onAttributesInitialized();
        Sprite backgroundPressed = Sprite.checkOut();
        backgroundPressed.setElementMap(pElementMap);
        backgroundPressed.setHeight(91);
        backgroundPressed.setPosition(Anchor.CENTER);
        backgroundPressed.setTexture(this.textures.loadTexture("preWorld_0.tga"));
        backgroundPressed.setWidth(91);
        backgroundPressed.setX(924);
        // y 643 is also used for mouseHover, so pressed and hover show the same region.
        backgroundPressed.setY(643);
        backgroundPressedAs1.addChild(backgroundPressed);
        backgroundPressed.onAttributesInitialized();
        
        backgroundPressed.onChildrenAdded();
        
        backgroundPressedAs1.onChildrenAdded();
        
        
        /**
         * MouseHoverBackgroundAppearance
         */
        
        Appearance backgroundMouseHoverAs1 = widget.getAppearance();
        backgroundMouseHoverAs1.setElementMap(pElementMap);
        backgroundMouseHoverAs1.setState("mouseHover");
        widget.addChild(backgroundMouseHoverAs1);
        backgroundMouseHoverAs1.onAttributesInitialized();
        Sprite backgroundMouseHover = Sprite.checkOut();
        backgroundMouseHover.setElementMap(pElementMap);
        backgroundMouseHover.setHeight(91);
        backgroundMouseHover.setPosition(Anchor.CENTER);
        backgroundMouseHover.setTexture(this.textures.loadTexture("preWorld_0.tga"));
        backgroundMouseHover.setWidth(91);
        backgroundMouseHover.setX(924);
        // Same region as pressed.
        backgroundMouseHover.setY(643);
        backgroundMouseHoverAs1.addChild(backgroundMouseHover);
        backgroundMouseHover.onAttributesInitialized();
        
        backgroundMouseHover.onChildrenAdded();
        
        backgroundMouseHoverAs1.onChildrenAdded();
        
        
        /**
         * DisabledBackgroundAppearance
         */
        
        Appearance defaultBackgroundAs1 = widget.getAppearance();
        defaultBackgroundAs1.setElementMap(pElementMap);
        defaultBackgroundAs1.setState("disabled");
        widget.addChild(defaultBackgroundAs1);
        defaultBackgroundAs1.onAttributesInitialized();
        Sprite defaultBackground = Sprite.checkOut();
        defaultBackground.setElementMap(pElementMap);
        defaultBackground.setHeight(91);
        defaultBackground.setPosition(Anchor.CENTER);
        defaultBackground.setTexture(this.textures.loadTexture("preWorld_0.tga"));
        defaultBackground.setWidth(91);
        defaultBackground.setX(924);
        // y 549 is the disabled state's region.
        defaultBackground.setY(549);
        defaultBackgroundAs1.addChild(defaultBackground);
        defaultBackground.onAttributesInitialized();
        
        defaultBackground.onChildrenAdded();
        
        // The last state to be finalized; initialize ends after it.
        defaultBackgroundAs1.onChildrenAdded();
        
    }

}
