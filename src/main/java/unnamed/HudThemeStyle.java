/*
 * Styles a HUD widget tree. After the root appearance is set up, it looks up two child widgets by
 * theme element name through the PlacedWidget parent of that appearance, and styles each one only
 * if it is found. The progress bar gets nine same-sized sprites from default_1.tga that differ
 * only in anchor. The compass gets one larger centred sprite with scaling turned off. Each
 * appearance and sprite goes through the same steps: set the element map, attach, apply, check in.
 */
package unnamed;

import java.util.Stack;

public class HudThemeStyle implements ElementInitializer {

	private Stack<ElementMap> elementStack;
	private TextureLoader resources;

	public HudThemeStyle() {
		this.elementStack = new Stack<ElementMap>();
	}

	@Override
	public void initialize(ElementMap eMap, TextureLoader resources, PlacedWidget owner) {
		// Stored before any texture lookup below, since every sprite reads its texture through
		// this field.
		this.resources = resources;
		// The map is pushed on every call and never popped; peek returns that same map, so eMap is
		// unchanged.
		this.elementStack.push(eMap);
		eMap = this.elementStack.peek();
		Appearance ap = owner.getAppearance();
		ap.setElementMap(eMap);
		owner.attach(ap);
		ap.apply();
		{
			PlacedWidget w1 = ap.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("progressBar", false);
			// A missing progressBar widget yields null, and its whole block is skipped.
			if (w1 != null) {
				Appearance a1 = w1.getAppearance();
				a1.setElementMap(eMap);
				w1.attach(a1);
				// The child appearance and all its sprites use the same element map as the root.
				a1.apply();
				{
					// Nine 32-by-32 sprites share one atlas region, one for each anchor from
					// north-west to south-east. Each one is checked out new, attached and applied,
					// then checked in, which marks its children added; it stays attached.
					Sprite s1 = Sprite.checkOut();
					s1.setElementMap(eMap);
					s1.setHeight(32);
					s1.setPosition( Anchor.NORTH_WEST);
					s1.setTexture(this.resources.getTexture("default_1.tga"));
					s1.setWidth(32);
					s1.setX(639);
					s1.setY(614);
					a1.attach(s1);
					s1.apply();
					s1.checkIn();
				}
				{
					Sprite s1 = Sprite.checkOut();
					s1.setElementMap(eMap);
					s1.setHeight(32);
					s1.setPosition( Anchor.NORTH);
					s1.setTexture(this.resources.getTexture("default_1.tga"));
					s1.setWidth(32);
					s1.setX(639);
					s1.setY(614);
					a1.attach(s1);
					s1.apply();
					s1.checkIn();
				}
				{
					Sprite s1 = Sprite.checkOut();
					s1.setElementMap(eMap);
					s1.setHeight(32);
					s1.setPosition( Anchor.NORTH_EAST);
					s1.setTexture(this.resources.getTexture("default_1.tga"));
					s1.setWidth(32);
					s1.setX(639);
					s1.setY(614);
					a1.attach(s1);
					s1.apply();
					s1.checkIn();
				}
				{
					Sprite s1 = Sprite.checkOut();
					s1.setElementMap(eMap);
					s1.setHeight(32);
					s1.setPosition( Anchor.WEST);
					s1.setTexture(this.resources.getTexture("default_1.tga"));
					s1.setWidth(32);
					s1.setX(639);
					s1.setY(614);
					a1.attach(s1);
					s1.apply();
					s1.checkIn();
				}
				{
					Sprite s1 = Sprite.checkOut();
					s1.setElementMap(eMap);
					s1.setHeight(32);
					s1.setPosition( Anchor.CENTER);
					s1.setTexture(this.resources.getTexture("default_1.tga"));
					s1.setWidth(32);
					s1.setX(639);
					s1.setY(614);
					a1.attach(s1);
					s1.apply();
					s1.checkIn();
				}
				{
					Sprite s1 = Sprite.checkOut();
					s1.setElementMap(eMap);
					s1.setHeight(32);
					s1.setPosition( Anchor.EAST);
					s1.setTexture(this.resources.getTexture("default_1.tga"));
					s1.setWidth(32);
					s1.setX(639);
					s1.setY(614);
					a1.attach(s1);
					s1.apply();
					s1.checkIn();
				}
				{
					Sprite s1 = Sprite.checkOut();
					s1.setElementMap(eMap);
					s1.setHeight(32);
					s1.setPosition( Anchor.SOUTH_WEST);
					s1.setTexture(this.resources.getTexture("default_1.tga"));
					s1.setWidth(32);
					s1.setX(639);
					s1.setY(614);
					a1.attach(s1);
					s1.apply();
					s1.checkIn();
				}
				{
					Sprite s1 = Sprite.checkOut();
					s1.setElementMap(eMap);
					s1.setHeight(32);
					s1.setPosition( Anchor.SOUTH);
					s1.setTexture(this.resources.getTexture("default_1.tga"));
					s1.setWidth(32);
					s1.setX(639);
					s1.setY(614);
					a1.attach(s1);
					s1.apply();
					s1.checkIn();
				}
				{
					Sprite s1 = Sprite.checkOut();
					s1.setElementMap(eMap);
					s1.setHeight(32);
					s1.setPosition( Anchor.SOUTH_EAST);
					s1.setTexture(this.resources.getTexture("default_1.tga"));
					s1.setWidth(32);
					s1.setX(639);
					s1.setY(614);
					a1.attach(s1);
					s1.apply();
					s1.checkIn();
				}
				// Checked in only after all nine sprites are attached to it.
				a1.checkIn();
			}
		}
		{
			// Same lookup as above, for compassOrientation; a null result skips the compass
			// styling.
			PlacedWidget w1 = ap.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("compassOrientation", false);
			if (w1 != null) {
				Appearance a1 = w1.getAppearance();
				a1.setElementMap(eMap);
				((ScalableAppearance)a1).setScaled(false);
				// Scaling is turned off before attach; the cast requires this widget's appearance
				// to be a ScalableAppearance, or it throws.
				w1.attach(a1);
				a1.apply();
				{
					Sprite s1 = Sprite.checkOut();
					s1.setElementMap(eMap);
					// This sprite is 48 by 48 at 817, 870, unlike the progress bar's 32 by 32 at
					// 639, 614.
					s1.setHeight(48);
					s1.setPosition( Anchor.CENTER);
					s1.setTexture( this.resources.getTexture("default_1.tga"));
					s1.setWidth(48);
					s1.setX(817);
					s1.setY(870);
					a1.attach(s1);
					s1.apply();
					s1.checkIn();
				}
				a1.checkIn();
			}
		}
		// The root appearance's children are marked added only after all child widgets are styled;
		// checkIn leaves it attached to its widget.
		ap.checkIn();
	}
}
