package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds a button skin: padding plus one centered 10x12 sprite per state, all cut from
 * default_1.tga.
 */
public class TextViewWhite11HorizontalSlider implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> elementStack;
    
    public TextViewWhite11HorizontalSlider()
    {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap container, final TextureLoader resources, final PlacedWidget widget)
    {
        this.resources = resources;
        ElementMap element = null;
        this.elementStack.push(container);
        element = this.elementStack.peek();
        final PlacedWidget currentWidget = widget;
        final PaddingElement padding = new PaddingElement();
        padding.onCheckOut();
        padding.setElementMap(element);
        // Insets order is top, left, bottom, right: 1 on top, 3 on each side, none below.
        padding.setInsets(new Insets(1, 3, 0, 3));
        currentWidget.add(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(element);
        // Each state tags its own sprite on the widget's one appearance; the three sprites share
        // size and texture and differ only in X and Y.
        appearance.setState("default");
        currentWidget.add(appearance);
        appearance.onAttributesInitialized();
        // As for every element, attributes are set before onAttributesInitialized. onChildrenAdded
        // runs once the element's children are attached.
        final Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(element);
        sprite1.setHeight(12);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite1.setWidth(10);
        sprite1.setX(42);
        sprite1.setY(677);
        appearance.add(sprite1);
        sprite1.onAttributesInitialized();
        sprite1.onChildrenAdded();
        // The appearance is finished only after its sprite is added.
        appearance.onChildrenAdded();
        final Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(element);
        appearance2.setState("mouseHover");
        currentWidget.add(appearance2);
        appearance2.onAttributesInitialized();
        final Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(element);
        sprite2.setHeight(12);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite2.setWidth(10);
        sprite2.setX(42);
        sprite2.setY(662);
        appearance2.add(sprite2);
        sprite2.onAttributesInitialized();
        sprite2.onChildrenAdded();
        appearance2.onChildrenAdded();
        final Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(element);
        appearance3.setState("pressed");
        currentWidget.add(appearance3);
        appearance3.onAttributesInitialized();
        final Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(element);
        sprite3.setHeight(12);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite3.setWidth(10);
        // The pressed sprite sits at X 201, Y 661; the other two states use X 42 with Y 677 and
        // 662.
        sprite3.setX(201);
        sprite3.setY(661);
        appearance3.add(sprite3);
        sprite3.onAttributesInitialized();
        sprite3.onChildrenAdded();
        appearance3.onChildrenAdded();
    }
}
