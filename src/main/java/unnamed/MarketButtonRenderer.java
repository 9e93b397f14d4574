/*
 * Places one centred market-button sprite on a widget. The element map is pushed on a stack, the
 * widget's appearance is bound to it, attached and prepared, and then a sprite checked out from
 * Sprite is sized, textured, attached and released. Unlike the laurel icon, this sprite is not
 * registered in the map by tag, and the appearance keeps its scaling.
 */
package unnamed;

import java.util.Stack;

public class MarketButtonRenderer implements ElementInitializer {
    private TextureLoader textureLoader;

    private Stack<ElementMap> elementStack = new Stack<>();

    public MarketButtonRenderer() {}

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;
        elementStack.push(elementMap);  // save the current element map

        // The peek returns the map pushed on the line above, so elementMap2 equals the elementMap
        // argument.
        ElementMap elementMap2 = elementStack.peek();

       
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        widget.attach(appearance);
        appearance.prepare();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);

        sprite.setHeight(40);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureLoader.getTexture("market_0.tga"));
        sprite.setWidth(63);
        sprite.setX(92);
        sprite.setY(17);
        appearance.attach(sprite);

        sprite.prepare();
        sprite.release();

        appearance.release();

    }


}
