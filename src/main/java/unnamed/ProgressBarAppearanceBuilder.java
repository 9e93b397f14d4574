/*
 * Builds a progress bar background as a nine-slice frame inside a widget's appearance. The given
 * element map is pushed onto a stack, and the top is handed to every created element; when that
 * map is non-null, each element is also stored in it under its own key. A scaled container is
 * added to the appearance, then eight border sprites and a center sprite are checked out, sized,
 * anchored, textured and added to it. Each sprite gets onAttached and onChildrenAdded right after
 * addChild. The container and the appearance get onChildrenAdded only after all their children.
 */
package unnamed;

import java.util.Stack;

public class ProgressBarAppearanceBuilder implements ElementInitializer
{
	private TextureLoader textureSource;
	private Stack<ElementMap> elementStack = new Stack<>();
	
	@Override
	public void initialize(final ElementMap previousMap, final TextureLoader textureSource, final PlacedWidget widget) {
		// Kept in a field for the loadTexture calls below and replaced on every call.
		this.textureSource = textureSource;
		this.elementStack.push(previousMap);
		
		// Peek right after push yields the map just passed in, so top is always previousMap.
		final ElementMap top = this.elementStack.peek();
		final Appearance appearance = widget.getAppearance();
		appearance.setElementMap(top);
		widget.addChild(appearance);
		appearance.onAttached();
	
		String whiteBackgroundKey = "whiteBackgroundContainer";
		final ScaledElement whiteBackgroundContainer = ScaledElement.checkOut();
		whiteBackgroundContainer.setElementMap(top);
		// The key is a non-null literal, so only a null map skips registration; the element is
		// then built but cannot be found by key.
		if (top != null && whiteBackgroundKey != null) {
			top.put(whiteBackgroundKey, whiteBackgroundContainer);
		}
		
		whiteBackgroundContainer.setScaled(true);
		appearance.addChild(whiteBackgroundContainer);
		whiteBackgroundContainer.onAttached();
		
		String nwKey = "progressBarBackgroundNorthWest";
		final Sprite nwSprite = Sprite.checkOut();
		nwSprite.setElementMap(top);
		if (top != null && nwKey != null) {
			top.put(nwKey, nwSprite);
		}

		// Corners are 8 by 8 from default_0.tga. The north and south edges are 1 wide and 8 high
		// from the same texture.
		nwSprite.setHeight(8);
		nwSprite.setPosition(Anchor.NORTH_WEST);
		nwSprite.setTexture(this.textureSource.loadTexture("default_0.tga"));
		nwSprite.setWidth(8);
		nwSprite.setX(292);
		nwSprite.setY(51);
		whiteBackgroundContainer.addChild(nwSprite);
		nwSprite.onAttached();
		nwSprite.onChildrenAdded();
		
		String nKey = "progressBarBackgroundNorth";
		final Sprite nSprite = Sprite.checkOut();
		nSprite.setElementMap(top);
		if (top != null && nKey != null) {
			top.put(nKey, nSprite);
		}
		
		nSprite.setHeight(8);
		nSprite.setPosition(Anchor.NORTH);
		nSprite.setTexture(this.textureSource.loadTexture("default_0.tga"));
		nSprite.setWidth(1);
		nSprite.setX(689);
		nSprite.setY(587);
		whiteBackgroundContainer.addChild(nSprite);
		nSprite.onAttached();
		nSprite.onChildrenAdded();

		String neKey = "progressBarBackgroundNorthEast";
		final Sprite neSprite = Sprite.checkOut();
		neSprite.setElementMap(top);
		if (top != null && neKey != null) {
			top.put(neKey, neSprite);
		}
		// North-east copies north-west's size, texture, X and Y and differs only in anchor and
		// horizontal flip. East mirrors west and south-east mirrors south-west in the same way.
		neSprite.setFlipHorizontaly(true);
		neSprite.setHeight(8);
		neSprite.setPosition(Anchor.NORTH_EAST);
		neSprite.setTexture(this.textureSource.loadTexture("default_0.tga"));
		neSprite.setWidth(8);
		neSprite.setX(292);
		neSprite.setY(51);
		whiteBackgroundContainer.addChild(neSprite);
		neSprite.onAttached();
		neSprite.onChildrenAdded();

		String wKey = "progressBarBackgroundWest";
		final Sprite wSprite = Sprite.checkOut();
		wSprite.setElementMap(top);
		if (top != null && wKey != null) {
			top.put(wKey, wSprite);
		}
		// West, center and east use default_1.tga. The side edges are 8 wide and 1 high, and the
		// center is 1 by 1.
		wSprite.setHeight(1);
		wSprite.setPosition(Anchor.WEST);
		wSprite.setTexture(this.textureSource.loadTexture("default_1.tga"));
		wSprite.setWidth(8);
		wSprite.setX(502);
		wSprite.setY(367);
		whiteBackgroundContainer.addChild(wSprite);
		wSprite.onAttached();
		wSprite.onChildrenAdded();

		String centerKey = "progressBarBackgroundCenter";
		final Sprite centerSprite = Sprite.checkOut();
		centerSprite.setElementMap(top);
		if (top != null && centerKey != null) {
			top.put(centerKey, centerSprite);
		}
		centerSprite.setHeight(1);
		centerSprite.setPosition(Anchor.CENTER);
		centerSprite.setTexture(this.textureSource.loadTexture("default_1.tga"));
		centerSprite.setWidth(1);
		centerSprite.setX(827);
		centerSprite.setY(445);
		whiteBackgroundContainer.addChild(centerSprite);
		centerSprite.onAttached();
		centerSprite.onChildrenAdded();

		String eKey = "progressBarBackgroundEast";
		final Sprite eSprite = Sprite.checkOut();
		eSprite.setElementMap(top);
		if (top != null && eKey != null) {
			top.put(eKey, eSprite);
		}
		eSprite.setFlipHorizontaly(true);
		eSprite.setHeight(1);
		eSprite.setPosition(Anchor.EAST);
		eSprite.setTexture(this.textureSource.loadTexture("default_1.tga"));
		eSprite.setWidth(8);
		eSprite.setX(502);
		eSprite.setY(367);
		whiteBackgroundContainer.addChild(eSprite);
		eSprite.onAttached();
		eSprite.onChildrenAdded();

		String swKey = "progressBarBackgroundSouthWest";
		final Sprite swSprite = Sprite.checkOut();
		swSprite.setElementMap(top);
		if (top != null && swKey != null) {
			top.put(swKey, swSprite);
		}
		swSprite.setHeight(8);
		swSprite.setPosition(Anchor.SOUTH_WEST);
		swSprite.setTexture(this.textureSource.loadTexture("default_0.tga"));
		swSprite.setWidth(8);
		swSprite.setX(44);
		swSprite.setY(3);
		whiteBackgroundContainer.addChild(swSprite);
		swSprite.onAttached();
		swSprite.onChildrenAdded();

		String sKey = "progressBarBackgroundSouth";
		final Sprite sSprite = Sprite.checkOut();
		sSprite.setElementMap(top);
		if (top != null && sKey != null) {
			top.put(sKey, sSprite);
		}
		// South has its own X and Y, while the two bottom corners share theirs.
		sSprite.setHeight(8);
		sSprite.setPosition(Anchor.SOUTH);
		sSprite.setTexture(this.textureSource.loadTexture("default_0.tga"));
		sSprite.setWidth(1);
		sSprite.setX(1020);
		sSprite.setY(115);
		whiteBackgroundContainer.addChild(sSprite);
		sSprite.onAttached();
		sSprite.onChildrenAdded();

		String seKey = "progressBarBackgroundSouthEast";
		final Sprite seSprite = Sprite.checkOut();
		seSprite.setElementMap(top);
		if (top != null && seKey != null) {
			top.put(seKey, seSprite);
		}
		seSprite.setFlipHorizontaly(true);
		seSprite.setHeight(8);
		seSprite.setPosition(Anchor.SOUTH_EAST);
		seSprite.setTexture(this.textureSource.loadTexture("default_0.tga"));
		seSprite.setWidth(8);
		seSprite.setX(44);
		seSprite.setY(3);
		whiteBackgroundContainer.addChild(seSprite);
		seSprite.onAttached();
		seSprite.onChildrenAdded();

		// The container is completed before the appearance, closing the tree from the inside out.
		whiteBackgroundContainer.onChildrenAdded();
		appearance.onChildrenAdded();
	}
}
