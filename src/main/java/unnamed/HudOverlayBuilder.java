/*
 * Builds a widget's scaled background appearance and adds one textured sprite to it, binding both
 * to the element map passed to initialize, which is pushed onto the stack and then read back from
 * its top.
 */
package unnamed;

import java.util.Stack;

public class HudOverlayBuilder implements ElementInitializer {

  private TextureLoader textureLoader;

  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader,
      PlacedWidget widget) {

    this.textureLoader = textureLoader;
    this.elementStack.push(elementMap);

    ElementMap top = this.elementStack.peek();

    Appearance background = widget.getAppearance();

    // The background must be a ScalableAppearance, or the cast below throws ClassCastException.
    background.setElementMap(top);

    ((ScalableAppearance) background).setScaled(true);

    widget.applyAppearance(background);

    background.initialize();

    Sprite s = Sprite.checkOut();

    s.setElementMap(top);

    s.setHeight(19);

    s.setPosition(Anchor.CENTER);

    s.setTexture(this.textureLoader.loadTexture("default_0.tga"));

    s.setWidth(2);

    s.setX(942);

    s.setY(491);

    background.addElement(s);

    s.initialize();

    // The sprite is finished before the background that holds it.
    s.finishSetup();

    background.finishSetup();
  }
}
