/*
 * Populates a button widget with four centered appearance states (default, mouseHover, pressed and
 * disabled), each with a single 27-by-27 sprite taken from mru_0.tga. For every state the widget's
 * appearance gets the element map, alignment and state name and is then added and attached. A
 * sprite is then checked out, sized, anchored, textured and positioned, added, attached and
 * completed, after which the appearance is completed. The element map argument is pushed on a
 * per-instance stack, and every element receives the top of that stack.
 */
package unnamed;

import java.util.Stack;

public class MruTopButtonLayout 
implements ElementInitializer
{
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader newTextureLoader, PlacedWidget widget2)
    {
        textureLoader = newTextureLoader;
       elementMapStack.push(elementMap);
       // Peek returns the map just pushed, so every element below shares the caller's elementMap.
       ElementMap elementMapPeek = elementMapStack.peek();
       // State default
       Appearance appearance = widget2.getAppearance();
       appearance.setElementMap(elementMapPeek);
       ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
       // The state name is the only appearance setting that differs between the four blocks.
       appearance.setState("default");
       widget2.addChild(appearance);
       appearance.onAttached();
           // The default sprite sits at x 512, y 453.
           Sprite sprite = Sprite.checkOut();
           sprite.setElementMap(elementMapPeek);
           sprite.setHeight(27);
           sprite.setPosition(Anchor.CENTER);
           sprite.setTexture(textureLoader.loadTexture("mru_0.tga"));
           sprite.setWidth(27);
           sprite.setX(512);
           sprite.setY(453);
           appearance.addChild(sprite);
           sprite.onAttached();
           sprite.onComplete();
       // The parent appearance is completed after its sprite's onComplete, and every block follows
       // this order.
       appearance.onComplete();
       // State mouseHover
       Appearance appearance1 = widget2.getAppearance();
       appearance1.setElementMap(elementMapPeek);
       ((AlignableAppearance)appearance1).setAlignment(CompassAnchor.CENTER);
       // In the hover state the sprite moves to 482, 303.
       appearance1.setState("mouseHover");
       widget2.addChild(appearance1);
       appearance1.onAttached();
           Sprite sprite1 = Sprite.checkOut();
           sprite1.setElementMap(elementMapPeek);
           sprite1.setHeight(27);
           sprite1.setPosition(Anchor.CENTER);
           sprite1.setTexture(textureLoader.loadTexture("mru_0.tga"));
           sprite1.setWidth(27);
           sprite1.setX(482);
           sprite1.setY(303);
           appearance1.addChild(sprite1);
           sprite1.onAttached();
           sprite1.onComplete();
       appearance1.onComplete();
       // State pressed
       Appearance appearance2 = widget2.getAppearance();
       appearance2.setElementMap(elementMapPeek);
       ((AlignableAppearance)appearance2).setAlignment(CompassAnchor.CENTER);
       // The pressed state keeps the hover y of 303 but uses x 392.
       appearance2.setState("pressed");
       widget2.addChild(appearance2);
       appearance2.onAttached();
           Sprite sprite2 = Sprite.checkOut();
           sprite2.setElementMap(elementMapPeek);
           sprite2.setHeight(27);
           sprite2.setPosition(Anchor.CENTER);
           sprite2.setTexture(textureLoader.loadTexture("mru_0.tga"));
           sprite2.setWidth(27);
           sprite2.setX(392);
           sprite2.setY(303);
           appearance2.addChild(sprite2);
           sprite2.onAttached();
           sprite2.onComplete();
       appearance2.onComplete();
       // State disabled
       Appearance appearance3 = widget2.getAppearance();
       appearance3.setElementMap(elementMapPeek);
       ((AlignableAppearance)appearance3).setAlignment(CompassAnchor.CENTER);
       // The disabled state uses 692, 393; with a shared texture and size, x and y alone set the
       // four sprites apart.
       appearance3.setState("disabled");
       widget2.addChild(appearance3);
       appearance3.onAttached();
           Sprite sprite3 = Sprite.checkOut();
           sprite3.setElementMap(elementMapPeek);
           sprite3.setHeight(27);
           sprite3.setPosition(Anchor.CENTER);
           sprite3.setTexture(textureLoader.loadTexture("mru_0.tga"));
           sprite3.setWidth(27);
           sprite3.setX(692);
           sprite3.setY(393);
           appearance3.addChild(sprite3);
           sprite3.onAttached();
           sprite3.onComplete();
       appearance3.onComplete();
    }
}
