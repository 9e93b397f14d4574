package unnamed;

import java.util.Stack;

/**
 * Decorates widgets.
 */
public class WidgetDecorator implements ElementInitializer {
  /** Loads textures. */
  private TextureLoader resources;

  /** The element stack. */
  private Stack<ElementMap> elementStack;

  /**
   * Constructor.
   */
  public WidgetDecorator() {
    elementStack = new Stack<ElementMap>();
  }

  @Override
  public void initialize(
      final ElementMap elementMap, final TextureLoader resources,
      final PlacedWidget widget) {
    this.resources = resources;

    // Every call pushes its element map; the top of the stack is used below.
    this.elementStack.push(elementMap);
    ElementMap elemMap = this.elementStack.peek();

    Appearance app = widget.getAppearance();
    app.setElementMap(elemMap);
    widget.addChild(app);
    // The appearance must already be a child of the widget before its element map is applied.
    app.applyElementMap();

    Sprite bg = Sprite.checkOut();
    bg.setElementMap(elemMap);
    bg.setHeight(18);
    bg.setPosition(Anchor.CENTER);
    bg.setTexture(this.resources.loadTexture("default_0.tga"));
    bg.setWidth(10);
    bg.setX(290);
    bg.setY(180);

    // The sprite is attached to the appearance before its element map is applied and setup is
    // finished; the appearance is finished last.
    app.addChild(bg);
    bg.applyElementMap();
    bg.finishSetup();

    app.finishSetup();
  }
}
