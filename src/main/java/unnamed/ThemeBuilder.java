/*
 * Builds themed display elements for a widget tree. initialize stores the texture loader and
 * pushes the given element map on a stack, and every helper method reads the map back with peek.
 * It gives the root an Appearance with a scaled nine-sprite background, then looks up named
 * widgets beneath the root's nearest PlacedWidget ("renderable", "button", "list" and the list's
 * scrollbars). Each widget found gets its own Appearance, filled with sprites, groups, padding or
 * a color, and stateful widgets get one Appearance per state name. Every element follows the same
 * order: check out or construct, set the element map and properties, add to a parent, apply,
 * release. The helper methods build the repeated pieces, so initialize must run before any of
 * them.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Only initialize writes the two fields. Each call replaces the stored loader and pushes one more
 * map, and the helpers then work with the map pushed most recently, so calls that overlap on one
 * instance share both fields.
 */
public class ThemeBuilder implements ElementInitializer {

    /**
     * Stays null until initialize runs. A helper called before that reaches textures.load on a
     * null reference and throws a NullPointerException.
     */
    private TextureLoader textures;
    /**
     * The helpers read this stack with peek, never with pop. java.util.Stack.peek throws
     * EmptyStackException while the stack is empty, so initialize has to push a map before any
     * helper runs. Within one initialize call, the top of the stack is the map that call pushed.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Runs the whole build in one pass. The root appearance comes first, then the renderable,
     * button and list widgets in that order. The list branch goes on into its horizontal scrollbar
     * and then the vertical scrollbar. A widget whose lookup returns null is skipped along with
     * everything nested under it, and the rest of the build continues.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget root) {
        // Stored before any sprite is built, because each sprite block below calls textures.load
        // and so do the helpers.
        this.textures = textureLoader;

        // Remember the element map for the helper methods
        elementMapStack.push(elementMap);

        // Reads the map straight back from the top of the stack, so it is the elementMap argument
        // itself. That argument may be null. The registration guards below check for null and skip
        // the put, but the elements are still built and attached.
        ElementMap themeElementMap = elementMapStack.peek();
        // The root's appearance is attached as a child of root itself. It then becomes the parent
        // of the background, and its nearest PlacedWidget ancestor is where the widget lookups
        // below start searching.
        Appearance appearance = root.getAppearance();
        appearance.setElementMap(themeElementMap);
        root.addChild(appearance);
        // apply is called after addChild here, and every element in this file follows the same
        // order: configure, attach to the parent, then apply.
        appearance.apply();

        // Create a background element
        String themeElementName = "buttonBackground";
        // The background comes from the ScaledElement pool. It stays checked out while its nine
        // sprites are added and is released only after the last of them.
        ScaledElement background = ScaledElement.checkOut();
        background.setElementMap(themeElementMap);
        // Registers the background under its name so other code can find it in the element map.
        // When the map is null, the put is skipped and the element is still attached to the
        // appearance.
        if (themeElementMap != null && themeElementName != null) {
            themeElementMap.put(themeElementName, background);
        }
        // Marks the background as scaled. Its children form a three-by-three grid: column widths
        // 4, 20 and 5 and row heights 4, 14 and 5, about 29 by 23 units in total.
        background.setScaled(true);
        appearance.addChild(background);
        background.apply();

        // Create a sprite for the background
        Sprite sprite = Sprite.checkOut();
        // First of nine background sprites, the NORTH_WEST corner, 4 by 4. Each sprite is attached
        // to the background, applied and released before the variable is reused for the next one.
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(763);
        sprite.setY(392);
        background.addChild(sprite);
        sprite.apply();
        // Releasing straight after apply lets the same local variable take the next checked-out
        // sprite. The sprite stays attached to the background as a child.
        sprite.release();
        
        // Create a sprite for the background
        sprite = Sprite.checkOut();
        // Top edge, 20 wide. This matches the centre column width, so the 4 + 20 + 5 columns line
        // up across all three rows.
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(20);
        sprite.setX(294);
        sprite.setY(248);
        background.addChild(sprite);
        sprite.apply();
        sprite.release();
        
        // Create a sprite for the background
        sprite = Sprite.checkOut();
        // NORTH_EAST corner, 5 by 4. It fixes the right column at 5 and the top row at 4.
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(482);
        sprite.setY(730);
        background.addChild(sprite);
        sprite.apply();
        sprite.release();
        
        // Create a sprite for the background
        sprite = Sprite.checkOut();
        // Right edge, 5 by 14, from default_0.tga, while the top row uses default_1.tga. The nine
        // sprites load from both textures.
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(14);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(5);
        sprite.setX(1015);
        sprite.setY(199);
        background.addChild(sprite);
        sprite.apply();
        sprite.release();
        
        // Create a sprite for the background
        sprite = Sprite.checkOut();
        // The centre cell, 20 by 14. It is the only cell whose width and height both match the
        // middle column and the middle row.
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(14);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(20);
        sprite.setX(836);
        sprite.setY(548);
        background.addChild(sprite);
        sprite.apply();
        sprite.release();
        
        
        // Create a sprite for the background
        sprite = Sprite.checkOut();
        // SOUTH_EAST corner, 5 by 5. It sets the bottom row height to 5, so the rows total 4 + 14
        // + 5 = 23.
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(5);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(890);
        sprite.setY(508);
        background.addChild(sprite);
        sprite.apply();
        sprite.release();
        
        // Create a sprite for the background
        sprite = Sprite.checkOut();
        // Bottom edge, 20 by 5, from default_0.tga.
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(5);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(20);
        sprite.setX(467);
        sprite.setY(173);
        background.addChild(sprite);
        sprite.apply();
        sprite.release();
        
        // Create a sprite for the background
        sprite = Sprite.checkOut();
        // SOUTH_WEST corner, 4 by 5. It keeps the left column at 4 to match the NORTH_WEST corner.
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(5);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(92);
        sprite.setY(541);
        background.addChild(sprite);
        sprite.apply();
        sprite.release();
        
        // Create a sprite for the background
        sprite = Sprite.checkOut();
        // Left edge, 4 by 14. This closes the ring around the centre cell and makes the ninth
        // child of the background.
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(14);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(485);
        sprite.setY(300);
        background.addChild(sprite);
        sprite.apply();
        sprite.release();

        // Released only after all nine sprites are attached, so the background stays checked out
        // while its children are added.
        background.release();
        
        // The search starts at the nearest PlacedWidget ancestor of the appearance just added to root.
        // Passing false to the lookup is kept the same for every lookup in this class.
        Widget parentWidget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("renderable", false);
        // getWidgetByThemeElementName returns null when no "renderable" widget exists under the
        // search root. In that case nothing is built for it.
        if (parentWidget != null) {
            // Get the widget's appearance
            Appearance i_appearance = ((PlacedWidget) parentWidget).getAppearance();
            // The renderable widget gets an appearance that carries only the element map, with no
            // sprites. It is released right after apply.
            i_appearance.setElementMap(themeElementMap);
            parentWidget.addChild(i_appearance);
            i_appearance.apply();
            i_appearance.release();
        }
        
        
        
        
        
         // Same search root as the renderable lookup. parentWidget is reused for each widget
         // found, so after this line it no longer refers to the renderable widget.
         parentWidget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("button", false);
        // The button gets four appearances, one per state: "default", "mouseHover", "pressed" and
        // "disabled". Each holds one centred 26 by 30 sprite, and the states differ only in the
        // setX and setY values passed to that sprite.
        if (parentWidget != null) {
            // Get the widget's appearance
            Appearance i_appearance = ((PlacedWidget) parentWidget).getAppearance();
            i_appearance.setElementMap(themeElementMap);
            // The state name tags this appearance. Each later state calls getAppearance again and
            // sets its own name.
            i_appearance.setState("default");
            parentWidget.addChild(i_appearance);
            i_appearance.apply();
            
            // Default-state sprite, 26 by 30 from default_0.tga, at setX 668 and setY 451. The
            // other three states keep the size and texture and use setX 70 with setY 475, 508 and
            // 442.
            sprite = Sprite.checkOut();
            sprite.setElementMap(themeElementMap);
            sprite.setHeight(30);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.load("default_0.tga"));
            sprite.setWidth(26);
            sprite.setX(668);
            sprite.setY(451);
            i_appearance.addChild(sprite);
            sprite.apply();
            sprite.release();
            
            // Released before the next state is built. The next state starts with a fresh
            // getAppearance call on the same widget, so this local is not reused.
            i_appearance.release();
            
            
            // Get the widget's appearance
            i_appearance = ((PlacedWidget) parentWidget).getAppearance();
            i_appearance.setElementMap(themeElementMap);
            // Hover state. The sprite size and anchor stay the same as the default state; only the
            // coordinates change, to setX 70 and setY 475.
            i_appearance.setState("mouseHover");
            parentWidget.addChild(i_appearance);
            i_appearance.apply();
            
            sprite = Sprite.checkOut();
            sprite.setElementMap(themeElementMap);
            sprite.setHeight(30);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.load("default_0.tga"));
            sprite.setWidth(26);
            sprite.setX(70);
            sprite.setY(475);
            i_appearance.addChild(sprite);
            sprite.apply();
            sprite.release();
            
            i_appearance.release();
            
            
            // Get the widget's appearance
            i_appearance = ((PlacedWidget) parentWidget).getAppearance();
            i_appearance.setElementMap(themeElementMap);
            // Pressed state, with setX 70 and setY 508.
            i_appearance.setState("pressed");
            parentWidget.addChild(i_appearance);
            i_appearance.apply();
            
            sprite = Sprite.checkOut();
            sprite.setElementMap(themeElementMap);
            sprite.setHeight(30);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.load("default_0.tga"));
            sprite.setWidth(26);
            sprite.setX(70);
            sprite.setY(508);
            i_appearance.addChild(sprite);
            sprite.apply();
            sprite.release();
            
            i_appearance.release();
            
            
            // Get the widget's appearance
            i_appearance = ((PlacedWidget) parentWidget).getAppearance();
            i_appearance.setElementMap(themeElementMap);
            // Disabled state. The scrollbar buttons further down build only the first three
            // states, so this is the only place a "disabled" appearance is created.
            i_appearance.setState("disabled");
            parentWidget.addChild(i_appearance);
            i_appearance.apply();
            
            sprite = Sprite.checkOut();
            sprite.setElementMap(themeElementMap);
            sprite.setHeight(30);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.load("default_0.tga"));
            sprite.setWidth(26);
            sprite.setX(70);
            sprite.setY(442);
            i_appearance.addChild(sprite);
            sprite.apply();
            sprite.release();
            
            i_appearance.release();
        }
        
        
        
        
        
        
        
        // The list branch is the largest. It adds a background, a border group and a color, and
        // then themes the list's horizontal and vertical scrollbars, which are searched for under
        // the list's own appearance.
        parentWidget = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("list", false);
        if (parentWidget != null) {
            // Get the widget's appearance
            Appearance i_appearance = ((PlacedWidget) parentWidget).getAppearance();
            // i_appearance stays checked out to the end of the branch. The lookups for both
            // scrollbars start from it, so it is released only after styleVerticalScrollbar
            // returns.
            i_appearance.setElementMap(themeElementMap);
            parentWidget.addChild(i_appearance);
            i_appearance.apply();
            
            
            
            
            
            // Create a background element
            themeElementName = "buttonBackgroundDefault";
            background = ScaledElement.checkOut();
            background.setElementMap(themeElementMap);
            if (themeElementMap != null && themeElementName != null) {
                themeElementMap.put(themeElementName, background);
            }
            // This scaled background has a single CENTER sprite, 20 by 14, the same size as the
            // centre cell of the root background.
            background.setScaled(true);
            i_appearance.addChild(background);
            background.apply();

            // Create a sprite for the background
            sprite = Sprite.checkOut();
            sprite.setElementMap(themeElementMap);
            sprite.setHeight(14);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.load("default_1.tga"));
            sprite.setWidth(20);
            sprite.setX(468);
            sprite.setY(688);
            background.addChild(sprite);
            sprite.apply();
            sprite.release();

            // Released after its one sprite is attached, just as the root background was.
            background.release();
            
            
            
            
            
            
            
            
            
            
            
            
            // Create a border element
            String themeElementNameI = "buttonBorderDefault";
            Group borderI = new Group();
            borderI.initialize();
            borderI.setElementMap(themeElementMap);
            // Registered as "buttonBorderDefault" when the map is non-null, alongside
            // "buttonBackgroundDefault" added just before. Both names are then reachable through
            // the same map.
            if (themeElementMap != null && themeElementNameI != null) {
                themeElementMap.put(themeElementNameI, borderI);
            }
            i_appearance.addChild(borderI);
            borderI.apply();
            
            // Create a sprite for the border
            sprite = Sprite.checkOut();
            // The border has eight sprites and no CENTER. Their sizes match the outer ring of the
            // root background: columns 4, 20 and 5 and rows 4, 14 and 5. This leaves the middle to
            // the background added just before it.
            sprite.setElementMap(themeElementMap);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(textures.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(425);
            sprite.setY(394);
            borderI.addChild(sprite);
            sprite.apply();
            sprite.release();

            // Create a sprite for the border
            sprite = Sprite.checkOut();
            sprite.setElementMap(themeElementMap);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH);
            sprite.setTexture(textures.load("default_1.tga"));
            sprite.setWidth(20);
            sprite.setX(503);
            sprite.setY(248);
            borderI.addChild(sprite);
            sprite.apply();
            sprite.release();
            
            // Create a sprite for the border
            sprite = Sprite.checkOut();
            sprite.setElementMap(themeElementMap);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_EAST);
            sprite.setTexture(textures.load("default_1.tga"));
            sprite.setWidth(5);
            sprite.setX(534);
            sprite.setY(485);
            borderI.addChild(sprite);
            sprite.apply();
            sprite.release();
            
            // Create a sprite for the border
            sprite = Sprite.checkOut();
            sprite.setElementMap(themeElementMap);
            sprite.setHeight(14);
            sprite.setPosition(Anchor.EAST);
            sprite.setTexture(textures.load("default_0.tga"));
            sprite.setWidth(5);
            sprite.setX(619);
            sprite.setY(148);
            borderI.addChild(sprite);
            sprite.apply();
            sprite.release();
            
            // Create a sprite for the border
            sprite = Sprite.checkOut();
            sprite.setElementMap(themeElementMap);
            sprite.setHeight(5);
            sprite.setPosition(Anchor.SOUTH_EAST);
            sprite.setTexture(textures.load("default_1.tga"));
            sprite.setWidth(5);
            sprite.setX(83);
            sprite.setY(433);
            borderI.addChild(sprite);
            sprite.apply();
            sprite.release();

            // Create a sprite for the border
            sprite = Sprite.checkOut();
            sprite.setElementMap(themeElementMap);
            sprite.setHeight(5);
            sprite.setPosition(Anchor.SOUTH);
            sprite.setTexture(textures.load("default_1.tga"));
            sprite.setWidth(20);
            sprite.setX(329);
            sprite.setY(249);
            borderI.addChild(sprite);
            sprite.apply();
            sprite.release();
            
            // Create a sprite for the border
            sprite = Sprite.checkOut();
            sprite.setElementMap(themeElementMap);
            sprite.setHeight(5);
            sprite.setPosition(Anchor.SOUTH_WEST);
            sprite.setTexture(textures.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(1017);
            sprite.setY(478);
            borderI.addChild(sprite);
            sprite.apply();
            sprite.release();
            
            // Create a sprite for the border
            sprite = Sprite.checkOut();
            sprite.setElementMap(themeElementMap);
            sprite.setHeight(14);
            sprite.setPosition(Anchor.WEST);
            sprite.setTexture(textures.load("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(292);
            sprite.setY(111);
            borderI.addChild(sprite);
            sprite.apply();
            sprite.release();

            // The group was added to the list appearance before any sprite, so the release comes
            // after all eight children are attached.
            borderI.release();
            
            
            
            
            
            // Create the pressed light color
            themeElementNameI = "pressedLightColor";
            // A ColorElement from its pool, registered as "pressedLightColor" when the map is
            // non-null.
            ColorElement borderColorI = ColorElement.checkOut();
            borderColorI.setElementMap(themeElementMap);
            if (themeElementMap != null && themeElementNameI != null) {
                themeElementMap.put(themeElementNameI, borderColorI);
            }
            // A new Color2 is built from the four components 0.7, 0.7, 0.6 and 1.0 and set on the
            // element before it is attached and applied.
            borderColorI.setColor(new Color2(0.7f, 0.7f, 0.6f, 1.0f));
            i_appearance.addChild(borderColorI);
            borderColorI.apply();
            borderColorI.release();
            
            
            
            
            
            
            
            
            
            
            
            
// The search starts from the list's appearance, so it finds the horizontal scrollbar beneath the
// list's nearest PlacedWidget.
parentWidget = i_appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar", false);
// scrollbarAppearance stays checked out while the increase button, decrease button and slider are
// themed. All three are looked up beneath it, and it is released after the slider branch closes.
if (parentWidget != null) {
    // Get the widget's appearance
    Appearance scrollbarAppearance = ((PlacedWidget) parentWidget).getAppearance();
    scrollbarAppearance.setElementMap(themeElementMap);
    parentWidget.addChild(scrollbarAppearance);
    scrollbarAppearance.apply();
    
    
    
    
    
// The search root is the scrollbar's nearest PlacedWidget, not the list's, so the buttons are
// looked up inside the scrollbar.
parentWidget = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
if (parentWidget != null) {
    // Adds padding of 1 on each side to the button widget before its appearances. java.awt.Insets
    // takes top, left, bottom and right, so this adds 2 per axis in total.
    PaddingElement paddingI = new PaddingElement();
    paddingI.initialize();
    paddingI.setElementMap(themeElementMap);
    paddingI.setInsets(new Insets(1, 1, 1, 1));
    parentWidget.addChild(paddingI);
    paddingI.apply();
    paddingI.release();

    // Get the widget's appearance
    Appearance ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
    ii_appearance.setElementMap(themeElementMap);
    // Only three states are built here: "default", "mouseHover" and "pressed". There is no
    // "disabled" state like the one the list's sibling button gets.
    ii_appearance.setState("default");
    parentWidget.addChild(ii_appearance);
    ii_appearance.apply();

    // Default arrow sprite, 10 by 12 and centred, at setX 839 and setY 698. The pressed state
    // keeps setX 839 and uses setY 713, while hover moves to 201 and 676.
    sprite = Sprite.checkOut();
    sprite.setElementMap(themeElementMap);
    sprite.setHeight(12);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(textures.load("default_1.tga"));
    sprite.setWidth(10);
    sprite.setX(839);
    sprite.setY(698);
    ii_appearance.addChild(sprite);
    sprite.apply();
    sprite.release();

    ii_appearance.release();


    // Get the widget's appearance
    ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
    ii_appearance.setElementMap(themeElementMap);
    // Hover state. Same size, anchor and texture as the default arrow, with only its coordinates
    // changed.
    ii_appearance.setState("mouseHover");
    parentWidget.addChild(ii_appearance);
    ii_appearance.apply();

    sprite = Sprite.checkOut();
    sprite.setElementMap(themeElementMap);
    sprite.setHeight(12);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(textures.load("default_1.tga"));
    sprite.setWidth(10);
    sprite.setX(201);
    sprite.setY(676);
    ii_appearance.addChild(sprite);
    sprite.apply();
    sprite.release();

    ii_appearance.release();


    // Get the widget's appearance
    ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
    ii_appearance.setElementMap(themeElementMap);
    // Pressed state of the increase button.
    ii_appearance.setState("pressed");
    parentWidget.addChild(ii_appearance);
    ii_appearance.apply();

    sprite = Sprite.checkOut();
    sprite.setElementMap(themeElementMap);
    sprite.setHeight(12);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(textures.load("default_1.tga"));
    sprite.setWidth(10);
    sprite.setX(839);
    sprite.setY(713);
    ii_appearance.addChild(sprite);
    sprite.apply();
    sprite.release();

    ii_appearance.release();
}

    
    
    
    
// The decrease button is found from the same scrollbar search root. parentWidget is overwritten,
// so the increase button is no longer referenced once this line runs.
parentWidget = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
if (parentWidget != null) {
    // Same 1-unit padding as the increase button, so both buttons get the same insets.
    PaddingElement paddingI = new PaddingElement();
    paddingI.initialize();
    paddingI.setElementMap(themeElementMap);
    paddingI.setInsets(new Insets(1, 1, 1, 1));
    parentWidget.addChild(paddingI);
    paddingI.apply();
    paddingI.release();

    // Get the widget's appearance
    Appearance ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
    ii_appearance.setElementMap(themeElementMap);
    ii_appearance.setState("default");
    parentWidget.addChild(ii_appearance);
    ii_appearance.apply();

    // Default-state sprite, 10 by 12, at setX 42 and setY 677. Hover keeps setX 42 and uses setY
    // 662, while pressed moves to 201 and 661.
    sprite = Sprite.checkOut();
    sprite.setElementMap(themeElementMap);
    sprite.setHeight(12);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(textures.load("default_1.tga"));
    sprite.setWidth(10);
    sprite.setX(42);
    sprite.setY(677);
    ii_appearance.addChild(sprite);
    sprite.apply();
    sprite.release();

    ii_appearance.release();


    // Get the widget's appearance
    ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
    ii_appearance.setElementMap(themeElementMap);
    ii_appearance.setState("mouseHover");
    parentWidget.addChild(ii_appearance);
    ii_appearance.apply();

    sprite = Sprite.checkOut();
    sprite.setElementMap(themeElementMap);
    sprite.setHeight(12);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(textures.load("default_1.tga"));
    sprite.setWidth(10);
    sprite.setX(42);
    sprite.setY(662);
    ii_appearance.addChild(sprite);
    sprite.apply();
    sprite.release();

    ii_appearance.release();


    // Get the widget's appearance
    ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
    ii_appearance.setElementMap(themeElementMap);
    ii_appearance.setState("pressed");
    parentWidget.addChild(ii_appearance);
    ii_appearance.apply();

    sprite = Sprite.checkOut();
    sprite.setElementMap(themeElementMap);
    sprite.setHeight(12);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(textures.load("default_1.tga"));
    sprite.setWidth(10);
    sprite.setX(201);
    sprite.setY(661);
    ii_appearance.addChild(sprite);
    sprite.apply();
    sprite.release();

    ii_appearance.release();
}

    
    
    
    
    
    

// The horizontal slider gets an empty appearance of its own. Its thumb button is themed in the
// nested branch, and the track frame is added afterwards.
parentWidget = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
if (parentWidget != null) {
    // Get the widget's appearance
    Appearance sliderAppearance = ((PlacedWidget) parentWidget).getAppearance();
    sliderAppearance.setElementMap(themeElementMap);
    parentWidget.addChild(sliderAppearance);
    sliderAppearance.apply();
    
    
    
    
    
// The thumb search starts from the slider's appearance, so "horizontalButton" is looked up beneath
// the slider.
parentWidget = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
if (parentWidget != null) {
    // Get the widget's appearance
    Appearance ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
    ii_appearance.setElementMap(themeElementMap);
    // The default state is built inline here. The hover and pressed states come from
    // styleHoverState and stylePressedState, which make their own getAppearance calls on the same
    // widget.
    ii_appearance.setState("default");
    parentWidget.addChild(ii_appearance);
    ii_appearance.apply();
            


    // The border group for the thumb's default state. Its sizes make a 13 by 21 frame: columns 4 +
    // 5 + 4 and rows 4 + 13 + 4.
    Group group = new Group();
    group.initialize();
    group.setElementMap(themeElementMap);
    ii_appearance.addChild(group);
    group.apply();
    
    // Create a sprite for the border
    sprite = Sprite.checkOut();
    sprite.setElementMap(themeElementMap);
    sprite.setHeight(4);
    sprite.setPosition(Anchor.NORTH_WEST);
    sprite.setTexture(textures.load("default_1.tga"));
    sprite.setWidth(4);
    sprite.setX(763);
    sprite.setY(385);
    group.addChild(sprite);
    sprite.apply();
    sprite.release();

    // The helpers add their pieces to the group in clockwise order from the top. Each one reads
    // the element map with peek, which still returns the map pushed at the start of initialize.
    addNorthBorder(group);
    addNorthEastCorner(group);
    addEastBorder(group);
    addSouthEastCorner(group);
    addSouthBorder(group);
    addSouthWestCorner(group);
    addWestBorder(group);

    // The group is released only after all seven helpers have added their sprites.
    group.release();

    // Both pieces go onto the appearance, not the group. The stripe is a scaled frame holding a 4
    // by 1 sprite, and the arrow is a 4 by 6 sprite turned a quarter clockwise.
    addCenterStripe(ii_appearance);
    addSliderArrow(ii_appearance);
    
    // The default appearance is released before styleHoverState starts, and that method begins
    // with its own getAppearance call.
    ii_appearance.release();
    
    // parentWidget still refers to the horizontalButton widget here. Both style methods cast it to
    // PlacedWidget, and getWidgetByThemeElementName returns a Widget, so the cast depends on the
    // found widget being a PlacedWidget.
    styleHoverState(parentWidget);
    stylePressedState(parentWidget);
}

// Runs whether or not a horizontal button was found, so the slider gets its track frame even when
// the thumb is missing.
addTrackFrame(sliderAppearance);

sliderAppearance.release();
    
}
    
    
    
    
    

scrollbarAppearance.release();
}

// Runs whether or not a horizontal scrollbar was found. It is given the list's appearance, so its
// lookup for "verticalScrollbar" starts at the list's nearest PlacedWidget. Its return value is
// not used.
styleVerticalScrollbar(i_appearance);
    
// The list appearance is released only after both scrollbars have been themed from it.
i_appearance.release();
}

        // The root appearance is released last, after every lookup that started from it has
        // finished.
        appearance.release();
    }

    /**
     * Adds a top-edge sprite, 5 by 4 and anchored NORTH, from default_1.tga to the given
     * container, and returns that sprite. Like every helper here, it needs initialize to have set
     * textures and pushed a map.
     */
    public UiElement addNorthBorder(UiElement container) {
        ElementMap themeElementMap = elementMapStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(456);
        sprite.setY(485);
        container.addChild(sprite);
        sprite.apply();
        sprite.release();
        return sprite;
    }

