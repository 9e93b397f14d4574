/*
 * Decorates a widget by attaching one centered 52 by 48 sprite textured with steamer_0.tga
 * directly to the parent widget's appearance, with no container between them. Each element
 * receives its element map, is attached, then gets onAttributesInitialized, and the appearance's
 * onChildrenAdded follows the sprite's.
 */
package unnamed;

import java.util.Stack;

public class SteamerDecorator implements ElementInitializer {
    private TextureLoader textureSource;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap a_ElementMap, TextureLoader a_TextureSource, PlacedWidget a_ParentWidget) {
        this.textureSource = a_TextureSource;
        // The stack is never popped, so it grows by one per call and peek yields this call's map.
        this.elementStack.push(a_ElementMap);

        ElementMap l_ElementMap = this.elementStack.peek();

        Appearance l_Appearance1 = a_ParentWidget.getAppearance();
        l_Appearance1.setElementMap(l_ElementMap);
        a_ParentWidget.addElement(l_Appearance1);
        l_Appearance1.onAttributesInitialized();
        Sprite l_Sprite1 = Sprite.checkOut();
        l_Sprite1.setElementMap(l_ElementMap);
        l_Sprite1.setHeight(48);
        l_Sprite1.setPosition(Anchor.CENTER);
        l_Sprite1.setTexture(this.textureSource.getTexture("steamer_0.tga"));
        l_Sprite1.setWidth(52);
        l_Sprite1.setX(2);
        l_Sprite1.setY(14);
        l_Appearance1.addElement(l_Sprite1);
        l_Sprite1.onAttributesInitialized();
        l_Sprite1.onChildrenAdded();
        l_Appearance1.onChildrenAdded();
    }
}
