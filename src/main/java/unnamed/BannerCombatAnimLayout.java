/*
 * Sets a widget's appearance to play AnimCombat1-D from Banner_Combat.anm at direction 0 and scale
 * 1.0. It then adds the appearance to the widget and signals that its attributes and children are
 * done.
 */
package unnamed;

import java.util.Stack;

public class BannerCombatAnimLayout implements ElementInitializer {
    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
        this.textureLoader = textureLoader;

        elementStack.push(map);

        ElementMap elementMap;
        Appearance appearance;
        elementMap = elementStack.peek();
        appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        ((AnimatedAppearance) (appearance)).setAnimName("AnimCombat1-D");
        ((AnimatedAppearance) (appearance)).setDirection(0);
        ((AnimatedAppearance) (appearance)).setFilePath("Banner_Combat.anm");
        ((AnimatedAppearance) (appearance)).setScale(1.0f);
        widget.addAppearance(appearance);
        appearance.attributesInitialized();
        appearance.childrenAdded();

    }

    private TextureLoader textureLoader;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
}