    /**
     * Adds a NORTH_EAST corner sprite, 4 by 4, from default_1.tga. It is used for the horizontal
     * slider thumb's default state.
     */
    public UiElement addNorthEastCorner(UiElement container) {
        ElementMap themeElementMap = elementMapStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(408);
        container.addChild(sprite);
        sprite.apply();
        sprite.release();
        return sprite;
    }

    /**
     * Adds the right-edge sprite, 4 by 13, from default_0.tga. The height of 13 makes the middle
     * row of the 13 by 21 thumb frame.
     */
    public UiElement addEastBorder(UiElement container) {
        ElementMap themeElementMap = elementMapStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(66);
        container.addChild(sprite);
        sprite.apply();
        sprite.release();
        return sprite;
    }

    /**
     * Adds a 4 by 4 SOUTH_EAST corner at setX 425 and setY 422. The inline default-state group of
     * the vertical thumb uses the same values.
     */
    public UiElement addSouthEastCorner(UiElement container) {
        ElementMap themeElementMap = elementMapStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(425);
        sprite.setY(422);
        container.addChild(sprite);
        sprite.apply();
        sprite.release();
        return sprite;
    }

    /**
     * Adds the 5 by 4 bottom edge, the same width as the top edge from addNorthBorder, so the top
     * and bottom rows line up.
     */
    public UiElement addSouthBorder(UiElement container) {
        ElementMap themeElementMap = elementMapStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(359);
        sprite.setY(422);
        container.addChild(sprite);
        sprite.apply();
        sprite.release();
        return sprite;
    }

