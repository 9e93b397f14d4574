/*
 * Builds a button's visual tree on the given widget. It first adds a padding element with one unit
 * above and below. It then adds three appearances for the states "default", "mouseHover" and
 * "pressed". Each appearance holds one 10×8 sprite with identical texture, size and coordinates,
 * so only the state name differs. Every element is bound to the element map taken from the stack,
 * attached with addChild, and then bracketed by enter and exit.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonAppearanceRenderer2 implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textures = textureLoader;

        // The caller's map is pushed and read straight back with peek, so elementmap_0 is the same
        // object as elementMap and every element below is bound to it.
        this.elementStack.push(elementMap);
        ElementMap elementmap_0 = this.elementStack.peek();

        PaddingElement paddingelement_1 = new PaddingElement();
        paddingelement_1.resetDefaults();
        paddingelement_1.setElementMap(elementmap_0);
        // java.awt.Insets order is top, left, bottom, right: one unit above and below, none at the
        // sides.
        paddingelement_1.setInsets(new Insets(1, 0, 1, 0));
        widget.addChild(paddingelement_1);
        {
            // The padding is entered and exited at once with no children. It is closed before any
            // appearance is added, so the appearances become its siblings on the widget rather
            // than its children.
            paddingelement_1.enter();
            paddingelement_1.exit();
            {
                // getAppearance is called once per state. Each returned appearance gets its own
                // state name and addChild call.
                Appearance appearance_2 = widget.getAppearance();
                appearance_2.setElementMap(elementmap_0);
                appearance_2.setState("default");
                widget.addChild(appearance_2);
                {
                    appearance_2.enter();

                    Sprite sprite_3 = Sprite.checkOut();
                    sprite_3.setElementMap(elementmap_0);
                    sprite_3.setHeight(8);
                    sprite_3.setTexture(textureLoader.loadTexture("default_1.tga"));
                    sprite_3.setWidth(10);
                    sprite_3.setX(889);
                    sprite_3.setY(688);
                    appearance_2.addChild(sprite_3);
                    {
                        // The sprite's enter and exit happen between the appearance's enter and
                        // exit, which nests the sprite inside that appearance.
                        sprite_3.enter();
                        sprite_3.exit();
                    }
                    appearance_2.exit();
                }
                // Same sprite texture, size and coordinates as the default state; only the state
                // string changes.
                Appearance appearance_4 = widget.getAppearance();
                appearance_4.setElementMap(elementmap_0);
                appearance_4.setState("mouseHover");
                widget.addChild(appearance_4);
                {
                    appearance_4.enter();

                    Sprite sprite_5 = Sprite.checkOut();
                    sprite_5.setElementMap(elementmap_0);
                    sprite_5.setHeight(8);
                    sprite_5.setTexture(textureLoader.loadTexture("default_1.tga"));
                    sprite_5.setWidth(10);
                    sprite_5.setX(889);
                    sprite_5.setY(688);
                    appearance_4.addChild(sprite_5);
                    {
                        sprite_5.enter();
                        sprite_5.exit();
                    }
                    appearance_4.exit();
                }
                // Third and last state, built exactly like the two before it.
                Appearance appearance_6 = widget.getAppearance();
                appearance_6.setElementMap(elementmap_0);
                appearance_6.setState("pressed");
                widget.addChild(appearance_6);
                {
                    appearance_6.enter();

                    Sprite sprite_7 = Sprite.checkOut();
                    sprite_7.setElementMap(elementmap_0);
                    sprite_7.setHeight(8);
                    sprite_7.setTexture(textureLoader.loadTexture("default_1.tga"));
                    sprite_7.setWidth(10);
                    sprite_7.setX(889);
                    sprite_7.setY(688);
                    appearance_6.addChild(sprite_7);
                    {
                        sprite_7.enter();
                        sprite_7.exit();
                    }
                    appearance_6.exit();
                }
            }
            return;
        }
    }
}
