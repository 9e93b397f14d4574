package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds a button's look from fixed data: a 1-pixel padding on every side, then one centered 10x12
 * sprite for each of the states "default", "mouseHover" and "pressed", all cut from the same
 * texture file.
 */
public class TextViewWhite16BorderedHorizontalSliderButton implements ElementInitializer {

    private TextureLoader resources;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        // The field is overwritten on every call, and the texture loads below read it, so it
        // always holds this call's loader.
        this.resources = textureLoader;
        // The map is pushed and never popped, so each call leaves one more entry on the stack; the
        // peek below always returns the map just pushed.
        elementStack.push(elementMap);
        PaddingElement paddingElement0 = null;
        Appearance appearance1 = null;
        Sprite sprite2 = null;
        Appearance appearance3 = null;
        Sprite sprite4 = null;
        Appearance appearance5 = null;
        Sprite sprite6 = null;
        ElementMap elementMap7 = elementStack.peek();
        // This is another reference to the same widget, not a copy; elements added through it land
        // on widget.
        PlacedWidget widgetCopy8 = widget;
        paddingElement0 = new PaddingElement();
        {
            // reset runs before any setter, so nothing configured below is undone by it.
            paddingElement0.reset();
            paddingElement0.setElementMap(elementMap7);
            // One pixel of padding on each of the four sides.
            paddingElement0.setInsets(new Insets(1, 1, 1, 1));
            widgetCopy8.add(paddingElement0);
            // Each element is added to the widget before commit and released after, so the widget
            // must hold what it needs before release runs.
            paddingElement0.commit();
        }
        // The padding is released only after commit, and it is not touched again after this line.
        paddingElement0.release();
        // Each state takes a fresh appearance from the widget; the three blocks differ only in
        // state name and sprite source position.
        appearance1 = widgetCopy8.getAppearance();
        {
            appearance1.setElementMap(elementMap7);
            appearance1.setState("default");
            widgetCopy8.add(appearance1);
            appearance1.commit();
            
            sprite2 = Sprite.checkOut();
            {
                sprite2.setElementMap(elementMap7);
                sprite2.setHeight(12);
                sprite2.setPosition(Anchor.CENTER);
                // The texture is loaded again by file name for each sprite; all three states use
                // default_1.tga.
                sprite2.setTexture(resources.loadTexture("default_1.tga"));
                sprite2.setWidth(10);
                // X and Y pick the source rectangle inside the texture; hover sits 15 rows above
                // default (662 vs 677), pressed sits at a different column (201).
                sprite2.setX(42);
                sprite2.setY(677);
                appearance1.add(sprite2);
                sprite2.commit();
            }
            sprite2.release();
        }
        appearance1.release();
        appearance3 = widgetCopy8.getAppearance();
        {
            appearance3.setElementMap(elementMap7);
            appearance3.setState("mouseHover");
            widgetCopy8.add(appearance3);
            appearance3.commit();
            
            sprite4 = Sprite.checkOut();
            {
                sprite4.setElementMap(elementMap7);
                sprite4.setHeight(12);
                sprite4.setPosition(Anchor.CENTER);
                sprite4.setTexture(resources.loadTexture("default_1.tga"));
                sprite4.setWidth(10);
                sprite4.setX(42);
                sprite4.setY(662);
                appearance3.add(sprite4);
                sprite4.commit();
            }
            sprite4.release();
        }
        appearance3.release();
        // This is the last state; no disabled appearance is built, unlike in the increase button.
        appearance5 = widgetCopy8.getAppearance();
        {
            appearance5.setElementMap(elementMap7);
            appearance5.setState("pressed");
            widgetCopy8.add(appearance5);
            appearance5.commit();
            
            sprite6 = Sprite.checkOut();
            {
                sprite6.setElementMap(elementMap7);
                sprite6.setHeight(12);
                sprite6.setPosition(Anchor.CENTER);
                sprite6.setTexture(resources.loadTexture("default_1.tga"));
                sprite6.setWidth(10);
                // Pressed sits at (201, 661), one row above hover's 662 and in another column.
                sprite6.setX(201);
                sprite6.setY(661);
                appearance5.add(sprite6);
                sprite6.commit();
            }
            sprite6.release();
        }
        appearance5.release();
    }
}
