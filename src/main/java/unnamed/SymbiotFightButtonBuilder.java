/*
 * Builds four state appearances for a button, in the order default, pressed, mouseHover and
 * disabled, each holding one centered 21 by 21 sprite from default_1.tga. When the map is
 * non-null, each sprite is registered in it under its own name, so other code can look up the
 * sprite for a given state. All four share the map passed to initialize and the stored
 * TextureLoader, and differ only in state name, registered name, x and y.
 */
package unnamed;

import java.util.Stack;

public class SymbiotFightButtonBuilder implements ElementInitializer {

  private TextureLoader assets;

  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
    assets = loader;
    elementStack.push(elementMap);
    final ElementMap current = elementStack.peek();

    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(current);
    appearance.setState("default");
    widget.addChild(appearance);
    appearance.beginElement();
    {
      // symbiotFightButtonDefaultPixmap
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      // Registration is skipped when the map is null, while setElementMap above still receives the
      // null map.
      if (current != null) current.register("symbiotFightButtonDefaultPixmap", sprite);
      sprite.setHeight(21);
      sprite.setPosition(Alignment.CENTER);
      sprite.setTexture(assets.loadTexture("default_1.tga"));
      sprite.setWidth(21);
      sprite.setX(861);
      // The default sprite sits at y 383 while the other three states use 382; x runs from 91 for
      // disabled to 861 here.
      sprite.setY(383);
      appearance.addChild(sprite);
      sprite.beginElement();
      sprite.endElement();
    }
    appearance.endElement();

    // The local is reassigned only after the previous appearance's endElement, so the state blocks
    // never nest.
    appearance = widget.getAppearance();
    appearance.setElementMap(current);
    appearance.setState("pressed");
    widget.addChild(appearance);
    appearance.beginElement();
    {
      // symbiotFightButtonPressedPixmap
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      if (current != null) current.register("symbiotFightButtonPressedPixmap", sprite);
      sprite.setHeight(21);
      sprite.setPosition(Alignment.CENTER);
      sprite.setTexture(assets.loadTexture("default_1.tga"));
      sprite.setWidth(21);
      sprite.setX(716);
      sprite.setY(382);
      appearance.addChild(sprite);
      sprite.beginElement();
      sprite.endElement();
    }
    appearance.endElement();

    appearance = widget.getAppearance();
    appearance.setElementMap(current);
    appearance.setState("mouseHover");
    widget.addChild(appearance);
    appearance.beginElement();
    {
      // symbiotFightButtonOverPixmap
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      if (current != null) current.register("symbiotFightButtonOverPixmap", sprite);
      sprite.setHeight(21);
      sprite.setPosition(Alignment.CENTER);
      sprite.setTexture(assets.loadTexture("default_1.tga"));
      sprite.setWidth(21);
      sprite.setX(129);
      sprite.setY(382);
      appearance.addChild(sprite);
      sprite.beginElement();
      sprite.endElement();
    }
    appearance.endElement();

    appearance = widget.getAppearance();
    appearance.setElementMap(current);
    // The disabled state is the fourth and last one added, and the only one not set up in the
    // bordered button builder.
    appearance.setState("disabled");
    widget.addChild(appearance);
    appearance.beginElement();
    {
      // symbiotFightButtonDisabledPixmap
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      if (current != null) current.register("symbiotFightButtonDisabledPixmap", sprite);
      sprite.setHeight(21);
      sprite.setPosition(Alignment.CENTER);
      sprite.setTexture(assets.loadTexture("default_1.tga"));
      sprite.setWidth(21);
      sprite.setX(91);
      sprite.setY(382);
      appearance.addChild(sprite);
      sprite.beginElement();
      sprite.endElement();
    }
    appearance.endElement();
  }
}
