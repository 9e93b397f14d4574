package unnamed;

import java.util.Stack;

public class WorldEditorButton implements ElementInitializer
{
  /**
   * Pile des maps d'éléments chargées
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  /**
   * Texture loader, initialisé dans "initialize()"
   */
  private TextureLoader textureLoader;

  @Override
  public void initialize(final ElementMap p_map, TextureLoader p_textureLoader, PlacedWidget widget)
  {
    textureLoader = p_textureLoader;
    // Conserve les dernières cartes associées aux éléments.
    elementStack.push(p_map);

    // The map just pushed is read back at once, so the widget always uses the map passed in this
    // call.
    final ElementMap map = elementStack.peek();

    // Construit l'apparence du widget.
    final Appearance appearance = widget.getAppearance();
    appearance.setElementMap(map);
    widget.addChild(appearance);
    appearance.onAdded();
    Sprite sprite;
    // Construit le sprite de l'apparence.
    sprite = Sprite.checkOut();
    sprite.setElementMap(map);
    // The sprite is 27 by 30, centred on (240, 38); its texture is loaded from the loader given in
    // this call.
    sprite.setHeight(30);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(textureLoader.loadTexture("worldEditor_0.tga"));
    sprite.setWidth(27);
    sprite.setX(240);
    sprite.setY(38);
    appearance.addChild(sprite);
    sprite.onAdded();
    // The sprite is completed before the appearance, so the appearance only completes once its
    // child is in place.
    sprite.complete();
    appearance.complete();
  }
}
