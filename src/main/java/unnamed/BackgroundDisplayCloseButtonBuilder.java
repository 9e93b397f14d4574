/*
 * Builds the four visual states of a close button on a given widget: default, pressed, mouse-hover
 * and disabled. For each state it takes an appearance from the widget, tags it with the state name
 * and attaches it. It then hangs one centred 28 by 29 sprite on that appearance, with the texture
 * and x/y given as fixed values. The sprite is also registered in the element map under a name
 * made for that state. The texture provider and element map received by initialize serve all four
 * states.
 */
package unnamed;

import java.util.Stack;

public class BackgroundDisplayCloseButtonBuilder implements ElementInitializer
{
    /**
     * Texture source saved by the last initialize call; every sprite texture in that call is
     * fetched from it.
     */
    private TextureLoader textureProvider;
    /**
     * Each initialize call pushes its map here, so the peek that follows returns that same map.
     */
    private Stack<ElementMap> elementStack;
    
    public BackgroundDisplayCloseButtonBuilder() {
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap map, final TextureLoader textureProvider, final PlacedWidget widget) {
        this.textureProvider = textureProvider;
        this.elementStack.push(map);
        // The peeked map may be null; the sprites are then still built and attached, only not
        // registered by name.
        final ElementMap elementMap = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        // Every state repeats one sequence: set map and state, attach to the widget, fire
        // onAttributesInitialized, build the sprite, then fire onChildrenAdded on the sprite
        // before its appearance, so the callbacks finish innermost first.
        appearance.setState("default");
        widget.addBasicElement(appearance);
        appearance.onAttributesInitialized();
        final String pixmapName = "backgroundDisplayCloseButtonDefaultPixmap";
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        // With a null map the name is not registered, and the sprite is then reachable only
        // through its appearance.
        if (elementMap != null && pixmapName != null) {
            elementMap.add(pixmapName, sprite);
        }
        sprite.setHeight(29);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureProvider.getTexture("default_0.tga"));
        sprite.setWidth(28);
        sprite.setX(68);
        sprite.setY(375);
        appearance.addBasicElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
        final Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(elementMap);
        // The pressed state is the only one that draws from the second texture file, with its own
        // x/y.
        appearance2.setState("pressed");
        widget.addBasicElement(appearance2);
        appearance2.onAttributesInitialized();
        final String pixmapName2 = "backgroundDisplayCloseButtonPressedPixmap";
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap);
        if (elementMap != null && pixmapName2 != null) {
            elementMap.add(pixmapName2, sprite2);
        }
        sprite2.setHeight(29);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(this.textureProvider.getTexture("default_1.tga"));
        sprite2.setWidth(28);
        sprite2.setX(567);
        sprite2.setY(659);
        appearance2.addBasicElement(sprite2);
        sprite2.onAttributesInitialized();
        sprite2.onChildrenAdded();
        appearance2.onChildrenAdded();
        final Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(elementMap);
        // Hover uses the same texture and x as the default state and differs only in y.
        appearance3.setState("mouseHover");
        widget.addBasicElement(appearance3);
        appearance3.onAttributesInitialized();
        final String pixmapName3 = "backgroundDisplayCloseButtonOverPixmap";
        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap);
        if (elementMap != null && pixmapName3 != null) {
            elementMap.add(pixmapName3, sprite3);
        }
        sprite3.setHeight(29);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(this.textureProvider.getTexture("default_0.tga"));
        sprite3.setWidth(28);
        sprite3.setX(68);
        sprite3.setY(343);
        appearance3.addBasicElement(sprite3);
        sprite3.onAttributesInitialized();
        sprite3.onChildrenAdded();
        appearance3.onChildrenAdded();
        final Appearance appearance4 = widget.getAppearance();
        appearance4.setElementMap(elementMap);
        // Disabled reuses the first texture file with its own x and y.
        appearance4.setState("disabled");
        widget.addBasicElement(appearance4);
        appearance4.onAttributesInitialized();
        final String pixmapName4 = "backgroundDisplayCloseButtonDisabledPixmap";
        final Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap);
        if (elementMap != null && pixmapName4 != null) {
            elementMap.add(pixmapName4, sprite4);
        }
        sprite4.setHeight(29);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(this.textureProvider.getTexture("default_0.tga"));
        sprite4.setWidth(28);
        sprite4.setX(67);
        sprite4.setY(276);
        appearance4.addBasicElement(sprite4);
        sprite4.onAttributesInitialized();
        sprite4.onChildrenAdded();
        appearance4.onChildrenAdded();
    }
}
