/*
 * Builds a fixed icon by attaching the widget's appearance to the given element map and adding one
 * centred 44 by 40 sprite at 353, 404, textured from arcadeDungeon_0.tga.
 */
package unnamed;

import java.util.Stack;

public class ArcadeDungeonIconBuilder implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;

    public ArcadeDungeonIconBuilder() {
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textures = textureLoader;
        // The stack is pushed on every call and never popped, so peek returns the map just pushed.
        this.elementStack.push(elementMap);
        final ElementMap elementMap2 = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        widget.addAppearance(appearance);
        appearance.onAttach();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(40);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("arcadeDungeon_0.tga"));
        sprite.setWidth(44);
        sprite.setX(353);
        sprite.setY(404);
        // The sprite is added as a child before the callbacks fire, sprite first and then the
        // appearance.
        appearance.addChild(sprite);
        sprite.onAttach();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
