/*
 * Builds a widget's decoration tree: the parent widget's appearance holds an element container,
 * which holds one centered sprite textured with scroll_0.tga and rotated a quarter turn clockwise.
 * Each element gets the element map, is attached to its parent and then receives
 * onAttributesInitialized, and its onChildrenAdded fires only after its children are attached.
 */
package unnamed;

import java.util.Stack;

public class ScrollDecorator implements ElementInitializer {
    private TextureLoader textureSource;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap a_ElementMap, TextureLoader a_TextureSource, PlacedWidget a_ParentWIdget) {
        this.textureSource = a_TextureSource;
        // The stack is never popped, so each call adds one entry and peek returns the map just
        // pushed.
        this.elementStack.push(a_ElementMap);

        ElementMap l_ElementMap = this.elementStack.peek();

        Appearance l_Appearance1 = a_ParentWIdget.getAppearance();
        l_Appearance1.setElementMap(l_ElementMap);
        a_ParentWIdget.addElement(l_Appearance1);
        l_Appearance1.onAttributesInitialized();
        ElementContainer l_Container = ElementContainer.checkOut();
        l_Container.setElementMap(l_ElementMap);
        l_Appearance1.addElement(l_Container);
        l_Container.onAttributesInitialized();
        Sprite l_Sprite1 = Sprite.checkOut();
        l_Sprite1.setElementMap(l_ElementMap);
        l_Sprite1.setHeight(310);
        l_Sprite1.setPosition(Anchor.CENTER);
        l_Sprite1.setRotation(Rotation.QUARTER_CLOCKWISE);
        l_Sprite1.setTexture(this.textureSource.getTexture("scroll_0.tga"));
        l_Sprite1.setWidth(450);
        l_Sprite1.setX(2);
        l_Sprite1.setY(200);
        l_Container.addElement(l_Sprite1);
        l_Sprite1.onAttributesInitialized();
        // Children-added callbacks run innermost first: sprite, then container, then appearance.
        l_Sprite1.onChildrenAdded();
        l_Container.onChildrenAdded();
        l_Appearance1.onChildrenAdded();
    }
}