    /**
     * Adds the SOUTH_WEST corner, 4 by 4. It shares setX 392 with addNorthEastCorner but uses setY
     * 415.
     */
    public UiElement addSouthWestCorner(UiElement container) {
        ElementMap themeElementMap = elementMapStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(415);
        container.addChild(sprite);
        sprite.apply();
        sprite.release();
        return sprite;
    }

    /**
     * Adds the left edge, 4 by 13, with the same setX as addEastBorder (1016) but setY 34 instead
     * of 66.
     */
    public UiElement addWestBorder(UiElement container) {
        ElementMap themeElementMap = elementMapStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(34);
        container.addChild(sprite);
        sprite.apply();
        sprite.release();
        return sprite;
    }

    /**
     * Builds a scaled, enabled frame on the container with one centred 4 by 1 sprite, and returns
     * the frame. The sprite is released before the frame, so the frame holds its child when it is
     * released.
     */
    public UiElement addCenterStripe(UiElement container) {
        ElementMap themeElementMap = elementMapStack.peek();

        ScaledElement frame = ScaledElement.checkOut();
        frame.setElementMap(themeElementMap);
        // Enabled and scaled are both set before the frame is attached. The other frames built by
        // helpers in this file follow the same order.
        frame.setEnabled(true);
        frame.setScaled(true);
        container.addChild(frame);
        frame.apply();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(49);
        sprite.setY(548);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        frame.release();
        return frame;
    }

