/*
 * Prepares a widget's appearance from the given element map, turns its scaling off, and adds one
 * centred sprite with the default_1.tga texture at a fixed size and position. The sprite is
 * committed before the appearance.
 */
package unnamed;

import java.util.Stack;

public class ToolbarIconRenderer implements ElementInitializer
{
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack;
    
    public ToolbarIconRenderer() {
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
        ((ScalableAppearance)appearance).setScaled(false);
        widget.setAppearance(appearance);
        appearance.refresh();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(21);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(29);
        sprite.setX(922);
        sprite.setY(406);
        appearance.addSprite(sprite);
        sprite.refresh();
        sprite.commit();
        appearance.commit();
    }
}
