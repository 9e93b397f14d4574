/*
 * Builds a nine-part window background. The given element map is pushed onto elementStack, the
 * root widget's appearance is attached and refreshed, and a sprite group registered as
 * "windowBackground2" is added to it. Nine pooled sprites are then checked out in turn, registered
 * by name, sized, anchored, cut from one of two textures, added to the group, refreshed and
 * checked back in. The group and appearance are checked in last. Nothing here pops elementStack,
 * so it grows by one entry per call.
 */
package unnamed;

import java.util.Stack;

public class WindowSkinLayout implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public WindowSkinLayout()
    {
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap parentElementMap, final TextureLoader textureLoader, final PlacedWidget rootWidget) {
        // The texture loader is stored in a field so the sprite setup below loads through it.
        this.textures = textureLoader;
        this.elementStack.push(parentElementMap);
        // peek returns the map pushed on the line above, so every element is registered in
        // parentElementMap.
        final ElementMap peek = this.elementStack.peek();
        final Appearance appearance = rootWidget.getAppearance();
        appearance.setElementMap(peek);
        rootWidget.addChild(appearance);
        appearance.refresh();
        final String s = "windowBackground2";
        final SpriteGroup group = SpriteGroup.checkOut();
        group.setElementMap(peek);
        // A null map only skips registration; the group is still built and attached.
        if (peek != null && s != null) {
            peek.register(s, group);
        }
        group.setScaled(true);
        appearance.addChild(group);
        group.refresh();
        final String s2 = "windowBackground2NorthWest";
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(peek);
        if (peek != null && s2 != null) {
            peek.register(s2, sprite);
        }
        // The north-west corner is a 20×19 region at (740, 338) of default_1.tga; the other three
        // corners reuse this region, flipped horizontally, vertically or both.
        sprite.setHeight(19);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.textures.load("default_1.tga"));
        sprite.setWidth(20);
        sprite.setX(740);
        sprite.setY(338);
        group.addChild(sprite);
        sprite.refresh();
        // Each sprite is handed back to the pool only after it has been added to the group and
        // refreshed, and all nine follow the same order.
        sprite.checkIn();
        final String s3 = "windowBackground2North";
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(peek);
        if (peek != null && s3 != null) {
            peek.register(s3, sprite2);
        }
        // The north edge is a 1×19 strip at (369, 414) of default_0.tga; the south edge reuses it
        // flipped vertically.
        sprite2.setHeight(19);
        sprite2.setPosition(Anchor.NORTH);
        sprite2.setTexture(this.textures.load("default_0.tga"));
        sprite2.setWidth(1);
        sprite2.setX(369);
        sprite2.setY(414);
        group.addChild(sprite2);
        sprite2.refresh();
        sprite2.checkIn();
        final String s4 = "windowBackground2NorthEast";
        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(peek);
        if (peek != null && s4 != null) {
            peek.register(s4, sprite3);
        }
        sprite3.setFlipHorizontaly(true);
        sprite3.setHeight(19);
        sprite3.setPosition(Anchor.NORTH_EAST);
        sprite3.setTexture(this.textures.load("default_1.tga"));
        sprite3.setWidth(20);
        sprite3.setX(740);
        sprite3.setY(338);
        group.addChild(sprite3);
        sprite3.refresh();
        sprite3.checkIn();
        final String s5 = "windowBackground2West";
        final Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(peek);
        if (peek != null && s5 != null) {
            peek.register(s5, sprite4);
        }
        // The west edge is a 20×1 strip at (2, 245); the east edge reuses it mirrored
        // horizontally.
        sprite4.setHeight(1);
        sprite4.setPosition(Anchor.WEST);
        sprite4.setTexture(this.textures.load("default_1.tga"));
        sprite4.setWidth(20);
        sprite4.setX(2);
        sprite4.setY(245);
        group.addChild(sprite4);
        sprite4.refresh();
        sprite4.checkIn();
        final String s6 = "windowBackground2Center";
        final Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(peek);
        if (peek != null && s6 != null) {
            peek.register(s6, sprite5);
        }
        // The centre is a single 1×1 region at (681, 433) of default_1.tga.
        sprite5.setHeight(1);
        sprite5.setPosition(Anchor.CENTER);
        sprite5.setTexture(this.textures.load("default_1.tga"));
        sprite5.setWidth(1);
        sprite5.setX(681);
        sprite5.setY(433);
        group.addChild(sprite5);
        sprite5.refresh();
        sprite5.checkIn();
        final String s7 = "windowBackground2East";
        final Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(peek);
        if (peek != null && s7 != null) {
            peek.register(s7, sprite6);
        }
        sprite6.setFlipHorizontaly(true);
        sprite6.setHeight(1);
        sprite6.setPosition(Anchor.EAST);
        sprite6.setTexture(this.textures.load("default_1.tga"));
        sprite6.setWidth(20);
        sprite6.setX(2);
        sprite6.setY(245);
        group.addChild(sprite6);
        sprite6.refresh();
        sprite6.checkIn();
        final String s8 = "windowBackground2SouthWest";
        final Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(peek);
        if (peek != null && s8 != null) {
            peek.register(s8, sprite7);
        }
        sprite7.setFlipVerticaly(true);
        sprite7.setHeight(19);
        sprite7.setPosition(Anchor.SOUTH_WEST);
        sprite7.setTexture(this.textures.load("default_1.tga"));
        sprite7.setWidth(20);
        sprite7.setX(740);
        sprite7.setY(338);
        group.addChild(sprite7);
        sprite7.refresh();
        sprite7.checkIn();
        final String s9 = "windowBackground2South";
        final Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(peek);
        if (peek != null && s9 != null) {
            peek.register(s9, sprite8);
        }
        sprite8.setFlipVerticaly(true);
        sprite8.setHeight(19);
        sprite8.setPosition(Anchor.SOUTH);
        sprite8.setTexture(this.textures.load("default_0.tga"));
        sprite8.setWidth(1);
        sprite8.setX(369);
        sprite8.setY(414);
        group.addChild(sprite8);
        sprite8.refresh();
        sprite8.checkIn();
        final String s10 = "windowBackground2SouthEast";
        final Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(peek);
        if (peek != null && s10 != null) {
            peek.register(s10, sprite9);
        }
        sprite9.setFlipHorizontaly(true);
        sprite9.setFlipVerticaly(true);
        sprite9.setHeight(19);
        sprite9.setPosition(Anchor.SOUTH_EAST);
        sprite9.setTexture(this.textures.load("default_1.tga"));
        sprite9.setWidth(20);
        sprite9.setX(740);
        sprite9.setY(338);
        group.addChild(sprite9);
        sprite9.refresh();
        sprite9.checkIn();
        // The group and appearance are checked in only after all nine sprites are attached.
        group.checkIn();
        appearance.checkIn();
    }
}
