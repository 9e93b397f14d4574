/*
 * Fills a PlacedWidget with one appearance holding a single centered sprite 48 by 48 from
 * default_1.tga, using the pushed root as the element map.
 */
package unnamed;

import java.util.Stack;

public class IconStyleBuilder implements ElementInitializer {
    private TextureLoader assets;
    private Stack<ElementMap> elementStack;
    
    public IconStyleBuilder() {
        this.elementStack = new Stack<>();
    }
    
    @Override
    public void initialize(final ElementMap root, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.assets = textureLoader;
        this.elementStack.push(root);
        final ElementMap element = this.elementStack.peek();
        // No state name is set here, unlike the button builder, and neither the appearance nor the
        // sprite is registered under an id.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(element);
        widget.add(appearance);
        appearance.activate();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(48);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(48);
        sprite.setX(650);
        sprite.setY(870);
        appearance.add(sprite);
        sprite.activate();
        sprite.release();
        appearance.release();
    }
}
