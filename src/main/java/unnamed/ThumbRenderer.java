/*
 * Attaches to a widget its appearance element holding one centered 34 by 34 sprite, textured
 * through the given loader. The map passed in is pushed onto a stack kept across calls and read
 * back from its top, so both elements use it.
 */
package unnamed;

import java.util.Stack;

public class ThumbRenderer implements ElementInitializer {

    private TextureLoader textureSource;
    private Stack<ElementMap> elementStack;

    public ThumbRenderer() {
        this.elementStack = new Stack<>();
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureSource = textureLoader;
        this.elementStack.push(elementMap);
        ElementMap currentMap = this.elementStack.peek();

        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        widget.addChild(appearance);
        appearance.beginElement();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(34);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureSource.getTexture("default_1.tga"));
        sprite.setWidth(34);
        sprite.setX(494);
        sprite.setY(614);
        appearance.addChild(sprite);
        // Begin and end calls nest: the sprite opens and closes inside the appearance's pair.
        sprite.beginElement();
        sprite.endElement();
        appearance.endElement();
    }
}
