/*
 * Builds a widget's default look: its appearance gets an image container holding one centred
 * 31-by-31 sprite at (564, 742), textured from default_1.tga. Each element receives the current
 * element map, is attached to its parent, then gets onAttributesSet. onChildrenAdded then runs
 * innermost first: sprite, container, appearance.
 */
package unnamed;

import java.util.Stack;

public class DefaultTextureRenderer implements ElementInitializer {
    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader assets, PlacedWidget widget) {
        this.assets = assets;
        // The map just pushed is the one peeked and shared by every element built here.
        this.elementStack.push(elementMap);
        ElementMap map = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        widget.addElement(appearance);
        appearance.onAttributesSet();
        ImageContainer element2 = ImageContainer.checkOut();
        element2.setElementMap(map);
        appearance.addElement(element2);
        element2.onAttributesSet();
        Sprite element = Sprite.checkOut();
        element.setElementMap(map);
        element.setHeight(31);
        element.setPosition(Anchor.CENTER);
        element.setTexture(this.assets.loadTexture("default_1.tga"));
        element.setWidth(31);
        element.setX(564);
        element.setY(742);
        element2.addElement(element);
        element.onAttributesSet();
        element.onChildrenAdded();
        element2.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
