/*
 * Adds the parent's appearance, with no state name or scaling set, holding a single centred 64x57
 * sprite textured default_0.tga at (698, 173).
 */
package unnamed;

import java.util.Stack;

public class IconRenderer2 implements ElementInitializer {
    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap element, TextureLoader assetProvider, PlacedWidget parentElement) {
        this.assets = assetProvider;

        // The stack only grows, one entry per call, and doc is always the element just passed in.
        elementStack.push(element);
        ElementMap doc = elementStack.peek();

        Appearance d00 = parentElement.getAppearance();
        d00.setElementMap(doc);
        parentElement.addChild(d00);
        d00.onAttached();

        Sprite d01 = Sprite.checkOut();
        d01.setElementMap(doc);
        d01.setHeight(57);
        d01.setPosition(Anchor.CENTER);
        d01.setTexture(assets.loadTexture("default_0.tga"));
        d01.setWidth(64);
        d01.setX(698);
        d01.setY(173);
        d00.addChild(d01);
        d01.onAttached();
        d01.onChildrenAdded();
        d00.onChildrenAdded();
    }
}
