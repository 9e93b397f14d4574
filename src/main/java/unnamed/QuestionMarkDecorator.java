/*
 * Decorates a widget with one sprite. Initialize keeps the loader, pushes the element map and
 * reads it back, attaches the widget's appearance, and adds to it a centred sprite from a loaded
 * texture with fixed width 12, height 22 and fixed x and y. The sprite is registered in the map as
 * pmQuestionMark.
 */
package unnamed;

import java.util.Stack;

public class QuestionMarkDecorator implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public QuestionMarkDecorator() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader loader, final PlacedWidget widget) {
        this.textures = loader;
        this.elementStack.push(elementMap);
        final ElementMap currentElementMap = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentElementMap);
        widget.addChild(appearance);
        appearance.onAttached();
        final String id = "pmQuestionMark";
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentElementMap);
        // A null map skips the registration, so the sprite then has no id in any map.
        if (currentElementMap != null && id != null) {
            currentElementMap.put(id, sprite);
        }
        sprite.setHeight(22);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.load("default_0.tga"));
        sprite.setWidth(12);
        sprite.setX(683);
        sprite.setY(200);
        appearance.addChild(sprite);
        sprite.onAttached();
        sprite.release();
        appearance.release();
    }
}
