/*
 * Sets up a toolbar button's look for eight states: default, mouseHover, pressed, disabled, and
 * the four selected variants of those. Each state reads the widget's appearance, binds it to the
 * element map, sets its click sound id to -2 and its state name, reassigns it and loads it. It
 * then attaches one 69 by 58 centered sprite from default_0.tga, and the states differ only in the
 * sprite's X and Y. Every sprite and appearance is loaded, then unloaded before the next state
 * starts.
 */
package unnamed;

import java.util.Stack;

public class ToolbarButtonSkin implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;

    public ToolbarButtonSkin() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        // The peek returns the elementMap just pushed, and that map is shared by all eight states.
        final ElementMap map = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        ((ButtonAppearance) appearance).setClickSoundId(-2);
        appearance.setState("default");
        widget.setAppearance(appearance);
        appearance.load();
        // Default state sprite sits at (303, 221).
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(58);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(69);
        sprite.setX(303);
        sprite.setY(221);
        appearance.addSprite(sprite);
        sprite.load();
        sprite.unload();
        appearance.unload();
        // mouseHover uses (74, 215).
        final Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(map);
        ((ButtonAppearance) appearance1).setClickSoundId(-2);
        appearance1.setState("mouseHover");
        widget.setAppearance(appearance1);
        appearance1.load();
        final Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(map);
        sprite1.setHeight(58);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setTexture(this.textures.getTexture("default_0.tga"));
        sprite1.setWidth(69);
        sprite1.setX(74);
        sprite1.setY(215);
        appearance1.addSprite(sprite1);
        sprite1.load();
        sprite1.unload();
        appearance1.unload();
        // pressed uses (2, 215), the same position as selected, mouseHoverSelected and
        // pressedSelected.
        final Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(map);
        ((ButtonAppearance) appearance2).setClickSoundId(-2);
        appearance2.setState("pressed");
        widget.setAppearance(appearance2);
        appearance2.load();
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map);
        sprite2.setHeight(58);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(this.textures.getTexture("default_0.tga"));
        sprite2.setWidth(69);
        sprite2.setX(2);
        sprite2.setY(215);
        appearance2.addSprite(sprite2);
        sprite2.load();
        sprite2.unload();
        appearance2.unload();
        // disabled uses (165, 222), the same position as disabledSelected.
        final Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(map);
        ((ButtonAppearance) appearance3).setClickSoundId(-2);
        appearance3.setState("disabled");
        widget.setAppearance(appearance3);
        appearance3.load();
        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(map);
        sprite3.setHeight(58);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(this.textures.getTexture("default_0.tga"));
        sprite3.setWidth(69);
        sprite3.setX(165);
        sprite3.setY(222);
        appearance3.addSprite(sprite3);
        sprite3.load();
        sprite3.unload();
        appearance3.unload();
        // The selected states repeat the same steps; selected itself looks the same as pressed.
        final Appearance appearance4 = widget.getAppearance();
        appearance4.setElementMap(map);
        ((ButtonAppearance) appearance4).setClickSoundId(-2);
        appearance4.setState("selected");
        widget.setAppearance(appearance4);
        appearance4.load();
        final Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(map);
        sprite4.setHeight(58);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(this.textures.getTexture("default_0.tga"));
        sprite4.setWidth(69);
        sprite4.setX(2);
        sprite4.setY(215);
        appearance4.addSprite(sprite4);
        sprite4.load();
        sprite4.unload();
        appearance4.unload();
        // mouseHoverSelected does not use the mouseHover position; it reuses (2, 215).
        final Appearance appearance5 = widget.getAppearance();
        appearance5.setElementMap(map);
        ((ButtonAppearance) appearance5).setClickSoundId(-2);
        appearance5.setState("mouseHoverSelected");
        widget.setAppearance(appearance5);
        appearance5.load();
        final Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(map);
        sprite5.setHeight(58);
        sprite5.setPosition(Anchor.CENTER);
        sprite5.setTexture(this.textures.getTexture("default_0.tga"));
        sprite5.setWidth(69);
        sprite5.setX(2);
        sprite5.setY(215);
        appearance5.addSprite(sprite5);
        sprite5.load();
        sprite5.unload();
        appearance5.unload();
        // pressedSelected also reuses (2, 215), so pressing a selected button changes nothing
        // visible.
        final Appearance appearance6 = widget.getAppearance();
        appearance6.setElementMap(map);
        ((ButtonAppearance) appearance6).setClickSoundId(-2);
        appearance6.setState("pressedSelected");
        widget.setAppearance(appearance6);
        appearance6.load();
        final Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(map);
        sprite6.setHeight(58);
        sprite6.setPosition(Anchor.CENTER);
        sprite6.setTexture(this.textures.getTexture("default_0.tga"));
        sprite6.setWidth(69);
        sprite6.setX(2);
        sprite6.setY(215);
        appearance6.addSprite(sprite6);
        sprite6.load();
        sprite6.unload();
        appearance6.unload();
        // disabledSelected matches disabled at (165, 222), so selection makes no visible
        // difference while the button is disabled.
        final Appearance appearance7 = widget.getAppearance();
        appearance7.setElementMap(map);
        ((ButtonAppearance) appearance7).setClickSoundId(-2);
        appearance7.setState("disabledSelected");
        widget.setAppearance(appearance7);
        appearance7.load();
        final Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(map);
        sprite7.setHeight(58);
        sprite7.setPosition(Anchor.CENTER);
        sprite7.setTexture(this.textures.getTexture("default_0.tga"));
        sprite7.setWidth(69);
        sprite7.setX(165);
        sprite7.setY(222);
        appearance7.addSprite(sprite7);
        // Ending with both unloads keeps this last state in the same condition as the seven before
        // it.
        sprite7.load();
        sprite7.unload();
        appearance7.unload();
    }
}
