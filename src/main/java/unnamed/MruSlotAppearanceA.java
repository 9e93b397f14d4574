/*
 * Builds four visual states of a slot widget: default, mouseHover, pressed and disabled. For each
 * state, initialize gets the target's appearance, binds it to the element map, centers it, names
 * the state and attaches it to the target. It then checks out a 27 by 27 sprite with the same
 * texture file, and only the sprite's x and y change from state to state. Each object gets
 * onAttributesInitialized once its attributes are set. It gets onChildrenAdded only after its
 * children are attached, first the sprite and then its appearance.
 */
package unnamed;

import java.util.Stack;

public class MruSlotAppearanceA implements ElementInitializer
{
    private TextureLoader atlas;
    private Stack<ElementMap> elementStack;
    
    public MruSlotAppearanceA() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader atlas, final PlacedWidget target) {
        this.atlas = atlas;
        // The pushed map is read back with peek, so em is the elementMap just passed in. The stack
        // and the atlas field both keep their state across calls.
        this.elementStack.push(elementMap);
        final ElementMap em = this.elementStack.peek();
        Appearance apr;
        AlignableAppearance adaptor;
        Sprite spr;
        apr = target.getAppearance();
        apr.setElementMap(em);
        // The cast requires the target's appearance to support alignment; any other appearance
        // type fails here with a ClassCastException.
        adaptor = (AlignableAppearance)apr;
        adaptor.setAlignment(CompassAnchor.CENTER);
        apr.setState("default");
        target.addChild(apr);
        apr.onAttributesInitialized();
        spr = Sprite.checkOut();
        spr.setElementMap(em);
        spr.setHeight(27);
        spr.setPosition(Anchor.CENTER);
        spr.setTexture(this.atlas.loadTexture("mru_0.tga"));
        spr.setWidth(27);
        spr.setX(872);
        // The default state uses x 872 and y 483; mouseHover, pressed and disabled use 962/333,
        // 272/273 and 932/423.
        spr.setY(483);
        apr.addChild(spr);
        spr.onAttributesInitialized();
        spr.onChildrenAdded();
        apr.onChildrenAdded();
        apr = target.getAppearance();
        apr.setElementMap(em);
        adaptor = (AlignableAppearance)apr;
        adaptor.setAlignment(CompassAnchor.CENTER);
        apr.setState("mouseHover");
        target.addChild(apr);
        apr.onAttributesInitialized();
        spr = Sprite.checkOut();
        spr.setElementMap(em);
        spr.setHeight(27);
        spr.setPosition(Anchor.CENTER);
        spr.setTexture(this.atlas.loadTexture("mru_0.tga"));
        spr.setWidth(27);
        spr.setX(962);
        spr.setY(333);
        apr.addChild(spr);
        spr.onAttributesInitialized();
        spr.onChildrenAdded();
        apr.onChildrenAdded();
        apr = target.getAppearance();
        apr.setElementMap(em);
        adaptor = (AlignableAppearance)apr;
        adaptor.setAlignment(CompassAnchor.CENTER);
        apr.setState("pressed");
        target.addChild(apr);
        apr.onAttributesInitialized();
        spr = Sprite.checkOut();
        spr.setElementMap(em);
        spr.setHeight(27);
        spr.setPosition(Anchor.CENTER);
        spr.setTexture(this.atlas.loadTexture("mru_0.tga"));
        spr.setWidth(27);
        spr.setX(272);
        spr.setY(273);
        apr.addChild(spr);
        spr.onAttributesInitialized();
        spr.onChildrenAdded();
        apr.onChildrenAdded();
        apr = target.getAppearance();
        apr.setElementMap(em);
        adaptor = (AlignableAppearance)apr;
        adaptor.setAlignment(CompassAnchor.CENTER);
        apr.setState("disabled");
        target.addChild(apr);
        apr.onAttributesInitialized();
        spr = Sprite.checkOut();
        spr.setElementMap(em);
        spr.setHeight(27);
        spr.setPosition(Anchor.CENTER);
        spr.setTexture(this.atlas.loadTexture("mru_0.tga"));
        spr.setWidth(27);
        spr.setX(932);
        spr.setY(423);
        apr.addChild(spr);
        spr.onAttributesInitialized();
        spr.onChildrenAdded();
        apr.onChildrenAdded();
    }
}
