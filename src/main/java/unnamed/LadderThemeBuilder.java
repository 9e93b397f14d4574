/*
 * Themes a placed widget with one scaled appearance holding a single centered 403 by 73 sprite
 * from dungeonLadder_0.tga at X 404, Y 220. Each element is attached to its parent before
 * onAttributesSet and finishes with onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class LadderThemeBuilder
                implements ElementInitializer {
  private TextureLoader         assets;
  private Stack<ElementMap> elementStack = new Stack <>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader,
                                       PlacedWidget widget) {
    
    assets = textureLoader;
    elementStack.push(elementMap);
    ElementMap map = elementStack.peek();
    {	
      // The appearance is cast to ScalableAppearance before it is added, so a widget supplying
      // another appearance type throws ClassCastException.
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      ((ScalableAppearance)appearance).setScaled(true);
      widget.add(appearance);
      appearance.onAttributesSet();

      {	
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
  		sprite.setHeight(73);
  		sprite.setPosition(Anchor.CENTER);
  		sprite.setTexture(assets.getTexture("dungeonLadder_0.tga"));
  		sprite.setWidth(403);
  		sprite.setX(404);
  		sprite.setY(220);
        appearance.add(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();
      }
      appearance.onChildrenAdded();
    }
  }
}
