/*
 * Builds a widget's appearance. It pushes the given element map and assigns it to the appearance
 * and to a child sprite. It then adds a centred 117x54 sprite with a fixed texture at (782, 57).
 */
package unnamed;

import java.util.Stack;

public class ElementAppearanceUpdater
implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack;

    public ElementAppearanceUpdater() {
        this.elementStack = new Stack();
    }

    @Override
    public void initialize(ElementMap defaultElmap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;
        // Every call pushes another map and nothing here pops it, so peek always returns the map
        // just pushed.
        this.elementStack.push(defaultElmap);
        ElementMap elementMap = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        widget.addChild(appearance);
        // Each node gets its attributes-initialized callback before its children are added, and
        // the children-added callbacks run innermost first: sprite, then appearance.
        appearance.onAttributesInitialized();
        // fixed-size background sprite attached to the widget's appearance
        Sprite child = Sprite.checkOut();
        child.setElementMap(elementMap);
        child.setHeight(54);
        child.setPosition(Anchor.CENTER);
        child.setTexture(this.textureLoader.loadTexture("default_0.tga"));
        child.setWidth(117);
        child.setX(782);
        child.setY(57);
        appearance.addChild(child);
        child.onAttributesInitialized();
        child.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
