/*
 * Gives a widget eight appearances, one for each of the states default, mouseHover, pressed,
 * disabled, selected, mouseHoverSelected, pressedSelected and disabledSelected. Each appearance
 * holds one centred 12x12 sprite from default_1.tga, and the blocks differ only in the state name
 * and the sprite's X and Y. Every block keeps the same order: set the element map and state, add
 * the appearance to the widget, fire onAttributesInitialized, build and attach the sprite, then
 * fire onChildrenAdded. No sprite here is registered in the element map.
 */
package unnamed;

import java.util.Stack;

public class ButtonStatesRenderer implements ElementInitializer {
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();
  private TextureLoader resourceLoader;

  @Override
  public void initialize(ElementMap elementMap, TextureLoader resourceLoader, PlacedWidget widget) {
    this.resourceLoader = resourceLoader;
    // map ends up as the argument itself; the stack grows by one entry on each call.
    elementStack.push(elementMap);
    final ElementMap map = elementStack.peek();
    {
      // getAppearance is called again in every block, so separate objects per state depend on what
      // PlacedWidget returns.
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      appearance.setState("default");
      widget.addElement(appearance);
      appearance.onAttributesInitialized();
      {
        Sprite element = Sprite.checkOut();
        element.setElementMap(map);
        element.setHeight(12);
        element.setPosition(Anchor.CENTER);
        element.setTexture(resourceLoader.getTexture("default_1.tga"));
        element.setWidth(12);
        // The default state takes the sprite at (2, 266).
        element.setX(2);
        element.setY(266);
        appearance.addElement(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
      }
      // Called only after the sprite has had both callbacks, so the appearance sees a finished
      // child.
      appearance.onChildrenAdded();

    }
    {
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      appearance.setState("mouseHover");
      widget.addElement(appearance);
      appearance.onAttributesInitialized();
      {
        Sprite element = Sprite.checkOut();
        element.setElementMap(map);
        element.setHeight(12);
        element.setPosition(Anchor.CENTER);
        element.setTexture(resourceLoader.getTexture("default_1.tga"));
        element.setWidth(12);
        // mouseHover uses (17, 266), the same position as pressed below, so these two states show
        // the same sprite.
        element.setX(17);
        element.setY(266);
        appearance.addElement(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
      }
      appearance.onChildrenAdded();

    }
    {
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      appearance.setState("pressed");
      widget.addElement(appearance);
      appearance.onAttributesInitialized();
      {
        Sprite element = Sprite.checkOut();
        element.setElementMap(map);
        element.setHeight(12);
        element.setPosition(Anchor.CENTER);
        element.setTexture(resourceLoader.getTexture("default_1.tga"));
        element.setWidth(12);
        // Repeats mouseHover's (17, 266).
        element.setX(17);
        element.setY(266);
        appearance.addElement(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
      }
      appearance.onChildrenAdded();

    }
    {
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      appearance.setState("disabled");
      widget.addElement(appearance);
      appearance.onAttributesInitialized();
      {
        Sprite element = Sprite.checkOut();
        element.setElementMap(map);
        element.setHeight(12);
        element.setPosition(Anchor.CENTER);
        element.setTexture(resourceLoader.getTexture("default_1.tga"));
        element.setWidth(12);
        // disabled takes (180, 266), on the same row of 266 as the first three states.
        element.setX(180);
        element.setY(266);
        appearance.addElement(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
      }
      appearance.onChildrenAdded();

    }
    {
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      appearance.setState("selected");
      widget.addElement(appearance);
      appearance.onAttributesInitialized();
      {
        Sprite element = Sprite.checkOut();
        element.setElementMap(map);
        element.setHeight(12);
        element.setPosition(Anchor.CENTER);
        element.setTexture(resourceLoader.getTexture("default_1.tga"));
        element.setWidth(12);
        // selected is the only state placed at (621, 581), away from the 266 and 267 rows used by
        // the others.
        element.setX(621);
        element.setY(581);
        appearance.addElement(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
      }
      appearance.onChildrenAdded();

    }
    {
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      appearance.setState("mouseHoverSelected");
      widget.addElement(appearance);
      appearance.onAttributesInitialized();
      {
        Sprite element = Sprite.checkOut();
        element.setElementMap(map);
        element.setHeight(12);
        element.setPosition(Anchor.CENTER);
        element.setTexture(resourceLoader.getTexture("default_1.tga"));
        element.setWidth(12);
        // mouseHoverSelected uses (928, 267), shared with pressedSelected below; Y here is 267,
        // not 266.
        element.setX(928);
        element.setY(267);
        appearance.addElement(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
      }
      appearance.onChildrenAdded();

    }
    {
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      appearance.setState("pressedSelected");
      widget.addElement(appearance);
      appearance.onAttributesInitialized();
      {
        Sprite element = Sprite.checkOut();
        element.setElementMap(map);
        element.setHeight(12);
        element.setPosition(Anchor.CENTER);
        element.setTexture(resourceLoader.getTexture("default_1.tga"));
        element.setWidth(12);
        // Same (928, 267) as mouseHoverSelected, so hovering and pressing a selected widget show
        // the same sprite.
        element.setX(928);
        element.setY(267);
        appearance.addElement(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
      }
      appearance.onChildrenAdded();

    }
    {
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      appearance.setState("disabledSelected");
      widget.addElement(appearance);
      appearance.onAttributesInitialized();
      {
        Sprite element = Sprite.checkOut();
        element.setElementMap(map);
        element.setHeight(12);
        element.setPosition(Anchor.CENTER);
        element.setTexture(resourceLoader.getTexture("default_1.tga"));
        element.setWidth(12);
        // disabledSelected takes (314, 266).
        element.setX(314);
        element.setY(266);
        appearance.addElement(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();
      }
      appearance.onChildrenAdded();

    }
  }
}
