/*
 * Builds a widget's look: it attaches the widget's appearance, then places one 96 by 96 sprite
 * inside it. The sprite is anchored at the centre, uses texture default_0.tga and sits at 377,
 * 650. Each element gets its setters first, is then added to its parent, and is told about its
 * attributes and children in that order.
 */
package unnamed;

import java.util.Stack;

public class CenterIconBuilder implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> map;

    public CenterIconBuilder() {
        super();
        this.map = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader loader, final PlacedWidget widget) {
        this.textures = loader;
        // The stack grows by one on each call and nothing here pops it, so peek returns the map
        // that was just pushed.
        this.map.push(elementMap);
        final ElementMap element = this.map.peek();
        final Appearance app = widget.getAppearance();
        app.setElementMap(element);
        widget.addElement(app);

        app.onAttributesInitialized();
        final Sprite spriteSelect = Sprite.checkOut();
        spriteSelect.setElementMap(element);
        spriteSelect.setHeight(96);
        spriteSelect.setPosition(Anchor.CENTER);
        spriteSelect.setTexture(this.textures.loadTexture("default_0.tga"));
        spriteSelect.setWidth(96);
        spriteSelect.setX(377);
        spriteSelect.setY(650);
        app.addElement(spriteSelect);

        spriteSelect.onAttributesInitialized();
        spriteSelect.onChildrenAdded();
        // The appearance is told its children are complete only after the sprite has finished its
        // own callbacks.
        app.onChildrenAdded();
    }
}
