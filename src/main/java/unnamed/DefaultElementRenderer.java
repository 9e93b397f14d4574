/*
 * Sets up a widget's appearance with one fixed sprite: the given element map is pushed and the
 * stack's top is bound to both the appearance and a sprite, which gets a 51 by 36 texture at (300,
 * 625) with a centered anchor.
 */
package unnamed;

import java.util.Stack;

public class DefaultElementRenderer implements ElementInitializer
{
    private TextureLoader textures;

    /**
     * Nothing here pops the stack, so each initialize call leaves its map on it.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();


    @Override
    public void initialize(ElementMap em, TextureLoader textureLoader, PlacedWidget widget)
    {
        this.textures = textureLoader;
        this.elementStack.push(em);
        ElementMap elementMap = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        widget.setAppearance(appearance);
        appearance.open();
        AtlasTexture texture;
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(36);
        sprite.setPosition(Anchor.CENTER);
        texture = this.textures.loadTexture("default_0.tga");
        sprite.setTexture(texture);
        sprite.setWidth(51);
        sprite.setX(300);
        sprite.setY(625);
        appearance.addSprite(sprite);
        sprite.open();
        sprite.close();
        appearance.close();
    }
}
