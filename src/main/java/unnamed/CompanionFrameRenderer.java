/*
 * Builds a nine-piece frame inside a scaled container under a widget's appearance, with every
 * piece cut from companion_0.tga. The pieces are anchored at NORTH_WEST, NORTH, NORTH_EAST, WEST,
 * CENTER, EAST, SOUTH_WEST, SOUTH and SOUTH_EAST. Each element follows one fixed order: check out,
 * set the shared element map and properties, add to its parent, attach, recycle. Parents are
 * attached before their children are added and recycled only after all of them, so the appearance
 * is set up first and released last.
 */
package unnamed;

import java.util.Stack;

public class CompanionFrameRenderer implements ElementInitializer {
    //~ Instance fields ------------------------------------------------------------------------------------------------

   private TextureLoader atlas;
   private Stack<ElementMap> elementStack = new Stack<ElementMap>();

   @Override
   public void initialize(ElementMap companionContainerMap, TextureLoader textureAtlas, PlacedWidget parentWidget) {
       this.atlas = textureAtlas;
       
       // The pushed map is read back at once with peek, so every element built below uses this
       // call's companionContainerMap.
       elementStack.push(companionContainerMap);

       ElementMap c0map = elementStack.peek();
       Appearance c0appearance = parentWidget.getAppearance();
       c0appearance.setElementMap(c0map);
       parentWidget.addChild(c0appearance);

       // The appearance is attached before any child is built, and it is recycled only at the very
       // end, after the scaled container and its nine sprites.
       c0appearance.attach();
                ScaledContainer c1scaledcontainer;
                // The container is taken from its pool rather than constructed, marked as scaled,
                // and placed as the single direct child of the appearance; all nine sprites are
                // added to it, not to the appearance.
                c1scaledcontainer = ScaledContainer.checkOut();
                c1scaledcontainer.setElementMap(c0map);
                c1scaledcontainer.setScaled(true);
                c0appearance.addChild(c1scaledcontainer);

                c1scaledcontainer.attach();
                               // Top-left corner piece: 11 by 11, anchored NORTH_WEST. The corners
                               // in the top row keep 11 in both directions, while the piece
                               // between them (c2sprite2) keeps the 11 height but is only 1 wide.
                               Sprite c2sprite =  Sprite.checkOut();
                               c2sprite.setElementMap(c0map);
                               c2sprite.setHeight(11);
                               c2sprite.setPosition(Anchor.NORTH_WEST);
                               c2sprite.setTexture(atlas.loadTexture("companion_0.tga"));
                               c2sprite.setWidth(11);
                               c2sprite.setX(105);
                               c2sprite.setY(81);
                               c1scaledcontainer.addChild(c2sprite);
            
                               c2sprite.attach();
             c2sprite.recycle();
                                // Top edge: same height as the corners (11) but width 1, placed
                                // between the two top corners at NORTH.
                                Sprite c2sprite2 =  Sprite.checkOut();
                                c2sprite2.setElementMap(c0map);
                                c2sprite2.setHeight(11);
                                c2sprite2.setPosition(Anchor.NORTH);
                                c2sprite2.setTexture(atlas.loadTexture("companion_0.tga"));
                                c2sprite2.setWidth(1);
                                c2sprite2.setX(164);
                                c2sprite2.setY(81);
                                c1scaledcontainer.addChild(c2sprite2);
            
                                c2sprite2.attach();
             c2sprite2.recycle();
                                 Sprite c2sprite3 =  Sprite.checkOut();
                                 c2sprite3.setElementMap(c0map);
                                 c2sprite3.setHeight(11);
                                 c2sprite3.setPosition(Anchor.NORTH_EAST);
                                 c2sprite3.setTexture(atlas.loadTexture("companion_0.tga"));
                                 c2sprite3.setWidth(11);
                                 c2sprite3.setX(130);
                                 c2sprite3.setY(81);
                                 c1scaledcontainer.addChild(c2sprite3);
            
                                 c2sprite3.attach();
             c2sprite3.recycle();
                                  // Left edge: width 11 like the corners but height 1. The right
                                  // edge (c2sprite6, EAST) uses the same 11 by 1 size, so the side
                                  // columns line up with the corner columns.
                                  Sprite c2sprite4 =  Sprite.checkOut();
                                  c2sprite4.setElementMap(c0map);
                                  c2sprite4.setHeight(1);
                                  c2sprite4.setPosition(Anchor.WEST);
                                  c2sprite4.setTexture(atlas.loadTexture("companion_0.tga"));
                                  c2sprite4.setWidth(11);
                                  c2sprite4.setX(2);
                                  c2sprite4.setY(89);
                                  c1scaledcontainer.addChild(c2sprite4);
            
                                  c2sprite4.attach();
             c2sprite4.recycle();
                                   // The CENTER piece is 1 by 1, the only sprite with a size of 1
                                   // in both directions.
                                   Sprite c2sprite5 =  Sprite.checkOut();
                                   c2sprite5.setElementMap(c0map);
                                   c2sprite5.setHeight(1);
                                   c2sprite5.setPosition(Anchor.CENTER);
                                   c2sprite5.setTexture(atlas.loadTexture("companion_0.tga"));
                                   c2sprite5.setWidth(1);
                                   c2sprite5.setX(50);
                                   c2sprite5.setY(91);
                                   c1scaledcontainer.addChild(c2sprite5);
            
                                   c2sprite5.attach();
             c2sprite5.recycle();
                                    Sprite c2sprite6 =  Sprite.checkOut();
                                    c2sprite6.setElementMap(c0map);
                                    c2sprite6.setHeight(1);
                                    c2sprite6.setPosition(Anchor.EAST);
                                    c2sprite6.setTexture(atlas.loadTexture("companion_0.tga"));
                                    c2sprite6.setWidth(11);
                                    c2sprite6.setX(144);
                                    c2sprite6.setY(91);
                                    c1scaledcontainer.addChild(c2sprite6);
            
                                    c2sprite6.attach();
             c2sprite6.recycle();
                                     // The bottom row is 13 high instead of 11, so the bottom
                                     // corners are 11 by 13 and the south edge is 1 by 13. Only
                                     // the height differs from the top row.
                                     Sprite c2sprite7 =  Sprite.checkOut();
                                     c2sprite7.setElementMap(c0map);
                                     c2sprite7.setHeight(13);
                                     c2sprite7.setPosition(Anchor.SOUTH_WEST);
                                     c2sprite7.setTexture(atlas.loadTexture("companion_0.tga"));
                                     c2sprite7.setWidth(11);
                                     c2sprite7.setX(204);
                                     c2sprite7.setY(81);
                                     c1scaledcontainer.addChild(c2sprite7);
            
                                     c2sprite7.attach();
             c2sprite7.recycle();
                                      Sprite c2sprite8 =  Sprite.checkOut();
                                      c2sprite8.setElementMap(c0map);
                                      c2sprite8.setHeight(13);
                                      c2sprite8.setPosition(Anchor.SOUTH);
                                      c2sprite8.setTexture(atlas.loadTexture("companion_0.tga"));
                                      c2sprite8.setWidth(1);
                                      c2sprite8.setX(218);
                                      c2sprite8.setY(81);
                                      c1scaledcontainer.addChild(c2sprite8);
            
                                      c2sprite8.attach();
             c2sprite8.recycle();
                                       Sprite c2sprite9 =  Sprite.checkOut();
                                       c2sprite9.setElementMap(c0map);
                                       c2sprite9.setHeight(13);
                                       c2sprite9.setPosition(Anchor.SOUTH_EAST);
                                       c2sprite9.setTexture(atlas.loadTexture("companion_0.tga"));
                                       c2sprite9.setWidth(11);
                                       c2sprite9.setX(236);
                                       c2sprite9.setY(81);
                                       c1scaledcontainer.addChild(c2sprite9);
            
                                       c2sprite9.attach();
             c2sprite9.recycle();
 // The container is recycled only after all nine sprites have been attached and recycled, and the
 // appearance after the container.
 c1scaledcontainer.recycle();
 c0appearance.recycle();
   }

   
}
