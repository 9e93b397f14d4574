/*
 * Builds a widget layout from nine sprites arranged in three rows and three columns inside one
 * scaled container that sits under the widget's appearance. The north-east, north and north-west
 * sprites have a texture, flips and a height of 51. The six sprites below them have no texture, a
 * height of 0 and the same x and y. Across each row the widths follow the columns: 238 on the
 * west, 1 in the middle and 111 on the east. Every element is given its settings, then added, then
 * told its attributes and children are ready, working from the innermost element outward.
 */
package unnamed;

import java.util.Stack;

public class PreWorldLayoutBuilder implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> map;

    public PreWorldLayoutBuilder() {
        super();
        this.map = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader loader, final PlacedWidget widget) {
        this.textures = loader;
        // Nothing here pops the stack, so peek always returns the map pushed by this call, and
        // every element shares it.
        this.map.push(elementMap);
        final ElementMap element = this.map.peek();
        final Appearance app = widget.getAppearance();
        app.setElementMap(element);
        widget.addElement(app);

        app.onAttributesInitialized();
        // The container is added to the appearance before any sprite, so all nine sprites nest
        // under it and scale with it.
        final ScalableElement appMT = ScalableElement.checkOut();
        appMT.setElementMap(element);
        appMT.setScaled(true);
        app.addElement(appMT);

        appMT.onAttributesInitialized();
        // North-east piece, 111 by 51, mirrored on both axes and taken from preWorld_0.tga.
        final Sprite spriteZoom = Sprite.checkOut();
        spriteZoom.setElementMap(element);
        spriteZoom.setFlipHorizontaly(true);
        spriteZoom.setFlipVerticaly(true);
        spriteZoom.setHeight(51);
        spriteZoom.setPosition(Anchor.NORTH_EAST);
        spriteZoom.setTexture(this.textures.loadTexture("preWorld_0.tga"));
        spriteZoom.setWidth(111);
        spriteZoom.setX(876);
        spriteZoom.setY(177);
        appMT.addElement(spriteZoom);

        spriteZoom.onAttributesInitialized();
        spriteZoom.onChildrenAdded();
        // North piece, flipped only vertically, 1 pixel wide and taken from the same texture as
        // the north-east piece.
        final Sprite spriteGrab = Sprite.checkOut();
        spriteGrab.setElementMap(element);
        spriteGrab.setFlipVerticaly(true);
        spriteGrab.setHeight(51);
        spriteGrab.setPosition(Anchor.NORTH);
        spriteGrab.setTexture(this.textures.loadTexture("preWorld_0.tga"));
        spriteGrab.setWidth(1);
        spriteGrab.setX(1008);
        spriteGrab.setY(971);
        appMT.addElement(spriteGrab);

        spriteGrab.onAttributesInitialized();
        spriteGrab.onChildrenAdded();
        // North-west piece, 238 by 51, mirrored on both axes and the only sprite using
        // preWorld_1.tga.
        final Sprite spriteNordO = Sprite.checkOut();
        spriteNordO.setElementMap(element);
        spriteNordO.setFlipHorizontaly(true);
        spriteNordO.setFlipVerticaly(true);
        spriteNordO.setHeight(51);
        spriteNordO.setPosition(Anchor.NORTH_WEST);
        spriteNordO.setTexture(this.textures.loadTexture("preWorld_1.tga"));
        spriteNordO.setWidth(238);
        spriteNordO.setX(2);
        spriteNordO.setY(11);
        appMT.addElement(spriteNordO);

        spriteNordO.onAttributesInitialized();
        spriteNordO.onChildrenAdded();
        // From here on no texture is set, and each sprite gets height 0 and position 1585, 5; only
        // the anchor and width change.
        final Sprite spriteO = Sprite.checkOut();
        spriteO.setElementMap(element);
        spriteO.setHeight(0);
        spriteO.setPosition(Anchor.WEST);
        spriteO.setWidth(238);
        spriteO.setX(1585);
        spriteO.setY(5);
        appMT.addElement(spriteO);

        spriteO.onAttributesInitialized();
        spriteO.onChildrenAdded();
        // The centre sprite uses the 1-pixel middle-column width.
        final Sprite spriteCentre = Sprite.checkOut();
        spriteCentre.setElementMap(element);
        spriteCentre.setHeight(0);
        spriteCentre.setPosition(Anchor.CENTER);
        spriteCentre.setWidth(1);
        spriteCentre.setX(1585);
        spriteCentre.setY(5);
        appMT.addElement(spriteCentre);

        spriteCentre.onAttributesInitialized();
        spriteCentre.onChildrenAdded();
        final Sprite spriteEst = Sprite.checkOut();
        spriteEst.setElementMap(element);
        spriteEst.setHeight(0);
        spriteEst.setPosition(Anchor.EAST);
        spriteEst.setWidth(111);
        spriteEst.setX(1585);
        spriteEst.setY(5);
        appMT.addElement(spriteEst);

        spriteEst.onAttributesInitialized();
        spriteEst.onChildrenAdded();
        // The bottom row repeats the widths of the top row: 238, 1 and 111.
        final Sprite spriteSudO = Sprite.checkOut();
        spriteSudO.setElementMap(element);
        spriteSudO.setHeight(0);
        spriteSudO.setPosition(Anchor.SOUTH_WEST);
        spriteSudO.setWidth(238);
        spriteSudO.setX(1585);
        spriteSudO.setY(5);
        appMT.addElement(spriteSudO);

        spriteSudO.onAttributesInitialized();
        spriteSudO.onChildrenAdded();
        final Sprite spriteSud = Sprite.checkOut();
        spriteSud.setElementMap(element);
        spriteSud.setHeight(0);
        spriteSud.setPosition(Anchor.SOUTH);
        spriteSud.setWidth(1);
        spriteSud.setX(1585);
        spriteSud.setY(5);
        appMT.addElement(spriteSud);

        spriteSud.onAttributesInitialized();
        spriteSud.onChildrenAdded();
        final Sprite spriteSudE = Sprite.checkOut();
        spriteSudE.setElementMap(element);
        spriteSudE.setHeight(0);
        spriteSudE.setPosition(Anchor.SOUTH_EAST);
        spriteSudE.setWidth(111);
        spriteSudE.setX(1585);
        spriteSudE.setY(5);
        appMT.addElement(spriteSudE);

        spriteSudE.onAttributesInitialized();
        spriteSudE.onChildrenAdded();
        // The container's children callback runs after all nine sprites have finished, and the
        // appearance's callback runs last.
        appMT.onChildrenAdded();
        app.onChildrenAdded();
    }
}
