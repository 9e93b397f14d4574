/*
 * Builds a button's look on the given widget. It first adds a padding element with insets of 2 on
 * every side. It then adds one appearance for each of eight state names: default, mouseHover,
 * pressed, disabled, selected, mouseHoverSelected, pressedSelected and disabledSelected. Each
 * appearance is centered and holds a color element, a fill and a border, and only the default
 * appearance also gets a text renderer. Every element goes through the same fixed order: obtain
 * it, bind it to the element map, configure it, add it to its parent, initialize it, then recycle
 * it. The state blocks differ only in the state name and in the fill and border colors.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonStyler3 implements ElementInitializer {

    /**
     * Receives the texture loader passed to each initialize call.
     */
    private TextureLoader textures;
    /**
     * Each initialize call pushes its element map here and reads it back with peek. All elements
     * built in that call therefore bind to the same map.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * The appearance from the widget is cast to AlignableAppearance in every state block. If it is
     * some other type, a ClassCastException is thrown after the padding and any earlier state
     * blocks have already been added to the widget.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        textures = textureLoader;
        elementStack.push(elementMap);
        // Every element below is bound to this map, so a different map per element would need a
        // change in each block.
        ElementMap elementMapCopy = elementStack.peek();
        PlacedWidget widgetCopy = widget;
        {
            // Padding is made with new and reset before use, whereas the color and text elements
            // are taken from checkOut.
            PaddingElement paddingElement = new PaddingElement();

            paddingElement.reset();
            paddingElement.setElementMap(elementMapCopy);

            PaddingElement paddingElementCopy = paddingElement;

            // Insets are top, left, bottom, right, so this gives 2 on all four sides.
            paddingElementCopy.setInsets(new Insets(2, 2, 2, 2));

            // Each element is added to its parent before initialize runs, and recycle comes last;
            // every block keeps this add, initialize, recycle order.
            widgetCopy.addElement(paddingElementCopy);
            paddingElementCopy.initialize();
            paddingElementCopy.recycle();
        }
        {
            // Each state block asks the widget for an appearance and binds it to the shared map;
            // the state name set below is what tells the eight blocks apart.
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMapCopy);

            Appearance appearanceCopy = appearance;

            ((AlignableAppearance) appearanceCopy).setAlign(CompassAnchor.CENTER);

            // The default state is the only one that gets a text renderer, and it uses the theme
            // font named defaultFont.
            appearanceCopy.setState("default");
            // The appearance is attached to the widget and initialized before any children are
            // added to it.
            widget.addElement(appearanceCopy);
            appearanceCopy.initialize();
            {
                // Taken with checkOut and handed back with recycle at the end of this block.
                TextRendererElement textElement = TextRendererElement.checkOut();

                // The font is looked up by name through the translator's theme manager every time
                // this method runs.
                GlTextRenderer defaultFont = Translator.getInstance().getThemeManager().getFont("defaultFont");
                textElement.setRenderer(defaultFont);

                textElement.setElementMap(elementMapCopy);

                TextRendererElement textElementCopy = textElement;

                appearanceCopy.addElement(textElementCopy);
                textElementCopy.initialize();
                textElementCopy.recycle();
            }
            {
                // The color element gets components (0, 0, 0, 1), and every one of the eight
                // states uses this same value.
                ColorElement colorElement = ColorElement.checkOut();

                colorElement.setElementMap(elementMapCopy);

                ColorElement colorElementCopy = colorElement;

                Color2 color4f = new Color2(0f, 0f, 0f, 1f);

                colorElementCopy.setColor(color4f);

                appearanceCopy.addElement(colorElementCopy);
                colorElementCopy.initialize();
                colorElementCopy.recycle();
            }
            {
                // The fill color is the main value that changes between states; here it is (0, 0,
                // 1, 1).
                ColorFill colorFill = new ColorFill();

                colorFill.reset();
                colorFill.setElementMap(elementMapCopy);

                ColorFill colorFillCopy = colorFill;

                Color2 color4f = new Color2(0f, 0f, 1f, 1f);

                colorFillCopy.setColor(color4f);

                appearanceCopy.addElement(colorFillCopy);
                colorFillCopy.initialize();
                colorFillCopy.recycle();
            }
            {
                Border border = new Border();

                border.reset();
                border.setElementMap(elementMapCopy);

                Border borderCopy = border;

                // The border components are (1, 1, 1, 1) in default, mouseHover, pressed and
                // disabled, while the four selected states use (0, 0.8, 0, 1).
                Color2 color4f = new Color2(1f, 1f, 1f, 1f);

                borderCopy.setColor(color4f);

                // With top, left, bottom, right order, only the left inset is nonzero, at 1; every
                // state's border uses these insets.
                borderCopy.setInsets(new Insets(0, 1, 0, 0));

                appearanceCopy.addElement(borderCopy);
                borderCopy.initialize();
                borderCopy.recycle();
            }
            // The appearance is recycled only after all of its children have been added,
            // initialized and recycled.
            appearanceCopy.recycle();
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMapCopy);

            Appearance appearanceCopy = appearance;

            ((AlignableAppearance) appearanceCopy).setAlign(CompassAnchor.CENTER);

            // mouseHover has no text renderer and a fill of (1, 0, 0, 1); its color element and
            // border match the default state.
            appearanceCopy.setState("mouseHover");
            widget.addElement(appearanceCopy);
            appearanceCopy.initialize();
            {
                ColorElement colorElement = ColorElement.checkOut();

                colorElement.setElementMap(elementMapCopy);

                ColorElement colorElementCopy = colorElement;

                Color2 color4f = new Color2(0f, 0f, 0f, 1f);

                colorElementCopy.setColor(color4f);

                appearanceCopy.addElement(colorElementCopy);
                colorElementCopy.initialize();
                colorElementCopy.recycle();
            }
            {
                ColorFill colorFill = new ColorFill();

                colorFill.reset();
                colorFill.setElementMap(elementMapCopy);

                ColorFill colorFillCopy = colorFill;

                Color2 color4f = new Color2(1f, 0f, 0f, 1f);

                colorFillCopy.setColor(color4f);

                appearanceCopy.addElement(colorFillCopy);
                colorFillCopy.initialize();
                colorFillCopy.recycle();
            }
            {
                Border border = new Border();

                border.reset();
                border.setElementMap(elementMapCopy);

                Border borderCopy = border;

                Color2 color4f = new Color2(1f, 1f, 1f, 1f);

                borderCopy.setColor(color4f);

                borderCopy.setInsets(new Insets(0, 1, 0, 0));

                appearanceCopy.addElement(borderCopy);
                borderCopy.initialize();
                borderCopy.recycle();
            }
            appearanceCopy.recycle();
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMapCopy);

            Appearance appearanceCopy = appearance;

            ((AlignableAppearance) appearanceCopy).setAlign(CompassAnchor.CENTER);

            // pressed uses a fill of (0, 1, 0, 1); its color element and border match mouseHover.
            appearanceCopy.setState("pressed");
            widget.addElement(appearanceCopy);
            appearanceCopy.initialize();
            {
                ColorElement colorElement = ColorElement.checkOut();

                colorElement.setElementMap(elementMapCopy);

                ColorElement colorElementCopy = colorElement;

                Color2 color4f = new Color2(0f, 0f, 0f, 1f);

                colorElementCopy.setColor(color4f);

                appearanceCopy.addElement(colorElementCopy);
                colorElementCopy.initialize();
                colorElementCopy.recycle();
            }
            {
                ColorFill colorFill = new ColorFill();

                colorFill.reset();
                colorFill.setElementMap(elementMapCopy);

                ColorFill colorFillCopy = colorFill;

                Color2 color4f = new Color2(0f, 1f, 0f, 1f);

                colorFillCopy.setColor(color4f);

                appearanceCopy.addElement(colorFillCopy);
                colorFillCopy.initialize();
                colorFillCopy.recycle();
            }
            {
                Border border = new Border();

                border.reset();
                border.setElementMap(elementMapCopy);

                Border borderCopy = border;

                Color2 color4f = new Color2(1f, 1f, 1f, 1f);

                borderCopy.setColor(color4f);

                borderCopy.setInsets(new Insets(0, 1, 0, 0));

                appearanceCopy.addElement(borderCopy);
                borderCopy.initialize();
                borderCopy.recycle();
            }
            appearanceCopy.recycle();
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMapCopy);

            Appearance appearanceCopy = appearance;

            ((AlignableAppearance) appearanceCopy).setAlign(CompassAnchor.CENTER);

            // disabled uses a fill of (0.5, 0.5, 0.5, 1); its color element and border match the
            // other unselected states.
            appearanceCopy.setState("disabled");
            widget.addElement(appearanceCopy);
            appearanceCopy.initialize();
            {
                ColorElement colorElement = ColorElement.checkOut();

                colorElement.setElementMap(elementMapCopy);

                ColorElement colorElementCopy = colorElement;

                Color2 color4f = new Color2(0f, 0f, 0f, 1f);

                colorElementCopy.setColor(color4f);

                appearanceCopy.addElement(colorElementCopy);
                colorElementCopy.initialize();
                colorElementCopy.recycle();
            }
            {
                ColorFill colorFill = new ColorFill();

                colorFill.reset();
                colorFill.setElementMap(elementMapCopy);

                ColorFill colorFillCopy = colorFill;

                Color2 color4f = new Color2(0.5f, 0.5f, 0.5f, 1f);

                colorFillCopy.setColor(color4f);

                appearanceCopy.addElement(colorFillCopy);
                colorFillCopy.initialize();
                colorFillCopy.recycle();
            }
            {
                Border border = new Border();

                border.reset();
                border.setElementMap(elementMapCopy);

                Border borderCopy = border;

                Color2 color4f = new Color2(1f, 1f, 1f, 1f);

                borderCopy.setColor(color4f);

                borderCopy.setInsets(new Insets(0, 1, 0, 0));

                appearanceCopy.addElement(borderCopy);
                borderCopy.initialize();
                borderCopy.recycle();
            }
            appearanceCopy.recycle();
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMapCopy);

            Appearance appearanceCopy = appearance;

            ((AlignableAppearance) appearanceCopy).setAlign(CompassAnchor.CENTER);

            // selected sets both fill and border to (0, 0.8, 0, 1), so the border no longer stands
            // out against the fill.
            appearanceCopy.setState("selected");
            widget.addElement(appearanceCopy);
            appearanceCopy.initialize();
            {
                ColorElement colorElement = ColorElement.checkOut();

                colorElement.setElementMap(elementMapCopy);

                ColorElement colorElementCopy = colorElement;

                Color2 color4f = new Color2(0f, 0f, 0f, 1f);

                colorElementCopy.setColor(color4f);

                appearanceCopy.addElement(colorElementCopy);
                colorElementCopy.initialize();
                colorElementCopy.recycle();
            }
            {
                ColorFill colorFill = new ColorFill();

                colorFill.reset();
                colorFill.setElementMap(elementMapCopy);

                ColorFill colorFillCopy = colorFill;

                Color2 color4f = new Color2(0f, 0.8f, 0f, 1f);

                colorFillCopy.setColor(color4f);

                appearanceCopy.addElement(colorFillCopy);
                colorFillCopy.initialize();
                colorFillCopy.recycle();
            }
            {
                Border border = new Border();

                border.reset();
                border.setElementMap(elementMapCopy);

                Border borderCopy = border;

                // Only the four selected states color the border the same as the fill.
                Color2 color4f = new Color2(0f, 0.8f, 0f, 1f);

                borderCopy.setColor(color4f);

                borderCopy.setInsets(new Insets(0, 1, 0, 0));

                appearanceCopy.addElement(borderCopy);
                borderCopy.initialize();
                borderCopy.recycle();
            }
            appearanceCopy.recycle();
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMapCopy);

            Appearance appearanceCopy = appearance;

            ((AlignableAppearance) appearanceCopy).setAlign(CompassAnchor.CENTER);

            // mouseHoverSelected builds exactly the same children as selected; only the state name
            // differs.
            appearanceCopy.setState("mouseHoverSelected");
            widget.addElement(appearanceCopy);
            appearanceCopy.initialize();
            {
                ColorElement colorElement = ColorElement.checkOut();

                colorElement.setElementMap(elementMapCopy);

                ColorElement colorElementCopy = colorElement;

                Color2 color4f = new Color2(0f, 0f, 0f, 1f);

                colorElementCopy.setColor(color4f);

                appearanceCopy.addElement(colorElementCopy);
                colorElementCopy.initialize();
                colorElementCopy.recycle();
            }
            {
                ColorFill colorFill = new ColorFill();

                colorFill.reset();
                colorFill.setElementMap(elementMapCopy);

                ColorFill colorFillCopy = colorFill;

                Color2 color4f = new Color2(0f, 0.8f, 0f, 1f);

                colorFillCopy.setColor(color4f);

                appearanceCopy.addElement(colorFillCopy);
                colorFillCopy.initialize();
                colorFillCopy.recycle();
            }
            {
                Border border = new Border();

                border.reset();
                border.setElementMap(elementMapCopy);

                Border borderCopy = border;

                Color2 color4f = new Color2(0f, 0.8f, 0f, 1f);

                borderCopy.setColor(color4f);

                borderCopy.setInsets(new Insets(0, 1, 0, 0));

                appearanceCopy.addElement(borderCopy);
                borderCopy.initialize();
                borderCopy.recycle();
            }
            appearanceCopy.recycle();
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMapCopy);

            Appearance appearanceCopy = appearance;

            ((AlignableAppearance) appearanceCopy).setAlign(CompassAnchor.CENTER);

            // pressedSelected is another exact copy of the selected block under a different state
            // name.
            appearanceCopy.setState("pressedSelected");
            widget.addElement(appearanceCopy);
            appearanceCopy.initialize();
            {
                ColorElement colorElement = ColorElement.checkOut();

                colorElement.setElementMap(elementMapCopy);

                ColorElement colorElementCopy = colorElement;

                Color2 color4f = new Color2(0f, 0f, 0f, 1f);

                colorElementCopy.setColor(color4f);

                appearanceCopy.addElement(colorElementCopy);
                colorElementCopy.initialize();
                colorElementCopy.recycle();
            }
            {
                ColorFill colorFill = new ColorFill();

                colorFill.reset();
                colorFill.setElementMap(elementMapCopy);

                ColorFill colorFillCopy = colorFill;

                Color2 color4f = new Color2(0f, 0.8f, 0f, 1f);

                colorFillCopy.setColor(color4f);

                appearanceCopy.addElement(colorFillCopy);
                colorFillCopy.initialize();
                colorFillCopy.recycle();
            }
            {
                Border border = new Border();

                border.reset();
                border.setElementMap(elementMapCopy);

                Border borderCopy = border;

                Color2 color4f = new Color2(0f, 0.8f, 0f, 1f);

                borderCopy.setColor(color4f);

                borderCopy.setInsets(new Insets(0, 1, 0, 0));

                appearanceCopy.addElement(borderCopy);
                borderCopy.initialize();
                borderCopy.recycle();
            }
            appearanceCopy.recycle();
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMapCopy);

            Appearance appearanceCopy = appearance;

            ((AlignableAppearance) appearanceCopy).setAlign(CompassAnchor.CENTER);

            // disabledSelected repeats the selected block as well. Changing the look of any
            // selected state means editing these four blocks separately.
            appearanceCopy.setState("disabledSelected");
            widget.addElement(appearanceCopy);
            appearanceCopy.initialize();
            {
                ColorElement colorElement = ColorElement.checkOut();

                colorElement.setElementMap(elementMapCopy);

                ColorElement colorElementCopy = colorElement;

                Color2 color4f = new Color2(0f, 0f, 0f, 1f);

                colorElementCopy.setColor(color4f);

                appearanceCopy.addElement(colorElementCopy);
                colorElementCopy.initialize();
                colorElementCopy.recycle();
            }
            {
                ColorFill colorFill = new ColorFill();

                colorFill.reset();
                colorFill.setElementMap(elementMapCopy);

                ColorFill colorFillCopy = colorFill;

                Color2 color4f = new Color2(0f, 0.8f, 0f, 1f);

                colorFillCopy.setColor(color4f);

                appearanceCopy.addElement(colorFillCopy);
                colorFillCopy.initialize();
                colorFillCopy.recycle();
            }
            {
                Border border = new Border();

                border.reset();
                border.setElementMap(elementMapCopy);

                Border borderCopy = border;

                Color2 color4f = new Color2(0f, 0.8f, 0f, 1f);

                borderCopy.setColor(color4f);

                borderCopy.setInsets(new Insets(0, 1, 0, 0));

                appearanceCopy.addElement(borderCopy);
                borderCopy.initialize();
                borderCopy.recycle();
            }
            appearanceCopy.recycle();
        }
    }
}
