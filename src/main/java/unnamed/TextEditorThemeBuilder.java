/*
 * Themes a text-editor widget and, when present, its textEditor, increaseButton and decreaseButton
 * child widgets, all from one element map. The outer appearance is added first, and each child is
 * looked up by theme element name; a child that is not found is skipped. The editor gets an
 * east-aligned appearance with a small bold font renderer, a registered dark color, a registered
 * eight-piece border and a registered scaled background. Each button gets four state appearances
 * with the same sprite, and the outer appearance's onChildrenAdded runs last.
 */
package unnamed;

import java.util.Stack;

public class TextEditorThemeBuilder
                implements ElementInitializer {
  /**
   * Texture source from the latest initialize call, used by every sprite below.
   */
  private TextureLoader         assets;
  /**
   * Grows by one map per initialize call; this class never pops it.
   */
  private Stack<ElementMap> elementStack = new Stack <>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader,
                                       PlacedWidget widget) {
    
    assets = textureLoader;
    elementStack.push(elementMap);
    // Same object as elementMap, since it was just pushed.
    ElementMap map = elementStack.peek();
    {	
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      widget.add(appearance);
      // onAttributesSet fires here, but the matching onChildrenAdded waits until all three child
      // lookups are handled at the end of this block.
      appearance.onAttributesSet();

      {	
        // The lookup starts from the enclosing PlacedWidget of the outer appearance, so the outer
        // appearance must already be added to widget.
        Widget texteditor = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("textEditor", false);
        // A null result leaves the editor unthemed and moves on to the buttons; the same false
        // argument is passed to every lookup in this method.
        if(texteditor!=null){
          {
    	        // Assumes the found widget is a PlacedWidget and its appearance is an
    	        // AlignableAppearance; either cast fails at runtime otherwise.
    	        Appearance editorAppearance = ((PlacedWidget)texteditor).getAppearance();
    	        // The editor's appearance shares the outer map, so the ids registered below land
    	        // in the same map as everything else this builder creates.
    	        editorAppearance.setElementMap(map);
				((AlignableAppearance)editorAppearance).setAlign(CompassAnchor.EAST);
				// Attached to the editor widget, not to the outer appearance, so these elements
				// belong to the child.
				texteditor.add(editorAppearance);
    	        editorAppearance.onAttributesSet();
    	        {
    	          // The text element comes from checkOut like the sprites, whereas the border
    	          // group below is made with new.
    	          TextRendererElement text = TextRendererElement.checkOut();
    	          // Fetched by the name "defaultSmallBoldFont" through the Translator singleton's
    	          // font manager, and set before the element map.
    	          GlTextRenderer fontdef=Translator.getInstance().getFontManager().getRenderer("defaultSmallBoldFont");
    	          text.setRenderer(fontdef);
    	          text.setElementMap(map);
    	          // Added to the editor appearance before its attribute notification, matching the
    	          // add-then-notify order used throughout.
    	          editorAppearance.add(text);
    	          text.onAttributesSet();
    	          text.onChildrenAdded();
    	        }
    	        {
    	        	// The color is registered under "defaultDarkColor" in the shared map before
    	        	// its value is set. colorId is a non-null literal, so only a null map skips
    	        	// registration.
    	        	String colorId = "defaultDarkColor";
    		        ColorElement color = ColorElement.checkOut();
    		        color.setElementMap(map);
    		        if (map != null && colorId != null)
    	
    		        {
    		          map.register (colorId, color);
    		        }
    	          color.setColor(new Color2(0.29F,0.17F,0.07F,1F));
    	          editorAppearance.add(color);
    	          color.onAttributesSet();
    	          color.onChildrenAdded();
    	        }
    	        {
	        	  String borderId = "textEditorLightBorder";
	        	  // Built with new, so onCheckOut is invoked explicitly before the element map is
	        	  // set.
	        	  Group border = new Group();
			        border.onCheckOut();
			        border.setElementMap(map);
			        // A null map skips registration, but the group is still built, filled and
			        // attached.
			        if (map != null && borderId != null)
			
			        {
			          map.register (borderId, border);
			        }
    	          editorAppearance.add(border);
    	          // Border pieces follow. The top corners are 4 by 4, the bottom corners 4 by 3,
    	          // the top and bottom edges 20 wide, and the east and west sides 4 by 7, each
    	          // with its own X and Y.
    	          border.onAttributesSet();
	    	          {
	      	          // Anchors run clockwise from NORTH_WEST through NORTH, NORTH_EAST, EAST,
	      	          // SOUTH_EAST, SOUTH and SOUTH_WEST to WEST.
	      	          Sprite sprite = Sprite.checkOut();
	      	          sprite.setElementMap(map);
			  		  sprite.setHeight(4);
			  		  sprite.setPosition(Anchor.NORTH_WEST);
			  		  sprite.setTexture(assets.getTexture("default_1.tga"));
			  		  sprite.setWidth(4);
			  		  sprite.setX(709);
			  		  sprite.setY(391);
	      	          border.add(sprite);
	      	          sprite.onAttributesSet();
	      	          sprite.onChildrenAdded();
	    	          }
	    	          {
	      	          Sprite sprite = Sprite.checkOut();
	      	          sprite.setElementMap(map);
			  		  sprite.setHeight(4);
			  		  sprite.setPosition(Anchor.NORTH);
			  		  sprite.setTexture(assets.getTexture("default_1.tga"));
			  		  sprite.setWidth(20);
			  		  sprite.setX(818);
			  		  sprite.setY(248);
	      	          border.add(sprite);
	      	          sprite.onAttributesSet();
	      	          sprite.onChildrenAdded();
	    	          }
	    	          {
	      	          Sprite sprite = Sprite.checkOut();
	      	          sprite.setElementMap(map);
			  		  sprite.setHeight(4);
			  		  sprite.setPosition(Anchor.NORTH_EAST);
			  		  sprite.setTexture(assets.getTexture("default_1.tga"));
			  		  sprite.setWidth(4);
			  		  sprite.setX(425);
			  		  sprite.setY(387);
	      	          border.add(sprite);
	      	          sprite.onAttributesSet();
	      	          sprite.onChildrenAdded();
	    	          }
	    	          {
	      	          Sprite sprite = Sprite.checkOut();
	      	          sprite.setElementMap(map);
			  		  sprite.setHeight(7);
			  		  sprite.setPosition(Anchor.EAST);
			  		  sprite.setTexture(assets.getTexture("default_1.tga"));
			  		  sprite.setWidth(4);
			  		  sprite.setX(809);
			  		  sprite.setY(783);
	      	          border.add(sprite);
	      	          sprite.onAttributesSet();
	      	          sprite.onChildrenAdded();
	    	          }
	    	          {
	      	          Sprite sprite = Sprite.checkOut();
	      	          sprite.setElementMap(map);
			  		  sprite.setHeight(3);
			  		  sprite.setPosition(Anchor.SOUTH_EAST);
			  		  sprite.setTexture(assets.getTexture("default_1.tga"));
			  		  sprite.setWidth(4);
			  		  sprite.setX(1007);
			  		  sprite.setY(614);
	      	          border.add(sprite);
	      	          sprite.onAttributesSet();
	      	          sprite.onChildrenAdded();
	    	          }
	    	          {
	      	          Sprite sprite = Sprite.checkOut();
	      	          sprite.setElementMap(map);
			  		  sprite.setHeight(3);
			  		  sprite.setPosition(Anchor.SOUTH);
			  		  // Only this bottom-edge piece reads default_0.tga; every other sprite in the
			  		  // method uses default_1.tga.
			  		  sprite.setTexture(assets.getTexture("default_0.tga"));
			  		  sprite.setWidth(20);
			  		  sprite.setX(122);
			  		  sprite.setY(276);
	      	          border.add(sprite);
	      	          sprite.onAttributesSet();
	      	          sprite.onChildrenAdded();
	    	          }
	    	          {
	      	          Sprite sprite = Sprite.checkOut();
	      	          sprite.setElementMap(map);
			  		  sprite.setHeight(3);
			  		  sprite.setPosition(Anchor.SOUTH_WEST);
			  		  sprite.setTexture(assets.getTexture("default_1.tga"));
			  		  sprite.setWidth(4);
			  		  sprite.setX(929);
			  		  sprite.setY(485);
	      	          border.add(sprite);
	      	          sprite.onAttributesSet();
	      	          sprite.onChildrenAdded();
	    	          }
	    	          {
	      	          Sprite sprite = Sprite.checkOut();
	      	          sprite.setElementMap(map);
			  		  sprite.setHeight(7);
			  		  sprite.setPosition(Anchor.WEST);
			  		  sprite.setTexture(assets.getTexture("default_1.tga"));
			  		  sprite.setWidth(4);
			  		  sprite.setX(46);
			  		  sprite.setY(781);
	      	          border.add(sprite);
	      	          sprite.onAttributesSet();
	      	          sprite.onChildrenAdded();
	    	          }
    	          // Called after all eight pieces are added, so the group is notified once its
    	          // children are complete.
    	          border.onChildrenAdded();
    	        }
    	        {
   		        	// The background is registered as "textEditorLightBackground" and set scaled
   		        	// before it is attached.
   		        	String backgroundId = "textEditorLightBackground";
		        	BackgroundElement background = BackgroundElement.checkOut();
		        	background.setElementMap(map);
			        if (map != null && backgroundId != null)
			
			        {
			          map.register (backgroundId, background);
			        }
    	        	background.setScaled(true);
    	        	editorAppearance.add(background);
    	        	background.onAttributesSet();
    	          {
    	        	Sprite sprite = Sprite.checkOut();
    	        	sprite.setElementMap(map);
    	        	// One centered 20 by 7 sprite at X 929, Y 615 fills the background.
    	        	sprite.setHeight(7);
    	        	sprite.setPosition(Anchor.CENTER);
			  		sprite.setTexture(assets.getTexture("default_1.tga"));
			  		sprite.setWidth(20);
			  		sprite.setX(929);
			  		sprite.setY(615);
    	        	background.add(sprite);
    	        	sprite.onAttributesSet();
    	        	sprite.onChildrenAdded();
    	          }
    	          background.onChildrenAdded();
    	        }
    	        // Closes the editor appearance only after text, color, border and background are
    	        // all attached.
    	        editorAppearance.onChildrenAdded();
          }
        }

        // The increase button is looked up by name; when it is missing, none of its four state
        // appearances are built.
        Widget increasebutton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("increaseButton", false);
        if(increasebutton!=null){
          {
    	        // Each state block calls getAppearance again on the same widget, then sets a
    	        // different state before adding the result.
    	        Appearance buttonAppearance = ((PlacedWidget)increasebutton).getAppearance();
    	        buttonAppearance.setElementMap(map);
    	        // States are built in the order default, mouseHover, disabled, pressed.
    	        buttonAppearance.setState("default");
    	        increasebutton.add(buttonAppearance);
    	        buttonAppearance.onAttributesSet();
    	        {
    	        	Sprite sprite = Sprite.checkOut();
    	        	sprite.setElementMap(map);
    	        	sprite.setHeight(9);
    	        	sprite.setPosition(Anchor.CENTER);
    	        	sprite.setTexture(assets.getTexture("default_1.tga"));
    	        	sprite.setWidth(17);
    	        	// All four increase states, and all four decrease states, use the same 17 by 9
    	        	// centered sprite at X 839, Y 516. The sprites differ only by the state name
    	        	// of their appearance.
    	        	sprite.setX(839);
    	        	sprite.setY(516);
    	        	buttonAppearance.add(sprite);
    	        	sprite.onAttributesSet();
    	        	sprite.onChildrenAdded();
    	        }
    	        buttonAppearance.onChildrenAdded();
          }
          {
    	        Appearance buttonAppearance = ((PlacedWidget)increasebutton).getAppearance();
    	        buttonAppearance.setElementMap(map);
    	        buttonAppearance.setState("mouseHover");
    	        increasebutton.add(buttonAppearance);
    	        buttonAppearance.onAttributesSet();
    	        {
    	        	Sprite sprite = Sprite.checkOut();
    	        	sprite.setElementMap(map);
    	        	sprite.setHeight(9);
    	        	sprite.setPosition(Anchor.CENTER);
    	        	sprite.setTexture(assets.getTexture("default_1.tga"));
    	        	sprite.setWidth(17);
    	        	sprite.setX(839);
    	        	sprite.setY(516);
    	        	buttonAppearance.add(sprite);
    	        	sprite.onAttributesSet();
    	        	sprite.onChildrenAdded();
    	        }
    	        buttonAppearance.onChildrenAdded();
          }
          {
    	        Appearance buttonAppearance = ((PlacedWidget)increasebutton).getAppearance();
    	        buttonAppearance.setElementMap(map);
    	        // Only the buttons get a disabled state; the editor appearance has no state set.
    	        buttonAppearance.setState("disabled");
    	        increasebutton.add(buttonAppearance);
    	        buttonAppearance.onAttributesSet();
    	        {
    	        	Sprite sprite = Sprite.checkOut();
    	        	sprite.setElementMap(map);
    	        	sprite.setHeight(9);
    	        	sprite.setPosition(Anchor.CENTER);
    	        	sprite.setTexture(assets.getTexture("default_1.tga"));
    	        	sprite.setWidth(17);
    	        	sprite.setX(839);
    	        	sprite.setY(516);
    	        	buttonAppearance.add(sprite);
    	        	sprite.onAttributesSet();
    	        	sprite.onChildrenAdded();
    	        }
    	        buttonAppearance.onChildrenAdded();
          }
          {
    	        Appearance buttonAppearance = ((PlacedWidget)increasebutton).getAppearance();
    	        buttonAppearance.setElementMap(map);
    	        // Pressed is the last increase state; its onChildrenAdded ends the increase-button
    	        // block.
    	        buttonAppearance.setState("pressed");
    	        increasebutton.add(buttonAppearance);
    	        buttonAppearance.onAttributesSet();
    	        {
    	        	Sprite sprite = Sprite.checkOut();
    	        	sprite.setElementMap(map);
    	        	sprite.setHeight(9);
    	        	sprite.setPosition(Anchor.CENTER);
    	        	sprite.setTexture(assets.getTexture("default_1.tga"));
    	        	sprite.setWidth(17);
    	        	sprite.setX(839);
    	        	sprite.setY(516);
    	        	buttonAppearance.add(sprite);
    	        	sprite.onAttributesSet();
    	        	sprite.onChildrenAdded();
    	        }
    	        buttonAppearance.onChildrenAdded();
          }
        }

        // Same lookup and same four state blocks as the increase button; only the target widget
        // differs.
        Widget decreasebutton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("decreaseButton", false);
        if(decreasebutton!=null){
          {
    	        // The cast assumes the found button is a PlacedWidget; another Widget type throws
    	        // ClassCastException.
    	        Appearance buttonAppearance = ((PlacedWidget)decreasebutton).getAppearance();
    	        buttonAppearance.setElementMap(map);
    	        buttonAppearance.setState("default");
    	        decreasebutton.add(buttonAppearance);
    	        buttonAppearance.onAttributesSet();
    	        {
    	        	Sprite sprite = Sprite.checkOut();
    	        	sprite.setElementMap(map);
    	        	sprite.setHeight(9);
    	        	sprite.setPosition(Anchor.CENTER);
    	        	sprite.setTexture(assets.getTexture("default_1.tga"));
    	        	sprite.setWidth(17);
    	        	sprite.setX(839);
    	        	sprite.setY(516);
    	        	buttonAppearance.add(sprite);
    	        	sprite.onAttributesSet();
    	        	sprite.onChildrenAdded();
    	        }
    	        buttonAppearance.onChildrenAdded();
          }
          {
    	        Appearance buttonAppearance = ((PlacedWidget)decreasebutton).getAppearance();
    	        buttonAppearance.setElementMap(map);
    	        buttonAppearance.setState("mouseHover");
    	        decreasebutton.add(buttonAppearance);
    	        buttonAppearance.onAttributesSet();
    	        {
    	        	Sprite sprite = Sprite.checkOut();
    	        	sprite.setElementMap(map);
    	        	sprite.setHeight(9);
    	        	sprite.setPosition(Anchor.CENTER);
    	        	sprite.setTexture(assets.getTexture("default_1.tga"));
    	        	sprite.setWidth(17);
    	        	sprite.setX(839);
    	        	sprite.setY(516);
    	        	buttonAppearance.add(sprite);
    	        	sprite.onAttributesSet();
    	        	sprite.onChildrenAdded();
    	        }
    	        buttonAppearance.onChildrenAdded();
          }
          {
    	        Appearance buttonAppearance = ((PlacedWidget)decreasebutton).getAppearance();
    	        buttonAppearance.setElementMap(map);
    	        buttonAppearance.setState("disabled");
    	        decreasebutton.add(buttonAppearance);
    	        buttonAppearance.onAttributesSet();
    	        {
    	        	Sprite sprite = Sprite.checkOut();
    	        	sprite.setElementMap(map);
    	        	sprite.setHeight(9);
    	        	sprite.setPosition(Anchor.CENTER);
    	        	sprite.setTexture(assets.getTexture("default_1.tga"));
    	        	sprite.setWidth(17);
    	        	sprite.setX(839);
    	        	sprite.setY(516);
    	        	buttonAppearance.add(sprite);
    	        	sprite.onAttributesSet();
    	        	sprite.onChildrenAdded();
    	        }
    	        buttonAppearance.onChildrenAdded();
          }
          {
    	        // Last decrease state; after it, control returns to finish the outer appearance.
    	        Appearance buttonAppearance = ((PlacedWidget)decreasebutton).getAppearance();
    	        buttonAppearance.setElementMap(map);
    	        buttonAppearance.setState("pressed");
    	        decreasebutton.add(buttonAppearance);
    	        buttonAppearance.onAttributesSet();
    	        {
    	        	Sprite sprite = Sprite.checkOut();
    	        	sprite.setElementMap(map);
    	        	sprite.setHeight(9);
    	        	sprite.setPosition(Anchor.CENTER);
    	        	sprite.setTexture(assets.getTexture("default_1.tga"));
    	        	sprite.setWidth(17);
    	        	sprite.setX(839);
    	        	sprite.setY(516);
    	        	buttonAppearance.add(sprite);
    	        	sprite.onAttributesSet();
    	        	sprite.onChildrenAdded();
    	        }
    	        buttonAppearance.onChildrenAdded();
          }
        }
	      // Runs after the three optional child blocks whether or not any child was found,
	      // completing the outer appearance.
	      appearance.onChildrenAdded();
      }
    }
  }
}
