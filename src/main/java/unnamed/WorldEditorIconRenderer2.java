/*
 * Prepares a widget's appearance from the given element map and adds one centred sprite with the
 * worldEditor_0.tga texture at a fixed size and position. The sprite is committed before the
 * appearance.
 */
package unnamed;

import java.util.Stack;

public class WorldEditorIconRenderer2 implements ElementInitializer
{
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack;
    
    public WorldEditorIconRenderer2() {
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureLoader = textureLoader;
        // Maps are pushed and never popped, so peek returns the map just passed in.
        this.elementStack.push(elementMap);
        final ElementMap currentMap = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        widget.setAppearance(appearance);
        appearance.refresh();
        // Unlike the toolbar renderer, this one leaves appearance scaling as it is.
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(55);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.getTexture("worldEditor_0.tga"));
        sprite.setWidth(44);
        sprite.setX(193);
        sprite.setY(71);
        appearance.addSprite(sprite);
        sprite.refresh();
        sprite.commit();
        appearance.commit();
    }
}
