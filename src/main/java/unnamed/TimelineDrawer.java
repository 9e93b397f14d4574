/*
 * Builds a fixed timeline widget tree: the widget's appearance, a scaled image container inside
 * it, and nine sprites in three rows of left, centre and right pieces. Each element is checked
 * out, bound to the current element map, configured, added to its parent and then told its
 * attributes are set. Parents get onChildrenAdded only after all their children, innermost first.
 * The texture loader and element map passed in are kept on this instance.
 */
package unnamed;

import java.util.Stack;

public class TimelineDrawer implements ElementInitializer {
   private TextureLoader textureLoader;
   /**
    * Element maps passed to initialize, newest on top.
    */
   private Stack<ElementMap> elementMapStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textureLoader = textureLoader;
      // The map is pushed and read straight back with peek, so every element below uses the map
      // just passed in.
      this.elementMapStack.push(elementMap);
      ElementMap currentElementMap = this.elementMapStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(currentElementMap);
      // The appearance is attached to the widget before its attributes are reported, and the same
      // order holds for every child below.
      widget.addChild(appearance);
      appearance.onAttributesInitialized();
      ImageContainer fond = ImageContainer.checkOut();
      fond.setElementMap(currentElementMap);
      fond.setScaled(true);
      appearance.addChild(fond);
      fond.onAttributesInitialized();
      // Background row: all three pieces share the timeline_0.tga texture and height 20, with
      // 6-wide side pieces and a 1-wide middle, anchored north-west, north and north-east.
      Sprite bg_gauche = Sprite.checkOut();
      bg_gauche.setElementMap(currentElementMap);
      bg_gauche.setHeight(20);
      bg_gauche.setPosition(Anchor.NORTH_WEST);
      bg_gauche.setTexture(this.textureLoader.loadTexture("timeline_0.tga"));
      bg_gauche.setWidth(6);
      bg_gauche.setX(194);
      bg_gauche.setY(142);
      fond.addChild(bg_gauche);
      bg_gauche.onAttributesInitialized();
      // Sprites have no children, so onChildrenAdded follows right after their attributes.
      bg_gauche.onChildrenAdded();
      Sprite bg_centre = Sprite.checkOut();
      bg_centre.setElementMap(currentElementMap);
      bg_centre.setHeight(20);
      bg_centre.setPosition(Anchor.NORTH);
      bg_centre.setTexture(this.textureLoader.loadTexture("timeline_0.tga"));
      bg_centre.setWidth(1);
      bg_centre.setX(249);
      bg_centre.setY(210);
      fond.addChild(bg_centre);
      bg_centre.onAttributesInitialized();
      bg_centre.onChildrenAdded();
      Sprite bg_droite = Sprite.checkOut();
      bg_droite.setElementMap(currentElementMap);
      bg_droite.setHeight(20);
      bg_droite.setPosition(Anchor.NORTH_EAST);
      bg_droite.setTexture(this.textureLoader.loadTexture("timeline_0.tga"));
      bg_droite.setWidth(6);
      bg_droite.setX(194);
      bg_droite.setY(142);
      fond.addChild(bg_droite);
      bg_droite.onAttributesInitialized();
      bg_droite.onChildrenAdded();
      // Second row: height 0 and no texture, anchored west, centre and east.
      Sprite sp_gauche = Sprite.checkOut();
      sp_gauche.setElementMap(currentElementMap);
      sp_gauche.setHeight(0);
      sp_gauche.setPosition(Anchor.WEST);
      sp_gauche.setWidth(6);
      sp_gauche.setX(854);
      sp_gauche.setY(1700);
      fond.addChild(sp_gauche);
      sp_gauche.onAttributesInitialized();
      sp_gauche.onChildrenAdded();
      Sprite sp_centre = Sprite.checkOut();
      sp_centre.setElementMap(currentElementMap);
      sp_centre.setHeight(0);
      sp_centre.setPosition(Anchor.CENTER);
      sp_centre.setWidth(1);
      sp_centre.setX(863);
      sp_centre.setY(1700);
      fond.addChild(sp_centre);
      sp_centre.onAttributesInitialized();
      sp_centre.onChildrenAdded();
      Sprite sp_droite = Sprite.checkOut();
      sp_droite.setElementMap(currentElementMap);
      sp_droite.setHeight(0);
      sp_droite.setPosition(Anchor.EAST);
      sp_droite.setWidth(6);
      sp_droite.setX(867);
      sp_droite.setY(1700);
      fond.addChild(sp_droite);
      sp_droite.onAttributesInitialized();
      sp_droite.onChildrenAdded();
      // Third row: the same sizes as the second, anchored along the south edge.
      Sprite active_gauche = Sprite.checkOut();
      active_gauche.setElementMap(currentElementMap);
      active_gauche.setHeight(0);
      active_gauche.setPosition(Anchor.SOUTH_WEST);
      active_gauche.setWidth(6);
      active_gauche.setX(854);
      active_gauche.setY(1700);
      fond.addChild(active_gauche);
      active_gauche.onAttributesInitialized();
      active_gauche.onChildrenAdded();
      Sprite active_centre = Sprite.checkOut();
      active_centre.setElementMap(currentElementMap);
      active_centre.setHeight(0);
      active_centre.setPosition(Anchor.SOUTH);
      active_centre.setWidth(1);
      active_centre.setX(863);
      active_centre.setY(1700);
      fond.addChild(active_centre);
      active_centre.onAttributesInitialized();
      active_centre.onChildrenAdded();
      Sprite active_droite = Sprite.checkOut();
      active_droite.setElementMap(currentElementMap);
      active_droite.setHeight(0);
      active_droite.setPosition(Anchor.SOUTH_EAST);
      active_droite.setWidth(6);
      active_droite.setX(867);
      active_droite.setY(1700);
      fond.addChild(active_droite);
      active_droite.onAttributesInitialized();
      active_droite.onChildrenAdded();
      // Closes the container before the appearance, the reverse of the order they were opened.
      fond.onChildrenAdded();
      appearance.onChildrenAdded();
   }
}
