/*
 * Builds a slot widget's appearance: aligned west, in state default, holding a small bold text
 * renderer, an opaque color stored in the element map under defaultDarkColor, and a color fill
 * with all components zero. Each element gets the map, is attached to the appearance, and is then
 * told its attributes and children are set. The appearance's own onChildrenAdded runs last, after
 * all three children are attached.
 */
package unnamed;

import java.util.Stack;

public class DefaultSlotAppearanceBuilder implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> elementStack;
    
    public DefaultSlotAppearanceBuilder() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elements, final TextureLoader textureLoader, final PlacedWidget owner) {
        this.resources = textureLoader;
        // Every call pushes and nothing pops, so the stack grows by one per call; peek returns the
        // map just pushed.
        this.elementStack.push(elements);
        final ElementMap map = this.elementStack.peek();
        final Appearance clip = owner.getAppearance();
        clip.setElementMap(map);
        ((AlignableAppearance)clip).setAlign(CompassAnchor.WEST);
        clip.setState("default");
        owner.addElement(clip);
        clip.onAttributesSet();
        final TextRendererElement labelImage = TextRendererElement.checkOut();
        // The font is looked up by name in the translator's font set.
        labelImage.setRenderer(Translator.getInstance().getFonts().getRenderer("defaultSmallBoldFont"));
        labelImage.setElementMap(map);
        clip.addElement(labelImage);
        labelImage.onAttributesSet();
        labelImage.onChildrenAdded();
        final String key = "defaultDarkColor";
        final ColorElement newElement = ColorElement.checkOut();
        newElement.setElementMap(map);
        // The key is a non-null constant, so only a null map skips storing the color.
        if (map != null && key != null) {
            map.add(key, newElement);
        }
        // Alpha is 1.0, so the color is opaque.
        newElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
        clip.addElement(newElement);
        newElement.onAttributesSet();
        newElement.onChildrenAdded();
        final ColorFill clip2 = new ColorFill();
        // ColorFill is made with new and init rather than checkOut like the other two elements.
        clip2.init();
        clip2.setElementMap(map);
        clip2.setColor(new Color2(0.0f, 0.0f, 0.0f, 0.0f));
        clip.addElement(clip2);
        clip2.onAttributesSet();
        clip2.onChildrenAdded();
        // Called only after all three children are attached.
        clip.onChildrenAdded();
    }
}
