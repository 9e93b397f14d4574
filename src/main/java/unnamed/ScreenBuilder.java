/*
 * Builds a fixed widget tree under a target PlacedWidget for three Appearance states, "default",
 * "mouseHover" and "pressed", in that order. Each state holds a Group of eight anchored sprites, a
 * ScaledGroup with one centered sprite, and one more centered sprite added straight to the
 * appearance. initialize stores the loader, pushes the map onto a stack and peeks it back, and
 * every element is bound to that one map. Each element follows the same lifecycle: map and
 * attributes set, attached to its parent, onAttributesInitialized, children built, then
 * onChildrenAdded, so a parent's completion hook runs only after all its children's hooks.
 */
package unnamed;

import java.util.Stack;

/**
 * Driven entirely through initialize; the two fields below hold what that call receives.
 */
public class ScreenBuilder implements ElementInitializer
{
  /**
   * Assigned from the loader argument at the start of initialize; every sprite block reads its
   * texture through this field, so the assignment must come before any of them.
   */
  private TextureLoader assetLoader;
  /**
   * Receives the map passed to initialize; the top entry is the map every element of the tree is
   * bound to.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  /**
   * Populates target with three appearances in order; a null target fails at the first
   * getAppearance call and a null loader at the first getTexture call, both before any sprite is
   * attached.
   */
  @Override
  public void initialize(ElementMap map, TextureLoader loader, PlacedWidget target)
  {
    // Stored before building starts because the sprite blocks use the field, not the parameter.
    assetLoader = loader;
    // Push followed by peek returns the map just given, so _map is the same object as map
    // throughout the build.
    elementStack.push(map);

    ElementMap _map = elementStack.peek();

    {
      // Alias for target; all three appearances are fetched from and added back to this widget.
      PlacedWidget _parent = target;
      {
        // Each state block asks the parent for an appearance, then labels it with its own state
        // string before attaching it.
        Appearance _appearance = _parent.getAppearance();
        _appearance.setElementMap(_map);
        _appearance.setState("default");
        // Attached to the parent before its onAttributesInitialized call, the same
        // attach-then-notify order every element below keeps.
        _parent.addChild(_appearance);
        _appearance.onAttributesInitialized();
        {
          // Group is made with new and initialize() before its map is set, while Sprite and
          // ScaledGroup objects come from their static checkOut().
          Group _group = new Group();
          _group.initialize();
          _group.setElementMap(_map);
          // First child of the appearance, ahead of the scaled group and the lone centered sprite.
          _appearance.addChild(_group);
          _group.onAttributesInitialized();
          {
            {
              // First of eight sprites placed clockwise from NORTH_WEST to WEST; every block sets
              // map and attributes, adds the sprite to the group, then fires both hooks.
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              // In all three states the four corner sprites are 4 by 4, NORTH and SOUTH are 5 wide
              // by 4 tall, and EAST and WEST are 4 wide by 13 tall.
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.NORTH_WEST);
              // Textures are looked up by file name through the stored loader; only default_0.tga
              // and default_1.tga appear anywhere in this builder.
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(4);
              // Each sprite carries its own literal X and Y pair; the pairs differ between
              // positions and between states, so none can be derived from another.
              _sprite.setX(763);
              _sprite.setY(385);
              _group.addChild(_sprite);
              // Sprites get no children here, so onChildrenAdded follows onAttributesInitialized
              // with nothing built in between.
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              // NORTH shares the corner height of 4 but is one wider, 5 instead of 4.
              _sprite.setPosition(Anchor.NORTH);
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(5);
              _sprite.setX(456);
              _sprite.setY(485);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.NORTH_EAST);
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(4);
              _sprite.setX(392);
              _sprite.setY(408);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(13);
              // EAST and WEST take default_0.tga and height 13 in every state, the tallest sprites
              // in each group.
              _sprite.setPosition(Anchor.EAST);
              _sprite.setTexture(assetLoader.getTexture("default_0.tga"));
              _sprite.setWidth(4);
              _sprite.setX(1016);
              _sprite.setY(66);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.SOUTH_EAST);
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(4);
              _sprite.setX(425);
              _sprite.setY(422);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              // SOUTH mirrors NORTH in size, 5 wide by 4 tall.
              _sprite.setPosition(Anchor.SOUTH);
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(5);
              _sprite.setX(359);
              _sprite.setY(422);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.SOUTH_WEST);
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(4);
              _sprite.setX(392);
              _sprite.setY(415);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(13);
              _sprite.setPosition(Anchor.WEST);
              _sprite.setTexture(assetLoader.getTexture("default_0.tga"));
              _sprite.setWidth(4);
              _sprite.setX(1016);
              _sprite.setY(34);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            // Fired only after all eight sprites are attached and have run their own two hooks.
            _group.onChildrenAdded();
          }
          {
            // Enabled and scaled flags are set before attachment, as every other attribute is;
            // this is the appearance's second child.
            ScaledGroup _scaledGroup = ScaledGroup.checkOut();
            _scaledGroup.setElementMap(_map);
            _scaledGroup.setEnabled(true);
            _scaledGroup.setScaled(true);
            _appearance.addChild(_scaledGroup);
            _scaledGroup.onAttributesInitialized();
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              // In the default state this sprite is 1 tall with default_1.tga; in mouseHover and
              // pressed it is 2 tall with default_0.tga, and it is 4 wide in all three.
              _sprite.setHeight(1);
              _sprite.setPosition(Anchor.CENTER);
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(4);
              _sprite.setX(49);
              _sprite.setY(548);
              _scaledGroup.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            // Closes the scaled group once its single sprite has run both hooks.
            _scaledGroup.onChildrenAdded();
          }
          {
            // Third child, added to the appearance itself rather than to a group; it is 4 by 6 at
            // CENTER with default_1.tga and X 122 in every state, with only Y changing.
            Sprite _sprite = Sprite.checkOut();
            _sprite.setElementMap(_map);
            _sprite.setHeight(6);
            _sprite.setPosition(Anchor.CENTER);
            _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
            _sprite.setWidth(4);
            _sprite.setX(122);
            _sprite.setY(554);
            _appearance.addChild(_sprite);
            _sprite.onAttributesInitialized();
            _sprite.onChildrenAdded();
          }
          // Runs after the group, scaled group and direct sprite are complete, finishing the
          // default tree before the next getAppearance call.
          _appearance.onChildrenAdded();
        }
      }
      {
        // Second state block with the same shape as the first: a group of eight, a scaled group of
        // one, and a direct sprite.
        Appearance _appearance = _parent.getAppearance();
        _appearance.setElementMap(_map);
        _appearance.setState("mouseHover");
        // Added to target after the default appearance, so the parent receives it second.
        _parent.addChild(_appearance);
        _appearance.onAttributesInitialized();
        {
          Group _group = new Group();
          _group.initialize();
          _group.setElementMap(_map);
          _appearance.addChild(_group);
          _group.onAttributesInitialized();
          {
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.NORTH_WEST);
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(4);
              _sprite.setX(1017);
              _sprite.setY(463);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.NORTH);
              // Unlike the default state, this NORTH sprite draws from default_0.tga.
              _sprite.setTexture(assetLoader.getTexture("default_0.tga"));
              _sprite.setWidth(5);
              _sprite.setX(223);
              _sprite.setY(104);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.NORTH_EAST);
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(4);
              _sprite.setX(763);
              _sprite.setY(399);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(13);
              _sprite.setPosition(Anchor.EAST);
              _sprite.setTexture(assetLoader.getTexture("default_0.tga"));
              _sprite.setWidth(4);
              _sprite.setX(1016);
              _sprite.setY(50);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.SOUTH_EAST);
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(4);
              _sprite.setX(118);
              _sprite.setY(410);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.SOUTH);
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(5);
              _sprite.setX(590);
              _sprite.setY(776);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.SOUTH_WEST);
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(4);
              _sprite.setX(392);
              _sprite.setY(422);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(13);
              _sprite.setPosition(Anchor.WEST);
              _sprite.setTexture(assetLoader.getTexture("default_0.tga"));
              _sprite.setWidth(4);
              _sprite.setX(485);
              _sprite.setY(42);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            // As in the default state, the group closes only after its eighth sprite, WEST, has
            // run both hooks.
            _group.onChildrenAdded();
          }
          {
            // Same flags as the default state's scaled group; only its child sprite's size,
            // texture and position differ.
            ScaledGroup _scaledGroup = ScaledGroup.checkOut();
            _scaledGroup.setElementMap(_map);
            _scaledGroup.setEnabled(true);
            _scaledGroup.setScaled(true);
            _appearance.addChild(_scaledGroup);
            _scaledGroup.onAttributesInitialized();
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(2);
              _sprite.setPosition(Anchor.CENTER);
              _sprite.setTexture(assetLoader.getTexture("default_0.tga"));
              _sprite.setWidth(4);
              _sprite.setX(485);
              _sprite.setY(295);
              _scaledGroup.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            _scaledGroup.onChildrenAdded();
          }
          {
            Sprite _sprite = Sprite.checkOut();
            _sprite.setElementMap(_map);
            _sprite.setHeight(6);
            _sprite.setPosition(Anchor.CENTER);
            _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
            _sprite.setWidth(4);
            _sprite.setX(122);
            // Same size and X as the default direct sprite; only Y is changed for this state.
            _sprite.setY(572);
            _appearance.addChild(_sprite);
            _sprite.onAttributesInitialized();
            _sprite.onChildrenAdded();
          }
          // Closes the mouseHover tree before the pressed appearance is requested from the parent.
          _appearance.onChildrenAdded();
        }
      }
      {
        // Third and last state block, attached to target after the other two.
        Appearance _appearance = _parent.getAppearance();
        _appearance.setElementMap(_map);
        _appearance.setState("pressed");
        _parent.addChild(_appearance);
        _appearance.onAttributesInitialized();
        {
          Group _group = new Group();
          _group.initialize();
          _group.setElementMap(_map);
          _appearance.addChild(_group);
          _group.onAttributesInitialized();
          {
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.NORTH_WEST);
              // NORTH_WEST here uses default_0.tga, the only corner sprite in the three states
              // that does; the other three corners keep default_1.tga.
              _sprite.setTexture(assetLoader.getTexture("default_0.tga"));
              _sprite.setWidth(4);
              _sprite.setX(1013);
              _sprite.setY(305);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.NORTH);
              // In pressed, NORTH goes back to default_1.tga as in the default state.
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(5);
              _sprite.setX(207);
              _sprite.setY(616);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.NORTH_EAST);
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(4);
              _sprite.setX(425);
              _sprite.setY(408);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(13);
              _sprite.setPosition(Anchor.EAST);
              _sprite.setTexture(assetLoader.getTexture("default_0.tga"));
              _sprite.setWidth(4);
              _sprite.setX(44);
              _sprite.setY(28);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.SOUTH_EAST);
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(4);
              _sprite.setX(677);
              _sprite.setY(385);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.SOUTH);
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(5);
              _sprite.setX(890);
              _sprite.setY(485);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(4);
              _sprite.setPosition(Anchor.SOUTH_WEST);
              _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
              _sprite.setWidth(4);
              _sprite.setX(31);
              _sprite.setY(375);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              _sprite.setHeight(13);
              _sprite.setPosition(Anchor.WEST);
              _sprite.setTexture(assetLoader.getTexture("default_0.tga"));
              _sprite.setWidth(4);
              _sprite.setX(852);
              _sprite.setY(692);
              _group.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            // Closes the pressed group after all eight sprites are complete.
            _group.onChildrenAdded();
          }
          {
            // Third scaled group, again enabled and scaled before being added to its appearance.
            ScaledGroup _scaledGroup = ScaledGroup.checkOut();
            _scaledGroup.setElementMap(_map);
            _scaledGroup.setEnabled(true);
            _scaledGroup.setScaled(true);
            _appearance.addChild(_scaledGroup);
            _scaledGroup.onAttributesInitialized();
            {
              Sprite _sprite = Sprite.checkOut();
              _sprite.setElementMap(_map);
              // Matches the mouseHover scaled sprite in size and texture, 4 wide and 2 tall with
              // default_0.tga, differing only in X and Y.
              _sprite.setHeight(2);
              _sprite.setPosition(Anchor.CENTER);
              _sprite.setTexture(assetLoader.getTexture("default_0.tga"));
              _sprite.setWidth(4);
              _sprite.setX(483);
              _sprite.setY(58);
              _scaledGroup.addChild(_sprite);
              _sprite.onAttributesInitialized();
              _sprite.onChildrenAdded();
            }
            _scaledGroup.onChildrenAdded();
          }
          {
            // Last sprite built; like the other two direct sprites it sits at CENTER with X 122.
            Sprite _sprite = Sprite.checkOut();
            _sprite.setElementMap(_map);
            _sprite.setHeight(6);
            _sprite.setPosition(Anchor.CENTER);
            _sprite.setTexture(assetLoader.getTexture("default_1.tga"));
            _sprite.setWidth(4);
            _sprite.setX(122);
            _sprite.setY(563);
            _appearance.addChild(_sprite);
            _sprite.onAttributesInitialized();
            _sprite.onChildrenAdded();
          }
          // Final hook of the build: the pressed appearance completes last, after which initialize
          // returns with all three states attached to target.
          _appearance.onChildrenAdded();
        }
      }
  }
  }
}