    /**
     * Adds a single 4 by 6 centred sprite straight to the container, with no frame around it. It
     * uses setX 122 and setY 554.
     */
    public UiElement addSliderArrow(UiElement container) {
        ElementMap themeElementMap = elementMapStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        // This quarter-clockwise rotation is the difference from the default-state arrow built
        // inline in styleVerticalScrollbar, which uses the same size and coordinates without
        // rotation.
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(554);
        container.addChild(sprite);
        sprite.apply();
        sprite.release();
        return sprite;
    }

    /**
     * Builds the "mouseHover" state of a slider button: an eight-piece border, a scaled 4 by 2
     * center and a rotated arrow from 122,572. container must be a PlacedWidget or the cast throws.
     */
    public UiElement styleHoverState(UiElement container) {
        // Read once and reused for every element the method builds.
        ElementMap themeElementMap = elementMapStack.peek();

        // Get the widget's appearance
        Appearance appearance = ((PlacedWidget) container).getAppearance();
        appearance.setElementMap(themeElementMap);
        // The state name is set on this appearance before it is attached to the widget. The
        // default state was built earlier on a separate appearance of the same widget.
        appearance.setState("mouseHover");
        container.addChild(appearance);
        appearance.apply();

        // Eight-piece border for the hover state, with the same sizes as the default thumb
        // (columns 4, 5, 4 and rows 4, 13, 4). Every piece uses different coordinates from the
        // default state.
        Group group = new Group();
        group.initialize();
        group.setElementMap(themeElementMap);
        appearance.addChild(group);
        group.apply();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(463);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        // The top edge here comes from default_0.tga, while the default-state top edge from
        // addNorthBorder uses default_1.tga.
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(5);
        sprite.setX(223);
        sprite.setY(104);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(763);
        sprite.setY(399);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(50);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(118);
        sprite.setY(410);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(590);
        sprite.setY(776);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(392);
        sprite.setY(422);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(485);
        sprite.setY(42);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        // Released after its eighth sprite. The frame and arrow that follow are added to the
        // appearance, not to this group.
        group.release();

        // A second scaled frame holding a 4 by 2 centre sprite, one unit taller than the 4 by 1
        // stripe in the default state.
        ScaledElement frame = ScaledElement.checkOut();
        frame.setElementMap(themeElementMap);
        frame.setEnabled(true);
        frame.setScaled(true);
        appearance.addChild(frame);
        frame.apply();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(485);
        sprite.setY(295);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        frame.release();

        // The hover arrow uses setX 122 and setY 572, against 554 for the default arrow and 563
        // for the pressed one, and has the same quarter-clockwise rotation.
        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(572);
        appearance.addChild(sprite);
        sprite.apply();
        sprite.release();

        // Released, then returned to the caller. initialize does not use the return value.
        appearance.release();
        return appearance;
    }

