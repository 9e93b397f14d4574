/*
 * Builds a multi-state button skin. For each of eight state names it takes an Appearance from the
 * parent widget, binds it to the given ElementMap, names the state, registers it and gives it one
 * centered, half-rotated 35×31 sprite. All sprites share the texture default_1.tga; only their X
 * and Y differ from state to state. Each appearance is opened, receives its sprite and is then
 * closed before the next state starts.
 */
package unnamed;

import java.util.Stack;

public class ButtonStateSkin implements ElementInitializer{

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    private TextureLoader textureAtlas;

    public ButtonStateSkin() {

    }

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader_, PlacedWidget parent_) {
        // The loader is kept in a field, and every sprite below asks it for the same texture file.
        textureAtlas = textureLoader_;
        elementStack.push(elementMap);
        ElementMap current;
        // current is always elementMap here, because peek returns the value just pushed.
        current = elementStack.peek();


        //APPEARANCE default
         Appearance element_0 = parent_.getAppearance();
         // Each state follows the same order. The appearance is bound to the map, given its state
         // key and registered on the parent. It is then opened so that its child can be attached
         // before close.
         element_0.setElementMap(current);
         element_0.setState("default");
         parent_.addAppearance(element_0);
         element_0.open();
                // Sprites come from Sprite.checkOut rather than new. Height, width, anchor,
                // rotation and texture are the same in all eight states.
                Sprite child0_fill = Sprite.checkOut();
                child0_fill.setElementMap(current);
                child0_fill.setHeight(31);
                child0_fill.setPosition(Anchor.CENTER);
                child0_fill.setRotation(Rotation.HALF);
                child0_fill.setTexture(textureAtlas.load("default_1.tga"));
                child0_fill.setWidth(35);
                // Default uses X 252 on row Y 581. Hover, pressed and disabled use X 392, 680 and
                // 859 on the same row.
                child0_fill.setX(252);
                child0_fill.setY(581);
                element_0.addChild(child0_fill);
                child0_fill.open();
                // The sprite has no children of its own, so it is opened and closed right after
                // being attached.
                child0_fill.close();
         // Closing finishes the default appearance; the following block starts a separate one for
         // the hover state.
         element_0.close();


        //APPEARANCE mouseHover
         Appearance element_1 = parent_.getAppearance();
         element_1.setElementMap(current);
         element_1.setState("mouseHover");
         parent_.addAppearance(element_1);
         element_1.open();
                Sprite child0_fill_0 = Sprite.checkOut();
                child0_fill_0.setElementMap(current);
                child0_fill_0.setHeight(31);
                child0_fill_0.setPosition(Anchor.CENTER);
                child0_fill_0.setRotation(Rotation.HALF);
                child0_fill_0.setTexture(textureAtlas.load("default_1.tga"));
                child0_fill_0.setWidth(35);
                child0_fill_0.setX(392);
                child0_fill_0.setY(581);
                element_1.addChild(child0_fill_0);
                child0_fill_0.open();
                child0_fill_0.close();
         element_1.close();


        //APPEARANCE pressed
         Appearance element_2 = parent_.getAppearance();
         element_2.setElementMap(current);
         element_2.setState("pressed");
         parent_.addAppearance(element_2);
         element_2.open();
                Sprite child0_fill_1 = Sprite.checkOut();
                child0_fill_1.setElementMap(current);
                child0_fill_1.setHeight(31);
                child0_fill_1.setPosition(Anchor.CENTER);
                child0_fill_1.setRotation(Rotation.HALF);
                child0_fill_1.setTexture(textureAtlas.load("default_1.tga"));
                child0_fill_1.setWidth(35);
                // Pressed shares X 680 with disabledSelected but differs in Y (581 here, 615
                // there).
                child0_fill_1.setX(680);
                child0_fill_1.setY(581);
                element_2.addChild(child0_fill_1);
                child0_fill_1.open();
                child0_fill_1.close();
         element_2.close();


        //APPEARANCE disabled
         Appearance element_3 = parent_.getAppearance();
         element_3.setElementMap(current);
         element_3.setState("disabled");
         parent_.addAppearance(element_3);
         element_3.open();
                Sprite child0_fill_2 = Sprite.checkOut();
                child0_fill_2.setElementMap(current);
                child0_fill_2.setHeight(31);
                child0_fill_2.setPosition(Anchor.CENTER);
                child0_fill_2.setRotation(Rotation.HALF);
                child0_fill_2.setTexture(textureAtlas.load("default_1.tga"));
                child0_fill_2.setWidth(35);
                // Disabled takes the rightmost X of the 581 row, 859.
                child0_fill_2.setX(859);
                child0_fill_2.setY(581);
                element_3.addChild(child0_fill_2);
                child0_fill_2.open();
                child0_fill_2.close();
         element_3.close();


        //APPEARANCE selected
         Appearance element_4 = parent_.getAppearance();
         element_4.setElementMap(current);
         element_4.setState("selected");
         parent_.addAppearance(element_4);
         element_4.open();
                Sprite child0_fill_3 = Sprite.checkOut();
                child0_fill_3.setElementMap(current);
                child0_fill_3.setHeight(31);
                child0_fill_3.setPosition(Anchor.CENTER);
                child0_fill_3.setRotation(Rotation.HALF);
                child0_fill_3.setTexture(textureAtlas.load("default_1.tga"));
                child0_fill_3.setWidth(35);
                // Selected, mouseHoverSelected and pressedSelected all use X 2, Y 581, so these
                // three states get the same sprite placement.
                child0_fill_3.setX(2);
                child0_fill_3.setY(581);
                element_4.addChild(child0_fill_3);
                child0_fill_3.open();
                child0_fill_3.close();
         element_4.close();


        //APPEARANCE mouseHoverSelected
         Appearance element_5 = parent_.getAppearance();
         element_5.setElementMap(current);
         element_5.setState("mouseHoverSelected");
         parent_.addAppearance(element_5);
         element_5.open();
                Sprite child0_fill_4 = Sprite.checkOut();
                child0_fill_4.setElementMap(current);
                child0_fill_4.setHeight(31);
                child0_fill_4.setPosition(Anchor.CENTER);
                child0_fill_4.setRotation(Rotation.HALF);
                child0_fill_4.setTexture(textureAtlas.load("default_1.tga"));
                child0_fill_4.setWidth(35);
                // Same coordinates as the selected state.
                child0_fill_4.setX(2);
                child0_fill_4.setY(581);
                element_5.addChild(child0_fill_4);
                child0_fill_4.open();
                child0_fill_4.close();
         element_5.close();


        //APPEARANCE pressedSelected
         Appearance element_6 = parent_.getAppearance();
         element_6.setElementMap(current);
         element_6.setState("pressedSelected");
         parent_.addAppearance(element_6);
         element_6.open();
                Sprite child0_fill_5 = Sprite.checkOut();
                child0_fill_5.setElementMap(current);
                child0_fill_5.setHeight(31);
                child0_fill_5.setPosition(Anchor.CENTER);
                child0_fill_5.setRotation(Rotation.HALF);
                child0_fill_5.setTexture(textureAtlas.load("default_1.tga"));
                child0_fill_5.setWidth(35);
                // Again X 2, Y 581, as in selected and mouseHoverSelected.
                child0_fill_5.setX(2);
                child0_fill_5.setY(581);
                element_6.addChild(child0_fill_5);
                child0_fill_5.open();
                child0_fill_5.close();
         element_6.close();


        //APPEARANCE disabledSelected
         Appearance element_7 = parent_.getAppearance();
         element_7.setElementMap(current);
         element_7.setState("disabledSelected");
         parent_.addAppearance(element_7);
         element_7.open();
                Sprite child0_fill_6 = Sprite.checkOut();
                child0_fill_6.setElementMap(current);
                child0_fill_6.setHeight(31);
                child0_fill_6.setPosition(Anchor.CENTER);
                child0_fill_6.setRotation(Rotation.HALF);
                child0_fill_6.setTexture(textureAtlas.load("default_1.tga"));
                child0_fill_6.setWidth(35);
                child0_fill_6.setX(680);
                // disabledSelected is the only state on row Y 615; it reuses the pressed state's X
                // 680.
                child0_fill_6.setY(615);
                element_7.addChild(child0_fill_6);
                child0_fill_6.open();
                child0_fill_6.close();
         // When this returns, addAppearance has been called eight times on the parent. The order
         // is default, mouseHover, pressed, disabled, selected, mouseHoverSelected,
         // pressedSelected, disabledSelected.
         element_7.close();


	
	}

    }
