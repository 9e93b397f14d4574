package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Button skin with one 1-pixel padding and three state appearances sharing one texture.
 */
public class TextViewWhiteHorizontalDecreaseButton implements ElementInitializer {

    /**
     * Set from the loader passed to initialize and used for all three sprites; it stays null until
     * initialize has run.
     */
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(final ElementMap elementMap, TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureProvider = textureLoader;
        // The pushed map is peeked straight back and never popped.
        this.elementStack.push(elementMap);
        final ElementMap currentElementMap = this.elementStack.peek();
        {
            // Padding is attached before the appearances, so its insets apply to the whole widget.
            PaddingElement padding;
            padding = new PaddingElement();
            padding.initialize();
            padding.setElementMap(currentElementMap);
            padding.setInsets(new Insets(1, 1, 1, 1));
            widget.addChild(padding);
            // The padding's attribute and children hooks run only after addChild, so the widget is
            // already its parent when they fire.
            padding.onAttributesInitialized();
            padding.onChildrenAdded();
        }
        {
            // Each state calls getAppearance again and gets its own state name; the sprites differ
            // only in source region.
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentElementMap);
            appearance.setState("default");
            widget.addChild(appearance);
            appearance.onAttributesInitialized();
            {
                // A 10x12 centred icon from region (42, 677) for the default state.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentElementMap);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                // All three states load default_1.tga by name, so a change of texture has to be
                // made in each block.
                sprite.setTexture(this.textureProvider.getTexture("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(42);
                sprite.setY(677);
                appearance.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            // The appearance is closed only after its sprite has been added and initialized; hover
            // and pressed follow the same order.
            appearance.onChildrenAdded();
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentElementMap);
            appearance.setState("mouseHover");
            widget.addChild(appearance);
            appearance.onAttributesInitialized();
            {
                // Hover uses the region 15 pixels above the default one.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentElementMap);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(this.textureProvider.getTexture("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(42);
                sprite.setY(662);
                appearance.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            appearance.onChildrenAdded();
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentElementMap);
            appearance.setState("pressed");
            widget.addChild(appearance);
            appearance.onAttributesInitialized();
            {
                // Pressed uses region (201, 661).
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentElementMap);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(this.textureProvider.getTexture("default_1.tga"));
                sprite.setWidth(10);
                // Default and hover share column X 42, while pressed moves to X 201; only pressed
                // changes both X and Y.
                sprite.setX(201);
                sprite.setY(661);
                appearance.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            appearance.onChildrenAdded();
        }
    }
}
