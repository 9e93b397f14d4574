package unnamed;

import java.util.Stack;

/**
 * Represents a button appearance builder
 */
public class TextViewWhite16BorderedHorizontalIncreaseButton implements ElementInitializer {

    /** Resource provider */
    private TextureLoader resources;
    /** Current element map stack */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Builds one appearance per widget state (default, mouseHover, pressed, disabled), each
     * holding a single 17x17 centered sprite cut from the same texture at a different offset.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget widget) {
        // This field keeps the loader from the latest call; the sprites below read the parameter,
        // not the field.
        this.resources = resources;

        // The map is pushed and then read back with peek, so map1 is always the map just passed
        // in; the stack keeps growing with every init call.
        elementStack.push(elementMap);
        ElementMap map1 = elementStack.peek();
        
        // getAppearance is called once per state. The cast two lines down requires an
        // AlignableAppearance and throws ClassCastException for any other type.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map1);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        
        // Every appearance is tagged with its state name before it is attached to the widget.
        appearance.setState("default");
        widget.addChild(appearance);
        
        // Each appearance and sprite gets onAttached after addChild and onBuildFinished only after
        // its children are added, so the build always runs in the order add, attach, finish.
        appearance.onAttached();
        
        // Sprites come from a checkout pool and are not given back here.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map1);
        sprite.setHeight(17);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(resources.getTexture("default_1.tga"));
        sprite.setWidth(17);
        // Only the offset differs between states: 400 for default, 165 for hover, 686 for pressed,
        // and 314 with a Y of 319 for disabled.
        sprite.setX(400);
        sprite.setY(318);

        appearance.addChild(sprite);
        sprite.onAttached();
        
        // The sprite is finished before its appearance, so appearance.onBuildFinished runs with
        // its one child already complete.
        sprite.onBuildFinished();
        
        appearance.onBuildFinished();
        
        // The mouseHover block repeats the default steps, calling Sprite.checkOut again instead of
        // reusing the default sprite.
        Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(map1);
        ((AlignableAppearance)appearance1).setAlignment(CompassAnchor.CENTER);
        
        appearance1.setState("mouseHover");
        widget.addChild(appearance1);
        
        appearance1.onAttached();
        
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(map1);
        sprite1.setHeight(17);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setTexture(resources.getTexture("default_1.tga"));
        sprite1.setWidth(17);
        sprite1.setX(165);
        sprite1.setY(318);

        appearance1.addChild(sprite1);
        sprite1.onAttached();
        
        sprite1.onBuildFinished();
        
        appearance1.onBuildFinished();
        
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(map1);
        ((AlignableAppearance)appearance2).setAlignment(CompassAnchor.CENTER);
        
        appearance2.setState("pressed");
        widget.addChild(appearance2);
        
        appearance2.onAttached();
        
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map1);
        sprite2.setHeight(17);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(resources.getTexture("default_1.tga"));
        sprite2.setWidth(17);
        sprite2.setX(686);
        sprite2.setY(318);

        appearance2.addChild(sprite2);
        sprite2.onAttached();
        
        sprite2.onBuildFinished();
        
        appearance2.onBuildFinished();
        
        // Disabled is a fourth state here; the slider button initializer builds only default,
        // mouseHover and pressed.
        Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(map1);
        ((AlignableAppearance)appearance3).setAlignment(CompassAnchor.CENTER);
        
        appearance3.setState("disabled");
        widget.addChild(appearance3);
        
        appearance3.onAttached();
        
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(map1);
        sprite3.setHeight(17);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(resources.getTexture("default_1.tga"));
        sprite3.setWidth(17);
        sprite3.setX(314);
        sprite3.setY(319);

        appearance3.addChild(sprite3);
        sprite3.onAttached();
        
        sprite3.onBuildFinished();
        
        appearance3.onBuildFinished();
    }
}
