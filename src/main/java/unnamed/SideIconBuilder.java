/*
 * Attaches the widget's appearance and places a single 30 by 31 sprite in it. The sprite is
 * centred, uses default_1.tga and sits at 56, 580. Each element gets its setters first, is then
 * added, and then runs its attribute and children callbacks, from the sprite outward to the
 * appearance.
 */
package unnamed;

import java.util.Stack;

public class SideIconBuilder implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> map;

    public SideIconBuilder() {
        super();
        this.map = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader loader, final PlacedWidget widget) {
        this.textures = loader;
        // Each call pushes one more map and none is popped here, so peek yields the map passed in.
        this.map.push(elementMap);
        final ElementMap element = this.map.peek();
        final Appearance app = widget.getAppearance();
        app.setElementMap(element);
        widget.addElement(app);

        app.onAttributesInitialized();
        final Sprite spriteButton = Sprite.checkOut();
        spriteButton.setElementMap(element);
        spriteButton.setHeight(31);
        spriteButton.setPosition(Anchor.CENTER);
        spriteButton.setTexture(this.textures.loadTexture("default_1.tga"));
        spriteButton.setWidth(30);
        spriteButton.setX(56);
        spriteButton.setY(580);
        app.addElement(spriteButton);

        // The sprite's callbacks run only after it has been added to the appearance.
        spriteButton.onAttributesInitialized();
        spriteButton.onChildrenAdded();
        // Runs after the sprite's callbacks, so the appearance sees its child fully set up.
        app.onChildrenAdded();
    }
}
