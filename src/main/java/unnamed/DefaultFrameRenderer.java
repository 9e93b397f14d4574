/*
 * Builds a nine-piece frame plus padding under a widget's appearance. A pooled scaled container
 * holds nine vertically flipped sprites, in the order NW, W, SW, N, CENTER, S, NE, E, SE. Most
 * come from default_1.tga, but the north and south edges come from default_0.tga. The right-hand
 * column reuses the left column's sizes and coordinates, flipped horizontally. After the container
 * is recycled, a PaddingElement adds insets directly to the appearance. Each element is
 * configured, added to its parent and attached before it is recycled, and the appearance is
 * recycled last.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class DefaultFrameRenderer implements ElementInitializer {
    //~ Instance fields ------------------------------------------------------------------------------------------------

   private TextureLoader atlas;
   private Stack<ElementMap> elementStack = new Stack<ElementMap>();

   @Override
   public void initialize(ElementMap defaultContainerMap, TextureLoader textureAtlas, PlacedWidget parentWidget) {
       this.atlas = textureAtlas;
       
       elementStack.push(defaultContainerMap);

       // peek returns the map pushed just above, so all elements share defaultContainerMap.
       ElementMap c0map = elementStack.peek();
       Appearance c0appearance = parentWidget.getAppearance();
       c0appearance.setElementMap(c0map);
       parentWidget.addChild(c0appearance);

       c0appearance.attach();
                ScaledContainer c1scaledcontainer;
                // The container comes from a pool, is marked scaled, and receives all nine
                // sprites; the padding is added to the appearance instead.
                c1scaledcontainer = ScaledContainer.checkOut();
                c1scaledcontainer.setElementMap(c0map);
                c1scaledcontainer.setScaled(true);
                c0appearance.addChild(c1scaledcontainer);

                c1scaledcontainer.attach();
                               // Every sprite in this frame is flipped vertically. Row heights are
                               // 14 at the top, 1 in the middle and 15 at the bottom, and column
                               // widths are 20, 1 and 20, so only the middle row and column have a
                               // thickness of 1.
                               Sprite c2sprite =  Sprite.checkOut();
                               c2sprite.setElementMap(c0map);
                               c2sprite.setFlipVerticaly(true);
                               c2sprite.setHeight(14);
                               c2sprite.setPosition(Anchor.NORTH_WEST);
                               c2sprite.setTexture(atlas.loadTexture("default_1.tga"));
                               c2sprite.setWidth(20);
                               c2sprite.setX(740);
                               c2sprite.setY(282);
                               c1scaledcontainer.addChild(c2sprite);
            
                               c2sprite.attach();
             c2sprite.recycle();
                                Sprite c2sprite2 =  Sprite.checkOut();
                                c2sprite2.setElementMap(c0map);
                                c2sprite2.setFlipVerticaly(true);
                                c2sprite2.setHeight(1);
                                c2sprite2.setPosition(Anchor.WEST);
                                c2sprite2.setTexture(atlas.loadTexture("default_1.tga"));
                                c2sprite2.setWidth(20);
                                c2sprite2.setX(688);
                                c2sprite2.setY(245);
                                c1scaledcontainer.addChild(c2sprite2);
            
                                c2sprite2.attach();
             c2sprite2.recycle();
                                 // Bottom-left corner: 20 by 15, taller by one than the 20 by 14
                                 // top-left corner.
                                 Sprite c2sprite3 =  Sprite.checkOut();
                                 c2sprite3.setElementMap(c0map);
                                 c2sprite3.setFlipVerticaly(true);
                                 c2sprite3.setHeight(15);
                                 c2sprite3.setPosition(Anchor.SOUTH_WEST);
                                 c2sprite3.setTexture(atlas.loadTexture("default_1.tga"));
                                 c2sprite3.setWidth(20);
                                 c2sprite3.setX(931);
                                 c2sprite3.setY(548);
                                 c1scaledcontainer.addChild(c2sprite3);
            
                                 c2sprite3.attach();
             c2sprite3.recycle();
                                  // The north edge (and the south edge, c2sprite6) is the only
                                  // piece loaded from default_0.tga; every other piece uses
                                  // default_1.tga.
                                  Sprite c2sprite4 =  Sprite.checkOut();
                                  c2sprite4.setElementMap(c0map);
                                  c2sprite4.setFlipVerticaly(true);
                                  c2sprite4.setHeight(14);
                                  c2sprite4.setPosition(Anchor.NORTH);
                                  c2sprite4.setTexture(atlas.loadTexture("default_0.tga"));
                                  c2sprite4.setWidth(1);
                                  c2sprite4.setX(1020);
                                  c2sprite4.setY(349);
                                  c1scaledcontainer.addChild(c2sprite4);
            
                                  c2sprite4.attach();
             c2sprite4.recycle();
                                   Sprite c2sprite5 =  Sprite.checkOut();
                                   c2sprite5.setElementMap(c0map);
                                   c2sprite5.setFlipVerticaly(true);
                                   c2sprite5.setHeight(1);
                                   c2sprite5.setPosition(Anchor.CENTER);
                                   c2sprite5.setTexture(atlas.loadTexture("default_1.tga"));
                                   c2sprite5.setWidth(1);
                                   c2sprite5.setX(827);
                                   c2sprite5.setY(445);
                                   c1scaledcontainer.addChild(c2sprite5);
            
                                   c2sprite5.attach();
             c2sprite5.recycle();
                                    Sprite c2sprite6 =  Sprite.checkOut();
                                    c2sprite6.setElementMap(c0map);
                                    c2sprite6.setFlipVerticaly(true);
                                    c2sprite6.setHeight(15);
                                    c2sprite6.setPosition(Anchor.SOUTH);
                                    c2sprite6.setTexture(atlas.loadTexture("default_0.tga"));
                                    c2sprite6.setWidth(1);
                                    c2sprite6.setX(487);
                                    c2sprite6.setY(348);
                                    c1scaledcontainer.addChild(c2sprite6);
            
                                    c2sprite6.attach();
             c2sprite6.recycle();
                                     // Top-right corner: same size, texture and coordinates (740,
                                     // 282, 20 by 14) as the top-left corner, but also flipped
                                     // horizontally, so it shows that corner mirrored. The east
                                     // edge and bottom-right corner below follow the same pattern
                                     // with the west edge and bottom-left corner.
                                     Sprite c2sprite7 =  Sprite.checkOut();
                                     c2sprite7.setElementMap(c0map);
                                     c2sprite7.setFlipHorizontaly(true);
                                     c2sprite7.setFlipVerticaly(true);
                                     c2sprite7.setHeight(14);
                                     c2sprite7.setPosition(Anchor.NORTH_EAST);
                                     c2sprite7.setTexture(atlas.loadTexture("default_1.tga"));
                                     c2sprite7.setWidth(20);
                                     c2sprite7.setX(740);
                                     c2sprite7.setY(282);
                                     c1scaledcontainer.addChild(c2sprite7);
            
                                     c2sprite7.attach();
             c2sprite7.recycle();
                                      // Mirrors the west edge: 688 and 245, 20 by 1, with a
                                      // horizontal flip added.
                                      Sprite c2sprite8 =  Sprite.checkOut();
                                      c2sprite8.setElementMap(c0map);
                                      c2sprite8.setFlipHorizontaly(true);
                                      c2sprite8.setFlipVerticaly(true);
                                      c2sprite8.setHeight(1);
                                      c2sprite8.setPosition(Anchor.EAST);
                                      c2sprite8.setTexture(atlas.loadTexture("default_1.tga"));
                                      c2sprite8.setWidth(20);
                                      c2sprite8.setX(688);
                                      c2sprite8.setY(245);
                                      c1scaledcontainer.addChild(c2sprite8);
            
                                      c2sprite8.attach();
             c2sprite8.recycle();
                                       Sprite c2sprite9 =  Sprite.checkOut();
                                       c2sprite9.setElementMap(c0map);
                                       c2sprite9.setFlipHorizontaly(true);
                                       c2sprite9.setFlipVerticaly(true);
                                       c2sprite9.setHeight(15);
                                       c2sprite9.setPosition(Anchor.SOUTH_EAST);
                                       c2sprite9.setTexture(atlas.loadTexture("default_1.tga"));
                                       c2sprite9.setWidth(20);
                                       c2sprite9.setX(931);
                                       c2sprite9.setY(548);
                                       c1scaledcontainer.addChild(c2sprite9);
            
                                       c2sprite9.attach();
             c2sprite9.recycle();
 // The container is recycled here, before the padding element is built, so the padding never
 // becomes its child.
 c1scaledcontainer.recycle();
                // Unlike the other elements, the padding is built with new and then init() rather
                // than checked out of a pool, and it is still recycled after being attached.
                PaddingElement c1paddingelement = new PaddingElement();
c1paddingelement.init();
                c1paddingelement.setElementMap(c0map);
                // java.awt.Insets takes top, left, bottom, right, so this gives 7 above and below
                // and 14 on the left and right.
                c1paddingelement.setInsets(new Insets(7, 14, 7, 14));
                c0appearance.addChild(c1paddingelement);
                c1paddingelement.attach();
 c1paddingelement.recycle();
 // The appearance is released last, after the container and the padding have both been recycled.
 c0appearance.recycle();
   }

   
}
