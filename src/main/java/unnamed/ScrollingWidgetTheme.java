/*
 * Builds the look of a placed widget and of the named child widgets it can find: a nine-part
 * sprite border, a scaled background and padding on the container, then per-state sprites for a
 * button, a list, the list's horizontal and vertical scrollbars, their increase and decrease
 * buttons, slider thumbs and slider tracks. initialize is the entry point. It stores the texture
 * loader, pushes the parent element map onto a stack, and walks down the widget tree by theme
 * element name, styling each part only when the lookup finds it. The public style methods read the
 * loader field and the top of the stack, so they depend on initialize having run first. Each
 * element goes through the same steps: obtain it (checkOut, new plus init, or getAppearance), set
 * its element map and properties, add it to its parent, call onAdded, attach its children, and
 * only then check it in.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Styles a widget and its renderable, button, list and scrollbar parts with sprites from the default textures.
 */
public class ScrollingWidgetTheme implements ElementInitializer{
	/**
	 * Texture source used by every sprite in this class. It is set only at the start of
	 * initialize, so calling a style method before initialize reaches loadTexture on a null field
	 * and throws NullPointerException.
	 */
	private TextureLoader resources;
	
	/**
	 * Holds the element maps given to initialize. Every style method reads the top entry with peek
	 * and none pushes or pops. A style method called before any initialize call therefore hits an
	 * empty java.util.Stack, and peek throws EmptyStackException. Each initialize call adds one
	 * entry, so the helpers always see the map from the most recent call.
	 */
	private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();
	
