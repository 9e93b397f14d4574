/*
 * Sets a widget's appearance to play "AnimLoading_Sablier" from "AnimLoading.anm" in direction 0,
 * then attaches it to the widget. Each call pushes the given map and peeks it straight back, so
 * the appearance gets that map.
 */
package unnamed;

import java.util.Stack;

public class LoadingAnimationDrawer implements ElementInitializer {
    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<>();

    public LoadingAnimationDrawer() {
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader assetLoader, PlacedWidget widget) {
        this.assets = assetLoader;
        this.elementStack.push(elementMap);
        ElementMap currentMap = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        ((AnimatedAppearance)appearance).setAnimName("AnimLoading_Sablier");
        ((AnimatedAppearance)appearance).setDirection(0);
        ((AnimatedAppearance)appearance).setFilePath("AnimLoading.anm");
        widget.addBasicElement(appearance);
        appearance.onAttach();
        appearance.onAttributesInitialized();
    }
}
