/*
 * Builds four state appearances under the parent widget, named "default", "mouseHover", "pressed"
 * and "disabled". Each one holds a single vertically flipped, centred 10x8 sprite. For each state
 * the code takes an appearance from the parent, binds it to the element map, names its state and
 * attaches it. It then fills the appearance with a pooled sprite. The sprite's onChildrenAdded
 * runs before the appearance's own, so every child is finished before its container is told it is
 * complete.
 */
package unnamed;

import java.util.Stack;

public class ButtonStateRenderer2 implements ElementInitializer {
    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap element, TextureLoader assetProvider, PlacedWidget parentElement) {
        assets = assetProvider;

        // The element is pushed and then peeked, so doc is always the map passed to this call; the
        // stack is never popped and grows by one entry per call.
        elementStack.push(element);
        ElementMap doc = elementStack.peek();

        // parent is the same reference as parentElement, so all four getAppearance calls go to one
        // widget.
        PlacedWidget parent = parentElement;

        Appearance d00 = parentElement.getAppearance();
        d00.setElementMap(doc);
        d00.setState("default");
        parentElement.addChild(d00);
        d00.onAttached();

        Sprite d01 = Sprite.checkOut();
        d01.setElementMap(doc);
        d01.setFlipVerticaly(true);
        d01.setHeight(8);
        d01.setPosition(Anchor.CENTER);
        d01.setTexture(assets.loadTexture("default_1.tga"));
        d01.setWidth(10);
        d01.setX(889);
        d01.setY(688);
        d00.addChild(d01);
        // The sprite gets onAttached only after addChild, then its own onChildrenAdded; the
        // appearance's onChildrenAdded comes last.
        d01.onAttached();
        d01.onChildrenAdded();
        d00.onChildrenAdded();
        Appearance d10 = parent.getAppearance();
        d10.setElementMap(doc);
        d10.setState("mouseHover");
        parent.addChild(d10);
        d10.onAttached();

        Sprite d11 = Sprite.checkOut();
        d11.setElementMap(doc);
        d11.setFlipVerticaly(true);
        d11.setHeight(8);
        d11.setPosition(Anchor.CENTER);
        d11.setTexture(assets.loadTexture("default_1.tga"));
        d11.setWidth(10);
        d11.setX(467);
        d11.setY(650);
        d10.addChild(d11);
        d11.onAttached();
        d11.onChildrenAdded();
        d10.onChildrenAdded();
        Appearance d20 = parent.getAppearance();
        d20.setElementMap(doc);
        d20.setState("pressed");
        parent.addChild(d20);
        d20.onAttached();

        Sprite d21 = Sprite.checkOut();
        d21.setElementMap(doc);
        d21.setFlipVerticaly(true);
        d21.setHeight(8);
        d21.setPosition(Anchor.CENTER);
        d21.setTexture(assets.loadTexture("default_1.tga"));
        d21.setWidth(10);
        d21.setX(480);
        d21.setY(650);
        d20.addChild(d21);
        d21.onAttached();
        d21.onChildrenAdded();
        d20.onChildrenAdded();
        Appearance d30 = parent.getAppearance();
        d30.setElementMap(doc);
        d30.setState("disabled");
        parent.addChild(d30);
        d30.onAttached();

        Sprite d31 = Sprite.checkOut();
        d31.setElementMap(doc);
        d31.setFlipVerticaly(true);
        d31.setHeight(8);
        d31.setPosition(Anchor.CENTER);
        // Only the disabled state uses default_0.tga; the other three states load default_1.tga
        // with different x/y offsets.
        d31.setTexture(assets.loadTexture("default_0.tga"));
        d31.setWidth(10);
        d31.setX(357);
        d31.setY(51);
        d30.addChild(d31);
        d31.onAttached();
        d31.onChildrenAdded();
        d30.onChildrenAdded();
    }
}
