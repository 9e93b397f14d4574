/*
 * Builds a widget's visual states. It first adds a padding element with one-pixel insets on every
 * side, then three appearances named default, mouseHover and pressed, each holding one centred 10
 * by 12 sprite from the same texture file with different X and Y values. Every element gets the
 * current element map and is configured and attached to its parent. It is then notified with
 * onAttributesSet and onChildrenAdded, in that order. The loader passed to initialize is kept in a
 * field and used for every texture lookup.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonStateRenderer8 implements ElementInitializer {
    private TextureLoader textureLoader;

    /**
     * Each initialize call pushes one more map, and nothing in this class pops it.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget target) {
        this.textureLoader = loader;
        // The map is pushed and then peeked, so map is always the map just passed in.
        this.elementStack.push(elementMap);
        ElementMap map = this.elementStack.peek();

        PaddingElement shapeElement = new PaddingElement();
        shapeElement.onCheckOut();
        shapeElement.setElementMap(map);
        shapeElement.setInsets(new Insets(1, 1, 1, 1));
        target.addChild(shapeElement);
        // The notifications come after addChild, so the element is already attached when they
        // fire.
        shapeElement.onAttributesSet();
        shapeElement.onChildrenAdded();

        Appearance stateAppearance = target.getAppearance();
        stateAppearance.setElementMap(map);
        stateAppearance.setState("default");
        target.addChild(stateAppearance);
        stateAppearance.onAttributesSet();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(12);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(42);
        sprite.setY(677);
        stateAppearance.addChild(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();
        // The appearance is told its children are complete only after its sprite has been added
        // and notified.
        stateAppearance.onChildrenAdded();
        // getAppearance is called again for each state, and the returned object gets its state
        // name before it is attached.
        stateAppearance = target.getAppearance();
        stateAppearance.setElementMap(map);
        stateAppearance.setState("mouseHover");
        target.addChild(stateAppearance);
        stateAppearance.onAttributesSet();

        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(12);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(42);
        sprite.setY(662);
        stateAppearance.addChild(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();
        stateAppearance.onChildrenAdded();
        stateAppearance = target.getAppearance();
        stateAppearance.setElementMap(map);
        stateAppearance.setState("pressed");
        target.addChild(stateAppearance);
        stateAppearance.onAttributesSet();

        // This sprite differs from the other two only in its X and Y (201, 661).
        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(12);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(201);
        sprite.setY(661);
        stateAppearance.addChild(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();
        stateAppearance.onChildrenAdded();
    }
}