	/**
	 * Entry point that styles the container, then looks up child widgets named "renderable",
	 * "button" and "list" and styles each one that exists. The nested scrollbar work is reached
	 * only through the list branch. The container's appearance is checked in last, after all of
	 * its children have been attached.
	 */
	@Override
	public void initialize(ElementMap parent, TextureLoader loader, PlacedWidget container){
		resources = loader;
		Appearance appearance;
		Widget widget;
		Group entity;
		Background background;
		Sprite g;
		ElementMap currentElementMap;
		// The map is pushed before anything else so that the helper methods, which only peek, see
		// the same map as this method. A null parent is pushed as is and then flows into every
		// setElementMap call below.
		elementMapStack.push(parent);
		currentElementMap = elementMapStack.peek();
		// The appearance is configured and attached to the container before any child element is
		// added to it, so each later add goes to an appearance that already has its map and sits
		// in the tree.
		appearance = container.getAppearance();
		appearance.setElementMap(currentElementMap);
		container.add(appearance);
		appearance.onAdded();
		// Border group registered in the element map under this key. The name is a non-null
		// literal, so only the null check on the map decides whether the group is registered;
		// without a map it is still built and attached.
		String name11 = "buttonFlatBorderDefault";
		entity = new Group();
		entity.init();
		entity.setElementMap(currentElementMap);
		if(currentElementMap != null){
			if(name11 != null)currentElementMap.put(name11,entity);
		}
		appearance.add(entity);
		entity.onAdded();
		// Eight sprites follow, one per anchor: NORTH_WEST, NORTH, NORTH_EAST, WEST, EAST,
		// SOUTH_WEST, SOUTH, SOUTH_EAST. Each is checked out, configured, added to the group,
		// announced with onAdded, and only then checked in.
		g = Sprite.checkOut();
		g.setElementMap((currentElementMap));
		// Corner sprites are 3 by 3. The NORTH and SOUTH edges are 1 wide and 3 high, and the WEST
		// and EAST edges are 3 wide and 7 high, so a corner plus an edge spans the same 3 units
		// along the shared side.
		g.setHeight(3);
		g.setPosition(Anchor.NORTH_WEST);
		g.setTexture(resources.loadTexture("default_1.tga"));
		g.setWidth(3);
		g.setX(680);
		g.setY(419);
		entity.add(g);
		g.onAdded();
		g.checkIn();
		g = Sprite.checkOut();
		g.setElementMap((currentElementMap));
		g.setHeight(3);
		g.setPosition(Anchor.NORTH);
		g.setTexture(resources.loadTexture("default_1.tga"));
		g.setWidth(1);
		g.setX(950);
		g.setY(485);
		entity.add(g);
		g.onAdded();
		g.checkIn();
		g = Sprite.checkOut();
		g.setElementMap((currentElementMap));
		g.setHeight(3);
		g.setPosition(Anchor.NORTH_EAST);
		g.setTexture(resources.loadTexture("default_1.tga"));
		g.setWidth(3);
		g.setX(636);
		g.setY(456);
		entity.add(g);
		g.onAdded();
		g.checkIn();
		g = Sprite.checkOut();
		g.setElementMap((currentElementMap));
		g.setHeight(7);
		g.setPosition(Anchor.WEST);
		g.setTexture(resources.loadTexture("default_1.tga"));
		g.setWidth(3);
		g.setX(538);
		g.setY(780);
		entity.add(g);
		g.onAdded();
		g.checkIn();
		g = Sprite.checkOut();
		g.setElementMap((currentElementMap));
		g.setHeight(7);
		g.setPosition(Anchor.EAST);
		// The EAST edge loads default_0.tga, as does the SOUTH edge below. The other six border
		// sprites load default_1.tga.
		g.setTexture(resources.loadTexture("default_0.tga"));
		g.setWidth(3);
		g.setX(231);
		g.setY(104);
		entity.add(g);
		g.onAdded();
		g.checkIn();
		g = Sprite.checkOut();
		g.setElementMap((currentElementMap));
		g.setHeight(3);
		g.setPosition(Anchor.SOUTH_WEST);
		g.setTexture(resources.loadTexture("default_1.tga"));
		g.setWidth(3);
		g.setX(159);
		g.setY(467);
		entity.add(g);
		g.onAdded();
		g.checkIn();
		g = Sprite.checkOut();
		g.setElementMap((currentElementMap));
		g.setHeight(3);
		g.setPosition(Anchor.SOUTH);
		g.setTexture(resources.loadTexture("default_0.tga"));
		g.setWidth(1);
		g.setX(369);
		g.setY(348);
		entity.add(g);
		g.onAdded();
		g.checkIn();
		g = Sprite.checkOut();
		g.setElementMap((currentElementMap));
		g.setHeight(3);
		g.setPosition(Anchor.SOUTH_EAST);
		g.setTexture(resources.loadTexture("default_1.tga"));
		g.setWidth(3);
		g.setX(109);
		g.setY(776);
		entity.add(g);
		g.onAdded();
		g.checkIn();
		// The group is checked in only after all eight sprites have been added and checked in, so
		// the group stays open while its children are attached.
		entity.checkIn();
		// Background registered under its own key, next to the border group in the same
		// appearance. The same key is used again in the list branch.
		String name12 = "buttonFlatBackgroundDefault";
		background = Background.checkOut();
		background.setElementMap(currentElementMap);
		if(currentElementMap != null){
			if(name12 != null)currentElementMap.put(name12,background);
		}
		// The background is set to scaled and holds a single CENTER sprite that is 1 wide and 7
		// high, which matches the 7-unit height of the border's side edges.
		background.setScaled(true);
		appearance.add(background);
		background.onAdded();
		g = Sprite.checkOut();
		g.setElementMap((currentElementMap));
		g.setHeight(7);
		g.setPosition(Anchor.CENTER);
		g.setTexture(resources.loadTexture("default_1.tga"));
		g.setWidth(1);
		g.setX(490);
		g.setY(897);
		background.add(g);
		g.onAdded();
		g.checkIn();
		// The background is checked in after its one sprite has been attached, following the same
		// order as the border group.
		background.checkIn();
		// Padding is created with new and init rather than checkOut, yet it is checked in like the
		// pooled elements once it has been added.
		PaddingElement Padding = new PaddingElement();
		Padding.init();
		Padding.setElementMap(currentElementMap);
		// java.awt.Insets takes top, left, bottom and right. Here all four are 3, the same size as
		// the 3-by-3 corner sprites of the border above.
		Padding.setInsets((new Insets(3,3,3,3)));
		appearance.add(Padding);
		Padding.onAdded();
		Padding.checkIn();
		
		// The lookup starts from the PlacedWidget that owns the appearance. Passing false is the same
		// flag used by every lookup in this class.
		widget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("renderable", false);
		// The renderable widget only gets its appearance attached, with the current map and no
		// sprites. A missing renderable skips this block and leaves the rest of the method
		// unaffected.
		if(widget != null){
			Appearance renderableAppearance = ((PlacedWidget)widget).getAppearance();
			renderableAppearance.setElementMap(currentElementMap);
			widget.add(renderableAppearance);
			renderableAppearance.onAdded();
			// The renderable's appearance is checked in right after onAdded because nothing else
			// is attached to it.
			renderableAppearance.checkIn();
		}
		
		// Every lookup reuses the same widget variable, so after each block the variable refers to
		// whatever the last lookup returned, possibly null.
		widget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("button", false);
		if(widget != null){
			//default
			Appearance buttonAppearance = ((PlacedWidget)widget).getAppearance();
			buttonAppearance.setElementMap(currentElementMap);
			buttonAppearance.setState("default");
			widget.add(buttonAppearance);
			buttonAppearance.onAdded();
			g = Sprite.checkOut();
			g.setElementMap((currentElementMap));
			// All four button states use one CENTER sprite that is 10 wide and 8 high and flipped
			// vertically. Only the X and Y values and the texture differ between the states.
			g.setFlipVerticaly(true);
			g.setHeight(8);
			g.setPosition(Anchor.CENTER);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(10);
			g.setX(889);
			g.setY(688);
			buttonAppearance.add(g);
			g.onAdded();
			g.checkIn();
			buttonAppearance.checkIn();
			//mouseHover
			buttonAppearance = ((PlacedWidget)widget).getAppearance();
			buttonAppearance.setElementMap(currentElementMap);
			buttonAppearance.setState("mouseHover");
			widget.add(buttonAppearance);
			buttonAppearance.onAdded();
			g = Sprite.checkOut();
			g.setElementMap((currentElementMap));
			g.setFlipVerticaly(true);
			g.setHeight(8);
			g.setPosition(Anchor.CENTER);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(10);
			g.setX(467);
			g.setY(650);
			buttonAppearance.add(g);
			g.onAdded();
			g.checkIn();
			buttonAppearance.checkIn();
			//pressed
			buttonAppearance = ((PlacedWidget)widget).getAppearance();
			buttonAppearance.setElementMap(currentElementMap);
			buttonAppearance.setState("pressed");
			widget.add(buttonAppearance);
			buttonAppearance.onAdded();
			g = Sprite.checkOut();
			g.setElementMap((currentElementMap));
			g.setFlipVerticaly(true);
			g.setHeight(8);
			g.setPosition(Anchor.CENTER);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(10);
			g.setX(480);
			g.setY(650);
			buttonAppearance.add(g);
			g.onAdded();
			g.checkIn();
			buttonAppearance.checkIn();
			//disabled
			buttonAppearance = ((PlacedWidget)widget).getAppearance();
			buttonAppearance.setElementMap(currentElementMap);
			buttonAppearance.setState("disabled");
			widget.add(buttonAppearance);
			buttonAppearance.onAdded();
			g = Sprite.checkOut();
			g.setElementMap((currentElementMap));
			g.setFlipVerticaly(true);
			g.setHeight(8);
			g.setPosition(Anchor.CENTER);
			g.setTexture(resources.loadTexture("default_0.tga"));
			g.setWidth(10);
			g.setX(357);
			g.setY(51);
			buttonAppearance.add(g);
			g.onAdded();
			g.checkIn();
			buttonAppearance.checkIn();
		}
		
		// The list branch repeats the container's border, background and insets-free styling on
		// the list's own appearance. It then adds a color element and styles the horizontal and
		// vertical scrollbars found under the list.
		widget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("list", false);
		if(widget != null){
			Appearance listAppearance = ((PlacedWidget)widget).getAppearance();
			listAppearance.setElementMap(currentElementMap);
			widget.add(listAppearance);
			listAppearance.onAdded();
			// Same key as the container's border group, so the element map gets a second put for
			// "buttonFlatBorderDefault". The outcome of that duplicate depends on ElementMap.put.
			String name = "buttonFlatBorderDefault";
			entity = new Group();
			entity.init();
			entity.setElementMap(currentElementMap);
			if(currentElementMap != null){
				if(name != null)currentElementMap.put(name,entity);
			}
			listAppearance.add(entity);
			entity.onAdded();
			// The list's eight border sprites use exactly the same sizes, textures, X and Y values
			// as the container's border. A change to one border has to be copied to the other to
			// keep them matching.
			g = Sprite.checkOut();
			g.setElementMap((currentElementMap));
			g.setHeight(3);
			g.setPosition(Anchor.NORTH_WEST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(3);
			g.setX(680);
			g.setY(419);
			entity.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentElementMap));
			g.setHeight(3);
			g.setPosition(Anchor.NORTH);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(1);
			g.setX(950);
			g.setY(485);
			entity.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentElementMap));
			g.setHeight(3);
			g.setPosition(Anchor.NORTH_EAST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(3);
			g.setX(636);
			g.setY(456);
			entity.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentElementMap));
			g.setHeight(7);
			g.setPosition(Anchor.WEST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(3);
			g.setX(538);
			g.setY(780);
			entity.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentElementMap));
			g.setHeight(7);
			g.setPosition(Anchor.EAST);
			g.setTexture(resources.loadTexture("default_0.tga"));
			g.setWidth(3);
			g.setX(231);
			g.setY(104);
			entity.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentElementMap));
			g.setHeight(3);
			g.setPosition(Anchor.SOUTH_WEST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(3);
			g.setX(159);
			g.setY(467);
			entity.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentElementMap));
			g.setHeight(3);
			g.setPosition(Anchor.SOUTH);
			g.setTexture(resources.loadTexture("default_0.tga"));
			g.setWidth(1);
			g.setX(369);
			g.setY(348);
			entity.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentElementMap));
			g.setHeight(3);
			g.setPosition(Anchor.SOUTH_EAST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(3);
			g.setX(109);
			g.setY(776);
			entity.add(g);
			g.onAdded();
			g.checkIn();
			entity.checkIn();
			// This key was also put earlier for the container's background, so this is a second
			// put under the same name.
			String name2 = "buttonFlatBackgroundDefault";
			background = Background.checkOut();
			background.setElementMap(currentElementMap);
			if(currentElementMap != null){
				if(name2 != null)currentElementMap.put(name2,background);
			}
			background.setScaled(true);
			listAppearance.add(background);
			background.onAdded();
			// The list background's CENTER sprite is the same 1-by-7 sprite with X 490 and Y 897
			// as the container's background.
			g = Sprite.checkOut();
			g.setElementMap((currentElementMap));
			g.setHeight(7);
			g.setPosition(Anchor.CENTER);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(1);
			g.setX(490);
			g.setY(897);
			background.add(g);
			g.onAdded();
			g.checkIn();
			background.checkIn();
			// The color element is the only element registered under "pressedLightColor". Like the
			// other named parts, it is registered only when the map is non-null.
			String name1 = "pressedLightColor";
			ColorElement t = ColorElement.checkOut();
			t.setElementMap(currentElementMap);
			if(currentElementMap != null){
				if(name1 != null)currentElementMap.put(name1,t);
			}
			// Color2 is built from four floats, here 0.7, 0.7, 0.6 and 1.0. The element is
			// attached to the list appearance and checked in immediately.
			t.setColor((new Color2(0.7f, 0.7f, 0.6f, 1.0f)));
			listAppearance.add(t);
			t.onAdded();
			t.checkIn();
			// Lookups from here on start at the list appearance's PlacedWidget rather than the
			// container's. This reassigns widget, so it no longer refers to the list after this
			// point.
			widget = listAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar", false);
			if(widget != null){
				Appearance scrollbarAppearance = ((PlacedWidget)widget).getAppearance();
				scrollbarAppearance.setElementMap(currentElementMap);
				widget.add(scrollbarAppearance);
				scrollbarAppearance.onAdded();
				// The increase button gets a 1-unit padding on every side and then three state
				// appearances (default, mouseHover, pressed). It has no disabled state, unlike the
				// top-level button.
				widget = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
				if(widget != null){
					// The padding is added to the widget itself before any state appearance,
					// rather than inside an appearance.
					PaddingElement Padding2 = new PaddingElement();
					Padding2.init();
					Padding2.setElementMap(currentElementMap);
					Padding2.setInsets((new Insets(1,1,1,1)));
					widget.add(Padding2);
					Padding2.onAdded();
					Padding2.checkIn();
					Appearance buttonAppearance = ((PlacedWidget)widget).getAppearance();
					buttonAppearance.setElementMap(currentElementMap);
					buttonAppearance.setState("default");
					widget.add(buttonAppearance);
					buttonAppearance.onAdded();
					g = Sprite.checkOut();
					g.setElementMap((currentElementMap));
					// Each horizontal increase state is one CENTER sprite that is 10 wide and 12
					// high with no flip. default and pressed share X 839 and differ in Y, 698
					// against 713.
					g.setHeight(12);
					g.setPosition(Anchor.CENTER);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(10);
					g.setX(839);
					g.setY(698);
					buttonAppearance.add(g);
					g.onAdded();
					g.checkIn();
					buttonAppearance.checkIn();
					buttonAppearance = ((PlacedWidget)widget).getAppearance();
					buttonAppearance.setElementMap(currentElementMap);
					buttonAppearance.setState("mouseHover");
					widget.add(buttonAppearance);
					buttonAppearance.onAdded();
					g = Sprite.checkOut();
					g.setElementMap((currentElementMap));
					g.setHeight(12);
					g.setPosition(Anchor.CENTER);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(10);
					g.setX(201);
					g.setY(676);
					buttonAppearance.add(g);
					g.onAdded();
					g.checkIn();
					buttonAppearance.checkIn();
					buttonAppearance = ((PlacedWidget)widget).getAppearance();
					buttonAppearance.setElementMap(currentElementMap);
					buttonAppearance.setState("pressed");
					widget.add(buttonAppearance);
					buttonAppearance.onAdded();
					g = Sprite.checkOut();
					g.setElementMap((currentElementMap));
					g.setHeight(12);
					g.setPosition(Anchor.CENTER);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(10);
					g.setX(839);
					g.setY(713);
					buttonAppearance.add(g);
					g.onAdded();
					g.checkIn();
					buttonAppearance.checkIn();
				}
				
				// Built the same way as the increase button: padding of 1, then default,
				// mouseHover and pressed with 10-by-12 CENTER sprites.
				widget = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
				if(widget != null){
					PaddingElement Padding2 = new PaddingElement();
					Padding2.init();
					Padding2.setElementMap(currentElementMap);
					Padding2.setInsets((new Insets(1,1,1,1)));
					widget.add(Padding2);
					Padding2.onAdded();
					Padding2.checkIn();
					Appearance buttonAppearance = ((PlacedWidget)widget).getAppearance();
					buttonAppearance.setElementMap(currentElementMap);
					buttonAppearance.setState("default");
					widget.add(buttonAppearance);
					buttonAppearance.onAdded();
					g = Sprite.checkOut();
					g.setElementMap((currentElementMap));
					// default and mouseHover share X 42 with Y 677 and 662. The pressed state
					// moves to X 201 and Y 661.
					g.setHeight(12);
					g.setPosition(Anchor.CENTER);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(10);
					g.setX(42);
					g.setY(677);
					buttonAppearance.add(g);
					g.onAdded();
					g.checkIn();
					buttonAppearance.checkIn();
					buttonAppearance = ((PlacedWidget)widget).getAppearance();
					buttonAppearance.setElementMap(currentElementMap);
					buttonAppearance.setState("mouseHover");
					widget.add(buttonAppearance);
					buttonAppearance.onAdded();
					g = Sprite.checkOut();
					g.setElementMap((currentElementMap));
					g.setHeight(12);
					g.setPosition(Anchor.CENTER);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(10);
					g.setX(42);
					g.setY(662);
					buttonAppearance.add(g);
					g.onAdded();
					g.checkIn();
					buttonAppearance.checkIn();
					buttonAppearance = ((PlacedWidget)widget).getAppearance();
					buttonAppearance.setElementMap(currentElementMap);
					buttonAppearance.setState("pressed");
					widget.add(buttonAppearance);
					buttonAppearance.onAdded();
					g = Sprite.checkOut();
					g.setElementMap((currentElementMap));
					g.setHeight(12);
					g.setPosition(Anchor.CENTER);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(10);
					g.setX(201);
					g.setY(661);
					buttonAppearance.add(g);
					g.onAdded();
					g.checkIn();
					buttonAppearance.checkIn();
				}
				
				// The slider's appearance is attached first, and the helpers then style the thumb
				// widget found under it and add a track background to the slider appearance.
				widget = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
				if(widget != null){
					Appearance sliderAppearance = ((PlacedWidget)widget).getAppearance();
					sliderAppearance.setElementMap(currentElementMap);
					widget.add(sliderAppearance);
					sliderAppearance.onAdded();
					
					// styleHorizontalButton looks up "horizontalButton" starting from the slider
					// appearance and returns null when it is missing. The result is not used here.
					styleHorizontalButton(sliderAppearance);
					
					// The track is added after the thumb styling, so it lands on the slider
					// appearance after the thumb's lookup and state appearances have run.
					styleHorizontalSliderTrack(sliderAppearance);
					
					// The slider appearance is checked in only after both helpers have attached
					// their parts to it.
					sliderAppearance.checkIn();
				}
				
				// The scrollbar appearance is checked in after its increase button, decrease
				// button and slider have been styled.
				scrollbarAppearance.checkIn();
			}
			// The vertical scrollbar is styled only inside the list branch, whether or not a
			// horizontal scrollbar exists. The lookup starts from the list appearance, not from
			// the widget variable, which may by now hold a scrollbar part.
			styleVerticalScrollbar(listAppearance);
			// The list appearance is checked in after both scrollbars, so everything the helper
			// attaches still reaches an open appearance.
			listAppearance.checkIn();
		}
		
		// The top-level appearance is the last element checked in, after every nested branch has
		// finished.
		appearance.checkIn();
	}
	
	/**
	 * Styles a vertical scrollbar found under the container, then its increase button, decrease
	 * button and slider with its thumb and track. It returns the scrollbar widget from the lookup,
	 * or null when none is found; in that case nothing is built.
	 */
	public UiElement styleVerticalScrollbar(UiElement container){
		// The map comes from the top of the stack, so the map pushed by the latest initialize call
		// is used.
		ElementMap currentMap = elementMapStack.peek();
		Appearance appearance;
		Sprite g;
		Widget widget;
		Widget scrollbar = container.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);
		if(scrollbar != null){
			appearance = ((PlacedWidget)scrollbar).getAppearance();
			appearance.setElementMap(currentMap);
			scrollbar.add(appearance);
			appearance.onAdded();
			// The increase button gets padding of 1 and three states. Its sprites have the same
			// size, texture, X and Y as the top-level button's default, mouseHover and pressed
			// sprites, but setPosition and setFlipVerticaly are not called on them here.
			widget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
			if(widget != null){
				PaddingElement Padding2 = new PaddingElement();
				Padding2.init();
				Padding2.setElementMap(currentMap);
				Padding2.setInsets((new Insets(1,1,1,1)));
				widget.add(Padding2);
				Padding2.onAdded();
				Padding2.checkIn();
				Appearance buttonAppearance = ((PlacedWidget)widget).getAppearance();
				buttonAppearance.setElementMap(currentMap);
				buttonAppearance.setState("default");
				widget.add(buttonAppearance);
				buttonAppearance.onAdded();
				g = Sprite.checkOut();
				g.setElementMap((currentMap));
				g.setHeight(8);
				g.setTexture(resources.loadTexture("default_1.tga"));
				g.setWidth(10);
				g.setX(889);
				g.setY(688);
				buttonAppearance.add(g);
				g.onAdded();
				g.checkIn();
				buttonAppearance.checkIn();
				buttonAppearance = ((PlacedWidget)widget).getAppearance();
				buttonAppearance.setElementMap(currentMap);
				buttonAppearance.setState("mouseHover");
				widget.add(buttonAppearance);
				buttonAppearance.onAdded();
				g = Sprite.checkOut();
				g.setElementMap((currentMap));
				g.setHeight(8);
				g.setTexture(resources.loadTexture("default_1.tga"));
				g.setWidth(10);
				g.setX(467);
				g.setY(650);
				buttonAppearance.add(g);
				g.onAdded();
				g.checkIn();
				buttonAppearance.checkIn();
				buttonAppearance = ((PlacedWidget)widget).getAppearance();
				buttonAppearance.setElementMap(currentMap);
				buttonAppearance.setState("pressed");
				widget.add(buttonAppearance);
				buttonAppearance.onAdded();
				g = Sprite.checkOut();
				g.setElementMap((currentMap));
				g.setHeight(8);
				g.setTexture(resources.loadTexture("default_1.tga"));
				g.setWidth(10);
				g.setX(480);
				g.setY(650);
				buttonAppearance.add(g);
				g.onAdded();
				g.checkIn();
				buttonAppearance.checkIn();
			}
			// The decrease button's sprites set a CENTER anchor and a vertical flip, with the same
			// 10-by-8 size and X and Y values as the increase button above.
			widget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
			if(widget != null){
				PaddingElement Padding2 = new PaddingElement();
				Padding2.init();
				Padding2.setElementMap(currentMap);
				Padding2.setInsets((new Insets(1,1,1,1)));
				widget.add(Padding2);
				Padding2.onAdded();
				Padding2.checkIn();
				Appearance buttonAppearance = ((PlacedWidget)widget).getAppearance();
				buttonAppearance.setElementMap(currentMap);
				buttonAppearance.setState("default");
				widget.add(buttonAppearance);
				buttonAppearance.onAdded();
				g = Sprite.checkOut();
				g.setElementMap((currentMap));
				g.setFlipVerticaly(true);
				g.setHeight(8);
				g.setPosition(Anchor.CENTER);
				g.setTexture(resources.loadTexture("default_1.tga"));
				g.setWidth(10);
				g.setX(889);
				g.setY(688);
				buttonAppearance.add(g);
				g.onAdded();
				g.checkIn();
				buttonAppearance.checkIn();
				buttonAppearance = ((PlacedWidget)widget).getAppearance();
				buttonAppearance.setElementMap(currentMap);
				buttonAppearance.setState("mouseHover");
				widget.add(buttonAppearance);
				buttonAppearance.onAdded();
				g = Sprite.checkOut();
				g.setElementMap((currentMap));
				g.setFlipVerticaly(true);
				g.setHeight(8);
				g.setPosition(Anchor.CENTER);
				g.setTexture(resources.loadTexture("default_1.tga"));
				g.setWidth(10);
				g.setX(467);
				g.setY(650);
				buttonAppearance.add(g);
				g.onAdded();
				g.checkIn();
				buttonAppearance.checkIn();
				buttonAppearance = ((PlacedWidget)widget).getAppearance();
				buttonAppearance.setElementMap(currentMap);
				buttonAppearance.setState("pressed");
				widget.add(buttonAppearance);
				buttonAppearance.onAdded();
				g = Sprite.checkOut();
				g.setElementMap((currentMap));
				g.setFlipVerticaly(true);
				g.setHeight(8);
				g.setPosition(Anchor.CENTER);
				g.setTexture(resources.loadTexture("default_1.tga"));
				g.setWidth(10);
				g.setX(480);
				g.setY(650);
				buttonAppearance.add(g);
				g.onAdded();
				g.checkIn();
				buttonAppearance.checkIn();
			}
			// The slider's appearance is attached before the thumb lookup. The lookup for
			// "verticalButton" starts from this appearance's PlacedWidget.
			widget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
			if(widget != null){
				Appearance sliderAppearance = ((PlacedWidget)widget).getAppearance();
				sliderAppearance.setElementMap(currentMap);
				widget.add(sliderAppearance);
				sliderAppearance.onAdded();
				widget = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
				// The thumb has three states. Each state has a framed group, and the default and
				// mouseHover states also get a scaled background and a CENTER sprite. The pressed
				// state instead gets its background and center sprite from
				// styleVerticalSliderStart and styleVerticalSliderEnd.
				if(widget != null){
					//default
					Appearance buttonAppearance = ((PlacedWidget)widget).getAppearance();
					buttonAppearance.setElementMap(currentMap);
					buttonAppearance.setState("default");
					widget.add(buttonAppearance);
					buttonAppearance.onAdded();
					// The frame group is not registered under any name, unlike the container's
					// border group; it only gets the map through setElementMap.
					Group entity = new Group();
					entity.init();
					entity.setElementMap(currentMap);
					buttonAppearance.add(entity);
					entity.onAdded();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					// Thumb frame sizes: corners 4 by 4, NORTH and SOUTH edges 5 wide and 4 high,
					// EAST and WEST edges 4 wide and 13 high. The sprites are added clockwise from
					// NORTH_WEST, ending with WEST.
					g.setHeight(4);
					g.setPosition(Anchor.NORTH_WEST);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(4);
					g.setX(763);
					g.setY(385);
					entity.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.NORTH);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(5);
					g.setX(456);
					g.setY(485);
					entity.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.NORTH_EAST);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(4);
					g.setX(392);
					g.setY(408);
					entity.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					// Both 13-high side edges in the default state load default_0.tga. All the
					// 4-high sprites in this state load default_1.tga.
					g.setHeight(13);
					g.setPosition(Anchor.EAST);
					g.setTexture(resources.loadTexture("default_0.tga"));
					g.setWidth(4);
					g.setX(1016);
					g.setY(66);
					entity.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.SOUTH_EAST);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(4);
					g.setX(425);
					g.setY(422);
					entity.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.SOUTH);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(5);
					g.setX(359);
					g.setY(422);
					entity.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.SOUTH_WEST);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(4);
					g.setX(392);
					g.setY(415);
					entity.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(13);
					g.setPosition(Anchor.WEST);
					g.setTexture(resources.loadTexture("default_0.tga"));
					g.setWidth(4);
					g.setX(1016);
					g.setY(34);
					entity.add(g);
					g.onAdded();
					g.checkIn();
					entity.checkIn();
					// Unlike the container's backgrounds, the thumb backgrounds are also given
					// setEnabled(true) before being set to scaled.
					Background entity1 = Background.checkOut();
					entity1.setElementMap(currentMap);
					entity1.setEnabled(true);
					entity1.setScaled(true);
					buttonAppearance.add(entity1);
					entity1.onAdded();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					// The default background holds one 4-by-1 CENTER sprite. The mouseHover
					// background uses a 4-by-2 sprite instead.
					g.setHeight(1);
					g.setPosition(Anchor.CENTER);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(4);
					g.setX(49);
					g.setY(548);
					entity1.add(g);
					g.onAdded();
					g.checkIn();
					entity1.checkIn();
					// A 4-wide, 6-high CENTER sprite is added straight to the state appearance
					// after the background, not inside it. The default, mouseHover and pressed
					// states use Y 554, 572 and 563 at X 122.
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(6);
					g.setPosition(Anchor.CENTER);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(4);
					g.setX(122);
					g.setY(554);
					buttonAppearance.add(g);
					g.onAdded();
					g.checkIn();
					buttonAppearance.checkIn();
					//mouseHover
					buttonAppearance = ((PlacedWidget)widget).getAppearance();
					buttonAppearance.setElementMap(currentMap);
					buttonAppearance.setState("mouseHover");
					widget.add(buttonAppearance);
					buttonAppearance.onAdded();
					Group entity2 = new Group();
					entity2.init();
					entity2.setElementMap(currentMap);
					buttonAppearance.add(entity2);
					entity2.onAdded();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.NORTH_WEST);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(4);
					g.setX(1017);
					g.setY(463);
					entity2.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.NORTH);
					g.setTexture(resources.loadTexture("default_0.tga"));
					g.setWidth(5);
					g.setX(223);
					g.setY(104);
					entity2.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.NORTH_EAST);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(4);
					g.setX(763);
					g.setY(399);
					entity2.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(13);
					g.setPosition(Anchor.EAST);
					g.setTexture(resources.loadTexture("default_0.tga"));
					g.setWidth(4);
					g.setX(1016);
					g.setY(50);
					entity2.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.SOUTH_EAST);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(4);
					g.setX(118);
					g.setY(410);
					entity2.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.SOUTH);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(5);
					g.setX(590);
					g.setY(776);
					entity2.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.SOUTH_WEST);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(4);
					g.setX(392);
					g.setY(422);
					entity2.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(13);
					g.setPosition(Anchor.WEST);
					g.setTexture(resources.loadTexture("default_0.tga"));
					g.setWidth(4);
					g.setX(485);
					g.setY(42);
					entity2.add(g);
					g.onAdded();
					g.checkIn();
					entity2.checkIn();
					Background entity3 = Background.checkOut();
					entity3.setElementMap(currentMap);
					entity3.setEnabled(true);
					entity3.setScaled(true);
					buttonAppearance.add(entity3);
					entity3.onAdded();
					// The mouseHover background sprite is 4 by 2 and loaded from default_0.tga,
					// with X 485 and Y 295.
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(2);
					g.setPosition(Anchor.CENTER);
					g.setTexture(resources.loadTexture("default_0.tga"));
					g.setWidth(4);
					g.setX(485);
					g.setY(295);
					entity3.add(g);
					g.onAdded();
					g.checkIn();
					entity3.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(6);
					g.setPosition(Anchor.CENTER);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(4);
					g.setX(122);
					g.setY(572);
					buttonAppearance.add(g);
					g.onAdded();
					g.checkIn();
					buttonAppearance.checkIn();
					//pressed
					buttonAppearance = ((PlacedWidget)widget).getAppearance();
					buttonAppearance.setElementMap(currentMap);
					buttonAppearance.setState("pressed");
					widget.add(buttonAppearance);
					buttonAppearance.onAdded();
					Group entity4 = new Group();
					entity4.init();
					entity4.setElementMap(currentMap);
					buttonAppearance.add(entity4);
					entity4.onAdded();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.NORTH_WEST);
					g.setTexture(resources.loadTexture("default_0.tga"));
					g.setWidth(4);
					g.setX(1013);
					g.setY(305);
					entity4.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.NORTH);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(5);
					g.setX(207);
					g.setY(616);
					entity4.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.NORTH_EAST);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(4);
					g.setX(425);
					g.setY(408);
					entity4.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(13);
					g.setPosition(Anchor.EAST);
					g.setTexture(resources.loadTexture("default_0.tga"));
					g.setWidth(4);
					g.setX(44);
					g.setY(28);
					entity4.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.SOUTH_EAST);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(4);
					g.setX(677);
					g.setY(385);
					entity4.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.SOUTH);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(5);
					g.setX(890);
					g.setY(485);
					entity4.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(4);
					g.setPosition(Anchor.SOUTH_WEST);
					g.setTexture(resources.loadTexture("default_1.tga"));
					g.setWidth(4);
					g.setX(31);
					g.setY(375);
					entity4.add(g);
					g.onAdded();
					g.checkIn();
					g = Sprite.checkOut();
					g.setElementMap((currentMap));
					g.setHeight(13);
					g.setPosition(Anchor.WEST);
					g.setTexture(resources.loadTexture("default_0.tga"));
					g.setWidth(4);
					g.setX(852);
					g.setY(692);
					entity4.add(g);
					g.onAdded();
					g.checkIn();
					entity4.checkIn();
					// Adds a scaled background holding a 4-by-2 sprite to the pressed appearance.
					// The call must come before checkIn so that the appearance is still open.
					styleVerticalSliderStart(buttonAppearance);
					// Adds the 4-by-6 center sprite with Y 563 directly to the pressed appearance,
					// following the same layout the other two states build inline.
					styleVerticalSliderEnd(buttonAppearance);
					buttonAppearance.checkIn();
				}
				
				// The track is added only when the slider exists, whether or not a thumb was
				// found, and is attached after the thumb's state appearances.
				styleVerticalSliderTrack(sliderAppearance);
				sliderAppearance.checkIn();
			}
			appearance.checkIn();
		}
		// The scrollbar reference is returned even though its appearance has already been checked
		// in. The caller in initialize ignores the value.
		return scrollbar;
	}
	
	/**
	 * Adds one enabled, scaled background to the container, fills it with a nine-sprite frame, and
	 * returns that background. The sizes, textures, X and Y values are identical to
	 * styleHorizontalSliderTrack, so the two tracks look the same.
	 */
	public UiElement styleVerticalSliderTrack(UiElement container){
		ElementMap currentMap = elementMapStack.peek();
		Sprite e;
		Background background = Background.checkOut();
		background.setElementMap(currentMap);
		background.setEnabled(true);
		background.setScaled(true);
		container.add(background);
		background.onAdded();
		
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		// Track sizes: corners 4 wide and 3 high, NORTH and SOUTH edges 2 by 3, WEST and EAST
		// edges 4 by 1, and a 2-by-1 CENTER. The rows add up to a width of 4 + 2 + 4.
		e.setHeight(3);
		e.setPosition(Anchor.NORTH_WEST);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(4);
		e.setX(1014);
		e.setY(614);
		background.add(e);
		e.onAdded();
		e.checkIn();
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(3);
		e.setPosition(Anchor.NORTH);
		// Only the NORTH edge of the track loads default_0.tga. The other eight track sprites use
		// default_1.tga.
		e.setTexture(resources.loadTexture("default_0.tga"));
		e.setWidth(2);
		e.setX(231);
		e.setY(348);
		background.add(e);
		e.onAdded();
		e.checkIn();
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(3);
		e.setPosition(Anchor.NORTH_EAST);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(4);
		e.setX(943);
		e.setY(485);
		background.add(e);
		e.onAdded();
		e.checkIn();
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(1);
		e.setPosition(Anchor.WEST);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(4);
		e.setX(393);
		e.setY(371);
		background.add(e);
		e.onAdded();
		e.checkIn();
		// The CENTER sprite sits between the WEST and EAST edges. Sprites are added in row order
		// from top-left to bottom-right, unlike the clockwise order of the thumb frame.
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(1);
		e.setPosition(Anchor.CENTER);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(2);
		e.setX(681);
		e.setY(453);
		background.add(e);
		e.onAdded();
		e.checkIn();
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(1);
		e.setPosition(Anchor.EAST);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(4);
		e.setX(1017);
		e.setY(368);
		background.add(e);
		e.onAdded();
		e.checkIn();
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(3);
		e.setPosition(Anchor.SOUTH_WEST);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(4);
		e.setX(1000);
		e.setY(614);
		background.add(e);
		e.onAdded();
		e.checkIn();
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(3);
		e.setPosition(Anchor.SOUTH);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(2);
		e.setX(593);
		e.setY(653);
		background.add(e);
		e.onAdded();
		e.checkIn();
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(3);
		e.setPosition(Anchor.SOUTH_EAST);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(4);
		e.setX(993);
		e.setY(614);
		background.add(e);
		e.onAdded();
		e.checkIn();
		// The background is checked in after all nine sprites, and the same reference is then
		// returned to the caller.
		background.checkIn();
		
		
		return background;
	}
	/**
	 * Adds an enabled, scaled background holding one 4-by-2 CENTER sprite to the container and
	 * returns the background. Its sprite values match the pressed-state background built inline in
	 * styleHorizontalButton.
	 */
	public UiElement styleVerticalSliderStart(UiElement container){
		Sprite e;
		ElementMap currentMap = elementMapStack.peek();
		Background background = Background.checkOut();
		background.setElementMap(currentMap);
		background.setEnabled(true);
		background.setScaled(true);
		container.add(background);
		background.onAdded();
		
		e = Sprite.checkOut();
		e.setElementMap((currentMap));
		e.setHeight(2);
		e.setPosition(Anchor.CENTER);
		e.setTexture(resources.loadTexture("default_0.tga"));
		e.setWidth(4);
		e.setX(483);
		e.setY(58);
		background.add(e);
		e.onAdded();
		e.checkIn();
		// The background is checked in right after its single sprite, before being returned.
		background.checkIn();
		
		
		return background;
	}
	/**
	 * Adds a single 4-by-6 CENTER sprite straight to the given element, with no background around
	 * it, and returns that sprite. Its values match the pressed horizontal thumb's center sprite
	 * except for the rotation set there.
	 */
	public UiElement styleVerticalSliderEnd(UiElement g){
		Sprite e;
		ElementMap currentMap = elementMapStack.peek();
		
		e = Sprite.checkOut();
		e.setElementMap((currentMap));
		e.setHeight(6);
		e.setPosition(Anchor.CENTER);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(4);
		e.setX(122);
		e.setY(563);
		// The sprite goes into g directly, so it sits beside the background from
		// styleVerticalSliderStart when both are called on the same appearance.
		g.add(e);
		e.onAdded();
		e.checkIn();
		
		
		// The returned reference is the sprite that was checked in on the line above; the only
		// caller ignores it.
		return e;
	}
	
	/**
	 * Styles the horizontal slider thumb found under the container with default, mouseHover and
	 * pressed appearances. It returns the looked-up widget, or null when none exists, in which
	 * case nothing is added.
	 */
	public UiElement styleHorizontalButton(UiElement container){
		Appearance appearance;
		ElementMap currentMap = elementMapStack.peek();
		Sprite g;
		// The lookup starts from the container's PlacedWidget ancestor; in initialize the
		// container is the horizontal slider's appearance.
		Widget widget = container.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
		if(widget != null){
			//default
			appearance = ((PlacedWidget)widget).getAppearance();
			appearance.setElementMap(currentMap);
			appearance.setState("default");
			widget.add(appearance);
			appearance.onAdded();
			// The one Group variable is reassigned to a new group for each state, and each group
			// is checked in before the next state begins.
			Group e = new Group();
			e.init();
			e.setElementMap(currentMap);
			appearance.add(e);
			e.onAdded();
			
			// Every frame sprite in the three states matches the vertical thumb's frame in size,
			// anchor, texture, X and Y, so a frame change has to be made in both places.
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.NORTH_WEST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(4);
			g.setX(763);
			g.setY(385);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.NORTH);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(5);
			g.setX(456);
			g.setY(485);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.NORTH_EAST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(4);
			g.setX(392);
			g.setY(408);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(13);
			g.setPosition(Anchor.EAST);
			g.setTexture(resources.loadTexture("default_0.tga"));
			g.setWidth(4);
			g.setX(1016);
			g.setY(66);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.SOUTH_EAST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(4);
			g.setX(425);
			g.setY(422);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.SOUTH);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(5);
			g.setX(359);
			g.setY(422);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.SOUTH_WEST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(4);
			g.setX(392);
			g.setY(415);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(13);
			g.setPosition(Anchor.WEST);
			g.setTexture(resources.loadTexture("default_0.tga"));
			g.setWidth(4);
			g.setX(1016);
			g.setY(34);
			e.add(g);
			g.onAdded();
			g.checkIn();
			e.checkIn();
			
			// The default background holds the same 4-by-1 sprite with X 49 and Y 548 as the
			// vertical thumb's default background.
			Background u2 = Background.checkOut();
			u2.setElementMap(currentMap);
			u2.setEnabled(true);
			u2.setScaled(true);
			appearance.add(u2);
			u2.onAdded();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(1);
			g.setPosition(Anchor.CENTER);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(4);
			g.setX(49);
			g.setY(548);
			u2.add(g);
			g.onAdded();
			g.checkIn();
			u2.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(6);
			g.setPosition(Anchor.CENTER);
			// The quarter-clockwise rotation is the only property that sets this center sprite
			// apart from the vertical thumb's matching sprite. The frame and background are not
			// rotated.
			g.setRotation(Rotation.QUARTER_CLOCKWISE);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(4);
			g.setX(122);
			g.setY(554);
			appearance.add(g);
			g.onAdded();
			g.checkIn();
			appearance.checkIn();
			
			//mouseHover
			appearance = ((PlacedWidget)widget).getAppearance();
			appearance.setElementMap(currentMap);
			appearance.setState("mouseHover");
			widget.add(appearance);
			appearance.onAdded();
			e = new Group();
			e.init();
			e.setElementMap(currentMap);
			appearance.add(e);
			e.onAdded();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.NORTH_WEST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(4);
			g.setX(1017);
			g.setY(463);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.NORTH);
			g.setTexture(resources.loadTexture("default_0.tga"));
			g.setWidth(5);
			g.setX(223);
			g.setY(104);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.NORTH_EAST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(4);
			g.setX(763);
			g.setY(399);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(13);
			g.setPosition(Anchor.EAST);
			g.setTexture(resources.loadTexture("default_0.tga"));
			g.setWidth(4);
			g.setX(1016);
			g.setY(50);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.SOUTH_EAST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(4);
			g.setX(118);
			g.setY(410);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.SOUTH);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(5);
			g.setX(590);
			g.setY(776);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.SOUTH_WEST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(4);
			g.setX(392);
			g.setY(422);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(13);
			g.setPosition(Anchor.WEST);
			g.setTexture(resources.loadTexture("default_0.tga"));
			g.setWidth(4);
			g.setX(485);
			g.setY(42);
			e.add(g);
			g.onAdded();
			g.checkIn();
			e.checkIn();
			
			// The mouseHover background uses the 4-by-2 default_0.tga sprite with X 485 and Y 295,
			// the same as the vertical thumb's mouseHover background.
			Background u21 = Background.checkOut();
			u21.setElementMap(currentMap);
			u21.setEnabled(true);
			u21.setScaled(true);
			appearance.add(u21);
			u21.onAdded();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(2);
			g.setPosition(Anchor.CENTER);
			g.setTexture(resources.loadTexture("default_0.tga"));
			g.setWidth(4);
			g.setX(485);
			g.setY(295);
			u21.add(g);
			g.onAdded();
			g.checkIn();
			u21.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(6);
			g.setPosition(Anchor.CENTER);
			g.setRotation(Rotation.QUARTER_CLOCKWISE);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(4);
			g.setX(122);
			g.setY(572);
			appearance.add(g);
			g.onAdded();
			g.checkIn();
			appearance.checkIn();
			
			//pressed
			appearance = ((PlacedWidget)widget).getAppearance();
			appearance.setElementMap(currentMap);
			appearance.setState("pressed");
			widget.add(appearance);
			appearance.onAdded();
			e = new Group();
			e.init();
			e.setElementMap(currentMap);
			appearance.add(e);
			e.onAdded();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.NORTH_WEST);
			g.setTexture(resources.loadTexture("default_0.tga"));
			g.setWidth(4);
			g.setX(1013);
			g.setY(305);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.NORTH);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(5);
			g.setX(207);
			g.setY(616);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.NORTH_EAST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(4);
			g.setX(425);
			g.setY(408);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(13);
			g.setPosition(Anchor.EAST);
			g.setTexture(resources.loadTexture("default_0.tga"));
			g.setWidth(4);
			g.setX(44);
			g.setY(28);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.SOUTH_EAST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(4);
			g.setX(677);
			g.setY(385);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.SOUTH);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(5);
			g.setX(890);
			g.setY(485);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(4);
			g.setPosition(Anchor.SOUTH_WEST);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(4);
			g.setX(31);
			g.setY(375);
			e.add(g);
			g.onAdded();
			g.checkIn();
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(13);
			g.setPosition(Anchor.WEST);
			g.setTexture(resources.loadTexture("default_0.tga"));
			g.setWidth(4);
			g.setX(852);
			g.setY(692);
			e.add(g);
			g.onAdded();
			g.checkIn();
			e.checkIn();
			
			Background u22 = Background.checkOut();
			u22.setElementMap(currentMap);
			u22.setEnabled(true);
			u22.setScaled(true);
			appearance.add(u22);
			u22.onAdded();
			// The same values as the sprite in styleVerticalSliderStart: 4 by 2, default_0.tga, X
			// 483, Y 58.
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(2);
			g.setPosition(Anchor.CENTER);
			g.setTexture(resources.loadTexture("default_0.tga"));
			g.setWidth(4);
			g.setX(483);
			g.setY(58);
			u22.add(g);
			g.onAdded();
			g.checkIn();
			u22.checkIn();
			// The same values as styleVerticalSliderEnd's sprite (4 by 6, X 122, Y 563), plus the
			// quarter-clockwise rotation.
			g = Sprite.checkOut();
			g.setElementMap((currentMap));
			g.setHeight(6);
			g.setPosition(Anchor.CENTER);
			g.setRotation(Rotation.QUARTER_CLOCKWISE);
			g.setTexture(resources.loadTexture("default_1.tga"));
			g.setWidth(4);
			g.setX(122);
			g.setY(563);
			appearance.add(g);
			g.onAdded();
			g.checkIn();
			appearance.checkIn();
		}
		
		// The widget is returned whether or not it was found, so callers must check for null
		// before using it.
		return widget;
	}
	/**
	 * Adds an enabled, scaled background with a nine-sprite frame to the container and returns it.
	 * Every size, anchor, texture, X and Y value equals styleVerticalSliderTrack; only the
	 * argument passed by the caller differs.
	 */
	public UiElement styleHorizontalSliderTrack(UiElement container){
		ElementMap currentMap = elementMapStack.peek();
		Sprite e;
		Background background = Background.checkOut();
		background.setElementMap(currentMap);
		background.setEnabled(true);
		background.setScaled(true);
		container.add(background);
		background.onAdded();
		
		// The first sprite wraps its map in extra parentheses, which has no effect; it gets the
		// same map as the eight sprites after it.
		e = Sprite.checkOut();
		e.setElementMap((currentMap));
		e.setHeight(3);
		e.setPosition(Anchor.NORTH_WEST);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(4);
		e.setX(1014);
		e.setY(614);
		background.add(e);
		e.onAdded();
		e.checkIn();
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(3);
		e.setPosition(Anchor.NORTH);
		e.setTexture(resources.loadTexture("default_0.tga"));
		e.setWidth(2);
		e.setX(231);
		e.setY(348);
		background.add(e);
		e.onAdded();
		e.checkIn();
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(3);
		e.setPosition(Anchor.NORTH_EAST);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(4);
		e.setX(943);
		e.setY(485);
		background.add(e);
		e.onAdded();
		e.checkIn();
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(1);
		e.setPosition(Anchor.WEST);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(4);
		e.setX(393);
		e.setY(371);
		background.add(e);
		e.onAdded();
		e.checkIn();
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(1);
		e.setPosition(Anchor.CENTER);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(2);
		e.setX(681);
		e.setY(453);
		background.add(e);
		e.onAdded();
		e.checkIn();
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(1);
		e.setPosition(Anchor.EAST);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(4);
		e.setX(1017);
		e.setY(368);
		background.add(e);
		e.onAdded();
		e.checkIn();
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(3);
		e.setPosition(Anchor.SOUTH_WEST);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(4);
		e.setX(1000);
		e.setY(614);
		background.add(e);
		e.onAdded();
		e.checkIn();
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(3);
		e.setPosition(Anchor.SOUTH);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(2);
		e.setX(593);
		e.setY(653);
		background.add(e);
		e.onAdded();
		e.checkIn();
		e = Sprite.checkOut();
		e.setElementMap(currentMap);
		e.setHeight(3);
		e.setPosition(Anchor.SOUTH_EAST);
		e.setTexture(resources.loadTexture("default_1.tga"));
		e.setWidth(4);
		e.setX(993);
		e.setY(614);
		background.add(e);
		e.onAdded();
		e.checkIn();
		// The background is checked in after its ninth sprite and then returned. initialize
		// ignores the returned value.
		background.checkIn();
		
		
		return background;
	}
}
