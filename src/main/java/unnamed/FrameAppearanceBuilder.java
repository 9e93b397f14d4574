/*
 * Builds a widget's framed look: the widget's appearance holds a scaled, tinted layer, and that
 * layer holds nine sprites anchored at the four corners, the four edges and the center. Corner and
 * edge pieces reuse image regions, with the top-right corner flipped and the side edges rotated,
 * so one region serves several positions. Every element follows the same order: take it, set the
 * element map and its properties, add it to its parent, prepare it, then check it in, and parents
 * are checked in only after all their children.
 */
package unnamed;

import java.util.Stack;

public class FrameAppearanceBuilder implements ElementInitializer
{
    /**
     * Kept from the latest initialize call and set before any sprite loads a texture.
     */
    private TextureLoader textureSource;
    /**
     * Peeking right after the push yields the map passed to this call.
     */
    private Stack<ElementMap> elementStack;
    
    public FrameAppearanceBuilder() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureSource = textureLoader;
        this.elementStack.push(elementMap);
        final ElementMap em = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(em);
        widget.add(appearance);
        appearance.prepare();
        final ModulatedAppearance modulated = ModulatedAppearance.checkOut();
        modulated.setElementMap(em);
        // A white tint whose fourth channel is 0.75, set on the layer that holds all nine sprites.
        modulated.setModulationColor(new Color2(1.0f, 1.0f, 1.0f, 0.75f));
        modulated.setScaled(true);
        appearance.add(modulated);
        modulated.prepare();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(em);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.textureSource.load("default_1.tga"));
        sprite.setWidth(7);
        sprite.setX(46);
        sprite.setY(801);
        modulated.add(sprite);
        sprite.prepare();
        sprite.checkIn();
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(em);
        sprite2.setHeight(7);
        sprite2.setPosition(Anchor.NORTH);
        sprite2.setTexture(this.textureSource.load("default_1.tga"));
        sprite2.setWidth(1);
        sprite2.setX(427);
        sprite2.setY(791);
        modulated.add(sprite2);
        sprite2.prepare();
        sprite2.checkIn();
        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(em);
        // Reuses the top-left region at (46, 801), mirrored, for the NORTH_EAST corner.
        sprite3.setFlipHorizontaly(true);
        sprite3.setHeight(7);
        sprite3.setPosition(Anchor.NORTH_EAST);
        sprite3.setTexture(this.textureSource.load("default_1.tga"));
        sprite3.setWidth(7);
        sprite3.setX(46);
        sprite3.setY(801);
        modulated.add(sprite3);
        sprite3.prepare();
        sprite3.checkIn();
        final Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(em);
        sprite4.setHeight(7);
        sprite4.setPosition(Anchor.WEST);
        // The left and right edges reuse the top edge's region at (427, 791), turned a quarter
        // counter-clockwise here and a quarter clockwise for the right edge.
        sprite4.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
        sprite4.setTexture(this.textureSource.load("default_1.tga"));
        sprite4.setWidth(1);
        sprite4.setX(427);
        sprite4.setY(791);
        modulated.add(sprite4);
        sprite4.prepare();
        sprite4.checkIn();
        final Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(em);
        sprite5.setHeight(1);
        // The center piece uses a 1 by 1 region at (950, 436).
        sprite5.setPosition(Anchor.CENTER);
        sprite5.setTexture(this.textureSource.load("default_1.tga"));
        sprite5.setWidth(1);
        sprite5.setX(950);
        sprite5.setY(436);
        modulated.add(sprite5);
        sprite5.prepare();
        sprite5.checkIn();
        final Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(em);
        sprite6.setHeight(7);
        sprite6.setPosition(Anchor.EAST);
        sprite6.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite6.setTexture(this.textureSource.load("default_1.tga"));
        sprite6.setWidth(1);
        sprite6.setX(427);
        sprite6.setY(791);
        modulated.add(sprite6);
        sprite6.prepare();
        sprite6.checkIn();
        final Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(em);
        // The three bottom sprites set no texture, unlike the six above.
        sprite7.setHeight(0);
        sprite7.setPosition(Anchor.SOUTH_WEST);
        sprite7.setWidth(7);
        sprite7.setX(917);
        sprite7.setY(59);
        modulated.add(sprite7);
        sprite7.prepare();
        sprite7.checkIn();
        final Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(em);
        sprite8.setHeight(0);
        sprite8.setPosition(Anchor.SOUTH);
        sprite8.setWidth(0);
        sprite8.setX(925);
        sprite8.setY(59);
        modulated.add(sprite8);
        sprite8.prepare();
        sprite8.checkIn();
        final Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(em);
        sprite9.setHeight(0);
        sprite9.setPosition(Anchor.SOUTH_EAST);
        sprite9.setWidth(7);
        sprite9.setX(917);
        sprite9.setY(59);
        modulated.add(sprite9);
        sprite9.prepare();
        sprite9.checkIn();
        // The layer and then the appearance are checked in last, after all sprites were added to
        // them.
        modulated.checkIn();
        appearance.checkIn();
    }
}
