/*
 * Gives a widget three centered appearances, for the states default, mouseHover and pressed. Each
 * holds one 41 by 41 sprite anchored at the center and textured from default_1.tga. Each block
 * takes an appearance from the widget and sets its element map, alignment and state. It then adds
 * the appearance to the widget, activates it and fills it with one checked-out sprite before
 * checking the appearance in. Every created element uses the element map pushed on the instance's
 * stack.
 */
package unnamed;

import java.util.Stack;

public class CenterAlignedButtonBuilder
implements
    ElementInitializer
{

    private TextureLoader textureSource;
    
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    public CenterAlignedButtonBuilder()
    {
    }

    /**
     * Adds one centered appearance per button state.
     * @param elementMap the element map of the created elements
     * @param textureSource the source the textures are loaded from
     * @param widget the widget receiving the appearances
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureSource, PlacedWidget widget)
    {
        this.textureSource = textureSource;

        elementStack.push(elementMap);


        // peek returns the map pushed just above, so parentMap is the elementMap argument; each
        // call on the same instance leaves one more map on the stack.
        ElementMap parentMap = elementStack.peek();


        Appearance appearance;

            // getAppearance must return an AlignableAppearance here, since the cast two lines down
            // throws ClassCastException on any other type; the later blocks repeat the cast.
            appearance = widget.getAppearance();
            appearance.setElementMap(parentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
            appearance.setState("default");
            widget.add(appearance);

        appearance.activate();

               Sprite default_;
               default_ = Sprite.checkOut();
               default_.setElementMap(parentMap);
               default_.setHeight(41);
               default_.setPosition(Anchor.CENTER);
               default_.setTexture(textureSource.loadTexture("default_1.tga"));
               default_.setWidth(41);
               // The default state uses x 494, y 776, while the hover and pressed sprites below
               // share x 765, y 779, so those two states have identical sprite settings.
               default_.setX(494);
               default_.setY(776);

               appearance.add(default_);

               default_.activate();
               default_.checkIn();



        // The appearance is checked in only after its sprite has been added, activated and checked
        // in; the same variable is then reused for the next state.
        appearance.checkIn();



            appearance = widget.getAppearance();
            appearance.setElementMap(parentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
            appearance.setState("mouseHover");
            widget.add(appearance);

        appearance.activate();

               Sprite mouseHover;
               mouseHover = Sprite.checkOut();
               mouseHover.setElementMap(parentMap);
               mouseHover.setHeight(41);
               mouseHover.setPosition(Anchor.CENTER);
               mouseHover.setTexture(textureSource.loadTexture("default_1.tga"));
               mouseHover.setWidth(41);
               mouseHover.setX(765);
               mouseHover.setY(779);

               appearance.add(mouseHover);

               mouseHover.activate();
               mouseHover.checkIn();



        appearance.checkIn();



            appearance = widget.getAppearance();
            appearance.setElementMap(parentMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
            appearance.setState("pressed");
            widget.add(appearance);

        appearance.activate();

               Sprite pressed;
               pressed = Sprite.checkOut();
               pressed.setElementMap(parentMap);
               pressed.setHeight(41);
               pressed.setPosition(Anchor.CENTER);
               pressed.setTexture(textureSource.loadTexture("default_1.tga"));
               pressed.setWidth(41);
               pressed.setX(765);
               pressed.setY(779);

               appearance.add(pressed);

               pressed.activate();
               pressed.checkIn();



        appearance.checkIn();
    }

}
