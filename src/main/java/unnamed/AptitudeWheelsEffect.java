package unnamed;

import java.util.Stack;

public class AptitudeWheelsEffect implements ElementInitializer {

   private TextureLoader textures;
   private Stack<ElementMap> adiRegistry = new Stack<ElementMap>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget element) {
      this.textures = textureLoader;

      // The map is pushed and then peeked, so map is always elementMap. The stack grows by one
      // entry on each init call.
      adiRegistry.push(elementMap);

      final ElementMap map = adiRegistry.peek();

      // Apparence de la barre
      final Appearance bgAppearance = element.getAppearance();
      bgAppearance.setElementMap(map);
      element.addBasicElement(bgAppearance);

      bgAppearance.onAttributesInitialized();

      final String widgetId = "aptitudeWheelsBottom";
      // Ajout du sprite dans l'apparence de la barre
      final Sprite bottomSprite = Sprite.checkOut();
      bottomSprite.setElementMap(map);
      // widgetId is a constant and never null. The sprite is registered only when a map was given.
      if (map != null && widgetId != null) {
         map.add(widgetId, bottomSprite);
      }
      bottomSprite.setFlipVerticaly(true);
      bottomSprite.setHeight(25);
      bottomSprite.setPosition(Anchor.CENTER);
      bottomSprite.setTexture(this.textures.getTexture("aptitude_0.tga"));
      bottomSprite.setWidth(39);
      bottomSprite.setX(46);
      bottomSprite.setY(37);
      bgAppearance.addBasicElement(bottomSprite);
      // Lifecycle order: attributes on the sprite, then its children, then the appearance's
      // children.
      bottomSprite.onAttributesInitialized();
      bottomSprite.onChildrenAdded();
      bgAppearance.onChildrenAdded();
   }
}