    /**
     * Builds the "pressed" appearance of a thumb widget. The layout matches styleHoverState: an
     * eight-sprite border group, a scaled frame with a 4 by 2 sprite, and a rotated 4 by 6 arrow.
     * Only the state name and the sprite coordinates differ. container is cast to PlacedWidget, so
     * passing any other kind of widget throws a ClassCastException.
     */
    public UiElement stylePressedState(UiElement container) {
        ElementMap themeElementMap = elementMapStack.peek();

        // Get the widget's appearance
        Appearance appearance = ((PlacedWidget) container).getAppearance();
        appearance.setElementMap(themeElementMap);
        appearance.setState("pressed");
        container.addChild(appearance);
        appearance.apply();

        // Border sizes are the same as in the hover and default states. The NORTH_WEST corner here
        // uses default_0.tga, while those states use default_1.tga for that corner.
        Group group = new Group();
        group.initialize();
        group.setElementMap(themeElementMap);
        appearance.addChild(group);
        group.apply();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1013);
        sprite.setY(305);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(207);
        sprite.setY(616);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(425);
        sprite.setY(408);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(44);
        sprite.setY(28);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(677);
        sprite.setY(385);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(890);
        sprite.setY(485);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(4);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(31);
        sprite.setY(375);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(852);
        sprite.setY(692);
        group.addChild(sprite);
        sprite.apply();
        sprite.release();

