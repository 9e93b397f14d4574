/*
 * Gives a widget's appearance one scaled SpriteGroup holding nine sprites, one for each Anchor
 * position from NORTH_WEST to SOUTH_EAST. The top three use timeline_0.tga at height 21, with
 * widths 8, 1 and 11. The other six have no texture and height 0, with the same widths repeated.
 * Each sprite is configured, added to the group, initialized and checked in; the group and then
 * the appearance are checked in last.
 */
package unnamed;

import java.util.Stack;

public class TimelineWidgetBuilder2 implements ElementInitializer
{
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack;
    
    public TimelineWidgetBuilder2() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureLoader = textureLoader;
        this.elementStack.push(elementMap);
        // peek returns the map pushed just above, and that map is given to the appearance and to
        // every sprite.
        final ElementMap elementMap2 = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        widget.setAppearance(appearance);
        appearance.init();
        final SpriteGroup group = SpriteGroup.checkOut();
        group.setElementMap(elementMap2);
        group.setScaled(true);
        // The group is added and initialized before any sprite is made, so each sprite joins an
        // initialized parent.
        appearance.addChild(group);
        group.init();
        final Sprite s = Sprite.checkOut();
        s.setElementMap(elementMap2);
        s.setHeight(21);
        s.setPosition(Anchor.NORTH_WEST);
        s.setTexture(this.textureLoader.getTexture("timeline_0.tga"));
        s.setWidth(8);
        s.setX(240);
        s.setY(143);
        group.addChild(s);
        // Each sprite is initialized only after being added to the group and is checked in after
        // that; new sprites should keep this order.
        s.init();
        s.checkIn();
        final Sprite s2 = Sprite.checkOut();
        s2.setElementMap(elementMap2);
        s2.setHeight(21);
        s2.setPosition(Anchor.NORTH);
        s2.setTexture(this.textureLoader.getTexture("timeline_0.tga"));
        s2.setWidth(1);
        s2.setX(249);
        s2.setY(233);
        group.addChild(s2);
        s2.init();
        s2.checkIn();
        final Sprite s3 = Sprite.checkOut();
        s3.setElementMap(elementMap2);
        s3.setHeight(21);
        s3.setPosition(Anchor.NORTH_EAST);
        s3.setTexture(this.textureLoader.getTexture("timeline_0.tga"));
        s3.setWidth(11);
        s3.setX(234);
        s3.setY(204);
        group.addChild(s3);
        s3.init();
        s3.checkIn();
        final Sprite s4 = Sprite.checkOut();
        s4.setElementMap(elementMap2);
        // From here on, the sprites have height 0 and no texture, unlike the top three.
        s4.setHeight(0);
        s4.setPosition(Anchor.WEST);
        s4.setWidth(8);
        s4.setX(885);
        s4.setY(1725);
        group.addChild(s4);
        s4.init();
        s4.checkIn();
        final Sprite s5 = Sprite.checkOut();
        s5.setElementMap(elementMap2);
        s5.setHeight(0);
        s5.setPosition(Anchor.CENTER);
        s5.setWidth(1);
        s5.setX(896);
        s5.setY(1725);
        group.addChild(s5);
        s5.init();
        s5.checkIn();
        final Sprite s6 = Sprite.checkOut();
        s6.setElementMap(elementMap2);
        s6.setHeight(0);
        s6.setPosition(Anchor.EAST);
        s6.setWidth(11);
        s6.setX(900);
        s6.setY(1725);
        group.addChild(s6);
        s6.init();
        s6.checkIn();
        final Sprite s7 = Sprite.checkOut();
        s7.setElementMap(elementMap2);
        s7.setHeight(0);
        // This row reuses the x values 885, 896 and 900 and the y value 1725 of the row above,
        // differing only in anchor.
        s7.setPosition(Anchor.SOUTH_WEST);
        s7.setWidth(8);
        s7.setX(885);
        s7.setY(1725);
        group.addChild(s7);
        s7.init();
        s7.checkIn();
        final Sprite s8 = Sprite.checkOut();
        s8.setElementMap(elementMap2);
        s8.setHeight(0);
        s8.setPosition(Anchor.SOUTH);
        s8.setWidth(1);
        s8.setX(896);
        s8.setY(1725);
        group.addChild(s8);
        s8.init();
        s8.checkIn();
        final Sprite s9 = Sprite.checkOut();
        s9.setElementMap(elementMap2);
        s9.setHeight(0);
        s9.setPosition(Anchor.SOUTH_EAST);
        s9.setWidth(11);
        s9.setX(900);
        s9.setY(1725);
        group.addChild(s9);
        s9.init();
        s9.checkIn();
        // The group is checked in only after all nine children, and the appearance after the
        // group.
        group.checkIn();
        appearance.checkIn();
    }
}
