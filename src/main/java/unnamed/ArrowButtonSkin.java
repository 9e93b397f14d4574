/*
 * Builds a widget's skin into the given widget, using the element map pushed onto a stack and the
 * given texture loader. It first adds padding with insets of 1 on every side, then three
 * appearances for the states "default", "mouseHover" and "pressed". Each appearance holds one
 * sprite that is centered, flipped vertically, 10 by 8 in size and textured with "default_1.tga".
 * The three sprites differ only in their X and Y values. Each element is added to its parent
 * before onAttributesInitialized, and a parent's onChildrenAdded follows its sprite's lifecycle
 * calls.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ArrowButtonSkin implements ElementInitializer {
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureProvider, PlacedWidget widget) {
        // The loader is kept in a field and read for each of the three sprite textures below. Each
        // call pushes its map and this method never pops, so peek returns the map just pushed.
        this.textureProvider = textureProvider;
        this.elementStack.push(elementMap);
        ElementMap elementMap2 = this.elementStack.peek();

        PlacedWidget widget2 = widget;

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap2);
        paddingElement.setInsets(new Insets(1, 1, 1, 1));
        widget2.addElement(paddingElement);
        paddingElement.onAttributesInitialized();
        paddingElement.onChildrenAdded();

        // getAppearance is called once per state. Each result is given its state name, added to
        // the widget and then filled with one sprite.
        Appearance appearance = widget2.getAppearance();
        appearance.setElementMap(elementMap2);
        appearance.setState("default");
        widget2.addElement(appearance);
        appearance.onAttributesInitialized();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setFlipVerticaly(true);
        sprite.setHeight(8);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        sprite.setWidth(10);
        // X and Y are the only sprite attributes that vary between states: 889/688 for default,
        // 467/650 for mouseHover and 480/650 for pressed.
        sprite.setX(889);
        sprite.setY(688);
        appearance.addElement(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();

        Appearance appearance2 = widget2.getAppearance();
        appearance2.setElementMap(elementMap2);
        appearance2.setState("mouseHover");
        widget2.addElement(appearance2);
        appearance2.onAttributesInitialized();

        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap2);
        sprite2.setFlipVerticaly(true);
        sprite2.setHeight(8);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        sprite2.setWidth(10);
        sprite2.setX(467);
        sprite2.setY(650);
        appearance2.addElement(sprite2);
        sprite2.onAttributesInitialized();
        sprite2.onChildrenAdded();
        appearance2.onChildrenAdded();

        Appearance appearance3 = widget2.getAppearance();
        appearance3.setElementMap(elementMap2);
        appearance3.setState("pressed");
        widget2.addElement(appearance3);
        appearance3.onAttributesInitialized();

        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap2);
        sprite3.setFlipVerticaly(true);
        sprite3.setHeight(8);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        sprite3.setWidth(10);
        sprite3.setX(480);
        sprite3.setY(650);
        appearance3.addElement(sprite3);
        sprite3.onAttributesInitialized();
        sprite3.onChildrenAdded();
        appearance3.onChildrenAdded();
    }
}
