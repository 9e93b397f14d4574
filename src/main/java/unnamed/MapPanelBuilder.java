/*
 * Builds one default appearance on the widget holding a single 297 by 151 background sprite from
 * map_0.tga at X 443, Y 310. The appearance is attached before the sprite is made, and the sprite
 * is attached and finished before the appearance finishes.
 */
package unnamed;

import java.util.Stack;

public class MapPanelBuilder implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize (ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureProvider = textureLoader;
        this.elementStack.push(elementMap);
        ElementMap currentMap = this.elementStack.peek();

        Appearance defaultAppearance = widget.getAppearance();
        defaultAppearance.setElementMap(currentMap);
        widget.addChild(defaultAppearance);
        defaultAppearance.onAttach();

        Sprite spriteBackground = Sprite.checkOut();
        spriteBackground.setElementMap(currentMap);
        // Unlike the sibling builders, no anchor position is set on this sprite.
        spriteBackground.setHeight(151);
        spriteBackground.setTexture(this.textureProvider.loadTexture("map_0.tga"));
        spriteBackground.setWidth(297);
        spriteBackground.setX(443);
        spriteBackground.setY(310);
        defaultAppearance.addChild(spriteBackground);
        spriteBackground.onAttach();
        spriteBackground.finishInit();

        defaultAppearance.finishInit();
    }
}
