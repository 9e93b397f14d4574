/*
 * Builds a fixed two-level widget tree for the given element map. The widget's appearance is
 * attached under the widget, then a sprite from Sprite.checkOut with a loaded texture, fixed size
 * and center anchor goes under the appearance. Each node gets its element map before it is added
 * and onAttached right after, and onChildrenAdded runs for the sprite before the appearance.
 */
package unnamed;

import java.util.Stack;

public class EditorElementRenderer implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> elementStack;
    
    public EditorElementRenderer() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader resources, final PlacedWidget widget) {
        this.resources = resources;
        this.elementStack.push(elementMap);
        // Peeking right after the push returns the map just passed in; both nodes share it.
        final ElementMap currentMap = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        widget.addChild(appearance);
        appearance.onAttached();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(55);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.resources.getTexture("worldEditor_0.tga"));
        sprite.setWidth(47);
        sprite.setX(2);
        sprite.setY(71);
        appearance.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
