/*
 * Builds a button's element tree: a padding element, then three centered appearances for the
 * default, mouseHover and pressed states. Each appearance holds one 16 by 18 sprite from
 * default_1.tga, turned a quarter turn counter-clockwise. Every element gets the map pushed onto
 * the initializer stack, is added to its parent, and is then told it was attached and that its
 * children were added, in that order.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonStateStyler4 implements ElementInitializer
{
    private TextureLoader m_resourceProvider;

    /**
     * Grows by one map per initialize call; peek reads back the map just pushed, so the map used
     * is always the one passed in.
     */
    private Stack<ElementMap> m_initializerStack = new Stack<>();

    @Override
    public void initialize(ElementMap map, TextureLoader resourceProvider, PlacedWidget widget) {
        this.m_resourceProvider = resourceProvider;
        this.m_initializerStack.push(map);
        ElementMap elementMap = this.m_initializerStack.peek();

        PaddingElement element = new PaddingElement();
        element.prepare();
        element.setElementMap(elementMap);
        // Insets take top, left, bottom, right, giving 3 pixels above and below and none at the
        // sides.
        element.setInsets(new Insets(3, 0, 3, 0));
        widget.addChild(element);
        // onAttached follows addChild and onChildrenAdded follows the last child, so each element
        // is placed under its parent before its own children are reported.
        element.onAttached();
        element.onChildrenAdded();
        // Each state block re-fetches widget.getAppearance() and sets its state before adding it.
        // The three blocks differ only in the state name and the sprite X and Y.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        AlignableAppearance appearance1 = (AlignableAppearance)appearance;
        appearance1.setAlignment(CompassAnchor.CENTER);
        appearance.setState("default");
        widget.addChild(appearance);
        appearance.onAttached();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(18);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
        sprite.setTexture(this.m_resourceProvider.getTexture("default_1.tga"));
        sprite.setWidth(16);
        sprite.setX(335);
        sprite.setY(670);
        appearance.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        // The appearance is closed only after its sprite, so each state block is finished before
        // the next getAppearance call.
        appearance.onChildrenAdded();
        appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        appearance1 = (AlignableAppearance)appearance;
        appearance1.setAlignment(CompassAnchor.CENTER);
        appearance.setState("mouseHover");
        widget.addChild(appearance);
        appearance.onAttached();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(18);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
        sprite.setTexture(this.m_resourceProvider.getTexture("default_1.tga"));
        sprite.setWidth(16);
        sprite.setX(372);
        sprite.setY(593);
        appearance.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
        appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        appearance1 = (AlignableAppearance)appearance;
        appearance1.setAlignment(CompassAnchor.CENTER);
        appearance.setState("pressed");
        widget.addChild(appearance);
        appearance.onAttached();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(18);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
        sprite.setTexture(this.m_resourceProvider.getTexture("default_1.tga"));
        sprite.setWidth(16);
        sprite.setX(280);
        sprite.setY(751);
        appearance.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
