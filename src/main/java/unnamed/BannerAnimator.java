/*
 * Sets up the owner widget's appearance as an animated title banner. It binds the appearance to
 * the given element map, sets the animation name, direction, file and scale, attaches it to the
 * owner, then fires the initialized and children-added callbacks in that order.
 */
package unnamed;

import java.util.Stack;

public class BannerAnimator implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget owner) {
        this.textures = textureLoader;
        this.elementStack.push(map);

        ElementMap elementMap = this.elementStack.peek();
        Appearance appearance = owner.getAppearance();
        appearance.setElementMap(elementMap);


        ((AnimatedAppearance)appearance).setAnimName("AnimTitre-G");
        ((AnimatedAppearance)appearance).setDirection(0);
        ((AnimatedAppearance)appearance).setFilePath("Banner_Titre.anm");
        ((AnimatedAppearance)appearance).setScale(1.0F);

        owner.addElement(appearance);
        appearance.onAttributesInitialized();
        appearance.onChildrenAdded();
    }
}
