/*
 * Builds a tinted icon on the widget. The appearance holds a scaled ImageContainer with one
 * centered 49 by 49 sprite from default_1.tga, at x 494 and y 921. Each element is given the map,
 * added to its parent and initialized. onChildrenAdded then runs for the sprite, the container and
 * the appearance, in that order.
 */
package unnamed;

import java.util.Stack;

public class HighlightedIconLayout implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> stack;
    
    public HighlightedIconLayout() {
        super();
        this.stack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap map, final TextureLoader resource, final PlacedWidget widget) {
        this.resources = resource;
        this.stack.push(map);
        // The map is pushed and peeked straight back, so elementMap is always the map passed to
        // this call.
        final ElementMap elementMap = this.stack.peek();
        final Appearance checkOut = widget.getAppearance();
        checkOut.setElementMap(elementMap);
        // Tint is RGB 0.6, 0.9, 1.0 at full alpha, set before the appearance is attached to the
        // widget.
        checkOut.setModulationColor(new Color2(0.6f, 0.9f, 1.0f, 1.0f));
        widget.addChild(checkOut);
        checkOut.onAttributesInitialized();
        final ImageContainer checkOut2 = ImageContainer.checkOut();
        checkOut2.setElementMap(elementMap);
        // Scaled here, while DefaultTextureLayout's container sets false.
        checkOut2.setScaled(true);
        checkOut.addChild(checkOut2);
        checkOut2.onAttributesInitialized();
        final Sprite checkOut3 = Sprite.checkOut();
        checkOut3.setElementMap(elementMap);
        checkOut3.setHeight(49);
        checkOut3.setPosition(Anchor.CENTER);
        checkOut3.setTexture(this.resources.getTexture("default_1.tga"));
        checkOut3.setWidth(49);
        checkOut3.setX(494);
        checkOut3.setY(921);
        checkOut2.addChild(checkOut3);
        checkOut3.onAttributesInitialized();
        // Closing from the innermost element outward means the container and the appearance finish
        // only after the sprite is attached.
        checkOut3.onChildrenAdded();
        checkOut2.onChildrenAdded();
        checkOut.onChildrenAdded();
    }
}
