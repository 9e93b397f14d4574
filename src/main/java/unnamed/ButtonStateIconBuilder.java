/*
 * Fills a widget with a one-pixel padding and three appearances, for the states default,
 * mouseHover and pressed, each holding one sprite from the same texture file. Each element goes
 * through the same sequence: it is obtained, given the element map, has its attributes set and is
 * added to its parent. Then onAttributesInitialized runs, and onChildrenAdded runs once its own
 * children are in. The texture loader is kept in a field, and the sprites read it from there.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonStateIconBuilder implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<>();
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader,  final PlacedWidget widget) {
        this.textureLoader = textureLoader;
        // The map pushed here is read straight back with peek, so elemMap is the map passed in for
        // this call.
        elementStack.push(elementMap);
        final ElementMap elemMap = this.elementStack.peek();
        final Padding padding1 = new Padding();
        padding1.onCheckOut();
        padding1.setElementMap(elemMap);
        // All four insets are 1.
        padding1.setInsets(new Insets(1, 1, 1, 1));
        widget.addChild(padding1);
        padding1.onAttributesInitialized();
        padding1.onChildrenAdded();
        final Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(elemMap);
        appearance1.setState("default");
        widget.addChild(appearance1);
        appearance1.onAttributesInitialized();
        final Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elemMap);
        sprite1.setHeight(8);
        sprite1.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite1.setWidth(10);
        sprite1.setX(889);
        sprite1.setY(688);
        appearance1.addChild(sprite1);
        sprite1.onAttributesInitialized();
        sprite1.onChildrenAdded();
        // An appearance is told its children are complete only after its sprite has finished both
        // of its own lifecycle calls.
        appearance1.onChildrenAdded();
        final Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(elemMap);
        appearance2.setState("mouseHover");
        widget.addChild(appearance2);
        appearance2.onAttributesInitialized();
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elemMap);
        sprite2.setHeight(8);
        sprite2.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite2.setWidth(10);
        // The hover and pressed sprites differ from the default one only in X and Y; the 10 by 8
        // size and the texture file are the same for all three.
        sprite2.setX(467);
        sprite2.setY(650);
        appearance2.addChild(sprite2);
        sprite2.onAttributesInitialized();
        sprite2.onChildrenAdded();
        appearance2.onChildrenAdded();
        final Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(elemMap);
        appearance3.setState("pressed");
        widget.addChild(appearance3);
        appearance3.onAttributesInitialized();
        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elemMap);
        sprite3.setHeight(8);
        sprite3.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite3.setWidth(10);
        sprite3.setX(480);
        sprite3.setY(650);
        appearance3.addChild(sprite3);
        sprite3.onAttributesInitialized();
        sprite3.onChildrenAdded();
        appearance3.onChildrenAdded();
    }
}
