/*
 * Builds one appearance for an ecosystem value display holding a single centered 30 by 15 sprite
 * textured with default_1.tga at (633, 282). The appearance is attached before the sprite, and the
 * sprite is finished before the appearance.
 */
package unnamed;

import java.util.Stack;

public class EcosystemValueView implements ElementInitializer {

  /** Holds all of the texture resources for this builder */
  private TextureLoader resources;

  private Stack<ElementMap> elementStack = new Stack<>();

  @Override
  public void initialize (ElementMap elementMap, TextureLoader resources, PlacedWidget widget) {
    this.resources = resources;
    Sprite elementSprite = null;
    Appearance elementAppearance = null;
    // default
    elementStack.push(elementMap);
    ElementMap activeElement = elementStack.peek();

    elementAppearance = widget.getAppearance();
    elementAppearance.setElementMap(activeElement);
    widget.addElement(elementAppearance);

    elementAppearance.onAttached();
    elementSprite = Sprite.checkOut();
    elementSprite.setElementMap(activeElement);

    String idName = "pmEcosystemValueBackground";
    // Registers the sprite in the element map under pmEcosystemValueBackground so it can be looked
    // up by that id; skipped when elementMap is null, and the idName test cannot fail because it
    // holds a literal.
    if (activeElement != null && idName != null) {
      activeElement.register(idName, elementSprite);
    }
    elementSprite.setHeight(15);
    elementSprite.setPosition(Anchor.CENTER);
    elementSprite.setTexture(this.resources.loadTexture("default_1.tga"));
    elementSprite.setWidth(30);
    elementSprite.setX(633);
    elementSprite.setY(282);
    elementAppearance.addElement(elementSprite);

    elementSprite.onAttached();
    elementSprite.finishBuild();

    elementAppearance.finishBuild();
  }
}
