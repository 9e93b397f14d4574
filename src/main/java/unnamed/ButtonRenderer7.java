/*
 * Builds a button's element tree for the component, and every element it creates uses the element
 * map on top of the stack. It first adds a padding element with insets of 1 on each side. It then
 * adds three appearances for the states "default", "mouseHover" and "pressed", each holding one
 * sprite of the same texture and size that differ only in X and Y. Each element follows one order:
 * set its map and attributes, attach it to its parent, call onAttributesSet, add any children,
 * then call onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonRenderer7 implements ElementInitializer {

    private TextureLoader assets;
    /**
     * Each initialize call pushes the map it receives, and the shown code only pushes onto this
     * stack.
     */
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget component) {

        this.assets = textureLoader;
        this.elementStack.push(elementMap);
        // peek returns the map pushed just above, so every element in this call shares that map.
        ElementMap currentMap = this.elementStack.peek();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.resetDefaults();
        paddingElement.setElementMap(currentMap);
        paddingElement.setInsets(new Insets(1, 1, 1, 1));
        component.addElement(paddingElement);
        // The padding is attached before onAttributesSet, and it gets onChildrenAdded at once
        // because it has no children.
        paddingElement.onAttributesSet();
        paddingElement.onChildrenAdded();
        Appearance appearance = component.getAppearance();
        appearance.setElementMap(currentMap);
        appearance.setState("default");
        component.addElement(appearance);
        appearance.onAttributesSet();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setFlipVerticaly(true);
        sprite.setHeight(8);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.assets.loadTexture("default_1.tga"));
        sprite.setWidth(10);
        // The sprite positions are (889, 688) for default, (467, 650) for hover and (480, 650) for
        // pressed.
        sprite.setX(889);
        sprite.setY(688);
        appearance.addElement(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();
        // The appearance's onChildrenAdded comes only after its sprite has finished its own two
        // callbacks, so a child is complete before its parent.
        appearance.onChildrenAdded();
        Appearance appearance2 = component.getAppearance();
        appearance2.setElementMap(currentMap);
        appearance2.setState("mouseHover");
        component.addElement(appearance2);
        appearance2.onAttributesSet();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(currentMap);
        sprite2.setFlipVerticaly(true);
        sprite2.setHeight(8);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(this.assets.loadTexture("default_1.tga"));
        sprite2.setWidth(10);
        sprite2.setX(467);
        sprite2.setY(650);
        appearance2.addElement(sprite2);
        sprite2.onAttributesSet();
        sprite2.onChildrenAdded();
        appearance2.onChildrenAdded();
        Appearance appearance3 = component.getAppearance();
        appearance3.setElementMap(currentMap);
        appearance3.setState("pressed");
        component.addElement(appearance3);
        appearance3.onAttributesSet();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(currentMap);
        sprite3.setFlipVerticaly(true);
        sprite3.setHeight(8);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(this.assets.loadTexture("default_1.tga"));
        sprite3.setWidth(10);
        sprite3.setX(480);
        sprite3.setY(650);
        appearance3.addElement(sprite3);
        sprite3.onAttributesSet();
        sprite3.onChildrenAdded();
        appearance3.onChildrenAdded();

    }


}
