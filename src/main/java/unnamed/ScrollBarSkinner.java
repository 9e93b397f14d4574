package unnamed;

import java.awt.Insets;
import java.util.Stack;

// Builds the theme elements of a horizontal scroll bar: both arrow buttons and the slider thumb.
public class ScrollBarSkinner implements ElementInitializer{
	
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget container_1) {
		textures = textureLoader;
		elementStack.push(elementMap);
		ElementMap map_1 = elementStack.peek();

		PlacedWidget container = container_1;
		Appearance appearance = container.getAppearance();
		appearance.setElementMap(map_1);
		container.addElement(appearance);
		appearance.onAttributesInitialized();

		Widget widget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
		if(widget != null) {
			Appearance appearance_1 = ((PlacedWidget)widget).getAppearance();
			appearance_1.setElementMap(map_1);
			appearance_1.setState("default");
			widget.addElement(appearance_1);
			appearance_1.onAttributesInitialized();

			String string = "pmSmallLeftSideArrow2Default";
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map_1);
			if(map_1 != null && string != null) map_1.put(string, sprite);
			sprite.setHeight('\u0010');
			sprite.setPosition(Anchor.CENTER);
			sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite.setTexture(textures.loadTexture("default_1.tga"));
			sprite.setWidth('\u001c');
			sprite.setX('\u00a5');
			sprite.setY('\u012b');
			appearance_1.addElement(sprite);
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
			appearance_1.onChildrenAdded();
			Appearance appearance_2 = ((PlacedWidget)widget).getAppearance();
			appearance_2.setElementMap(map_1);
			appearance_2.setState("mouseHover");
			widget.addElement(appearance_2);
			appearance_2.onAttributesInitialized();

			String string_1 = "pmSmallLeftSideArrow2Over";
			Sprite sprite_1 = Sprite.checkOut();
			sprite_1.setElementMap(map_1);
			if(map_1 != null && string_1 != null) map_1.put(string_1, sprite_1);
			sprite_1.setHeight('\u0010');
			sprite_1.setPosition(Anchor.CENTER);
			sprite_1.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_1.setTexture(textures.loadTexture("default_1.tga"));
			sprite_1.setWidth('\u001c');
			sprite_1.setX('\u0084');
			sprite_1.setY('\u012b');
			appearance_2.addElement(sprite_1);
			sprite_1.onAttributesInitialized();
			sprite_1.onChildrenAdded();
			appearance_2.onChildrenAdded();
			Appearance appearance_3 = ((PlacedWidget)widget).getAppearance();
			appearance_3.setElementMap(map_1);
			appearance_3.setState("pressed");
			widget.addElement(appearance_3);
			appearance_3.onAttributesInitialized();

			String string_2 = "pmSmallLeftSideArrow2Pressed";
			Sprite sprite_2 = Sprite.checkOut();
			sprite_2.setElementMap(map_1);
			if(map_1 != null && string_2 != null) map_1.put(string_2, sprite_2);
			sprite_2.setHeight('\u0010');
			sprite_2.setPosition(Anchor.CENTER);
			sprite_2.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_2.setTexture(textures.loadTexture("default_1.tga"));
			sprite_2.setWidth('\u001c');
			sprite_2.setX('\u031a');
			sprite_2.setY('\u012b');
			appearance_3.addElement(sprite_2);
			sprite_2.onAttributesInitialized();
			sprite_2.onChildrenAdded();
			appearance_3.onChildrenAdded();
			Appearance appearance_4 = ((PlacedWidget)widget).getAppearance();
			appearance_4.setElementMap(map_1);
			appearance_4.setState("disabled");
			widget.addElement(appearance_4);
			appearance_4.onAttributesInitialized();

			String string_3 = "pmSmallLeftSideArrow2Disabled";
			Sprite sprite_3 = Sprite.checkOut();
			sprite_3.setElementMap(map_1);
			if(map_1 != null && string_3 != null) map_1.put(string_3, sprite_3);
			sprite_3.setHeight('\u0010');
			sprite_3.setPosition(Anchor.CENTER);
			sprite_3.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_3.setTexture(textures.loadTexture("default_1.tga"));
			sprite_3.setWidth('\u001c');
			sprite_3.setX('\u03b3');
			sprite_3.setY('\u012b');
			appearance_4.addElement(sprite_3);
			sprite_3.onAttributesInitialized();
			sprite_3.onChildrenAdded();
			appearance_4.onChildrenAdded();
			Appearance appearance_5 = ((PlacedWidget)widget).getAppearance();
			appearance_5.setElementMap(map_1);
			appearance_5.setState("selected");
			widget.addElement(appearance_5);
			appearance_5.onAttributesInitialized();

			String string_4 = "pmSmallLeftSideArrow2DefaultSelected";
			Sprite sprite_4 = Sprite.checkOut();
			sprite_4.setElementMap(map_1);
			if(map_1 != null && string_4 != null) map_1.put(string_4, sprite_4);
			sprite_4.setHeight('\u0010');
			sprite_4.setPosition(Anchor.CENTER);
			sprite_4.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_4.setTexture(textures.loadTexture("default_1.tga"));
			sprite_4.setWidth('\u001c');
			sprite_4.setX('\u00a5');
			sprite_4.setY('\u012b');
			appearance_5.addElement(sprite_4);
			sprite_4.onAttributesInitialized();
			sprite_4.onChildrenAdded();
			appearance_5.onChildrenAdded();
			Appearance appearance_6 = ((PlacedWidget)widget).getAppearance();
			appearance_6.setElementMap(map_1);
			appearance_6.setState("mouseHoverSelected");
			widget.addElement(appearance_6);
			appearance_6.onAttributesInitialized();

			String string_5 = "pmSmallLeftSideArrow2OverSelected";
			Sprite sprite_5 = Sprite.checkOut();
			sprite_5.setElementMap(map_1);
			if(map_1 != null && string_5 != null) map_1.put(string_5, sprite_5);
			sprite_5.setHeight('\u0010');
			sprite_5.setPosition(Anchor.CENTER);
			sprite_5.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_5.setTexture(textures.loadTexture("default_1.tga"));
			sprite_5.setWidth('\u001c');
			sprite_5.setX('\u00a5');
			sprite_5.setY('\u012b');
			appearance_6.addElement(sprite_5);
			sprite_5.onAttributesInitialized();
			sprite_5.onChildrenAdded();
			appearance_6.onChildrenAdded();
			Appearance appearance_7 = ((PlacedWidget)widget).getAppearance();
			appearance_7.setElementMap(map_1);
			appearance_7.setState("pressedSelected");
			widget.addElement(appearance_7);
			appearance_7.onAttributesInitialized();

			String string_6 = "pmSmallLeftSideArrow2PressedSelected";
			Sprite sprite_6 = Sprite.checkOut();
			sprite_6.setElementMap(map_1);
			if(map_1 != null && string_6 != null) map_1.put(string_6, sprite_6);
			sprite_6.setHeight('\u0010');
			sprite_6.setPosition(Anchor.CENTER);
			sprite_6.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_6.setTexture(textures.loadTexture("default_1.tga"));
			sprite_6.setWidth('\u001c');
			sprite_6.setX('\u00a5');
			sprite_6.setY('\u012b');
			appearance_7.addElement(sprite_6);
			sprite_6.onAttributesInitialized();
			sprite_6.onChildrenAdded();
			appearance_7.onChildrenAdded();
			Appearance appearance_8 = ((PlacedWidget)widget).getAppearance();
			appearance_8.setElementMap(map_1);
			appearance_8.setState("disabledSelected");
			widget.addElement(appearance_8);
			appearance_8.onAttributesInitialized();

			String string_7 = "pmSmallLeftSideArrow2DisabledSelected";
			Sprite sprite_7 = Sprite.checkOut();
			sprite_7.setElementMap(map_1);
			if(map_1 != null && string_7 != null) map_1.put(string_7, sprite_7);
			sprite_7.setHeight('\u0010');
			sprite_7.setPosition(Anchor.CENTER);
			sprite_7.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_7.setTexture(textures.loadTexture("default_1.tga"));
			sprite_7.setWidth('\u001c');
			sprite_7.setX('\u01ed');
			sprite_7.setY('\u012b');
			appearance_8.addElement(sprite_7);
			sprite_7.onAttributesInitialized();
			sprite_7.onChildrenAdded();
			appearance_8.onChildrenAdded();
		}

		Widget widget_1 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
		if(widget_1 != null) {
			Appearance appearance_9 = ((PlacedWidget)widget_1).getAppearance();
			appearance_9.setElementMap(map_1);
			appearance_9.setState("default");
			widget_1.addElement(appearance_9);
			appearance_9.onAttributesInitialized();

			String string_8 = "pmSmallRightSideArrow2Default";
			Sprite sprite_8 = Sprite.checkOut();
			sprite_8.setElementMap(map_1);
			if(map_1 != null && string_8 != null) map_1.put(string_8, sprite_8);
			sprite_8.setHeight('\u0010');
			sprite_8.setPosition(Anchor.CENTER);
			sprite_8.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_8.setTexture(textures.loadTexture("default_1.tga"));
			sprite_8.setWidth('\u001c');
			sprite_8.setX('\u02ae');
			sprite_8.setY('\u012b');
			appearance_9.addElement(sprite_8);
			sprite_8.onAttributesInitialized();
			sprite_8.onChildrenAdded();
			appearance_9.onChildrenAdded();
			Appearance appearance_10 = ((PlacedWidget)widget_1).getAppearance();
			appearance_10.setElementMap(map_1);
			appearance_10.setState("mouseHover");
			widget_1.addElement(appearance_10);
			appearance_10.onAttributesInitialized();

			String string_9 = "pmSmallRightSideArrow2Over";
			Sprite sprite_9 = Sprite.checkOut();
			sprite_9.setElementMap(map_1);
			if(map_1 != null && string_9 != null) map_1.put(string_9, sprite_9);
			sprite_9.setHeight('\u0010');
			sprite_9.setPosition(Anchor.CENTER);
			sprite_9.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_9.setTexture(textures.loadTexture("default_1.tga"));
			sprite_9.setWidth('\u001c');
			sprite_9.setX('\u0113');
			sprite_9.setY('\u012b');
			appearance_10.addElement(sprite_9);
			sprite_9.onAttributesInitialized();
			sprite_9.onChildrenAdded();
			appearance_10.onChildrenAdded();
			Appearance appearance_11 = ((PlacedWidget)widget_1).getAppearance();
			appearance_11.setElementMap(map_1);
			appearance_11.setState("pressed");
			widget_1.addElement(appearance_11);
			appearance_11.onAttributesInitialized();

			String string_10 = "pmSmallRightSideArrow2Pressed";
			Sprite sprite_10 = Sprite.checkOut();
			sprite_10.setElementMap(map_1);
			if(map_1 != null && string_10 != null) map_1.put(string_10, sprite_10);
			sprite_10.setHeight('\u0010');
			sprite_10.setPosition(Anchor.CENTER);
			sprite_10.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_10.setTexture(textures.loadTexture("default_1.tga"));
			sprite_10.setWidth('\u001c');
			sprite_10.setX('\u0190');
			sprite_10.setY('\u012b');
			appearance_11.addElement(sprite_10);
			sprite_10.onAttributesInitialized();
			sprite_10.onChildrenAdded();
			appearance_11.onChildrenAdded();
			Appearance appearance_12 = ((PlacedWidget)widget_1).getAppearance();
			appearance_12.setElementMap(map_1);
			appearance_12.setState("disabled");
			widget_1.addElement(appearance_12);
			appearance_12.onAttributesInitialized();

			String string_11 = "pmSmallRightSideArrow2Disabled";
			Sprite sprite_11 = Sprite.checkOut();
			sprite_11.setElementMap(map_1);
			if(map_1 != null && string_11 != null) map_1.put(string_11, sprite_11);
			sprite_11.setHeight('\u0010');
			sprite_11.setPosition(Anchor.CENTER);
			sprite_11.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_11.setTexture(textures.loadTexture("default_1.tga"));
			sprite_11.setWidth('\u001c');
			sprite_11.setX('\u0002');
			sprite_11.setY('\u012b');
			appearance_12.addElement(sprite_11);
			sprite_11.onAttributesInitialized();
			sprite_11.onChildrenAdded();
			appearance_12.onChildrenAdded();
			Appearance appearance_13 = ((PlacedWidget)widget_1).getAppearance();
			appearance_13.setElementMap(map_1);
			appearance_13.setState("selected");
			widget_1.addElement(appearance_13);
			appearance_13.onAttributesInitialized();

			String string_12 = "pmSmallRightSideArrow2DefaultSelected";
			Sprite sprite_12 = Sprite.checkOut();
			sprite_12.setElementMap(map_1);
			if(map_1 != null && string_12 != null) map_1.put(string_12, sprite_12);
			sprite_12.setHeight('\u0010');
			sprite_12.setPosition(Anchor.CENTER);
			sprite_12.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_12.setTexture(textures.loadTexture("default_1.tga"));
			sprite_12.setWidth('\u001c');
			sprite_12.setX('\u02ae');
			sprite_12.setY('\u012b');
			appearance_13.addElement(sprite_12);
			sprite_12.onAttributesInitialized();
			sprite_12.onChildrenAdded();
			appearance_13.onChildrenAdded();
			Appearance appearance_14 = ((PlacedWidget)widget_1).getAppearance();
			appearance_14.setElementMap(map_1);
			appearance_14.setState("mouseHoverSelected");
			widget_1.addElement(appearance_14);
			appearance_14.onAttributesInitialized();

			String string_13 = "pmSmallRightSideArrow2OverSelected";
			Sprite sprite_13 = Sprite.checkOut();
			sprite_13.setElementMap(map_1);
			if(map_1 != null && string_13 != null) map_1.put(string_13, sprite_13);
			sprite_13.setHeight('\u0010');
			sprite_13.setPosition(Anchor.CENTER);
			sprite_13.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_13.setTexture(textures.loadTexture("default_1.tga"));
			sprite_13.setWidth('\u001c');
			sprite_13.setX('\u02ae');
			sprite_13.setY('\u012b');
			appearance_14.addElement(sprite_13);
			sprite_13.onAttributesInitialized();
			sprite_13.onChildrenAdded();
			appearance_14.onChildrenAdded();
			Appearance appearance_15 = ((PlacedWidget)widget_1).getAppearance();
			appearance_15.setElementMap(map_1);
			appearance_15.setState("pressedSelected");
			widget_1.addElement(appearance_15);
			appearance_15.onAttributesInitialized();

			String string_14 = "pmSmallRightSideArrow2PressedSelected";
			Sprite sprite_14 = Sprite.checkOut();
			sprite_14.setElementMap(map_1);
			if(map_1 != null && string_14 != null) map_1.put(string_14, sprite_14);
			sprite_14.setHeight('\u0010');
			sprite_14.setPosition(Anchor.CENTER);
			sprite_14.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_14.setTexture(textures.loadTexture("default_1.tga"));
			sprite_14.setWidth('\u001c');
			sprite_14.setX('\u02ae');
			sprite_14.setY('\u012b');
			appearance_15.addElement(sprite_14);
			sprite_14.onAttributesInitialized();
			sprite_14.onChildrenAdded();
			appearance_15.onChildrenAdded();
			Appearance appearance_16 = ((PlacedWidget)widget_1).getAppearance();
			appearance_16.setElementMap(map_1);
			appearance_16.setState("disabledSelected");
			widget_1.addElement(appearance_16);
			appearance_16.onAttributesInitialized();

			String string_15 = "pmSmallRightSideArrow2DisabledSelected";
			Sprite sprite_15 = Sprite.checkOut();
			sprite_15.setElementMap(map_1);
			if(map_1 != null && string_15 != null) map_1.put(string_15, sprite_15);
			sprite_15.setHeight('\u0010');
			sprite_15.setPosition(Anchor.CENTER);
			sprite_15.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_15.setTexture(textures.loadTexture("default_1.tga"));
			sprite_15.setWidth('\u001c');
			sprite_15.setX('\u01b1');
			sprite_15.setY('\u012b');
			appearance_16.addElement(sprite_15);
			sprite_15.onAttributesInitialized();
			sprite_15.onChildrenAdded();
			appearance_16.onChildrenAdded();
		}

		Widget widget_2 = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
		if(widget_2 != null) {
			Appearance appearance_17 = ((PlacedWidget)widget_2).getAppearance();
			appearance_17.setElementMap(map_1);
			widget_2.addElement(appearance_17);
			appearance_17.onAttributesInitialized();

			Widget widget_3 = appearance_17.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
			if(widget_3 != null) {
				Appearance appearance_18 = ((PlacedWidget)widget_3).getAppearance();
				appearance_18.setElementMap(map_1);
				appearance_18.setState("default");
				widget_3.addElement(appearance_18);
				appearance_18.onAttributesInitialized();
				Group group = new Group();
				group.onCheckOut();
				group.setElementMap(map_1);
				appearance_18.addElement(group);
				group.onAttributesInitialized();

				{
					Sprite sprite_16 = Sprite.checkOut();
					sprite_16.setElementMap(map_1);
					sprite_16.setHeight('\u001c');
					sprite_16.setPosition(Anchor.SOUTH_WEST);
					sprite_16.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite_16.setTexture(textures.loadTexture("default_0.tga"));
					sprite_16.setWidth('\u000b');
					sprite_16.setX('\u039e');
					sprite_16.setY('\u0172');
					group.addElement(sprite_16);
					sprite_16.onAttributesInitialized();
					sprite_16.onChildrenAdded();
				}

				{
					Sprite sprite_17 = Sprite.checkOut();
					sprite_17.setElementMap(map_1);
					sprite_17.setHeight('\u001c');
					sprite_17.setPosition(Anchor.WEST);
					sprite_17.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite_17.setTexture(textures.loadTexture("default_0.tga"));
					sprite_17.setWidth('\u0001');
					sprite_17.setX('\u02b5');
					sprite_17.setY('\u0257');
					group.addElement(sprite_17);
					sprite_17.onAttributesInitialized();
					sprite_17.onChildrenAdded();
				}

				{
					Sprite sprite_18 = Sprite.checkOut();
					sprite_18.setElementMap(map_1);
					sprite_18.setHeight('\u001c');
					sprite_18.setPosition(Anchor.NORTH_WEST);
					sprite_18.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite_18.setTexture(textures.loadTexture("default_0.tga"));
					sprite_18.setWidth('\u000b');
					sprite_18.setX('\u02fe');
					sprite_18.setY('\u0196');
					group.addElement(sprite_18);
					sprite_18.onAttributesInitialized();
					sprite_18.onChildrenAdded();
				}

				{
					Sprite sprite_19 = Sprite.checkOut();
					sprite_19.setElementMap(map_1);
					sprite_19.setHeight('\u0001');
					sprite_19.setPosition(Anchor.NORTH);
					sprite_19.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite_19.setTexture(textures.loadTexture("default_1.tga"));
					sprite_19.setWidth('\u000b');
					sprite_19.setX('\u03f2');
					sprite_19.setY('\u00f9');
					group.addElement(sprite_19);
					sprite_19.onAttributesInitialized();
					sprite_19.onChildrenAdded();
				}

				{
					Sprite sprite_20 = Sprite.checkOut();
					sprite_20.setElementMap(map_1);
					sprite_20.setHeight('\u001c');
					sprite_20.setPosition(Anchor.NORTH_EAST);
					sprite_20.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite_20.setTexture(textures.loadTexture("default_0.tga"));
					sprite_20.setWidth('\u000b');
					sprite_20.setX('\u039e');
					sprite_20.setY('\u0191');
					group.addElement(sprite_20);
					sprite_20.onAttributesInitialized();
					sprite_20.onChildrenAdded();
				}

				{
					Sprite sprite_21 = Sprite.checkOut();
					sprite_21.setElementMap(map_1);
					sprite_21.setHeight('\u001c');
					sprite_21.setPosition(Anchor.EAST);
					sprite_21.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite_21.setTexture(textures.loadTexture("default_0.tga"));
					sprite_21.setWidth('\u0001');
					sprite_21.setX('\u005d');
					sprite_21.setY('\u0249');
					group.addElement(sprite_21);
					sprite_21.onAttributesInitialized();
					sprite_21.onChildrenAdded();
				}

				{
					Sprite sprite_22 = Sprite.checkOut();
					sprite_22.setElementMap(map_1);
					sprite_22.setHeight('\u001c');
					sprite_22.setPosition(Anchor.SOUTH_EAST);
					sprite_22.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite_22.setTexture(textures.loadTexture("default_0.tga"));
					sprite_22.setWidth('\u000b');
					sprite_22.setX('\u039e');
					sprite_22.setY('\u01b0');
					group.addElement(sprite_22);
					sprite_22.onAttributesInitialized();
					sprite_22.onChildrenAdded();
				}

				{
					Sprite sprite_23 = Sprite.checkOut();
					sprite_23.setElementMap(map_1);
					sprite_23.setHeight('\u0001');
					sprite_23.setPosition(Anchor.SOUTH);
					sprite_23.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite_23.setTexture(textures.loadTexture("default_0.tga"));
					sprite_23.setWidth('\u000b');
					sprite_23.setX('\u03ea');
					sprite_23.setY('\u0003');
					group.addElement(sprite_23);
					sprite_23.onAttributesInitialized();
					sprite_23.onChildrenAdded();
				}
				group.onChildrenAdded();
				ScaledElement scaledElement = ScaledElement.checkOut();
				scaledElement.setElementMap(map_1);
				scaledElement.setEnabled(true);
				scaledElement.setScaled(true);
				appearance_18.addElement(scaledElement);
				scaledElement.onAttributesInitialized();

				{
					Sprite sprite_24 = Sprite.checkOut();
					sprite_24.setElementMap(map_1);
					sprite_24.setHeight('\u0001');
					sprite_24.setPosition(Anchor.CENTER);
					sprite_24.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
					sprite_24.setTexture(textures.loadTexture("default_1.tga"));
					sprite_24.setWidth('\u0001');
					sprite_24.setX('\u033b');
					sprite_24.setY('\u01bd');
					scaledElement.addElement(sprite_24);
					sprite_24.onAttributesInitialized();
					sprite_24.onChildrenAdded();
				}
				scaledElement.onChildrenAdded();
				appearance_18.onChildrenAdded();
				styleMouseHover(widget_3);
				stylePressed(widget_3);
			}
			applyInsets(appearance_17);
			appearance_17.onChildrenAdded();
		}
		appearance.onChildrenAdded();
	}
	
	public UiElement styleMouseHover(UiElement container) {
		ElementMap map_1 = elementStack.peek();
		
		Appearance appearance_2 = ((PlacedWidget)container).getAppearance();
		appearance_2.setElementMap(map_1);
		appearance_2.setState("mouseHover");
		container.addElement(appearance_2);
		appearance_2.onAttributesInitialized();
		Group group = new Group();
		group.onCheckOut();
		group.setElementMap(map_1);
		appearance_2.addElement(group);
		group.onAttributesInitialized();

		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(map_1);
			sprite.setHeight('\u001c');
			sprite.setPosition(Anchor.SOUTH_WEST);
			sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite.setTexture(textures.loadTexture("default_0.tga"));
			sprite.setWidth('\u000b');
			sprite.setX('\u016b');
			sprite.setY('\u013d');
			group.addElement(sprite);
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
		}

		{
			Sprite sprite_1 = Sprite.checkOut();
			sprite_1.setElementMap(map_1);
			sprite_1.setHeight('\u001c');
			sprite_1.setPosition(Anchor.WEST);
			sprite_1.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_1.setWidth('\u0000');
			sprite_1.setX('\u00d6');
			sprite_1.setY('\u0195');
			group.addElement(sprite_1);
			sprite_1.onAttributesInitialized();
			sprite_1.onChildrenAdded();
		}

		{
			Sprite sprite_2 = Sprite.checkOut();
			sprite_2.setElementMap(map_1);
			sprite_2.setHeight('\u001c');
			sprite_2.setPosition(Anchor.NORTH_WEST);
			sprite_2.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_2.setTexture(textures.loadTexture("default_0.tga"));
			sprite_2.setWidth('\u000b');
			sprite_2.setX('\u039e');
			sprite_2.setY('\u01cf');
			group.addElement(sprite_2);
			sprite_2.onAttributesInitialized();
			sprite_2.onChildrenAdded();
		}

		{
			Sprite sprite_3 = Sprite.checkOut();
			sprite_3.setElementMap(map_1);
			sprite_3.setHeight('\u0001');
			sprite_3.setPosition(Anchor.NORTH);
			sprite_3.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_3.setTexture(textures.loadTexture("default_1.tga"));
			sprite_3.setWidth('\u000b');
			sprite_3.setX('\u03f2');
			sprite_3.setY('\u00f5');
			group.addElement(sprite_3);
			sprite_3.onAttributesInitialized();
			sprite_3.onChildrenAdded();
		}

		{
			Sprite sprite_4 = Sprite.checkOut();
			sprite_4.setElementMap(map_1);
			sprite_4.setHeight('\u001c');
			sprite_4.setPosition(Anchor.NORTH_EAST);
			sprite_4.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_4.setTexture(textures.loadTexture("default_0.tga"));
			sprite_4.setWidth('\u000b');
			sprite_4.setX('\u02fe');
			sprite_4.setY('\u0158');
			group.addElement(sprite_4);
			sprite_4.onAttributesInitialized();
			sprite_4.onChildrenAdded();
		}

		{
			Sprite sprite_5 = Sprite.checkOut();
			sprite_5.setElementMap(map_1);
			sprite_5.setHeight('\u001c');
			sprite_5.setPosition(Anchor.EAST);
			sprite_5.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_5.setWidth('\u0000');
			sprite_5.setX('\u00d6');
			sprite_5.setY('\u01b2');
			group.addElement(sprite_5);
			sprite_5.onAttributesInitialized();
			sprite_5.onChildrenAdded();
		}

		{
			Sprite sprite_6 = Sprite.checkOut();
			sprite_6.setElementMap(map_1);
			sprite_6.setHeight('\u001c');
			sprite_6.setPosition(Anchor.SOUTH_EAST);
			sprite_6.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_6.setTexture(textures.loadTexture("default_0.tga"));
			sprite_6.setWidth('\u000b');
			sprite_6.setX('\u02fe');
			sprite_6.setY('\u0177');
			group.addElement(sprite_6);
			sprite_6.onAttributesInitialized();
			sprite_6.onChildrenAdded();
		}

		{
			Sprite sprite_7 = Sprite.checkOut();
			sprite_7.setElementMap(map_1);
			sprite_7.setHeight('\u0001');
			sprite_7.setPosition(Anchor.SOUTH);
			sprite_7.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_7.setTexture(textures.loadTexture("default_1.tga"));
			sprite_7.setWidth('\u000b');
			sprite_7.setX('\u0162');
			sprite_7.setY('\u00fb');
			group.addElement(sprite_7);
			sprite_7.onAttributesInitialized();
			sprite_7.onChildrenAdded();
		}
		group.onChildrenAdded();
		ScaledElement scaledElement = ScaledElement.checkOut();
		scaledElement.setElementMap(map_1);
		scaledElement.setEnabled(true);
		scaledElement.setScaled(true);
		appearance_2.addElement(scaledElement);
		scaledElement.onAttributesInitialized();

		{
			Sprite sprite_8 = Sprite.checkOut();
			sprite_8.setElementMap(map_1);
			sprite_8.setHeight('\u0001');
			sprite_8.setPosition(Anchor.CENTER);
			sprite_8.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_8.setWidth('\u0000');
			sprite_8.setX('\u00d6');
			sprite_8.setY('\u01b1');
			scaledElement.addElement(sprite_8);
			sprite_8.onAttributesInitialized();
			sprite_8.onChildrenAdded();
		}
		scaledElement.onChildrenAdded();
		appearance_2.onChildrenAdded();
		return appearance_2;
	}
	
	public UiElement stylePressed(UiElement container) {
		ElementMap map_1 = elementStack.peek();

		Appearance appearance_3 = ((PlacedWidget)container).getAppearance();
		appearance_3.setElementMap(map_1);
		appearance_3.setState("pressed");
		container.addElement(appearance_3);
		appearance_3.onAttributesInitialized();
		Group group = new Group();
		group.onCheckOut();
		group.setElementMap(map_1);
		appearance_3.addElement(group);
		group.onAttributesInitialized();

		{
			Sprite sprite_9 = Sprite.checkOut();
			sprite_9.setElementMap(map_1);
			sprite_9.setHeight('\u001c');
			sprite_9.setPosition(Anchor.SOUTH_WEST);
			sprite_9.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_9.setTexture(textures.loadTexture("default_0.tga"));
			sprite_9.setWidth('\u000b');
			sprite_9.setX('\u039e');
			sprite_9.setY('\u0153');
			group.addElement(sprite_9);
			sprite_9.onAttributesInitialized();
			sprite_9.onChildrenAdded();
		}

		{
			Sprite sprite_10 = Sprite.checkOut();
			sprite_10.setElementMap(map_1);
			sprite_10.setHeight('\u001c');
			sprite_10.setPosition(Anchor.WEST);
			sprite_10.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_10.setWidth('\u0000');
			sprite_10.setX('\u00d6');
			sprite_10.setY('\u0195');
			group.addElement(sprite_10);
			sprite_10.onAttributesInitialized();
			sprite_10.onChildrenAdded();
		}

		{
			Sprite sprite_11 = Sprite.checkOut();
			sprite_11.setElementMap(map_1);
			sprite_11.setHeight('\u001c');
			sprite_11.setPosition(Anchor.NORTH_WEST);
			sprite_11.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_11.setTexture(textures.loadTexture("default_0.tga"));
			sprite_11.setWidth('\u000b');
			sprite_11.setX('\u02fe');
			sprite_11.setY('\u0139');
			group.addElement(sprite_11);
			sprite_11.onAttributesInitialized();
			sprite_11.onChildrenAdded();
		}

		{
			Sprite sprite_12 = Sprite.checkOut();
			sprite_12.setElementMap(map_1);
			sprite_12.setHeight('\u0001');
			sprite_12.setPosition(Anchor.NORTH);
			sprite_12.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_12.setTexture(textures.loadTexture("default_1.tga"));
			sprite_12.setWidth('\u000b');
			sprite_12.setX('\u0331');
			sprite_12.setY('\u0168');
			group.addElement(sprite_12);
			sprite_12.onAttributesInitialized();
			sprite_12.onChildrenAdded();
		}

		{
			Sprite sprite_13 = Sprite.checkOut();
			sprite_13.setElementMap(map_1);
			sprite_13.setHeight('\u001c');
			sprite_13.setPosition(Anchor.NORTH_EAST);
			sprite_13.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_13.setTexture(textures.loadTexture("default_0.tga"));
			sprite_13.setWidth('\u000b');
			sprite_13.setX('\u02fe');
			sprite_13.setY('\u01d4');
			group.addElement(sprite_13);
			sprite_13.onAttributesInitialized();
			sprite_13.onChildrenAdded();
		}

		{
			Sprite sprite_14 = Sprite.checkOut();
			sprite_14.setElementMap(map_1);
			sprite_14.setHeight('\u001c');
			sprite_14.setPosition(Anchor.EAST);
			sprite_14.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_14.setWidth('\u0000');
			sprite_14.setX('\u00d6');
			sprite_14.setY('\u01b2');
			group.addElement(sprite_14);
			sprite_14.onAttributesInitialized();
			sprite_14.onChildrenAdded();
		}

		{
			Sprite sprite_15 = Sprite.checkOut();
			sprite_15.setElementMap(map_1);
			sprite_15.setHeight('\u001c');
			sprite_15.setPosition(Anchor.SOUTH_EAST);
			sprite_15.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_15.setTexture(textures.loadTexture("default_0.tga"));
			sprite_15.setWidth('\u000b');
			sprite_15.setX('\u02fe');
			sprite_15.setY('\u01b5');
			group.addElement(sprite_15);
			sprite_15.onAttributesInitialized();
			sprite_15.onChildrenAdded();
		}

		{
			Sprite sprite_16 = Sprite.checkOut();
			sprite_16.setElementMap(map_1);
			sprite_16.setHeight('\u0001');
			sprite_16.setPosition(Anchor.SOUTH);
			sprite_16.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_16.setTexture(textures.loadTexture("default_1.tga"));
			sprite_16.setWidth('\u000b');
			sprite_16.setX('\u00f4');
			sprite_16.setY('\u00f8');
			group.addElement(sprite_16);
			sprite_16.onAttributesInitialized();
			sprite_16.onChildrenAdded();
		}
		group.onChildrenAdded();
		ScaledElement scaledElement_1 = ScaledElement.checkOut();
		scaledElement_1.setElementMap(map_1);
		scaledElement_1.setEnabled(true);
		scaledElement_1.setScaled(true);
		appearance_3.addElement(scaledElement_1);
		scaledElement_1.onAttributesInitialized();

		{
			Sprite sprite_17 = Sprite.checkOut();
			sprite_17.setElementMap(map_1);
			sprite_17.setHeight('\u0001');
			sprite_17.setPosition(Anchor.CENTER);
			sprite_17.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
			sprite_17.setWidth('\u0000');
			sprite_17.setX('\u00d6');
			sprite_17.setY('\u01b1');
			scaledElement_1.addElement(sprite_17);
			sprite_17.onAttributesInitialized();
			sprite_17.onChildrenAdded();
		}
		scaledElement_1.onChildrenAdded();
		appearance_3.onChildrenAdded();
		return appearance_3;
	}
	
	public UiElement applyInsets(UiElement container) {
		ElementMap map_1 = elementStack.peek();
		
		Padding padding = Padding.checkOut();
		padding.setElementMap(map_1);
		padding.setInsets(new Insets(3, 5, 3, 5));
		container.addElement(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		return padding;
	}
}
