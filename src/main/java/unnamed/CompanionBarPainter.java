/*
 * Builds a widget's look in one call: initialize takes the widget's appearance, puts one scaled
 * panel in it and fills that panel with nine sprites. There is one sprite for each Anchor
 * position, from NORTH_WEST to SOUTH_EAST. Only the SOUTH sprite has a texture, loaded through the
 * loader kept in the textures field. The other eight are zero wide, and only the bottom row has a
 * non-zero height. Every element gets the same element map and is added to its parent, activated
 * and released in that order.
 */
package unnamed;

import java.util.Stack;

/**
 * An ElementInitializer whose only work is done in initialize, using just the two fields below.
 */
public class CompanionBarPainter implements ElementInitializer {

    /**
     * Assigned at the start of initialize, before the one textures.load call, so the SOUTH sprite
     * loads from the loader passed into that same call.
     */
    private TextureLoader textures;
    /**
     * initialize pushes its map here and reads it straight back with peek, so el equals the
     * elementMap argument for the whole call.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        ElementMap el = null;
        this.textures = textureLoader;
        elementStack.push(elementMap);
        el = elementStack.peek();
        Appearance appearance0 = widget.getAppearance();
        appearance0.setElementMap(el);
        widget.add(appearance0);
        appearance0.activate();
        // The single child of the appearance and the parent of all nine sprites; it is released
        // only after the last sprite has been added.
        ScaledPanel scaledPanel0 = ScaledPanel.checkOut();
        scaledPanel0.setElementMap(el);
        scaledPanel0.setScaled(true);
        appearance0.add(scaledPanel0);
        scaledPanel0.activate();
        Sprite sprite0 = Sprite.checkOut();
        sprite0.setElementMap(el);
        sprite0.setHeight(0);
        sprite0.setPosition(Anchor.NORTH_WEST);
        sprite0.setWidth(0);
        sprite0.setX(0);
        sprite0.setY(0);
        scaledPanel0.add(sprite0);
        sprite0.activate();
        sprite0.release();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(el);
        sprite1.setHeight(0);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setWidth(0);
        sprite1.setX(0);
        sprite1.setY(0);
        scaledPanel0.add(sprite1);
        sprite1.activate();
        sprite1.release();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(el);
        sprite2.setHeight(0);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setWidth(0);
        sprite2.setX(0);
        sprite2.setY(0);
        scaledPanel0.add(sprite2);
        sprite2.activate();
        sprite2.release();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(el);
        sprite3.setHeight(0);
        sprite3.setPosition(Anchor.WEST);
        sprite3.setWidth(0);
        sprite3.setX(0);
        sprite3.setY(0);
        scaledPanel0.add(sprite3);
        sprite3.activate();
        sprite3.release();
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(el);
        sprite4.setHeight(0);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setWidth(0);
        sprite4.setX(0);
        sprite4.setY(0);
        scaledPanel0.add(sprite4);
        sprite4.activate();
        sprite4.release();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(el);
        sprite5.setHeight(0);
        sprite5.setPosition(Anchor.EAST);
        sprite5.setWidth(0);
        sprite5.setX(0);
        sprite5.setY(0);
        scaledPanel0.add(sprite5);
        sprite5.activate();
        sprite5.release();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(el);
        sprite6.setHeight(23);
        sprite6.setPosition(Anchor.SOUTH_WEST);
        sprite6.setWidth(0);
        sprite6.setX(0);
        sprite6.setY(0);
        scaledPanel0.add(sprite6);
        sprite6.activate();
        sprite6.release();
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(el);
        sprite7.setHeight(23);
        sprite7.setPosition(Anchor.SOUTH);
        // The only textured sprite and the only one with a non-zero width (1); its height of 23
        // matches the other two bottom-row sprites.
        sprite7.setTexture(textures.load("companion_0.tga"));
        sprite7.setWidth(1);
        sprite7.setX(232);
        sprite7.setY(71);
        scaledPanel0.add(sprite7);
        sprite7.activate();
        sprite7.release();
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(el);
        sprite8.setHeight(23);
        sprite8.setPosition(Anchor.SOUTH_EAST);
        sprite8.setWidth(0);
        sprite8.setX(0);
        sprite8.setY(0);
        scaledPanel0.add(sprite8);
        sprite8.activate();
        sprite8.release();
        // Released after all its sprites, and the appearance after the panel, mirroring the order
        // in which they were built.
        scaledPanel0.release();
        appearance0.release();

	}

}
