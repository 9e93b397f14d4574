/*
 * Builds a widget's animated appearance from an element map. The map is pushed onto a stack and
 * read back from its top, then bound to the parent's appearance. The appearance is configured as
 * an animation, attached to the parent, and has its attributes applied before its initialisation
 * completes.
 */
package unnamed;

import java.util.Stack;

public class AnimatedBannerDisplay implements ElementInitializer
{
    private Stack<ElementMap> elementStack;
    private TextureLoader assets;

    public AnimatedBannerDisplay()
    {
        elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget parent)
    {
        assets = textureLoader;
        elementStack.push(map);
        ElementMap elementMap = elementStack.peek();
        Appearance appearance = parent.getAppearance();
        // The casts that follow require the parent's appearance to be an AnimatedAppearance; any
        // other type fails with a ClassCastException.
        appearance.setElementMap(elementMap);
        ((AnimatedAppearance)appearance).setAnimName("AnimTitre-G");
        ((AnimatedAppearance)appearance).setDirection(0);
        ((AnimatedAppearance)appearance).setFilePath("Banner_Incarnam.anm");
        ((AnimatedAppearance)appearance).setScale(1.0f);
        parent.addChild(appearance);
        appearance.applyAttributes();
        appearance.completeInit();
    }
}
