/*
 * Builds the eight state appearances of a button-like widget, each holding one 25 by 12 centered
 * sprite cut from the same texture file. initialize runs eight blocks that differ only in the
 * state string, the registered element name and the sprite's X and Y. Each block takes an
 * appearance from the widget, binds it to the element map, adds and initializes it. It then checks
 * out a sprite, registers it under its name, configures and attaches it, initializes it and
 * recycles both objects. The texture loader and element map passed to initialize are the only
 * shared state.
 */
package unnamed;

import java.util.Stack;

public class ArrowButtonAppearanceBuilder2 implements ElementInitializer
{
    /**
     * Set at the start of each initialize call, so every block loads its texture through the
     * loader that call received.
     */
    private TextureLoader textures;
    /**
     * Each call pushes the incoming map and peeks it straight back, so the map the blocks use is
     * always the elements argument of the current call.
     */
    private Stack<ElementMap> elementStack;

    public ArrowButtonAppearanceBuilder2() {
        super();
        // Created here so initialize can push onto it from its first call.
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elements, final TextureLoader texLoader, final PlacedWidget widget) {
        // Must come before the blocks, which read the loader through this field rather than
        // through the parameter.
        this.textures = texLoader;
        this.elementStack.push(elements);
        // If elements is null, the peek returns null and every block skips name registration while
        // still building its sprite.
        final ElementMap elementMap = this.elementStack.peek();

        {
            final Appearance appearance = widget.getAppearance();
            // The appearance is bound to the map before widget.add and initialize, so both steps
            // already see it.
            appearance.setElementMap(elementMap);
            // The state string picks the widget state this appearance serves; the eight blocks
            // cover default, mouseHover, pressed, disabled and the four selected variants.
            appearance.setState("default");
            widget.add(appearance);
            // Initialized only after being added to the widget; the sprite is attached after this
            // point.
            appearance.initialize();
            final String elemName = "pmSmallUpSideArrow1Default";
            // Sprite.checkOut supplies the sprite object, which is handed back through recycle
            // once it has been configured, attached and initialized.
            final Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap);
            // The name is a non-null literal, so the test only guards against a null map.
            if (elementMap != null && elemName != null) {
                // Registering by name lets other code look this sprite up through the element map.
                elementMap.register(elemName, sprite);
            }
            sprite.setHeight(12);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textures.load("default_1.tga"));
            sprite.setWidth(25);
            // Default uses X 125 and Y 267; the selected, mouseHoverSelected and pressedSelected
            // blocks reuse exactly these values, so those four states get identical sprite
            // settings.
            sprite.setX(125);
            sprite.setY(267);
            appearance.add(sprite);
            // Initialization comes after add, so the sprite is already attached to its appearance
            // when it initializes.
            sprite.initialize();
            // Sprite and appearance are recycled only as the last steps of the block, after both
            // have been attached and initialized.
            sprite.recycle();
            appearance.recycle();

        }

        {
            final Appearance appearance2 = widget.getAppearance();
            appearance2.setElementMap(elementMap);
            appearance2.setState("mouseHover");
            widget.add(appearance2);
            appearance2.initialize();
            final String elemName2 = "pmSmallUpSideArrow1Over";
            final Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementMap);
            if (elementMap != null && elemName2 != null) {
                elementMap.register(elemName2, sprite2);
            }
            sprite2.setHeight(12);
            sprite2.setPosition(Anchor.CENTER);
            sprite2.setTexture(this.textures.load("default_1.tga"));
            sprite2.setWidth(25);
            // Hover differs from default only in X, 717 instead of 125, and in the registered
            // name.
            sprite2.setX(717);
            sprite2.setY(267);
            appearance2.add(sprite2);
            sprite2.initialize();
            sprite2.recycle();
            appearance2.recycle();

        }

        {
            final Appearance appearance3 = widget.getAppearance();
            appearance3.setElementMap(elementMap);
            appearance3.setState("pressed");
            widget.add(appearance3);
            appearance3.initialize();
            final String elemName3 = "pmSmallUpSideArrow1Pressed";
            final Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(elementMap);
            if (elementMap != null && elemName3 != null) {
                elementMap.register(elemName3, sprite3);
            }
            sprite3.setHeight(12);
            sprite3.setPosition(Anchor.CENTER);
            sprite3.setTexture(this.textures.load("default_1.tga"));
            sprite3.setWidth(25);
            // Pressed uses X 994 and Y 266; besides disabledSelected it is the only state not on Y
            // 267.
            sprite3.setX(994);
            sprite3.setY(266);
            appearance3.add(sprite3);
            sprite3.initialize();
            sprite3.recycle();
            appearance3.recycle();

        }

        {
            final Appearance appearance4 = widget.getAppearance();
            appearance4.setElementMap(elementMap);
            appearance4.setState("disabled");
            widget.add(appearance4);
            appearance4.initialize();
            final String elemName4 = "pmSmallUpSideArrow1Disabled";
            final Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(elementMap);
            if (elementMap != null && elemName4 != null) {
                elementMap.register(elemName4, sprite4);
            }
            sprite4.setHeight(12);
            sprite4.setPosition(Anchor.CENTER);
            sprite4.setTexture(this.textures.load("default_1.tga"));
            sprite4.setWidth(25);
            // Disabled takes X 794 with the usual Y 267.
            sprite4.setX(794);
            sprite4.setY(267);
            appearance4.add(sprite4);
            sprite4.initialize();
            sprite4.recycle();
            appearance4.recycle();

        }

        {
            final Appearance appearance5 = widget.getAppearance();
            appearance5.setElementMap(elementMap);
            appearance5.setState("selected");
            widget.add(appearance5);
            appearance5.initialize();
            // The selected state is registered under its own name even though its sprite settings
            // match the default state's.
            final String elemName5 = "pmSmallUpSideArrow1DefaultSelected";
            final Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(elementMap);
            if (elementMap != null && elemName5 != null) {
                elementMap.register(elemName5, sprite5);
            }
            sprite5.setHeight(12);
            sprite5.setPosition(Anchor.CENTER);
            sprite5.setTexture(this.textures.load("default_1.tga"));
            sprite5.setWidth(25);
            sprite5.setX(125);
            sprite5.setY(267);
            appearance5.add(sprite5);
            sprite5.initialize();
            sprite5.recycle();
            appearance5.recycle();

        }

        {
            final Appearance appearance6 = widget.getAppearance();
            appearance6.setElementMap(elementMap);
            appearance6.setState("mouseHoverSelected");
            widget.add(appearance6);
            appearance6.initialize();
            final String elemName6 = "pmSmallUpSideArrow1OverSelected";
            final Sprite sprite6 = Sprite.checkOut();
            sprite6.setElementMap(elementMap);
            if (elementMap != null && elemName6 != null) {
                elementMap.register(elemName6, sprite6);
            }
            sprite6.setHeight(12);
            sprite6.setPosition(Anchor.CENTER);
            sprite6.setTexture(this.textures.load("default_1.tga"));
            sprite6.setWidth(25);
            sprite6.setX(125);
            sprite6.setY(267);
            appearance6.add(sprite6);
            sprite6.initialize();
            sprite6.recycle();
            appearance6.recycle();

        }

        {
            final Appearance appearance7 = widget.getAppearance();
            appearance7.setElementMap(elementMap);
            appearance7.setState("pressedSelected");
            widget.add(appearance7);
            appearance7.initialize();
            final String elemName7 = "pmSmallUpSideArrow1PressedSelected";
            final Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(elementMap);
            if (elementMap != null && elemName7 != null) {
                elementMap.register(elemName7, sprite7);
            }
            sprite7.setHeight(12);
            sprite7.setPosition(Anchor.CENTER);
            sprite7.setTexture(this.textures.load("default_1.tga"));
            sprite7.setWidth(25);
            sprite7.setX(125);
            sprite7.setY(267);
            appearance7.add(sprite7);
            sprite7.initialize();
            sprite7.recycle();
            appearance7.recycle();

        }

        {
            final Appearance appearance8 = widget.getAppearance();
            appearance8.setElementMap(elementMap);
            appearance8.setState("disabledSelected");
            widget.add(appearance8);
            appearance8.initialize();
            final String elemName8 = "pmSmallUpSideArrow1DisabledSelected";
            final Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(elementMap);
            if (elementMap != null && elemName8 != null) {
                elementMap.register(elemName8, sprite8);
            }
            sprite8.setHeight(12);
            sprite8.setPosition(Anchor.CENTER);
            sprite8.setTexture(this.textures.load("default_1.tga"));
            sprite8.setWidth(25);
            // disabledSelected is the only selected variant with its own coordinates, X 372 and Y
            // 266.
            sprite8.setX(372);
            sprite8.setY(266);
            appearance8.add(sprite8);
            sprite8.initialize();
            sprite8.recycle();
            appearance8.recycle();

        }
    }
}
