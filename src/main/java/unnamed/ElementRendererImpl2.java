/*
 * Builds a widget's visual tree from a given element map and texture loader. It adds a padding
 * element with one-pixel insets, then three appearances for the states default, mouseHover and
 * pressed, each holding one centered sprite. Every element uses the same map and texture file, and
 * every sprite is 10 wide and 12 high; the sprites differ only in their x and y offsets. Each
 * element is configured, added to its parent and told onAttached, and it gets onChildrenAdded only
 * once its own children are in place.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ElementRendererImpl2 implements ElementInitializer
{
    private Stack<ElementMap> elementStack = new Stack<>();
    private TextureLoader textures;

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        // peek returns the map pushed on the line before, so defaultElement is the elementMap
        // argument.
        ElementMap defaultElement = this.elementStack.peek();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.init();
        paddingElement.setElementMap(defaultElement);
        paddingElement.setInsets(new Insets(1, 1, 1, 1));
        widget.addChild(paddingElement);
        paddingElement.onAttached();
        paddingElement.onChildrenAdded();

        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(defaultElement);
        appearance.setState("default");
        widget.addChild(appearance);
        appearance.onAttached();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(defaultElement);
        sprite.setHeight(12);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(42);
        sprite.setY(677);
        // The sprite goes under its appearance, not the widget, and the appearance's
        // onChildrenAdded call waits until this sprite is attached.
        appearance.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();

        appearance.onChildrenAdded();

        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(defaultElement);
        appearance2.setState("mouseHover");
        widget.addChild(appearance2);
        appearance2.onAttached();

        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(defaultElement);
        sprite2.setHeight(12);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite2.setWidth(10);
        sprite2.setX(42);
        sprite2.setY(662);
        appearance2.addChild(sprite2);
        sprite2.onAttached();
        sprite2.onChildrenAdded();

        appearance2.onChildrenAdded();

        Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(defaultElement);
        appearance3.setState("pressed");
        widget.addChild(appearance3);
        appearance3.onAttached();

        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(defaultElement);
        sprite3.setHeight(12);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite3.setWidth(10);
        // The pressed sprite moves x from 42 to 201, while the default and hover sprites share x
        // and differ only in y, 677 versus 662.
        sprite3.setX(201);
        sprite3.setY(661);
        appearance3.addChild(sprite3);
        sprite3.onAttached();
        sprite3.onChildrenAdded();

        appearance3.onChildrenAdded();
    }
}
