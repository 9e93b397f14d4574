/*
 * Fills a button widget with skins for three interaction states in one initialize call that
 * receives an element map, a texture loader and the target widget. The element map is pushed onto
 * a stack and read back from its top, and every element created afterwards receives that same map.
 * Each state follows one fixed sequence: fetch the appearance, set its map and state, attach it to
 * the widget, then build and attach its children depth first. Every element is attached to its
 * parent before its onAttributesInitialized runs, and its onChildrenInitialized runs only after
 * all of its own children are done.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds three button states: "default", "mouseHover" and "pressed". Each state has the same
 * layout: a group of eight border sprites, a modulation holding one centre sprite, then one more
 * centre sprite placed directly on the appearance.
 */
public class ButtonAppearanceBuilder26
  implements ElementInitializer
{
  /**
   * Holds the element maps handed to initialize; each call pushes its map and reads it back from
   * the top, so building always uses the map just passed in.
   */
  private Stack<ElementMap> _elementMapStack = new Stack<>();
  /**
   * Set by the latest initialize call and used for every texture lookup while the three states are
   * built.
   */
  private TextureLoader _textureLoader;
  
  @Override
  public void initialize(ElementMap paramElementMap, TextureLoader paramTextureLoader, PlacedWidget paramWidget2)
  {
    // Stored before any sprite is built, because every sprite below fetches its texture through
    // this field rather than through the parameter.
    this._textureLoader = paramTextureLoader;
    this._elementMapStack.push(paramElementMap);
    // peek returns the map pushed on the line above, so localElementMap is the caller's map,
    // shared by every appearance, group, modulation and sprite built here.
    ElementMap localElementMap = this._elementMapStack.peek();
    
    // The widget's one appearance is fetched again for each of the three states; setState tags
    // the pieces added after it with that state, and each state is closed before the next.
    Appearance localAppearance = paramWidget2.getAppearance();
    // The map is set before setState and before the appearance is attached, the same order used
    // for the other two states.
    localAppearance.setElementMap(localElementMap);
    localAppearance.setState("default");
    
    // Attached to the widget before onAttributesInitialized, and left open while its group,
    // modulation and sprite children are added; the matching onChildrenInitialized comes further
    // down.
    paramWidget2.addChild(localAppearance);
    localAppearance.onAttributesInitialized();
    
    // Sprites and modulations come from checkOut factory methods, but the group is constructed
    // with new and has onCheckOut called on it directly before its map is set.
    Group localGroup1 = new Group();
    localGroup1.onCheckOut();
    localGroup1.setElementMap(localElementMap);
    localAppearance.addChild(localGroup1);
    localGroup1.onAttributesInitialized();
    {
      // Each sprite block repeats one sequence: check out, set the map, size, anchor, texture and
      // X/Y, attach to the parent, then run onAttributesInitialized and onChildrenInitialized back
      // to back, since no sprite gets children here.
      Sprite localSprite1 = Sprite.checkOut();
      localSprite1.setElementMap(localElementMap);
      localSprite1.setHeight(4);
      // Corners are 4 wide by 4 high in every state, while the NORTH and SOUTH edges are 5 wide by
      // 4 high and the EAST and WEST edges 4 wide by 13 high.
      localSprite1.setPosition(Anchor.NORTH_WEST);
      // Only two texture names are used; in the default state the EAST and WEST edges take
      // default_0.tga while the other six border pieces and both centre sprites take
      // default_1.tga.
      localSprite1.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite1.setWidth(4);
      localSprite1.setX(763);
      localSprite1.setY(385);
      // Border pieces join the group clockwise starting from NORTH_WEST, and all three states add
      // their eight pieces in that same order.
      localGroup1.addChild(localSprite1);
      localSprite1.onAttributesInitialized();
      localSprite1.onChildrenInitialized();
    }
    {
      Sprite localSprite2 = Sprite.checkOut();
      localSprite2.setElementMap(localElementMap);
      localSprite2.setHeight(4);
      localSprite2.setPosition(Anchor.NORTH);
      localSprite2.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite2.setWidth(5);
      localSprite2.setX(456);
      localSprite2.setY(485);
      localGroup1.addChild(localSprite2);
      localSprite2.onAttributesInitialized();
      localSprite2.onChildrenInitialized();
    }
    {
      Sprite localSprite3 = Sprite.checkOut();
      localSprite3.setElementMap(localElementMap);
      localSprite3.setHeight(4);
      localSprite3.setPosition(Anchor.NORTH_EAST);
      localSprite3.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite3.setWidth(4);
      localSprite3.setX(392);
      localSprite3.setY(408);
      localGroup1.addChild(localSprite3);
      localSprite3.onAttributesInitialized();
      localSprite3.onChildrenInitialized();
    }
    {
      Sprite localSprite4 = Sprite.checkOut();
      localSprite4.setElementMap(localElementMap);
      localSprite4.setHeight(13);
      localSprite4.setPosition(Anchor.EAST);
      localSprite4.setTexture(this._textureLoader.getTexture("default_0.tga"));
      localSprite4.setWidth(4);
      localSprite4.setX(1016);
      localSprite4.setY(66);
      localGroup1.addChild(localSprite4);
      localSprite4.onAttributesInitialized();
      localSprite4.onChildrenInitialized();
    }
    {
      Sprite localSprite5 = Sprite.checkOut();
      localSprite5.setElementMap(localElementMap);
      localSprite5.setHeight(4);
      localSprite5.setPosition(Anchor.SOUTH_EAST);
      localSprite5.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite5.setWidth(4);
      localSprite5.setX(425);
      localSprite5.setY(422);
      localGroup1.addChild(localSprite5);
      localSprite5.onAttributesInitialized();
      localSprite5.onChildrenInitialized();
    }
    {
      Sprite localSprite6 = Sprite.checkOut();
      localSprite6.setElementMap(localElementMap);
      localSprite6.setHeight(4);
      localSprite6.setPosition(Anchor.SOUTH);
      localSprite6.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite6.setWidth(5);
      localSprite6.setX(359);
      localSprite6.setY(422);
      localGroup1.addChild(localSprite6);
      localSprite6.onAttributesInitialized();
      localSprite6.onChildrenInitialized();
    }
    {
      Sprite localSprite7 = Sprite.checkOut();
      localSprite7.setElementMap(localElementMap);
      localSprite7.setHeight(4);
      localSprite7.setPosition(Anchor.SOUTH_WEST);
      localSprite7.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite7.setWidth(4);
      localSprite7.setX(392);
      localSprite7.setY(415);
      localGroup1.addChild(localSprite7);
      localSprite7.onAttributesInitialized();
      localSprite7.onChildrenInitialized();
    }
    {
      Sprite localSprite8 = Sprite.checkOut();
      localSprite8.setElementMap(localElementMap);
      localSprite8.setHeight(13);
      localSprite8.setPosition(Anchor.WEST);
      localSprite8.setTexture(this._textureLoader.getTexture("default_0.tga"));
      localSprite8.setWidth(4);
      localSprite8.setX(1016);
      localSprite8.setY(34);
      localGroup1.addChild(localSprite8);
      localSprite8.onAttributesInitialized();
      localSprite8.onChildrenInitialized();
    }
    
    // The border group is closed only after all eight sprites are attached and initialized; the
    // modulation below then becomes the appearance's next child, after the group.
    localGroup1.onChildrenInitialized();
    
    // The modulation is enabled and set to scaled before it is attached, so both flags are already
    // in place when its onAttributesInitialized runs.
    Modulation localModulation1 = Modulation.checkOut();
    localModulation1.setElementMap(localElementMap);
    localModulation1.setEnabled(true);
    localModulation1.setScaled(true);
    localAppearance.addChild(localModulation1);
    localModulation1.onAttributesInitialized();
    {
      Sprite localSprite9 = Sprite.checkOut();
      localSprite9.setElementMap(localElementMap);
      // The modulated centre sprite is 4 wide by 1 high here, while in mouseHover and pressed it
      // is 4 by 2 and uses default_0.tga instead of default_1.tga.
      localSprite9.setHeight(1);
      localSprite9.setPosition(Anchor.CENTER);
      localSprite9.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite9.setWidth(4);
      localSprite9.setX(49);
      localSprite9.setY(548);
      localModulation1.addChild(localSprite9);
      localSprite9.onAttributesInitialized();
      localSprite9.onChildrenInitialized();
    }
    
    // The modulation is closed before the next sprite is built, so that sprite becomes a sibling
    // on the appearance rather than a second child of the modulation.
    localModulation1.onChildrenInitialized();
    {
      // This centre sprite is 4 wide by 6 high at X 122 in all three states; only its Y changes,
      // 554 here, 572 in mouseHover and 563 in pressed.
      Sprite localSprite10 = Sprite.checkOut();
      localSprite10.setElementMap(localElementMap);
      localSprite10.setHeight(6);
      localSprite10.setPosition(Anchor.CENTER);
      localSprite10.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite10.setWidth(4);
      localSprite10.setX(122);
      localSprite10.setY(554);
      localAppearance.addChild(localSprite10);
      localSprite10.onAttributesInitialized();
      localSprite10.onChildrenInitialized();
    }
    
    // Runs after the last direct sprite's own two calls, so every descendant is initialized before
    // its ancestor appearance finishes.
    localAppearance.onChildrenInitialized();
    
    // The mouseHover build repeats the default steps one for one; at the appearance level only the
    // setState tag differs, while the sprites differ in texture, size and coordinates.
    Appearance localAppearance1 = paramWidget2.getAppearance();
    localAppearance1.setElementMap(localElementMap);
    localAppearance1.setState("mouseHover");
    
    paramWidget2.addChild(localAppearance1);
    localAppearance1.onAttributesInitialized();
    
    // A new group is constructed for this state rather than reusing localGroup1.
    Group localGroup2 = new Group();
    localGroup2.onCheckOut();
    localGroup2.setElementMap(localElementMap);
    localAppearance1.addChild(localGroup2);
    localGroup2.onAttributesInitialized();
    {
      Sprite localSprite11 = Sprite.checkOut();
      localSprite11.setElementMap(localElementMap);
      localSprite11.setHeight(4);
      localSprite11.setPosition(Anchor.NORTH_WEST);
      localSprite11.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite11.setWidth(4);
      localSprite11.setX(1017);
      localSprite11.setY(463);
      localGroup2.addChild(localSprite11);
      localSprite11.onAttributesInitialized();
      localSprite11.onChildrenInitialized();
    }
    {
      Sprite localSprite12 = Sprite.checkOut();
      localSprite12.setElementMap(localElementMap);
      localSprite12.setHeight(4);
      localSprite12.setPosition(Anchor.NORTH);
      // In mouseHover the NORTH edge switches to default_0.tga, joining the EAST and WEST edges;
      // the other five border pieces keep default_1.tga.
      localSprite12.setTexture(this._textureLoader.getTexture("default_0.tga"));
      localSprite12.setWidth(5);
      localSprite12.setX(223);
      localSprite12.setY(104);
      localGroup2.addChild(localSprite12);
      localSprite12.onAttributesInitialized();
      localSprite12.onChildrenInitialized();
    }
    {
      Sprite localSprite13 = Sprite.checkOut();
      localSprite13.setElementMap(localElementMap);
      localSprite13.setHeight(4);
      localSprite13.setPosition(Anchor.NORTH_EAST);
      localSprite13.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite13.setWidth(4);
      localSprite13.setX(763);
      localSprite13.setY(399);
      localGroup2.addChild(localSprite13);
      localSprite13.onAttributesInitialized();
      localSprite13.onChildrenInitialized();
    }
    {
      Sprite localSprite14 = Sprite.checkOut();
      localSprite14.setElementMap(localElementMap);
      localSprite14.setHeight(13);
      localSprite14.setPosition(Anchor.EAST);
      localSprite14.setTexture(this._textureLoader.getTexture("default_0.tga"));
      localSprite14.setWidth(4);
      localSprite14.setX(1016);
      localSprite14.setY(50);
      localGroup2.addChild(localSprite14);
      localSprite14.onAttributesInitialized();
      localSprite14.onChildrenInitialized();
    }
    {
      Sprite localSprite15 = Sprite.checkOut();
      localSprite15.setElementMap(localElementMap);
      localSprite15.setHeight(4);
      localSprite15.setPosition(Anchor.SOUTH_EAST);
      localSprite15.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite15.setWidth(4);
      localSprite15.setX(118);
      localSprite15.setY(410);
      localGroup2.addChild(localSprite15);
      localSprite15.onAttributesInitialized();
      localSprite15.onChildrenInitialized();
    }
    {
      Sprite localSprite16 = Sprite.checkOut();
      localSprite16.setElementMap(localElementMap);
      localSprite16.setHeight(4);
      localSprite16.setPosition(Anchor.SOUTH);
      localSprite16.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite16.setWidth(5);
      localSprite16.setX(590);
      localSprite16.setY(776);
      localGroup2.addChild(localSprite16);
      localSprite16.onAttributesInitialized();
      localSprite16.onChildrenInitialized();
    }
    {
      Sprite localSprite17 = Sprite.checkOut();
      localSprite17.setElementMap(localElementMap);
      localSprite17.setHeight(4);
      localSprite17.setPosition(Anchor.SOUTH_WEST);
      localSprite17.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite17.setWidth(4);
      localSprite17.setX(392);
      localSprite17.setY(422);
      localGroup2.addChild(localSprite17);
      localSprite17.onAttributesInitialized();
      localSprite17.onChildrenInitialized();
    }
    {
      Sprite localSprite18 = Sprite.checkOut();
      localSprite18.setElementMap(localElementMap);
      localSprite18.setHeight(13);
      localSprite18.setPosition(Anchor.WEST);
      localSprite18.setTexture(this._textureLoader.getTexture("default_0.tga"));
      localSprite18.setWidth(4);
      localSprite18.setX(485);
      localSprite18.setY(42);
      localGroup2.addChild(localSprite18);
      localSprite18.onAttributesInitialized();
      localSprite18.onChildrenInitialized();
    }
    
    // The mouseHover border group is complete here; what follows mirrors the default state's
    // modulation and lone centre sprite.
    localGroup2.onChildrenInitialized();
    
    // Same flags as the default modulation: enabled and scaled, both set before attaching.
    Modulation localModulation2 = Modulation.checkOut();
    localModulation2.setElementMap(localElementMap);
    localModulation2.setEnabled(true);
    localModulation2.setScaled(true);
    localAppearance1.addChild(localModulation2);
    localModulation2.onAttributesInitialized();
    {
      Sprite localSprite19 = Sprite.checkOut();
      localSprite19.setElementMap(localElementMap);
      localSprite19.setHeight(2);
      localSprite19.setPosition(Anchor.CENTER);
      localSprite19.setTexture(this._textureLoader.getTexture("default_0.tga"));
      localSprite19.setWidth(4);
      localSprite19.setX(485);
      localSprite19.setY(295);
      localModulation2.addChild(localSprite19);
      localSprite19.onAttributesInitialized();
      localSprite19.onChildrenInitialized();
    }
    
    localModulation2.onChildrenInitialized();
    {
      Sprite localSprite20 = Sprite.checkOut();
      localSprite20.setElementMap(localElementMap);
      localSprite20.setHeight(6);
      localSprite20.setPosition(Anchor.CENTER);
      localSprite20.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite20.setWidth(4);
      localSprite20.setX(122);
      localSprite20.setY(572);
      localAppearance1.addChild(localSprite20);
      localSprite20.onAttributesInitialized();
      localSprite20.onChildrenInitialized();
    }
    
    localAppearance1.onChildrenInitialized();
    
    Appearance localAppearance2 = paramWidget2.getAppearance();
    localAppearance2.setElementMap(localElementMap);
    // Last of the three tags; the pressed build keeps the same step order as the two states above.
    localAppearance2.setState("pressed");
    
    paramWidget2.addChild(localAppearance2);
    localAppearance2.onAttributesInitialized();
    
    Group localGroup3 = new Group();
    localGroup3.onCheckOut();
    localGroup3.setElementMap(localElementMap);
    localAppearance2.addChild(localGroup3);
    localGroup3.onAttributesInitialized();
    {
      Sprite localSprite21 = Sprite.checkOut();
      localSprite21.setElementMap(localElementMap);
      localSprite21.setHeight(4);
      localSprite21.setPosition(Anchor.NORTH_WEST);
      // In pressed the NORTH_WEST corner takes default_0.tga and the NORTH edge goes back to
      // default_1.tga, so here the corner, EAST and WEST use default_0.tga.
      localSprite21.setTexture(this._textureLoader.getTexture("default_0.tga"));
      localSprite21.setWidth(4);
      localSprite21.setX(1013);
      localSprite21.setY(305);
      localGroup3.addChild(localSprite21);
      localSprite21.onAttributesInitialized();
      localSprite21.onChildrenInitialized();
    }
    {
      Sprite localSprite22 = Sprite.checkOut();
      localSprite22.setElementMap(localElementMap);
      localSprite22.setHeight(4);
      localSprite22.setPosition(Anchor.NORTH);
      localSprite22.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite22.setWidth(5);
      localSprite22.setX(207);
      localSprite22.setY(616);
      localGroup3.addChild(localSprite22);
      localSprite22.onAttributesInitialized();
      localSprite22.onChildrenInitialized();
    }
    {
      Sprite localSprite23 = Sprite.checkOut();
      localSprite23.setElementMap(localElementMap);
      localSprite23.setHeight(4);
      localSprite23.setPosition(Anchor.NORTH_EAST);
      localSprite23.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite23.setWidth(4);
      localSprite23.setX(425);
      localSprite23.setY(408);
      localGroup3.addChild(localSprite23);
      localSprite23.onAttributesInitialized();
      localSprite23.onChildrenInitialized();
    }
    {
      Sprite localSprite24 = Sprite.checkOut();
      localSprite24.setElementMap(localElementMap);
      localSprite24.setHeight(13);
      localSprite24.setPosition(Anchor.EAST);
      localSprite24.setTexture(this._textureLoader.getTexture("default_0.tga"));
      localSprite24.setWidth(4);
      localSprite24.setX(44);
      localSprite24.setY(28);
      localGroup3.addChild(localSprite24);
      localSprite24.onAttributesInitialized();
      localSprite24.onChildrenInitialized();
    }
    {
      Sprite localSprite25 = Sprite.checkOut();
      localSprite25.setElementMap(localElementMap);
      localSprite25.setHeight(4);
      localSprite25.setPosition(Anchor.SOUTH_EAST);
      localSprite25.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite25.setWidth(4);
      localSprite25.setX(677);
      localSprite25.setY(385);
      localGroup3.addChild(localSprite25);
      localSprite25.onAttributesInitialized();
      localSprite25.onChildrenInitialized();
    }
    {
      Sprite localSprite26 = Sprite.checkOut();
      localSprite26.setElementMap(localElementMap);
      localSprite26.setHeight(4);
      localSprite26.setPosition(Anchor.SOUTH);
      localSprite26.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite26.setWidth(5);
      localSprite26.setX(890);
      localSprite26.setY(485);
      localGroup3.addChild(localSprite26);
      localSprite26.onAttributesInitialized();
      localSprite26.onChildrenInitialized();
    }
    {
      Sprite localSprite27 = Sprite.checkOut();
      localSprite27.setElementMap(localElementMap);
      localSprite27.setHeight(4);
      localSprite27.setPosition(Anchor.SOUTH_WEST);
      localSprite27.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite27.setWidth(4);
      localSprite27.setX(31);
      localSprite27.setY(375);
      localGroup3.addChild(localSprite27);
      localSprite27.onAttributesInitialized();
      localSprite27.onChildrenInitialized();
    }
    {
      Sprite localSprite28 = Sprite.checkOut();
      localSprite28.setElementMap(localElementMap);
      localSprite28.setHeight(13);
      localSprite28.setPosition(Anchor.WEST);
      localSprite28.setTexture(this._textureLoader.getTexture("default_0.tga"));
      localSprite28.setWidth(4);
      localSprite28.setX(852);
      localSprite28.setY(692);
      localGroup3.addChild(localSprite28);
      localSprite28.onAttributesInitialized();
      localSprite28.onChildrenInitialized();
    }
    // The pressed border group is closed right before its modulation is checked out, at the same
    // point where the other two states close theirs.
    localGroup3.onChildrenInitialized();
    Modulation localModulation3 = Modulation.checkOut();
    localModulation3.setElementMap(localElementMap);
    localModulation3.setEnabled(true);
    localModulation3.setScaled(true);
    localAppearance2.addChild(localModulation3);
    localModulation3.onAttributesInitialized();
    {
      Sprite localSprite29 = Sprite.checkOut();
      localSprite29.setElementMap(localElementMap);
      localSprite29.setHeight(2);
      localSprite29.setPosition(Anchor.CENTER);
      localSprite29.setTexture(this._textureLoader.getTexture("default_0.tga"));
      localSprite29.setWidth(4);
      localSprite29.setX(483);
      localSprite29.setY(58);
      localModulation3.addChild(localSprite29);
      localSprite29.onAttributesInitialized();
      localSprite29.onChildrenInitialized();
    }
    
    // As in the other states, the modulation is closed before the last sprite, which goes straight
    // onto the appearance.
    localModulation3.onChildrenInitialized();
    {
      Sprite localSprite30 = Sprite.checkOut();
      localSprite30.setElementMap(localElementMap);
      localSprite30.setHeight(6);
      localSprite30.setPosition(Anchor.CENTER);
      localSprite30.setTexture(this._textureLoader.getTexture("default_1.tga"));
      localSprite30.setWidth(4);
      localSprite30.setX(122);
      localSprite30.setY(563);
      localAppearance2.addChild(localSprite30);
      localSprite30.onAttributesInitialized();
      localSprite30.onChildrenInitialized();
    }
    
    // Closing the pressed appearance ends initialize; by now addChild has been called on the
    // widget once for each of the three states.
    localAppearance2.onChildrenInitialized();
  }
}
