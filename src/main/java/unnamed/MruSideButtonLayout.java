/*
 * Gives a button widget four states, default, mouseHover, pressed and disabled, each a centered
 * appearance holding one 27-by-27 sprite from mru_0.tga. Every state follows the same sequence:
 * fetch the widget's appearance, set map, alignment and state name, add it to the widget and
 * attach it; then check out a sprite, set its size, anchor, texture and x and y, add and attach
 * it, and complete it before completing the appearance. The element map passed in goes on a
 * per-instance stack, and its top is shared by all elements.
 */
package unnamed;

import java.util.Stack;

public class MruSideButtonLayout 
implements ElementInitializer
{
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader newTextureLoader, PlacedWidget widget2)
    {
        textureLoader = newTextureLoader;
       elementMapStack.push(elementMap);
       // The peek yields the map pushed on the line above, so it is the caller's map for this
       // call.
       ElementMap elementMapPeek = elementMapStack.peek();
       // State default
       Appearance appearance = widget2.getAppearance();
       appearance.setElementMap(elementMapPeek);
       ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
       // This name marks the block as the default state; the other blocks change only this name
       // and the sprite's x and y.
       appearance.setState("default");
       widget2.addChild(appearance);
       appearance.onAttached();
           // The default sprite is set to x 272, y 453.
           Sprite sprite = Sprite.checkOut();
           sprite.setElementMap(elementMapPeek);
           sprite.setHeight(27);
           sprite.setPosition(Anchor.CENTER);
           sprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
           sprite.setWidth(27);
           sprite.setX(272);
           sprite.setY(453);
           appearance.addChild(sprite);
           sprite.onAttached();
           sprite.onComplete();
       // The appearance is completed only after its sprite has been attached and completed; each
       // block keeps this order.
       appearance.onComplete();
       // State mouseHover
       Appearance appearance1 = widget2.getAppearance();
       appearance1.setElementMap(elementMapPeek);
       ((AlignableAppearance)appearance1).setAlignment(CompassAnchor.CENTER);
       // The hover state moves its sprite to 812, 363.
       appearance1.setState("mouseHover");
       widget2.addChild(appearance1);
       appearance1.onAttached();
           Sprite sprite1 = Sprite.checkOut();
           sprite1.setElementMap(elementMapPeek);
           sprite1.setHeight(27);
           sprite1.setPosition(Anchor.CENTER);
           sprite1.setTexture(textureLoader.loadTexture("mru_0.tga"));
           sprite1.setWidth(27);
           sprite1.setX(812);
           sprite1.setY(363);
           appearance1.addChild(sprite1);
           sprite1.onAttached();
           sprite1.onComplete();
       appearance1.onComplete();
       // State pressed
       Appearance appearance2 = widget2.getAppearance();
       appearance2.setElementMap(elementMapPeek);
       ((AlignableAppearance)appearance2).setAlignment(CompassAnchor.CENTER);
       // The pressed state uses 632, 273.
       appearance2.setState("pressed");
       widget2.addChild(appearance2);
       appearance2.onAttached();
           Sprite sprite2 = Sprite.checkOut();
           sprite2.setElementMap(elementMapPeek);
           sprite2.setHeight(27);
           sprite2.setPosition(Anchor.CENTER);
           sprite2.setTexture(textureLoader.loadTexture("mru_0.tga"));
           sprite2.setWidth(27);
           sprite2.setX(632);
           sprite2.setY(273);
           appearance2.addChild(sprite2);
           sprite2.onAttached();
           sprite2.onComplete();
       appearance2.onComplete();
       // State disabled
       Appearance appearance3 = widget2.getAppearance();
       appearance3.setElementMap(elementMapPeek);
       ((AlignableAppearance)appearance3).setAlignment(CompassAnchor.CENTER);
       // The disabled state uses 2, 390; since all four states share the texture and the 27-by-27
       // size, x and y are the only sprite settings that vary.
       appearance3.setState("disabled");
       widget2.addChild(appearance3);
       appearance3.onAttached();
           Sprite sprite3 = Sprite.checkOut();
           sprite3.setElementMap(elementMapPeek);
           sprite3.setHeight(27);
           sprite3.setPosition(Anchor.CENTER);
           sprite3.setTexture(textureLoader.loadTexture("mru_0.tga"));
           sprite3.setWidth(27);
           sprite3.setX(2);
           sprite3.setY(390);
           appearance3.addChild(sprite3);
           sprite3.onAttached();
           sprite3.onComplete();
       appearance3.onComplete();
    }
}
