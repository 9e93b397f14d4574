package unnamed;

import java.util.Stack;

/**
 * Builds one widget's appearance set: eight appearances, one per state, each holding a color
 * element and a 10x10 sprite centered in it, all sharing the element map passed in.
 */
public class TextViewWhite16BorderedHorizontalDecreaseButton implements ElementInitializer {
    /**
     * Each call pushes its map and never pops, so the stack grows by one entry per initialize
     * call; only the top entry is read.
     */
    private Stack<ElementMap> elementStack = new Stack<>();
    /**
     * Overwritten on each call; the sprites below read the textures parameter, which shadows this
     * field, not the field itself.
     */
    private TextureLoader textures;

    /**
     * Adds eight appearances to the widget in a fixed order; each further call adds eight more and
     * registers the color key six more times.
     */
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textures, final PlacedWidget widget) {
        this.textures = textures;
        this.elementStack.push(elementMap);
        // The peek returns the map just pushed, so every element below is registered against the
        // caller's map.
        final ElementMap elementMap2 = this.elementStack.peek();
        // Each getAppearance result is cast to AlignableAppearance to set west alignment; any
        // other appearance type throws ClassCastException.
        final Appearance appearance = widget.getAppearance();
        // The element map is set before the appearance is attached and before onAttributesSet, so
        // the appearance can resolve references while it initializes.
        appearance.setElementMap(elementMap2);
        ((AlignableAppearance)appearance).setAlignment(Alignment.WEST);
        // Each appearance is tagged with a state name; the eight names here are default,
        // mouseHover, disabled, pressed, selected, mouseHoverSelected, disabledSelected and
        // pressedSelected.
        appearance.setState("default");
        widget.addChild(appearance);
        // Every element follows the same order: set the map and attributes, attach to the parent,
        // call onAttributesSet, then onChildrenAdded once its own children are in place.
        appearance.onAttributesSet();
        // Only the default state gets a text element, rendered with the renderer named
        // defaultFont; the other seven states hold just a color and a sprite.
        final TextRendererElement textElement = TextRendererElement.checkOut();
        textElement.setRenderer(Translator.getInstance().getRendererManager().getRenderer("defaultFont"));
        textElement.setElementMap(elementMap2);
        appearance.addChild(textElement);
        textElement.onAttributesSet();
        textElement.onChildrenAdded();
        // The key is a non-null literal, so the check below only skips a null map; the color
        // element is still attached to the appearance either way.
        final String colorKey = "mecanicBlueColor";
        final ColorElement color = ColorElement.checkOut();
        color.setElementMap(elementMap2);
        // Registering under the same key in each state means later states add the same key again;
        // what the map does with a repeated key decides which color element the key resolves to.
        if (elementMap2 != null && colorKey != null) {
            elementMap2.add(colorKey, color);
        }
        // The color is set after registration, so the registered element carries its final value
        // once initialize returns. Components run from 0 to 1 with alpha last, as 1.0 here means
        // fully opaque.
        color.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
        appearance.addChild(color);
        color.onAttributesSet();
        color.onChildrenAdded();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        // All eight sprites are 10x10 and centered; a size change must be made in each state
        // separately.
        sprite.setHeight(10);
        sprite.setPosition(Anchor.CENTER);
        // default_1.tga serves default, hover, disabled and disabled-selected; default_0.tga
        // serves the other four, with one texture lookup per state.
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(10);
        // X and Y are the sprite's offset inside the texture, not its screen position;
        // Anchor.CENTER places it. Default and hover share the region at (261, 258) in
        // default_1.tga.
        sprite.setX(261);
        sprite.setY(258);
        appearance.addChild(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();
        // Called only after both children are attached, closing the default state.
        appearance.onChildrenAdded();
        // Hover repeats the default state exactly, except for the state name and the missing text
        // element.
        final Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(elementMap2);
        ((AlignableAppearance)appearance2).setAlignment(Alignment.WEST);
        appearance2.setState("mouseHover");
        widget.addChild(appearance2);
        appearance2.onAttributesSet();
        final String colorKey2 = "mecanicBlueColor";
        final ColorElement color2 = ColorElement.checkOut();
        color2.setElementMap(elementMap2);
        if (elementMap2 != null && colorKey2 != null) {
            elementMap2.add(colorKey2, color2);
        }
        color2.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
        appearance2.addChild(color2);
        color2.onAttributesSet();
        color2.onChildrenAdded();
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap2);
        sprite2.setHeight(10);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(textures.getTexture("default_1.tga"));
        sprite2.setWidth(10);
        sprite2.setX(261);
        sprite2.setY(258);
        appearance2.addChild(sprite2);
        sprite2.onAttributesSet();
        sprite2.onChildrenAdded();
        appearance2.onChildrenAdded();
        final Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(elementMap2);
        ((AlignableAppearance)appearance3).setAlignment(Alignment.WEST);
        appearance3.setState("disabled");
        widget.addChild(appearance3);
        appearance3.onAttributesSet();
        // The disabled states use a flat grey of 0.6 on each channel and register no color key, so
        // the shared key never points to a grey element.
        final ColorElement color3 = ColorElement.checkOut();
        color3.setElementMap(elementMap2);
        color3.setColor(new Color2(0.6f, 0.6f, 0.6f, 1.0f));
        appearance3.addChild(color3);
        color3.onAttributesSet();
        color3.onChildrenAdded();
        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap2);
        sprite3.setHeight(10);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(textures.getTexture("default_1.tga"));
        sprite3.setWidth(10);
        // Disabled uses a different region of default_1.tga, at (36, 548).
        sprite3.setX(36);
        sprite3.setY(548);
        appearance3.addChild(sprite3);
        sprite3.onAttributesSet();
        sprite3.onChildrenAdded();
        appearance3.onChildrenAdded();
        // Pressed is the first state to use default_0.tga; it keeps the blue color and the key
        // registration.
        final Appearance appearance4 = widget.getAppearance();
        appearance4.setElementMap(elementMap2);
        ((AlignableAppearance)appearance4).setAlignment(Alignment.WEST);
        appearance4.setState("pressed");
        widget.addChild(appearance4);
        appearance4.onAttributesSet();
        final String colorKey3 = "mecanicBlueColor";
        final ColorElement color4 = ColorElement.checkOut();
        color4.setElementMap(elementMap2);
        if (elementMap2 != null && colorKey3 != null) {
            elementMap2.add(colorKey3, color4);
        }
        color4.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
        appearance4.addChild(color4);
        color4.onAttributesSet();
        color4.onChildrenAdded();
        final Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap2);
        sprite4.setHeight(10);
        sprite4.setPosition(Anchor.CENTER);
        // Pressed, selected and hover-selected switch to default_0.tga at (218, 162); only the
        // texture and offsets set one state's look apart from another.
        sprite4.setTexture(textures.getTexture("default_0.tga"));
        sprite4.setWidth(10);
        sprite4.setX(218);
        sprite4.setY(162);
        appearance4.addChild(sprite4);
        sprite4.onAttributesSet();
        sprite4.onChildrenAdded();
        appearance4.onChildrenAdded();
        // Selected matches pressed in color, texture and offset; only the state name tells them
        // apart.
        final Appearance appearance5 = widget.getAppearance();
        appearance5.setElementMap(elementMap2);
        ((AlignableAppearance)appearance5).setAlignment(Alignment.WEST);
        appearance5.setState("selected");
        widget.addChild(appearance5);
        appearance5.onAttributesSet();
        final String colorKey4 = "mecanicBlueColor";
        final ColorElement color5 = ColorElement.checkOut();
        color5.setElementMap(elementMap2);
        if (elementMap2 != null && colorKey4 != null) {
            elementMap2.add(colorKey4, color5);
        }
        color5.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
        appearance5.addChild(color5);
        color5.onAttributesSet();
        color5.onChildrenAdded();
        final Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementMap2);
        sprite5.setHeight(10);
        sprite5.setPosition(Anchor.CENTER);
        sprite5.setTexture(textures.getTexture("default_0.tga"));
        sprite5.setWidth(10);
        sprite5.setX(218);
        sprite5.setY(162);
        appearance5.addChild(sprite5);
        sprite5.onAttributesSet();
        sprite5.onChildrenAdded();
        appearance5.onChildrenAdded();
        // Built exactly like the selected state above; only the state name differs.
        final Appearance appearance6 = widget.getAppearance();
        appearance6.setElementMap(elementMap2);
        ((AlignableAppearance)appearance6).setAlignment(Alignment.WEST);
        appearance6.setState("mouseHoverSelected");
        widget.addChild(appearance6);
        appearance6.onAttributesSet();
        final String colorKey5 = "mecanicBlueColor";
        final ColorElement color6 = ColorElement.checkOut();
        color6.setElementMap(elementMap2);
        if (elementMap2 != null && colorKey5 != null) {
            elementMap2.add(colorKey5, color6);
        }
        color6.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
        appearance6.addChild(color6);
        color6.onAttributesSet();
        color6.onChildrenAdded();
        final Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap2);
        sprite6.setHeight(10);
        sprite6.setPosition(Anchor.CENTER);
        sprite6.setTexture(textures.getTexture("default_0.tga"));
        sprite6.setWidth(10);
        sprite6.setX(218);
        sprite6.setY(162);
        appearance6.addChild(sprite6);
        sprite6.onAttributesSet();
        sprite6.onChildrenAdded();
        appearance6.onChildrenAdded();
        // Disabled-selected registers no key and uses its own grey element, so changing one grey
        // leaves the other as it was.
        final Appearance appearance7 = widget.getAppearance();
        appearance7.setElementMap(elementMap2);
        ((AlignableAppearance)appearance7).setAlignment(Alignment.WEST);
        appearance7.setState("disabledSelected");
        widget.addChild(appearance7);
        appearance7.onAttributesSet();
        final ColorElement color7 = ColorElement.checkOut();
        color7.setElementMap(elementMap2);
        color7.setColor(new Color2(0.6f, 0.6f, 0.6f, 1.0f));
        appearance7.addChild(color7);
        color7.onAttributesSet();
        color7.onChildrenAdded();
        final Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(elementMap2);
        sprite7.setHeight(10);
        sprite7.setPosition(Anchor.CENTER);
        // Disabled-selected goes back to default_1.tga, 13 pixels below the default region (271
        // instead of 258).
        sprite7.setTexture(textures.getTexture("default_1.tga"));
        sprite7.setWidth(10);
        sprite7.setX(261);
        sprite7.setY(271);
        appearance7.addChild(sprite7);
        sprite7.onAttributesSet();
        sprite7.onChildrenAdded();
        appearance7.onChildrenAdded();
        // This is the last state added, so color8 is the last element added under mecanicBlueColor
        // in a call.
        final Appearance appearance8 = widget.getAppearance();
        appearance8.setElementMap(elementMap2);
        ((AlignableAppearance)appearance8).setAlignment(Alignment.WEST);
        appearance8.setState("pressedSelected");
        widget.addChild(appearance8);
        appearance8.onAttributesSet();
        final String colorKey6 = "mecanicBlueColor";
        final ColorElement color8 = ColorElement.checkOut();
        color8.setElementMap(elementMap2);
        if (elementMap2 != null && colorKey6 != null) {
            elementMap2.add(colorKey6, color8);
        }
        color8.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
        appearance8.addChild(color8);
        color8.onAttributesSet();
        color8.onChildrenAdded();
        final Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(elementMap2);
        sprite8.setHeight(10);
        sprite8.setPosition(Anchor.CENTER);
        sprite8.setTexture(textures.getTexture("default_0.tga"));
        sprite8.setWidth(10);
        // Pressed-selected is the only state using (363, 282) in default_0.tga.
        sprite8.setX(363);
        sprite8.setY(282);
        appearance8.addChild(sprite8);
        sprite8.onAttributesSet();
        sprite8.onChildrenAdded();
        appearance8.onChildrenAdded();
    }
}
