package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds a button with a one-pixel padding and three appearance states, each showing a 10x12 slice
 * of the same texture.
 */
public class TextViewDarkGreyVerticalDecreaseButton implements ElementInitializer {

    /**
     * Set on each initialize call. Every sprite below loads default_1.tga through it, so a null
     * loader throws NullPointerException at the first getTexture call.
     */
    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        assets = textureLoader;
        // The map is pushed but never popped here, so each call adds another entry to the stack.
        this.elementStack.push(elementMap);
        {
            // The padding reads its map back from the stack top. That is the map just pushed, so
            // it is the same object the appearances and sprites take from the parameter.
            ElementMap elementMap1 = elementStack.peek();
            {
                PaddingElement paddingElement = new PaddingElement();
                // Built with new, so beginInit runs before any setter. The pooled sprites below
                // get no beginInit call.
                paddingElement.beginInit();
                paddingElement.setElementMap(elementMap1);
                paddingElement.setInsets(new Insets(1, 1, 1, 1));
                 // The padding is attached to the widget before endInit, after beginInit and
                 // insets are set.
                 widget.addChild(paddingElement);
                paddingElement.onAttach();
                {
                    // The padding has no children, so it ends right after it is attached.
                    paddingElement.endInit();
                }
            }
        }
        {
            // Each state block asks the widget for an appearance, names its state, attaches it,
            // then adds one sprite before ending the appearance's initialization.
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            appearance.setState("default");
            widget.addChild(appearance);
            appearance.onAttach();
            {
                // Sprites come from Sprite.checkOut rather than new; each one is attached and
                // ended before its appearance ends.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                // All three states load default_1.tga and keep the 10 by 12 size and the CENTER
                // anchor, so a change to any of these must go into every block.
                sprite.setTexture(assets.getTexture("default_1.tga"));
                sprite.setWidth(10);
                // The three states differ only in the texture offset: default at (42, 677), hover
                // at (42, 662), pressed at (201, 661).
                sprite.setX(42);
                sprite.setY(677);
                appearance.addChild(sprite);
                sprite.onAttach();
                {
                    sprite.endInit();
                }
            }
            {
                appearance.endInit();
            }
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            appearance.setState("mouseHover");
            widget.addChild(appearance);
            appearance.onAttach();
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(assets.getTexture("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(42);
                sprite.setY(662);
                appearance.addChild(sprite);
                sprite.onAttach();
                {
                    sprite.endInit();
                }
            }
            {
                appearance.endInit();
            }
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            appearance.setState("pressed");
            widget.addChild(appearance);
            appearance.onAttach();
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(assets.getTexture("default_1.tga"));
                sprite.setWidth(10);
                // Pressed moves to another column: X 201 against 42, with Y 661, one row above the
                // hover slice at 662.
                sprite.setX(201);
                sprite.setY(661);
                appearance.addChild(sprite);
                sprite.onAttach();
                {
                    sprite.endInit();
                }
            }
            {
                appearance.endInit();
            }
        }

    }
}
