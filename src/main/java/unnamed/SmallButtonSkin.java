/*
 * Skins a small button. It adds a one-pixel padding, then appearances for default, mouseHover and
 * pressed, each holding a single 10 by 8 sprite from the same texture file. The sprites get no
 * anchor, unlike the centred skins, and only their X and Y values differ. Each element is added,
 * attached and then closed with onChildrenAdded, and each state is finished before the next
 * begins.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class SmallButtonSkin implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> stateStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        this.textureProvider = textureLoader;
        this.stateStack.push(elementMap);
        // peek returns the map pushed on the line above, so current is the elementMap argument.
        ElementMap current = this.stateStack.peek();

        PaddingElement padding = new PaddingElement();
        // The padding is built with new rather than checkOut, so onCheckOut is called by hand
        // before it is configured.
        padding.onCheckOut();
        padding.setElementMap(current);
        padding.setInsets(new Insets(1, 1, 1, 1));
        widget.addElement(padding);
        padding.onAttach();
        padding.onChildrenAdded();

        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(current);
        appearance.setState("default");
        widget.addElement(appearance);
        appearance.onAttach();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        sprite.setHeight(8);
        // No setPosition call is made, so this sprite keeps the default anchor that checkOut gives
        // it.
        sprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(889);
        sprite.setY(688);
        appearance.addElement(sprite);
        sprite.onAttach();
        sprite.onChildrenAdded();
        // The default state is closed only after its sprite is attached and closed.
        appearance.onChildrenAdded();

        Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(current);
        appearance1.setState("mouseHover");
        widget.addElement(appearance1);
        appearance1.onAttach();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(current);
        sprite1.setHeight(8);
        sprite1.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        sprite1.setWidth(10);
        sprite1.setX(467);
        // mouseHover (467, 650) and pressed (480, 650) share Y and differ in X, and both differ
        // from default (889, 688).
        sprite1.setY(650);
        appearance1.addElement(sprite1);
        sprite1.onAttach();
        sprite1.onChildrenAdded();
        appearance1.onChildrenAdded();

        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(current);
        appearance2.setState("pressed");
        widget.addElement(appearance2);
        appearance2.onAttach();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(current);
        sprite2.setHeight(8);
        sprite2.setTexture(this.textureProvider.loadTexture("default_1.tga"));
        sprite2.setWidth(10);
        sprite2.setX(480);
        sprite2.setY(650);
        appearance2.addElement(sprite2);
        sprite2.onAttach();
        sprite2.onChildrenAdded();
        appearance2.onChildrenAdded();
    }
}
