/*
 * Puts one centred 28 by 35 sprite from market_0.tga straight into the widget's appearance, with
 * no container in between. The appearance is added and attached before the sprite, and
 * onChildrenAdded then runs on the sprite and afterwards on the appearance.
 */
package unnamed;

import java.util.Stack;

public class MarketIconRenderer implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public MarketIconRenderer() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap map, final TextureLoader textures, final PlacedWidget widget2) {
        this.textures = textures;
        this.elementStack.push(map);
        // The peek returns the map pushed one line earlier, so the appearance and the sprite both
        // use the caller's map.
        final ElementMap map2 = this.elementStack.peek();
        final Appearance appearance = widget2.getAppearance();
        appearance.setElementMap(map2);
        widget2.addChild(appearance);
        appearance.onAttach();
        final Sprite instance = Sprite.checkOut();
        instance.setElementMap(map2);
        instance.setHeight(35);
        instance.setPosition(Anchor.CENTER);
        instance.setTexture(this.textures.loadTexture("market_0.tga"));
        instance.setWidth(28);
        instance.setX(2);
        instance.setY(21);
        appearance.addChild(instance);
        instance.onAttach();
        instance.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
