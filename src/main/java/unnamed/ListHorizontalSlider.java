package unnamed;

import java.util.Stack;

/**
 * 为给定的 {@link PlacedWidget} 构建 {@link Appearance} 对象，<br>
 * 如果存在名为 "horizontalButton" 的子控件，<br>
 * 还会为它构建 default、mouseHover、pressed 三种状态的外观
 * 
 */
public class ListHorizontalSlider implements ElementInitializer {

	/**
	 * Null until the first initialize; every call replaces it.
	 */
	private TextureLoader textures;
	/**
	 * Each initialize call pushes the owner map and never pops it, so the stack grows by one per
	 * call. peek always returns the map from the latest call.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	/**
	 * Each call pushes ownerMap and replaces textures, so the latest call decides the map and
	 * loader addDecoration uses.
	 */
	@Override
	public void initialize(ElementMap ownerMap, TextureLoader ownerLoader, PlacedWidget widget){
		// Kept in a field because addDecoration loads its texture through it. initialize must
		// therefore run before addDecoration is used.
		textures = ownerLoader;
		elementStack.push(ownerMap);
		// Right after the push, peek gives ownerMap, so map and every peek below in this call are
		// the same map.
		ElementMap map = elementStack.peek();
		// g and sg are reused for every group below. Each assignment replaces the previous
		// reference only after that group has been completed.
		Group g = null;
		ScaledGroup sg = null;
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(map);
		widget.addChild(appearance);
		appearance.onAdded();
		// The lookup starts from the PlacedWidget ancestor of the new appearance, not from the widget
		// argument. That ancestor is only reachable after the addChild above.
		Widget parent = appearance.getParentOfType(PlacedWidget.class);
		// The false argument is passed through to the lookup unchanged. When no such child exists,
		// only the outer appearance is built.
		Widget horizontalButton = parent.getWidgetByThemeElementName("horizontalButton",false);
		// Without this child no state appearance is built, and hoverAppearance and
		// pressedAppearance stay unassigned.
		if(horizontalButton != null) {
			// Held only in locals; nothing in this class keeps the state appearances after the
			// call returns.
			Appearance hoverAppearance;
			Appearance pressedAppearance;
			{
				// The cast assumes the themed child is a PlacedWidget. Any other Widget type makes this
				// line throw ClassCastException.
				Appearance c2 = ((PlacedWidget)horizontalButton).getAppearance();
				c2.setElementMap(elementStack.peek());
				// The state name must be set before the appearance is attached. All three state
				// appearances hang off the same horizontalButton and differ only by this string.
				c2.setState("default");
				// All three getAppearance calls go to the same horizontalButton. Each result gets
				// its own state and children.
				horizontalButton.addChild(c2);
				c2.onAdded();
				// The frame group holds eight sprites, one per compass anchor: four corners, top,
				// bottom, and the two sides. The sides are 13 high, the rest 4 high.
				g = new Group();
				// Groups are made with new and init; sprites and scaled groups come from checkOut.
				// init runs before the map is set.
				g.init();
				g.setElementMap(elementStack.peek());
				c2.addChild(g);
				g.onAdded();
				{
					// Each sprite runs the same order: map and properties set, added to its
					// parent, onAdded, then complete. A child is completed before its group.
					Sprite s = Sprite.checkOut();
					s.setElementMap(elementStack.peek());
					// Frame sizes by anchor are the same in all three states: corners 4 by 4,
					// NORTH and SOUTH 5 wide and 4 high, EAST and WEST 4 wide and 13 high.
					s.setHeight(4);
					s.setPosition(Anchor.NORTH_WEST);
					s.setTexture(textures.loadTexture("default_1.tga"));
					s.setWidth(4);
					s.setX(763);
					s.setY(385);
					g.addChild(s);
					s.onAdded();
					s.complete();
				}
				{
					Sprite s = Sprite.checkOut();
					s.setElementMap(elementStack.peek());
					s.setHeight(4);
					s.setPosition(Anchor.NORTH);
					s.setTexture(textures.loadTexture("default_1.tga"));
					s.setWidth(5);
					s.setX(456);
					s.setY(485);
					g.addChild(s);
					s.onAdded();
					s.complete();
				}
				{
					Sprite s = Sprite.checkOut();
					s.setElementMap(elementStack.peek());
					s.setHeight(4);
					s.setPosition(Anchor.NORTH_EAST);
					s.setTexture(textures.loadTexture("default_1.tga"));
					s.setWidth(4);
					s.setX(392);
					s.setY(408);
					g.addChild(s);
					s.onAdded();
					s.complete();
				}
				{
					Sprite s = Sprite.checkOut();
					s.setElementMap(elementStack.peek());
					s.setHeight(13);
					s.setPosition(Anchor.EAST);
					// In the default state only the EAST and WEST sides use default_0.tga; every
					// other sprite of this state uses default_1.tga.
					s.setTexture(textures.loadTexture("default_0.tga"));
					s.setWidth(4);
					s.setX(1016);
					s.setY(66);
					g.addChild(s);
					s.onAdded();
					s.complete();
				}
				{
					Sprite s = Sprite.checkOut();
					s.setElementMap(elementStack.peek());
					s.setHeight(4);
					s.setPosition(Anchor.SOUTH_EAST);
					s.setTexture(textures.loadTexture("default_1.tga"));
					s.setWidth(4);
					s.setX(425);
					s.setY(422);
					g.addChild(s);
					s.onAdded();
					s.complete();
				}
				{
					Sprite s = Sprite.checkOut();
					s.setElementMap(elementStack.peek());
					s.setHeight(4);
					s.setPosition(Anchor.SOUTH);
					s.setTexture(textures.loadTexture("default_1.tga"));
					s.setWidth(5);
					s.setX(359);
					s.setY(422);
					g.addChild(s);
					s.onAdded();
					s.complete();
				}
				{
					Sprite s = Sprite.checkOut();
					s.setElementMap(elementStack.peek());
					s.setHeight(4);
					s.setPosition(Anchor.SOUTH_WEST);
					s.setTexture(textures.loadTexture("default_1.tga"));
					s.setWidth(4);
					s.setX(392);
					s.setY(415);
					g.addChild(s);
					s.onAdded();
					s.complete();
				}
				{
					Sprite s = Sprite.checkOut();
					s.setElementMap(elementStack.peek());
					s.setHeight(13);
					s.setPosition(Anchor.WEST);
					s.setTexture(textures.loadTexture("default_0.tga"));
					s.setWidth(4);
					s.setX(1016);
					s.setY(34);
					g.addChild(s);
					s.onAdded();
					s.complete();
				}
				g.complete();
				// The scaled group holds the single centre fill sprite. Only this part has scaling
				// enabled, so the frame sprites in g keep their set sizes.
				sg = ScaledGroup.checkOut();
				sg.setElementMap(elementStack.peek());
				// Every scaled group in this class is set both enabled and scaled.
				sg.setEnabled(true);
				sg.setScaled(true);
				c2.addChild(sg);
				sg.onAdded();
				{
					Sprite s = Sprite.checkOut();
					s.setElementMap(elementStack.peek());
					// The centre fill is 1 high here but 2 high in the hover and pressed states;
					// all three are 4 wide.
					s.setHeight(1);
					s.setPosition(Anchor.CENTER);
					s.setTexture(textures.loadTexture("default_1.tga"));
					s.setWidth(4);
					s.setX(49);
					s.setY(548);
					sg.addChild(s);
					s.onAdded();
					s.complete();
				}
				sg.complete();

				{
					// This sprite is rotated a quarter turn clockwise and added straight to the
					// appearance, outside both groups. It is therefore neither framed nor scaled.
					Sprite s = Sprite.checkOut();
					s.setElementMap(elementStack.peek());
					// The rotated sprite has the same size, texture and x in all three states;
					// only y differs.
					s.setHeight(6);
					s.setPosition(Anchor.CENTER);
					s.setRotation(Rotation.QUARTER_CLOCKWISE);
					s.setTexture(textures.loadTexture("default_1.tga"));
					s.setWidth(4);
					s.setX(122);
					s.setY(554);
					c2.addChild(s);
					s.onAdded();
					s.complete();
				}
				// The state appearance is completed only after its frame group, scaled group and
				// rotated sprite have all been completed.
				c2.complete();

				// This uses the same structure as the default state, with different sprite
				// coordinates and textures. The rotated sprite moves from y 554 to 572.
				hoverAppearance = ((PlacedWidget)horizontalButton).getAppearance();
				hoverAppearance.setElementMap(elementStack.peek());
				hoverAppearance.setState("mouseHover");
				horizontalButton.addChild(hoverAppearance);
				hoverAppearance.onAdded();
				g = new Group();
				g.init();
				g.setElementMap(elementStack.peek());
				hoverAppearance.addChild(g);
				g.onAdded();
				// A single variable is reused for every sprite of this state. Each block reassigns
				// it after the previous sprite has been completed.
				Sprite s2;
				{
					s2 = Sprite.checkOut();
					s2.setElementMap(elementStack.peek());
					s2.setHeight(4);
					s2.setPosition(Anchor.NORTH_WEST);
					s2.setTexture(textures.loadTexture("default_1.tga"));
					s2.setWidth(4);
					s2.setX(1017);
					s2.setY(463);
					g.addChild(s2);
					s2.onAdded();
					s2.complete();
				}
				{
					s2 = Sprite.checkOut();
					s2.setElementMap(elementStack.peek());
					s2.setHeight(4);
					s2.setPosition(Anchor.NORTH);
					// In the hover state NORTH, EAST, WEST and the centre fill use default_0.tga,
					// the rest default_1.tga.
					s2.setTexture(textures.loadTexture("default_0.tga"));
					s2.setWidth(5);
					s2.setX(223);
					s2.setY(104);
					g.addChild(s2);
					s2.onAdded();
					s2.complete();
				}
				{
					s2 = Sprite.checkOut();
					s2.setElementMap(elementStack.peek());
					s2.setHeight(4);
					s2.setPosition(Anchor.NORTH_EAST);
					s2.setTexture(textures.loadTexture("default_1.tga"));
					s2.setWidth(4);
					s2.setX(763);
					s2.setY(399);
					g.addChild(s2);
					s2.onAdded();
					s2.complete();
				}
				{
					s2 = Sprite.checkOut();
					s2.setElementMap(elementStack.peek());
					s2.setHeight(13);
					s2.setPosition(Anchor.EAST);
					s2.setTexture(textures.loadTexture("default_0.tga"));
					s2.setWidth(4);
					s2.setX(1016);
					s2.setY(50);
					g.addChild(s2);
					s2.onAdded();
					s2.complete();
				}
				{
					s2 = Sprite.checkOut();
					s2.setElementMap(elementStack.peek());
					s2.setHeight(4);
					s2.setPosition(Anchor.SOUTH_EAST);
					s2.setTexture(textures.loadTexture("default_1.tga"));
					s2.setWidth(4);
					s2.setX(118);
					s2.setY(410);
					g.addChild(s2);
					s2.onAdded();
					s2.complete();
				}
				{
					s2 = Sprite.checkOut();
					s2.setElementMap(elementStack.peek());
					s2.setHeight(4);
					s2.setPosition(Anchor.SOUTH);
					s2.setTexture(textures.loadTexture("default_1.tga"));
					s2.setWidth(5);
					s2.setX(590);
					s2.setY(776);
					g.addChild(s2);
					s2.onAdded();
					s2.complete();
				}
				{
					s2 = Sprite.checkOut();
					s2.setElementMap(elementStack.peek());
					s2.setHeight(4);
					s2.setPosition(Anchor.SOUTH_WEST);
					s2.setTexture(textures.loadTexture("default_1.tga"));
					s2.setWidth(4);
					s2.setX(392);
					s2.setY(422);
					g.addChild(s2);
					s2.onAdded();
					s2.complete();
				}
				{
					s2 = Sprite.checkOut();
					s2.setElementMap(elementStack.peek());
					s2.setHeight(13);
					s2.setPosition(Anchor.WEST);
					s2.setTexture(textures.loadTexture("default_0.tga"));
					s2.setWidth(4);
					s2.setX(485);
					s2.setY(42);
					g.addChild(s2);
					s2.onAdded();
					s2.complete();
				}
				g.complete();
				sg = ScaledGroup.checkOut();
				sg.setElementMap(elementStack.peek());
				sg.setEnabled(true);
				sg.setScaled(true);
				hoverAppearance.addChild(sg);
				sg.onAdded();
				{
					s2 = Sprite.checkOut();
					s2.setElementMap(elementStack.peek());
					s2.setHeight(2);
					s2.setPosition(Anchor.CENTER);
					s2.setTexture(textures.loadTexture("default_0.tga"));
					s2.setWidth(4);
					s2.setX(485);
					s2.setY(295);
					sg.addChild(s2);
					s2.onAdded();
					s2.complete();
				}
				sg.complete();

				{
					s2 = Sprite.checkOut();
					s2.setElementMap(elementStack.peek());
					s2.setHeight(6);
					s2.setPosition(Anchor.CENTER);
					s2.setRotation(Rotation.QUARTER_CLOCKWISE);
					s2.setTexture(textures.loadTexture("default_1.tga"));
					s2.setWidth(4);
					s2.setX(122);
					s2.setY(572);
					hoverAppearance.addChild(s2);
					s2.onAdded();
					s2.complete();
				}
				// Completed before the pressed state begins, so each state is whole before the
				// next starts.
				hoverAppearance.complete();

				// This also mirrors the default state. Here the rotated sprite sits at y 563,
				// between the default and hover positions.
				pressedAppearance = ((PlacedWidget)horizontalButton).getAppearance();
				pressedAppearance.setElementMap(elementStack.peek());
				pressedAppearance.setState("pressed");
				horizontalButton.addChild(pressedAppearance);
				pressedAppearance.onAdded();
				g = new Group();
				g.init();
				g.setElementMap(elementStack.peek());
				pressedAppearance.addChild(g);
				g.onAdded();
				{
					Sprite s3 = Sprite.checkOut();
					s3.setElementMap(elementStack.peek());
					s3.setHeight(4);
					s3.setPosition(Anchor.NORTH_WEST);
					// In the pressed state NORTH_WEST, EAST, WEST and the centre fill use
					// default_0.tga, the rest default_1.tga.
					s3.setTexture(textures.loadTexture("default_0.tga"));
					s3.setWidth(4);
					s3.setX(1013);
					s3.setY(305);
					g.addChild(s3);
					s3.onAdded();
					s3.complete();
				}
				{
					Sprite s3 = Sprite.checkOut();
					s3.setElementMap(elementStack.peek());
					s3.setHeight(4);
					s3.setPosition(Anchor.NORTH);
					s3.setTexture(textures.loadTexture("default_1.tga"));
					s3.setWidth(5);
					s3.setX(207);
					s3.setY(616);
					g.addChild(s3);
					s3.onAdded();
					s3.complete();
				}
				{
					Sprite s3 = Sprite.checkOut();
					s3.setElementMap(elementStack.peek());
					s3.setHeight(4);
					s3.setPosition(Anchor.NORTH_EAST);
					s3.setTexture(textures.loadTexture("default_1.tga"));
					s3.setWidth(4);
					s3.setX(425);
					s3.setY(408);
					g.addChild(s3);
					s3.onAdded();
					s3.complete();
				}
				{
					Sprite s3 = Sprite.checkOut();
					s3.setElementMap(elementStack.peek());
					s3.setHeight(13);
					s3.setPosition(Anchor.EAST);
					s3.setTexture(textures.loadTexture("default_0.tga"));
					s3.setWidth(4);
					s3.setX(44);
					s3.setY(28);
					g.addChild(s3);
					s3.onAdded();
					s3.complete();
				}
				{
					Sprite s3 = Sprite.checkOut();
					s3.setElementMap(elementStack.peek());
					s3.setHeight(4);
					s3.setPosition(Anchor.SOUTH_EAST);
					s3.setTexture(textures.loadTexture("default_1.tga"));
					s3.setWidth(4);
					s3.setX(677);
					s3.setY(385);
					g.addChild(s3);
					s3.onAdded();
					s3.complete();
				}
				{
					Sprite s3 = Sprite.checkOut();
					s3.setElementMap(elementStack.peek());
					s3.setHeight(4);
					s3.setPosition(Anchor.SOUTH);
					s3.setTexture(textures.loadTexture("default_1.tga"));
					s3.setWidth(5);
					s3.setX(890);
					s3.setY(485);
					g.addChild(s3);
					s3.onAdded();
					s3.complete();
				}
				{
					Sprite s3 = Sprite.checkOut();
					s3.setElementMap(elementStack.peek());
					s3.setHeight(4);
					s3.setPosition(Anchor.SOUTH_WEST);
					s3.setTexture(textures.loadTexture("default_1.tga"));
					s3.setWidth(4);
					s3.setX(31);
					s3.setY(375);
					g.addChild(s3);
					s3.onAdded();
					s3.complete();
				}
				{
					Sprite s3 = Sprite.checkOut();
					s3.setElementMap(elementStack.peek());
					s3.setHeight(13);
					s3.setPosition(Anchor.WEST);
					s3.setTexture(textures.loadTexture("default_0.tga"));
					s3.setWidth(4);
					s3.setX(852);
					s3.setY(692);
					g.addChild(s3);
					s3.onAdded();
					s3.complete();
				}
				g.complete();
				sg = ScaledGroup.checkOut();
				sg.setElementMap(elementStack.peek());
				sg.setEnabled(true);
				sg.setScaled(true);
				pressedAppearance.addChild(sg);
				sg.onAdded();
				{
					Sprite s3 = Sprite.checkOut();
					s3.setElementMap(elementStack.peek());
					s3.setHeight(2);
					s3.setPosition(Anchor.CENTER);
					s3.setTexture(textures.loadTexture("default_0.tga"));
					s3.setWidth(4);
					s3.setX(483);
					s3.setY(58);
					sg.addChild(s3);
					s3.onAdded();
					s3.complete();
				}
				sg.complete();

				{
					Sprite s3 = Sprite.checkOut();
					s3.setElementMap(elementStack.peek());
					s3.setHeight(6);
					s3.setPosition(Anchor.CENTER);
					s3.setRotation(Rotation.QUARTER_CLOCKWISE);
					s3.setTexture(textures.loadTexture("default_1.tga"));
					s3.setWidth(4);
					s3.setX(122);
					s3.setY(563);
					pressedAppearance.addChild(s3);
					s3.onAdded();
					s3.complete();
				}
				pressedAppearance.complete();

			}
		}
		// The outer appearance gets one scaled group of nine sprites. It covers all nine anchors,
		// with SOUTH_EAST supplied by addDecoration.
		sg = ScaledGroup.checkOut();
		// Uses the local map rather than peek(). Both refer to the map pushed at the start of this
		// call.
		sg.setElementMap(map);
		sg.setEnabled(true);
		sg.setScaled(true);
		appearance.addChild(sg);
		sg.onAdded();
		
		{
			Sprite s = Sprite.checkOut();
			s.setElementMap(map);
			// Outer sizes by anchor: widths are 4, 2 and 4 from west to east, heights 3, 1 and 3
			// from north to south. The SOUTH_EAST corner from addDecoration matches at 4 by 3.
			s.setHeight(3);
			s.setPosition(Anchor.NORTH_WEST);
			s.setTexture(textures.loadTexture("default_1.tga"));
			s.setWidth(4);
			s.setX(1014);
			s.setY(614);
			sg.addChild(s);
			s.onAdded();
			s.complete();
		}
		{
			Sprite s = Sprite.checkOut();
			s.setElementMap(map);
			s.setHeight(3);
			s.setPosition(Anchor.NORTH);
			// Only NORTH of the outer group uses default_0.tga.
			s.setTexture(textures.loadTexture("default_0.tga"));
			s.setWidth(2);
			s.setX(231);
			s.setY(348);
			sg.addChild(s);
			s.onAdded();
			s.complete();
		}
		{
			Sprite s = Sprite.checkOut();
			s.setElementMap(map);
			s.setHeight(3);
			s.setPosition(Anchor.NORTH_EAST);
			s.setTexture(textures.loadTexture("default_1.tga"));
			s.setWidth(4);
			s.setX(943);
			s.setY(485);
			sg.addChild(s);
			s.onAdded();
			s.complete();
		}
		{
			Sprite s = Sprite.checkOut();
			s.setElementMap(map);
			s.setHeight(1);
			s.setPosition(Anchor.WEST);
			s.setTexture(textures.loadTexture("default_1.tga"));
			s.setWidth(4);
			s.setX(393);
			s.setY(371);
			sg.addChild(s);
			s.onAdded();
			s.complete();
		}
		{
			Sprite s = Sprite.checkOut();
			s.setElementMap(map);
			s.setHeight(1);
			s.setPosition(Anchor.CENTER);
			s.setTexture(textures.loadTexture("default_1.tga"));
			s.setWidth(2);
			s.setX(681);
			s.setY(453);
			sg.addChild(s);
			s.onAdded();
			s.complete();
		}
		{
			Sprite s = Sprite.checkOut();
			s.setElementMap(map);
			s.setHeight(1);
			s.setPosition(Anchor.EAST);
			s.setTexture(textures.loadTexture("default_1.tga"));
			s.setWidth(4);
			s.setX(1017);
			s.setY(368);
			sg.addChild(s);
			s.onAdded();
			s.complete();
		}
		{
			Sprite s = Sprite.checkOut();
			s.setElementMap(map);
			s.setHeight(3);
			s.setPosition(Anchor.SOUTH_WEST);
			s.setTexture(textures.loadTexture("default_1.tga"));
			s.setWidth(4);
			s.setX(1000);
			s.setY(614);
			sg.addChild(s);
			s.onAdded();
			s.complete();
		}
		{
			Sprite s = Sprite.checkOut();
			s.setElementMap(map);
			s.setHeight(3);
			s.setPosition(Anchor.SOUTH);
			s.setTexture(textures.loadTexture("default_1.tga"));
			s.setWidth(2);
			s.setX(593);
			s.setY(653);
			sg.addChild(s);
			s.onAdded();
			s.complete();
		}
		// Must run before sg.complete so that the corner sprite is added while the group is still
		// open.
		addDecoration(sg);
		sg.complete();
		// Completed last, after sg holds all nine sprites including the decoration.
		appearance.complete();
	}
	
	/**
	 * Adds the SOUTH_EAST corner sprite to parent and returns that sprite, not parent. It relies
	 * on textures and a pushed map, so calling it before any initialize fails.
	 */
	public UiElement addDecoration(UiElement parent){
		// Uses the latest pushed map, whichever widget parent belongs to. With nothing pushed,
		// Stack.peek throws EmptyStackException.
		ElementMap map = elementStack.peek();
		Sprite s = Sprite.checkOut();
		s.setElementMap(map);
		s.setHeight(3);
		s.setPosition(Anchor.SOUTH_EAST);
		s.setTexture(textures.loadTexture("default_1.tga"));
		s.setWidth(4);
		s.setX(993);
		s.setY(614);
		parent.addChild(s);
		s.onAdded();
		s.complete();
		return s;
	}
}
