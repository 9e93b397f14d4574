/*
 * Styles a widget as a centred title. It binds the element map, sets the appearance's alignment to
 * CENTER and attaches it. It then adds a text child drawn with the theme font styledBoldFont16,
 * and a colour child (0.32, 0.39, 0.42, 1.0) that is registered in the map under mecanicBlueColor.
 * Each child is initialized before the appearance's onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class StyledTitleAppearance implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> stack;
    
    public StyledTitleAppearance() {
        super();
        this.stack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap em, final TextureLoader textures, final PlacedWidget component) {
        this.textures = textures;
        this.stack.push(em);
        final ElementMap map = this.stack.peek();
        final Appearance appearance = component.getAppearance();
        appearance.setElementMap(map);
        ((AlignableAppearance)appearance).setAlignment(Alignment.CENTER);
        component.add(appearance);
        appearance.onAttributesInitialized();
        final TextRendererElement text = TextRendererElement.checkOut();
        text.setRenderer(Translator.getInstance().getThemeManager().getFont("styledBoldFont16"));
        text.setElementMap(map);
        appearance.add(text);
        text.onAttributesInitialized();
        text.onChildrenAdded();
        final String colorId = "mecanicBlueColor";
        final ColorElement color = ColorElement.checkOut();
        color.setElementMap(map);
        // colorId is a non-null literal, so registration depends only on map; a null em skips it
        // while the colour is still added.
        if (map != null && colorId != null) {
            map.register(colorId, color);
        }
        color.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
        appearance.add(color);
        color.onAttributesInitialized();
        color.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
