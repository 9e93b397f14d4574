/*
 * Builds a container background from nine sprites laid out as a three-by-three frame inside one
 * ScalableAppearance, held in the local named defaultString and marked as scaled. The corners are
 * 22 by 27, each edge is one unit long in the direction its side runs, and the center sprite has
 * zero size and no texture. Several pieces reuse another piece's X/Y pair with a flip or a half
 * rotation, so one source serves two sides. Elements follow this order: element map, attributes,
 * attach to the parent, onAttributesInitialized, children, onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class StyledContainerSkin implements ElementInitializer {

    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(final ElementMap elementMap, TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureProvider = textureLoader;
        this.elementStack.push(elementMap);
        final ElementMap currentElementMap = this.elementStack.peek();
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentElementMap);
            // The appearance is attached to the widget before its scalable child is created and
            // registered.
            widget.addChild(appearance);
            appearance.onAttributesInitialized();
            // The id is a constant, so the null check below guards only the element map; when the
            // map is null, the scalable appearance is still built and attached, just not
            // registered under this id.
            final String objectId = "styledContainerBackground";
            final ScalableAppearance defaultString;
            defaultString = ScalableAppearance.checkOut();
            defaultString.setElementMap(currentElementMap);
            if (currentElementMap != null && objectId != null) {
                currentElementMap.putElement(objectId, defaultString);
            }
            defaultString.setScaled(true);
            appearance.addChild(defaultString);
            defaultString.onAttributesInitialized();
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentElementMap);
                sprite.setHeight(27);
                // Top-left corner, 22 by 27; its pair 670,226 is reused by the bottom-right
                // corner, rotated half a turn.
                sprite.setPosition(Anchor.NORTH_WEST);
                sprite.setTexture(this.textureProvider.getTexture("default_0.tga"));
                sprite.setWidth(22);
                sprite.setX(670);
                sprite.setY(226);
                defaultString.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentElementMap);
                sprite.setHeight(27);
                // Top edge, one unit wide and 27 high; the bottom edge reuses 583,568 with a
                // vertical flip.
                sprite.setPosition(Anchor.NORTH);
                sprite.setTexture(this.textureProvider.getTexture("default_0.tga"));
                sprite.setWidth(1);
                sprite.setX(583);
                sprite.setY(568);
                defaultString.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentElementMap);
                sprite.setHeight(27);
                // Top-right corner; the bottom-left corner reuses 670,256, rotated half a turn.
                sprite.setPosition(Anchor.NORTH_EAST);
                sprite.setTexture(this.textureProvider.getTexture("default_0.tga"));
                sprite.setWidth(22);
                sprite.setX(670);
                sprite.setY(256);
                defaultString.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentElementMap);
                sprite.setHeight(1);
                // Left edge, 22 wide and one unit high; the right edge takes the same 673,50 pair
                // flipped horizontally.
                sprite.setPosition(Anchor.WEST);
                sprite.setTexture(this.textureProvider.getTexture("default_0.tga"));
                sprite.setWidth(22);
                sprite.setX(673);
                sprite.setY(50);
                defaultString.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentElementMap);
                // Center piece: its width and height are zero and no texture is set, so only its
                // X/Y pair is given.
                sprite.setHeight(0);
                sprite.setPosition(Anchor.CENTER);
                sprite.setWidth(0);
                sprite.setX(888);
                sprite.setY(503);
                defaultString.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentElementMap);
                // Right edge, a mirror of the left edge through setFlipHorizontaly.
                sprite.setFlipHorizontaly(true);
                sprite.setHeight(1);
                sprite.setPosition(Anchor.EAST);
                sprite.setTexture(this.textureProvider.getTexture("default_0.tga"));
                sprite.setWidth(22);
                sprite.setX(673);
                sprite.setY(50);
                defaultString.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentElementMap);
                sprite.setHeight(27);
                sprite.setPosition(Anchor.SOUTH_WEST);
                // Bottom-left corner: a half rotation turns the top-right corner's pair 670,256
                // upside down for this position.
                sprite.setRotation(Rotation.HALF);
                sprite.setTexture(this.textureProvider.getTexture("default_0.tga"));
                sprite.setWidth(22);
                sprite.setX(670);
                sprite.setY(256);
                defaultString.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentElementMap);
                // Bottom edge: a vertical flip of the top edge's pair 583,568.
                sprite.setFlipVerticaly(true);
                sprite.setHeight(27);
                sprite.setPosition(Anchor.SOUTH);
                sprite.setTexture(this.textureProvider.getTexture("default_0.tga"));
                sprite.setWidth(1);
                sprite.setX(583);
                sprite.setY(568);
                defaultString.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentElementMap);
                sprite.setHeight(27);
                sprite.setPosition(Anchor.SOUTH_EAST);
                // Bottom-right corner: a half rotation applied to the top-left corner's pair
                // 670,226.
                sprite.setRotation(Rotation.HALF);
                sprite.setTexture(this.textureProvider.getTexture("default_0.tga"));
                sprite.setWidth(22);
                sprite.setX(670);
                sprite.setY(226);
                defaultString.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            // Closing runs inner first: the scalable appearance finishes its children before the
            // outer appearance does.
            defaultString.onChildrenAdded();
            appearance.onChildrenAdded();
        }
    }
}
