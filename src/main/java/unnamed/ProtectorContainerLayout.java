/*
 * Builds a fixed widget tree under a given widget. An appearance holds two children: a named
 * border group of eight anchored sprites, and a named scaled backdrop with one centered sprite.
 * Each initialize call pushes its map onto a stack and reads the top back, and every widget gets
 * that map. Pooled widgets are checked out, configured, added to their parent, activated and then
 * recycled. The group and the backdrop are also put in the map under their names.
 */
package unnamed;

import java.util.Stack;

public class ProtectorContainerLayout implements ElementInitializer {

    /**
     * Loader from the latest initialize call; every sprite texture is looked up through it by file
     * name.
     */
    private TextureLoader textures;
    /**
     * Maps passed to initialize, latest on top; the top is the map handed to each widget built
     * here.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * The order is fixed: each parent is attached and activated before its children are added, and
     * it is recycled only after them.
     */
    @Override
    public void initialize(final ElementMap map, final TextureLoader loader,
            final PlacedWidget widget) {

        this.textures = loader;
        this.elementStack.push(map);

        // ANCHOR Appearance/__widget1
        ElementMap elements1 = this.elementStack.peek();
        // The appearance is taken from the widget rather than checked out from a pool, then given
        // the map, attached and activated.
        Appearance __widget1 = widget.getAppearance();
        __widget1.setElementMap(elements1);
        widget.add(__widget1);
        __widget1.activate();

        // ANCHOR Group/__widget2
        String __widget2_name = "protectorContainerBorder";
        Group __widget2 = new Group();
        __widget2.setup();
        __widget2.setElementMap(elements1);
        if (elements1 != null && __widget2_name != null) {
            elements1.put(__widget2_name, __widget2);
        }
        __widget1.add(__widget2);
        __widget2.activate();

        // ANCHOR Sprite/__widget3
        Sprite __widget3 = Sprite.checkOut();
        __widget3.setElementMap(elements1);
        __widget3.setHeight(35);
        __widget3.setPosition(Anchor.NORTH_WEST);
        __widget3.setTexture(textures.getTexture("default_0.tga"));
        __widget3.setWidth(19);
        __widget3.setX(354);
        __widget3.setY(626);
        __widget2.add(__widget3);
        __widget3.activate();
        // The sprite is recycled right after activation, once it has been added to the group.
        __widget3.recycle();

        // ANCHOR Sprite/__widget4
        Sprite __widget4 = Sprite.checkOut();
        __widget4.setElementMap(elements1);
        __widget4.setHeight(35);
        __widget4.setPosition(Anchor.NORTH);
        __widget4.setTexture(textures.getTexture("default_0.tga"));
        __widget4.setWidth(1);
        __widget4.setX(686);
        __widget4.setY(689);
        __widget2.add(__widget4);
        __widget4.activate();
        __widget4.recycle();

        // ANCHOR Sprite/__widget5
        Sprite __widget5 = Sprite.checkOut();
        __widget5.setElementMap(elements1);
        __widget5.setHeight(35);
        __widget5.setPosition(Anchor.NORTH_EAST);
        __widget5.setTexture(textures.getTexture("default_0.tga"));
        __widget5.setWidth(8);
        __widget5.setX(465);
        __widget5.setY(751);
        __widget2.add(__widget5);
        __widget5.activate();
        __widget5.recycle();

        // ANCHOR Sprite/__widget6
        Sprite __widget6 = Sprite.checkOut();
        __widget6.setElementMap(elements1);
        __widget6.setHeight(1);
        __widget6.setPosition(Anchor.EAST);
        __widget6.setTexture(textures.getTexture("default_1.tga"));
        __widget6.setWidth(8);
        __widget6.setX(502);
        __widget6.setY(371);
        __widget2.add(__widget6);
        __widget6.activate();
        __widget6.recycle();

        // ANCHOR Sprite/__widget7
        Sprite __widget7 = Sprite.checkOut();
        __widget7.setElementMap(elements1);
        __widget7.setHeight(9);
        __widget7.setPosition(Anchor.SOUTH_EAST);
        __widget7.setTexture(textures.getTexture("default_1.tga"));
        __widget7.setWidth(8);
        __widget7.setX(921);
        __widget7.setY(858);
        __widget2.add(__widget7);
        __widget7.activate();
        __widget7.recycle();

        // ANCHOR Sprite/__widget8
        Sprite __widget8 = Sprite.checkOut();
        __widget8.setElementMap(elements1);
        __widget8.setHeight(9);
        __widget8.setPosition(Anchor.SOUTH);
        __widget8.setTexture(textures.getTexture("default_0.tga"));
        __widget8.setWidth(1);
        __widget8.setX(298);
        __widget8.setY(223);
        __widget2.add(__widget8);
        __widget8.activate();
        __widget8.recycle();

        // ANCHOR Sprite/__widget9
        Sprite __widget9 = Sprite.checkOut();
        __widget9.setElementMap(elements1);
        __widget9.setHeight(9);
        __widget9.setPosition(Anchor.SOUTH_WEST);
        __widget9.setTexture(textures.getTexture("default_1.tga"));
        __widget9.setWidth(19);
        __widget9.setX(794);
        __widget9.setY(255);
        __widget2.add(__widget9);
        __widget9.activate();
        __widget9.recycle();

        // ANCHOR Sprite/__widget10
        Sprite __widget10 = Sprite.checkOut();
        __widget10.setElementMap(elements1);
        __widget10.setHeight(1);
        __widget10.setPosition(Anchor.WEST);
        __widget10.setTexture(textures.getTexture("default_1.tga"));
        __widget10.setWidth(19);
        __widget10.setX(981);
        __widget10.setY(244);
        __widget2.add(__widget10);
        __widget10.activate();
        __widget10.recycle();
        // The group is recycled only after all eight of its sprites have been added and recycled.
        __widget2.recycle();

        // ANCHOR BackdropScalled/__widget11
        String __widget11_name = "protectorContainerBackground";
        // The backdrop is a sibling of the border group under the appearance, not a child of it,
        // and is registered under its own name.
        Backdrop __widget11 = Backdrop.checkOut();
        __widget11.setElementMap(elements1);
        if (elements1 != null && __widget11_name != null) {
            elements1.put(__widget11_name, __widget11);
        }
        __widget11.setScaled(true);
        __widget1.add(__widget11);
        __widget11.activate();

        // ANCHOR Sprite/__widget12
        Sprite __widget12 = Sprite.checkOut();
        __widget12.setElementMap(elements1);
        __widget12.setHeight(1);
        // A 1 by 1 sprite anchored at the center of the backdrop.
        __widget12.setPosition(Anchor.CENTER);
        __widget12.setTexture(textures.getTexture("default_1.tga"));
        __widget12.setWidth(1);
        __widget12.setX(918);
        __widget12.setY(420);
        __widget11.add(__widget12);
        __widget12.activate();
        __widget12.recycle();
        // Recycling runs from the inside out: the sprite, then the backdrop, then the appearance
        // last.
        __widget11.recycle();
        __widget1.recycle();
    }
}
