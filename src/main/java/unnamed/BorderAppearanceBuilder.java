/*
 * Builds a single appearance for a widget border from nine sprites, all loaded from one texture
 * file and placed together in a scaled group. The sprites sit at the eight compass anchors plus
 * the center. The four corners share one 5 by 5 image mirrored by flips, the four edges share one
 * 1 by 5 image turned by rotation or flip, and the center is a 1 by 1 image. No sprite is
 * registered by name, and the appearance gets no state string.
 */
package unnamed;

import java.util.Stack;

public class BorderAppearanceBuilder implements ElementInitializer
{
    /**
     * Assigned at the start of initialize; every sprite loads its texture through it.
     */
    private TextureLoader textures;
    /**
     * Pushed and peeked once per call, so the sprites always use the map passed to that call.
     */
    private Stack<ElementMap> elementStack;

    public BorderAppearanceBuilder() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elements, final TextureLoader texLoader, final PlacedWidget widget) {
        this.textures = texLoader;
        this.elementStack.push(elements);
        final ElementMap elementMap = this.elementStack.peek();

        {
            final Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            widget.add(appearance);
            appearance.initialize();
            final ScaledGroup scaledGroup = ScaledGroup.checkOut();
            scaledGroup.setElementMap(elementMap);
            // Scaling is switched on before the group is added and initialized; all nine sprites
            // go into this group rather than straight into the appearance.
            scaledGroup.setScaled(true);
            appearance.add(scaledGroup);
            scaledGroup.initialize();
            final Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap);
            sprite.setHeight(5);
            // Corner pieces all use X 201, Y 653 at 5 by 5; this north-west one is the unflipped
            // original.
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(this.textures.load("default_1.tga"));
            sprite.setWidth(5);
            sprite.setX(201);
            sprite.setY(653);
            scaledGroup.add(sprite);
            sprite.initialize();
            sprite.recycle();
            final Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementMap);
            sprite2.setHeight(5);
            sprite2.setPosition(Anchor.NORTH);
            sprite2.setTexture(this.textures.load("default_1.tga"));
            // Edge pieces use the 1 wide by 5 high image at X 86, Y 507; north uses it as is.
            sprite2.setWidth(1);
            sprite2.setX(86);
            sprite2.setY(507);
            scaledGroup.add(sprite2);
            sprite2.initialize();
            sprite2.recycle();
            final Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(elementMap);
            // A horizontal flip mirrors the north-west corner image so it serves as the north-east
            // corner.
            sprite3.setFlipHorizontaly(true);
            sprite3.setHeight(5);
            sprite3.setPosition(Anchor.NORTH_EAST);
            sprite3.setTexture(this.textures.load("default_1.tga"));
            sprite3.setWidth(5);
            sprite3.setX(201);
            sprite3.setY(653);
            scaledGroup.add(sprite3);
            sprite3.initialize();
            sprite3.recycle();
            final Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(elementMap);
            sprite4.setHeight(5);
            sprite4.setPosition(Anchor.WEST);
            // West and east reuse the north edge image turned a quarter turn, counter-clockwise
            // here and clockwise for east, so the strip runs along the side.
            sprite4.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
            sprite4.setTexture(this.textures.load("default_1.tga"));
            sprite4.setWidth(1);
            sprite4.setX(86);
            sprite4.setY(507);
            scaledGroup.add(sprite4);
            sprite4.initialize();
            sprite4.recycle();
            final Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(elementMap);
            sprite5.setHeight(1);
            // The center is a single 1 by 1 image at X 950, Y 432, apart from the corner and edge
            // images.
            sprite5.setPosition(Anchor.CENTER);
            sprite5.setTexture(this.textures.load("default_1.tga"));
            sprite5.setWidth(1);
            sprite5.setX(950);
            sprite5.setY(432);
            scaledGroup.add(sprite5);
            sprite5.initialize();
            sprite5.recycle();
            final Sprite sprite6 = Sprite.checkOut();
            sprite6.setElementMap(elementMap);
            sprite6.setHeight(5);
            sprite6.setPosition(Anchor.EAST);
            sprite6.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite6.setTexture(this.textures.load("default_1.tga"));
            sprite6.setWidth(1);
            sprite6.setX(86);
            sprite6.setY(507);
            scaledGroup.add(sprite6);
            sprite6.initialize();
            sprite6.recycle();
            final Sprite sprite7 = Sprite.checkOut();
            sprite7.setElementMap(elementMap);
            // A vertical flip turns the north-west corner into the south-west one.
            sprite7.setFlipVerticaly(true);
            sprite7.setHeight(5);
            sprite7.setPosition(Anchor.SOUTH_WEST);
            sprite7.setTexture(this.textures.load("default_1.tga"));
            sprite7.setWidth(5);
            sprite7.setX(201);
            sprite7.setY(653);
            scaledGroup.add(sprite7);
            sprite7.initialize();
            sprite7.recycle();
            final Sprite sprite8 = Sprite.checkOut();
            sprite8.setElementMap(elementMap);
            // The south edge is the north edge flipped vertically rather than rotated.
            sprite8.setFlipVerticaly(true);
            sprite8.setHeight(5);
            sprite8.setPosition(Anchor.SOUTH);
            sprite8.setTexture(this.textures.load("default_1.tga"));
            sprite8.setWidth(1);
            sprite8.setX(86);
            sprite8.setY(507);
            scaledGroup.add(sprite8);
            sprite8.initialize();
            sprite8.recycle();
            final Sprite sprite9 = Sprite.checkOut();
            sprite9.setElementMap(elementMap);
            // Both flips together give the south-east corner from the same north-west image.
            sprite9.setFlipHorizontaly(true);
            sprite9.setFlipVerticaly(true);
            sprite9.setHeight(5);
            sprite9.setPosition(Anchor.SOUTH_EAST);
            sprite9.setTexture(this.textures.load("default_1.tga"));
            sprite9.setWidth(5);
            sprite9.setX(201);
            sprite9.setY(653);
            scaledGroup.add(sprite9);
            sprite9.initialize();
            sprite9.recycle();
            // The group and appearance are recycled last, after all nine sprites have been added,
            // initialized and recycled.
            scaledGroup.recycle();
            appearance.recycle();
        }
    }
}