        group.release();

        // The centre frame's sprite uses the same values as addGripLine (4 by 2 at setX 483 and
        // setY 58), which the vertical thumb's pressed state uses.
        ScaledElement frame = ScaledElement.checkOut();
        frame.setElementMap(themeElementMap);
        frame.setEnabled(true);
        frame.setScaled(true);
        appearance.addChild(frame);
        frame.apply();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        frame.release();

        // Pressed-state arrow at setY 563, rotated a quarter clockwise like the default and hover
        // arrows of the horizontal thumb.
        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        appearance.addChild(sprite);
        sprite.apply();
        sprite.release();

        appearance.release();
        return appearance;
    }

    /**
     * Adds a scaled frame of nine sprites to the container and returns the frame. Columns are 4, 2
     * and 4 wide and rows 3, 1 and 3 tall, so the frame is 10 by 7. Sprites are added row by row
     * from the top, starting at NORTH_WEST and ending at SOUTH_EAST.
     */
    public UiElement addTrackFrame(UiElement container) {
        ElementMap themeElementMap = elementMapStack.peek();

        ScaledElement frame = ScaledElement.checkOut();
        frame.setElementMap(themeElementMap);
        frame.setEnabled(true);
        frame.setScaled(true);
        container.addChild(frame);
        frame.apply();

        // Top row, 3 units tall. The corners are 4 wide and the NORTH edge between them is 2 wide.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(2);
        sprite.setX(231);
        sprite.setY(348);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(943);
        sprite.setY(485);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        // Middle row, 1 unit tall: WEST 4, CENTER 2 and EAST 4, matching the column widths of the
        // top row.
        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(393);
        sprite.setY(371);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(681);
        sprite.setY(453);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(368);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        // Bottom row, 3 units tall again. The SOUTH_WEST and SOUTH_EAST corners share setY 614
        // with the NORTH_WEST corner.
        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1000);
        sprite.setY(614);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(593);
        sprite.setY(653);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        // The frame is released after its ninth sprite and then returned.
        frame.release();
        return frame;
    }

    /**
     * Themes the vertical scrollbar found under the container's nearest PlacedWidget and returns that
     * widget. The result is null when no "verticalScrollbar" exists, and nothing is added in that
     * case.
     */
    public UiElement styleVerticalScrollbar(UiElement container) {
        // Read once, before the lookup, and used by every element this method builds.
        ElementMap themeElementMap = elementMapStack.peek();

        // The search root is the nearest PlacedWidget of the given container. initialize passes
        // the list's appearance, so the list's own widget is where the search starts.
        Widget scrollbarWidget = container.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);
        // When the lookup finds nothing, the whole body is skipped and scrollbarWidget, which is
        // null, is returned.
        if (scrollbarWidget != null) {
            // Get the widget's appearance
            Appearance i_appearance = ((PlacedWidget) scrollbarWidget).getAppearance();
            // i_appearance stays checked out until the end of the branch, because the button and
            // slider lookups start from it.
            i_appearance.setElementMap(themeElementMap);
            scrollbarWidget.addChild(i_appearance);
            i_appearance.apply();

            // Declared once and reused by every sprite block in this method.
            Sprite sprite;

            // The vertical buttons are searched for under the vertical scrollbar, not under the
            // list.
            Widget parentWidget = i_appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
            if (parentWidget != null) {
                // 1-unit padding on all four sides, the same as the horizontal scroll buttons.
                PaddingElement paddingI = new PaddingElement();
                paddingI.initialize();
                paddingI.setElementMap(themeElementMap);
                paddingI.setInsets(new Insets(1, 1, 1, 1));
                parentWidget.addChild(paddingI);
                paddingI.apply();
                paddingI.release();

                // Get the widget's appearance
                Appearance ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
                ii_appearance.setElementMap(themeElementMap);
                // Three states: "default", "mouseHover" and "pressed", each with one 10 by 8
                // sprite. This is the same size as the horizontal arrows with width and height
                // swapped.
                ii_appearance.setState("default");
                parentWidget.addChild(ii_appearance);
                ii_appearance.apply();

                // Default increase sprite, at setX 889 and setY 688. The hover and pressed sprites
                // keep the size and texture and use setX 467 and 480, both with setY 650.
                sprite = Sprite.checkOut();
                sprite.setElementMap(themeElementMap);
                sprite.setHeight(8);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(889);
                sprite.setY(688);
                ii_appearance.addChild(sprite);
                sprite.apply();
                sprite.release();

                ii_appearance.release();


                // Get the widget's appearance
                ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
                ii_appearance.setElementMap(themeElementMap);
                ii_appearance.setState("mouseHover");
                parentWidget.addChild(ii_appearance);
                ii_appearance.apply();

                sprite = Sprite.checkOut();
                sprite.setElementMap(themeElementMap);
                sprite.setHeight(8);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(467);
                sprite.setY(650);
                ii_appearance.addChild(sprite);
                sprite.apply();
                sprite.release();

                ii_appearance.release();


                // Get the widget's appearance
                ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
                ii_appearance.setElementMap(themeElementMap);
                ii_appearance.setState("pressed");
                parentWidget.addChild(ii_appearance);
                ii_appearance.apply();

                sprite = Sprite.checkOut();
                sprite.setElementMap(themeElementMap);
                sprite.setHeight(8);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(480);
                sprite.setY(650);
                ii_appearance.addChild(sprite);
                sprite.apply();
                sprite.release();

                ii_appearance.release();
            }




            // The decrease button gets the same three states and the same setX and setY values as
            // the increase button.
            parentWidget = i_appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
            if (parentWidget != null) {
                PaddingElement paddingI = new PaddingElement();
                paddingI.initialize();
                paddingI.setElementMap(themeElementMap);
                paddingI.setInsets(new Insets(1, 1, 1, 1));
                parentWidget.addChild(paddingI);
                paddingI.apply();
                paddingI.release();

                // Get the widget's appearance
                Appearance ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
                ii_appearance.setElementMap(themeElementMap);
                ii_appearance.setState("default");
                parentWidget.addChild(ii_appearance);
                ii_appearance.apply();

                sprite = Sprite.checkOut();
                sprite.setElementMap(themeElementMap);
                // setFlipVerticaly(true) is the only change from the matching increase-button
                // sprite, and the centred anchor is set explicitly. All three decrease states do
                // the same.
                sprite.setFlipVerticaly(true);
                sprite.setHeight(8);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(889);
                sprite.setY(688);
                ii_appearance.addChild(sprite);
                sprite.apply();
                sprite.release();

                ii_appearance.release();


                // Get the widget's appearance
                ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
                ii_appearance.setElementMap(themeElementMap);
                ii_appearance.setState("mouseHover");
                parentWidget.addChild(ii_appearance);
                ii_appearance.apply();

                sprite = Sprite.checkOut();
                sprite.setElementMap(themeElementMap);
                sprite.setFlipVerticaly(true);
                sprite.setHeight(8);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(467);
                sprite.setY(650);
                ii_appearance.addChild(sprite);
                sprite.apply();
                sprite.release();

                ii_appearance.release();


                // Get the widget's appearance
                ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
                ii_appearance.setElementMap(themeElementMap);
                ii_appearance.setState("pressed");
                parentWidget.addChild(ii_appearance);
                ii_appearance.apply();

                sprite = Sprite.checkOut();
                sprite.setElementMap(themeElementMap);
                sprite.setFlipVerticaly(true);
                sprite.setHeight(8);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textures.load("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(480);
                sprite.setY(650);
                ii_appearance.addChild(sprite);
                sprite.apply();
                sprite.release();

                ii_appearance.release();
            }







            // Slider branch. Its appearance stays checked out while the thumb is themed, then
            // receives a track frame from addTrackFrameRepeat.
            parentWidget = i_appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
            if (parentWidget != null) {
                // Get the widget's appearance
                Appearance sliderAppearance = ((PlacedWidget) parentWidget).getAppearance();
                sliderAppearance.setElementMap(themeElementMap);
                parentWidget.addChild(sliderAppearance);
                sliderAppearance.apply();




                // The thumb is looked up beneath the slider's appearance, just as the horizontal
                // thumb is.
                parentWidget = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
                if (parentWidget != null) {
                    // Get the widget's appearance
                    Appearance ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
                    ii_appearance.setElementMap(themeElementMap);
                    // The default state is built inline with the same values the horizontal thumb
                    // gets from addNorthBorder and the other edge helpers. The corner and edge
                    // sizes match: 13 by 21 overall.
                    ii_appearance.setState("default");
                    parentWidget.addChild(ii_appearance);
                    ii_appearance.apply();



                    // The NORTH_WEST sprite (763, 385) matches the inline corner of the horizontal
                    // thumb. The seven sprites after it match addNorthBorder through
                    // addWestBorder, in the same order.
                    Group group = new Group();
                    group.initialize();
                    group.setElementMap(themeElementMap);
                    ii_appearance.addChild(group);
                    group.apply();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(385);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(456);
                    sprite.setY(485);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(408);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textures.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(66);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(422);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(359);
                    sprite.setY(422);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(415);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textures.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(34);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    group.release();

                    // Scaled centre frame with a 4 by 1 sprite at setX 49 and setY 548, the same
                    // values addCenterStripe uses.
                    ScaledElement frame = ScaledElement.checkOut();
                    frame.setElementMap(themeElementMap);
                    frame.setEnabled(true);
                    frame.setScaled(true);
                    ii_appearance.addChild(frame);
                    frame.apply();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(1);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(49);
                    sprite.setY(548);
                    frame.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    frame.release();

                    // The same size and coordinates as addSliderArrow, but setRotation is not
                    // called, so this arrow carries no quarter-clockwise rotation.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(554);
                    ii_appearance.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    // Released before the hover state starts with its own getAppearance call on
                    // the same thumb widget.
                    ii_appearance.release();


                    // Get the widget's appearance
                    ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
                    ii_appearance.setElementMap(themeElementMap);
                    // Hover state. The border, the 4 by 2 centre and the arrow coordinates (122,
                    // 572) copy styleHoverState, except that the arrow is not rotated.
                    ii_appearance.setState("mouseHover");
                    parentWidget.addChild(ii_appearance);
                    ii_appearance.apply();

                    // The group local is reassigned to a new Group. The previous one was released
                    // after its eight sprites were attached.
                    group = new Group();
                    group.initialize();
                    group.setElementMap(themeElementMap);
                    ii_appearance.addChild(group);
                    group.apply();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1017);
                    sprite.setY(463);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textures.load("default_0.tga"));
                    sprite.setWidth(5);
                    sprite.setX(223);
                    sprite.setY(104);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(399);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textures.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(50);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(118);
                    sprite.setY(410);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(590);
                    sprite.setY(776);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(422);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textures.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(42);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    group.release();

                    // frame is reassigned to a freshly checked-out ScaledElement, since the
                    // default state's frame was already released.
                    frame = ScaledElement.checkOut();
                    frame.setElementMap(themeElementMap);
                    frame.setEnabled(true);
                    frame.setScaled(true);
                    ii_appearance.addChild(frame);
                    frame.apply();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(2);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textures.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(295);
                    frame.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    frame.release();

                    // Hover arrow at setY 572 with no setRotation call, the one difference from
                    // the arrow styleHoverState builds.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(6);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(122);
                    sprite.setY(572);
                    ii_appearance.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    ii_appearance.release();


                    // Get the widget's appearance
                    ii_appearance = ((PlacedWidget) parentWidget).getAppearance();
                    ii_appearance.setElementMap(themeElementMap);
                    // Pressed state. The border group copies stylePressedState sprite for sprite,
                    // and the centre and arrow come from addGripLine and addSliderArrowLow.
                    ii_appearance.setState("pressed");
                    parentWidget.addChild(ii_appearance);
                    ii_appearance.apply();

                    group = new Group();
                    group.initialize();
                    group.setElementMap(themeElementMap);
                    ii_appearance.addChild(group);
                    group.apply();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textures.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1013);
                    sprite.setY(305);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(207);
                    sprite.setY(616);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(408);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textures.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(44);
                    sprite.setY(28);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(677);
                    sprite.setY(385);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(890);
                    sprite.setY(485);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textures.load("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(31);
                    sprite.setY(375);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    sprite = Sprite.checkOut();
                    sprite.setElementMap(themeElementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textures.load("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(852);
                    sprite.setY(692);
                    group.addChild(sprite);
                    sprite.apply();
                    sprite.release();

                    group.release();

                    // addGripLine adds the 4 by 2 scaled centre, and addSliderArrowLow adds an
                    // unrotated 4 by 6 arrow at setY 563. Both go onto the pressed appearance
                    // after the group is released.
                    addGripLine(ii_appearance);
                    addSliderArrowLow(ii_appearance);

                    ii_appearance.release();
                }

                // Runs whether or not a vertical thumb was found, so the vertical slider always
                // gets a track frame once the slider itself exists.
                addTrackFrameRepeat(sliderAppearance);

                sliderAppearance.release();
            }

            // The vertical scrollbar's appearance is released after both buttons and the slider
            // have been themed from it.
            i_appearance.release();
        }
        // Returns the scrollbar widget that was found, or null when the lookup failed. In the null
        // case nothing has been added to the tree.
        return scrollbarWidget;
    }

    /**
     * Builds a scaled, enabled frame holding one centred 4 by 2 sprite from default_0.tga at setX
     * 483 and setY 58, and returns the frame. It is used for the vertical thumb's pressed state.
     */
    public UiElement addGripLine(UiElement container) {
        ElementMap themeElementMap = elementMapStack.peek();

        ScaledElement frame = ScaledElement.checkOut();
        frame.setElementMap(themeElementMap);
        frame.setEnabled(true);
        frame.setScaled(true);
        container.addChild(frame);
        frame.apply();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        frame.release();
        return frame;
    }

    /**
     * Adds one unrotated 4 by 6 sprite at setX 122 and setY 563 directly to the container and
     * returns it. It matches the pressed arrow in stylePressedState except for the rotation.
     */
    public UiElement addSliderArrowLow(UiElement container) {
        ElementMap themeElementMap = elementMapStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        container.addChild(sprite);
        sprite.apply();
        sprite.release();
        return sprite;
    }

    /**
     * Builds the same 10 by 7 nine-sprite frame as addTrackFrame: columns 4, 2 and 4, rows 3, 1
     * and 3, with the same coordinates and textures. It is used for the vertical slider's track,
     * while addTrackFrame is used for the horizontal one.
     */
    public UiElement addTrackFrameRepeat(UiElement container) {
        ElementMap themeElementMap = elementMapStack.peek();

        ScaledElement frame = ScaledElement.checkOut();
        frame.setElementMap(themeElementMap);
        frame.setEnabled(true);
        frame.setScaled(true);
        container.addChild(frame);
        frame.apply();

        // Top-left corner, 4 by 3. The order matches addTrackFrame row by row, so a change to one
        // frame can be mirrored in the other at the same position.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(textures.load("default_0.tga"));
        sprite.setWidth(2);
        sprite.setX(231);
        sprite.setY(348);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(943);
        sprite.setY(485);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        // Middle row, 1 unit tall, with the same WEST, CENTER and EAST values as addTrackFrame.
        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(393);
        sprite.setY(371);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(681);
        sprite.setY(453);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(368);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        // Bottom row. The SOUTH_WEST corner shares setY 614 with the NORTH_WEST and SOUTH_EAST
        // corners.
        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1000);
        sprite.setY(614);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(593);
        sprite.setY(653);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        sprite = Sprite.checkOut();
        sprite.setElementMap(themeElementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);
        frame.addChild(sprite);
        sprite.apply();
        sprite.release();

        // The frame is released after its ninth sprite and then returned to
        // styleVerticalScrollbar, which does not use the return value.
        frame.release();
        return frame;
    }
}
