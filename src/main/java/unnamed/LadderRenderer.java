/*
 * Builds a widget's display once: its appearance gets a vertical grid holding a single 403×73
 * sprite from dungeonLadder_0.tga, with X 404 and Y 220. Each element is attached to its parent,
 * then receives onAttributesInitialized, and receives onChildrenAdded only after its own children.
 * The element map passed in is pushed on a stack that nothing pops.
 */
package unnamed;

import java.util.Stack;

public class LadderRenderer implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        ElementMap element = this.elementStack.peek();

        Appearance base = widget.getAppearance();
        base.setElementMap(element);

        widget.addChild(base);
        base.onAttributesInitialized();
        GridContainer baseGridContainer = GridContainer.checkOut();
        baseGridContainer.setElementMap(element);
        baseGridContainer.setHorizontal(false);

        base.addChild(baseGridContainer);
        baseGridContainer.onAttributesInitialized();

        Sprite gridContainer_element_0 = Sprite.checkOut();
        gridContainer_element_0.setElementMap(element);
        gridContainer_element_0.setHeight(73);
        gridContainer_element_0.setPosition(Anchor.CENTER);
        gridContainer_element_0.setTexture(this.textures.getTexture("dungeonLadder_0.tga"));
        gridContainer_element_0.setWidth(403);
        gridContainer_element_0.setX(404);
        gridContainer_element_0.setY(220);
        // The order is attach, initialize attributes, then onChildrenAdded. The grid and the base
        // close only after their children, innermost first.
        baseGridContainer.addChild(gridContainer_element_0);
        gridContainer_element_0.onAttributesInitialized();
        gridContainer_element_0.onChildrenAdded();

        baseGridContainer.onChildrenAdded();

        base.onChildrenAdded();
    }
}
