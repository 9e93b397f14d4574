/*
 * Fills a button widget with four appearance states, default, mouseHover, pressed and disabled,
 * each holding one centred 18 by 22 sprite. Every block repeats the same steps. It takes an
 * appearance from the widget, sets its map and state, then adds and attaches it. It then creates a
 * sprite, registers it by name in the element map, and sizes, places and textures it. Finally it
 * adds and attaches the sprite and closes the sprite and then the appearance with onChildrenAdded.
 * The first two states use default_1.tga and the last two use default_0.tga.
 */
package unnamed;

import java.util.Stack;

public class LeftArrowRenderer implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public LeftArrowRenderer() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap map, final TextureLoader textures, final PlacedWidget widget2) {
        this.textures = textures;
        this.elementStack.push(map);
        // The peek returns the map pushed just before, so every appearance and sprite below uses
        // the caller's map.
        final ElementMap map2 = this.elementStack.peek();
        final PlacedWidget widget3 = widget2;
        final Appearance appearance = widget3.getAppearance();
        appearance.setElementMap(map2);
        // Each block tags its appearance with one state string, and the sprite built below belongs
        // to that state.
        appearance.setState("default");
        widget3.addChild(appearance);
        appearance.onAttach();
        final String byName = "smallWhiteLeftArrowDefault";
        final Sprite instance = Sprite.checkOut();
        instance.setElementMap(map2);
        // When the map is null, registration is skipped, but the sprite is still built and added;
        // it just cannot be looked up by name.
        if (map2 != null && byName != null) {
            map2.register(byName, instance);
        }
        instance.setHeight(22);
        instance.setPosition(Anchor.CENTER);
        instance.setTexture(this.textures.loadTexture("default_1.tga"));
        instance.setWidth(18);
        instance.setX(931);
        instance.setY(590);
        appearance.addChild(instance);
        instance.onAttach();
        instance.onChildrenAdded();
        // The appearance is closed only after its sprite, keeping the innermost-first order.
        appearance.onChildrenAdded();
        final PlacedWidget widget4 = widget2;
        final Appearance appearance2 = widget4.getAppearance();
        appearance2.setElementMap(map2);
        // This block repeats the default steps with the mouseHover state, its own sprite name and
        // X 577, Y 628.
        appearance2.setState("mouseHover");
        widget4.addChild(appearance2);
        appearance2.onAttach();
        final String byName2 = "smallWhiteLeftArrowOver";
        final Sprite instance2 = Sprite.checkOut();
        instance2.setElementMap(map2);
        if (map2 != null && byName2 != null) {
            map2.register(byName2, instance2);
        }
        instance2.setHeight(22);
        instance2.setPosition(Anchor.CENTER);
        instance2.setTexture(this.textures.loadTexture("default_1.tga"));
        instance2.setWidth(18);
        instance2.setX(577);
        instance2.setY(628);
        appearance2.addChild(instance2);
        instance2.onAttach();
        instance2.onChildrenAdded();
        appearance2.onChildrenAdded();
        final PlacedWidget widget5 = widget2;
        final Appearance appearance3 = widget5.getAppearance();
        appearance3.setElementMap(map2);
        // The pressed block switches the texture file to default_0.tga, with X 356 and Y 171.
        appearance3.setState("pressed");
        widget5.addChild(appearance3);
        appearance3.onAttach();
        final String byName3 = "smallWhiteLeftArrowPressed";
        final Sprite instance3 = Sprite.checkOut();
        instance3.setElementMap(map2);
        if (map2 != null && byName3 != null) {
            map2.register(byName3, instance3);
        }
        instance3.setHeight(22);
        instance3.setPosition(Anchor.CENTER);
        // Only the file name selects between the two texture sheets, while the size stays 18 by 22
        // in every state.
        instance3.setTexture(this.textures.loadTexture("default_0.tga"));
        instance3.setWidth(18);
        instance3.setX(356);
        instance3.setY(171);
        appearance3.addChild(instance3);
        instance3.onAttach();
        instance3.onChildrenAdded();
        appearance3.onChildrenAdded();
        final PlacedWidget widget6 = widget2;
        final Appearance appearance4 = widget6.getAppearance();
        appearance4.setElementMap(map2);
        // The disabled block uses the same texture and X as pressed and differs only in Y, 196
        // against 171.
        appearance4.setState("disabled");
        widget6.addChild(appearance4);
        appearance4.onAttach();
        final String byName4 = "smallWhiteLeftArrowDisabled";
        final Sprite instance4 = Sprite.checkOut();
        instance4.setElementMap(map2);
        if (map2 != null && byName4 != null) {
            map2.register(byName4, instance4);
        }
        instance4.setHeight(22);
        instance4.setPosition(Anchor.CENTER);
        instance4.setTexture(this.textures.loadTexture("default_0.tga"));
        instance4.setWidth(18);
        instance4.setX(356);
        instance4.setY(196);
        appearance4.addChild(instance4);
        instance4.onAttach();
        instance4.onChildrenAdded();
        appearance4.onChildrenAdded();
    }
}
