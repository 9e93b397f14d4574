package unnamed;

import java.util.Stack;

public class ButtonAppearanceApplier implements ElementInitializer
{
    private TextureLoader assets;
    private Stack<ElementMap> elementStack;
    
    public ButtonAppearanceApplier() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    /**
     * The newest element map is pushed onto the stack and used right away. Maps from earlier calls
     * stay on the stack.
     */
    @Override
    public void initialize(final ElementMap elementMapping, final TextureLoader loader, final UiWidget swing) {
        this.assets = loader;
        this.elementStack.push(elementMapping);
        final ElementMap elementMap = this.elementStack.peek();
        final Appearance appearance = swing.getAppearance();
        appearance.setElementMap(elementMap);
        ((ScalableAppearance)appearance).setScaled(true);
        swing.addChild(appearance);
        appearance.onAttributesSet();
        // The sprite is checked out from a pool rather than created new.
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(64);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.assets.loadTexture("default_0.tga"));
        sprite.setWidth(41);
        sprite.setX(445);
        sprite.setY(496);
        appearance.addChild(sprite);
        // Each node gets onAttributesSet before its children are added, and onChildrenSet after.
        // The sprite is finished before its parent appearance calls onChildrenSet.
        sprite.onAttributesSet();
        sprite.onChildrenSet();
        appearance.onChildrenSet();
    }
}
