/*
 * Builds the visual states of a button. For each of eight state names it takes an appearance from
 * the widget, tags it with the state and attaches one centered 63 by 63 sprite textured with
 * default_0.tga. Every state runs the same sequence: bind and name the appearance, add it to the
 * widget and call onAttached, then check out, configure and add a sprite, attach and finish the
 * sprite, and finish the appearance last. The states differ only in the sprite's x and y. The
 * selected variants of hover, pressed and disabled reuse the coordinates of their unselected
 * counterparts.
 */
package unnamed;

import java.util.Stack;

public class ButtonStateView implements ElementInitializer {

  /** Holds all of the texture resources for this builder */
  private TextureLoader resources;

  /**
   * Gains one entry on each initialize call and is never popped here, so peek always returns the
   * map passed to the current call.
   */
  private Stack<ElementMap> elementStack = new Stack<>();

  @Override
  public void initialize (ElementMap elementMap, TextureLoader resources, PlacedWidget widget) {
    // Kept in a field because every state block below loads its texture through it.
    this.resources = resources;
    Sprite elementSprite = null;
    Appearance elementAppearance = null;
    // default
    elementStack.push(elementMap);
    // Same object as elementMap, since it was pushed just above; every appearance and sprite below
    // is bound to it.
    ElementMap activeElement = elementStack.peek();

    elementAppearance = widget.getAppearance();
    elementAppearance.setElementMap(activeElement);
    // Each block below sets a different name: default, mouseHover, pressed, disabled, selected,
    // mouseHoverSelected, pressedSelected and disabledSelected.
    elementAppearance.setState("default");
    widget.addElement(elementAppearance);

    // The appearance is attached before any sprite is checked out or added to it, so each sprite
    // joins an appearance that is already attached.
    elementAppearance.onAttached();
    // The sprite comes from Sprite.checkOut and is fully configured before it is added to the
    // appearance.
    elementSprite = Sprite.checkOut();
    elementSprite.setElementMap(activeElement);
    elementSprite.setHeight(63);
    elementSprite.setPosition(Anchor.CENTER);
    elementSprite.setTexture(this.resources.loadTexture("default_0.tga"));
    elementSprite.setWidth(63);
    // Only x and y change between states; the default state sits at (236, 348).
    elementSprite.setX(236);
    elementSprite.setY(348);
    elementAppearance.addElement(elementSprite);

    elementSprite.onAttached();
    // The sprite is finished before its appearance, so the appearance's finishBuild runs only
    // after its single child is complete.
    elementSprite.finishBuild();

    elementAppearance.finishBuild();

    // mouseHover
    elementAppearance = widget.getAppearance();
    elementAppearance.setElementMap(activeElement);
    elementAppearance.setState("mouseHover");
    widget.addElement(elementAppearance);

    elementAppearance.onAttached();
    elementSprite = Sprite.checkOut();
    elementSprite.setElementMap(activeElement);
    elementSprite.setHeight(63);
    elementSprite.setPosition(Anchor.CENTER);
    elementSprite.setTexture(this.resources.loadTexture("default_0.tga"));
    elementSprite.setWidth(63);
    // Same position as mouseHoverSelected below, (947, 371).
    elementSprite.setX(947);
    elementSprite.setY(371);
    elementAppearance.addElement(elementSprite);

    elementSprite.onAttached();
    elementSprite.finishBuild();

    elementAppearance.finishBuild();

    // pressed
    elementAppearance = widget.getAppearance();
    elementAppearance.setElementMap(activeElement);
    elementAppearance.setState("pressed");
    widget.addElement(elementAppearance);

    elementAppearance.onAttached();
    elementSprite = Sprite.checkOut();
    elementSprite.setElementMap(activeElement);
    elementSprite.setHeight(63);
    elementSprite.setPosition(Anchor.CENTER);
    elementSprite.setTexture(this.resources.loadTexture("default_0.tga"));
    elementSprite.setWidth(63);
    // (377, 295), shared with pressedSelected.
    elementSprite.setX(377);
    elementSprite.setY(295);
    elementAppearance.addElement(elementSprite);

    elementSprite.onAttached();
    elementSprite.finishBuild();

    elementAppearance.finishBuild();

    // disabled
    elementAppearance = widget.getAppearance();
    elementAppearance.setElementMap(activeElement);
    elementAppearance.setState("disabled");
    widget.addElement(elementAppearance);

    elementAppearance.onAttached();
    elementSprite = Sprite.checkOut();
    elementSprite.setElementMap(activeElement);
    elementSprite.setHeight(63);
    elementSprite.setPosition(Anchor.CENTER);
    elementSprite.setTexture(this.resources.loadTexture("default_0.tga"));
    elementSprite.setWidth(63);
    // (303, 348), shared with disabledSelected; same y as default but 67 pixels further right.
    elementSprite.setX(303);
    elementSprite.setY(348);
    elementAppearance.addElement(elementSprite);

    elementSprite.onAttached();
    elementSprite.finishBuild();

    elementAppearance.finishBuild();

    // selected
    elementAppearance = widget.getAppearance();
    elementAppearance.setElementMap(activeElement);
    elementAppearance.setState("selected");
    widget.addElement(elementAppearance);

    elementAppearance.onAttached();
    elementSprite = Sprite.checkOut();
    elementSprite.setElementMap(activeElement);
    elementSprite.setHeight(63);
    elementSprite.setPosition(Anchor.CENTER);
    elementSprite.setTexture(this.resources.loadTexture("default_0.tga"));
    elementSprite.setWidth(63);
    // (2, 407) is used by no other state.
    elementSprite.setX(2);
    elementSprite.setY(407);
    elementAppearance.addElement(elementSprite);

    elementSprite.onAttached();
    elementSprite.finishBuild();

    elementAppearance.finishBuild();

    // mouseHoverSelected
    elementAppearance = widget.getAppearance();
    elementAppearance.setElementMap(activeElement);
    elementAppearance.setState("mouseHoverSelected");
    widget.addElement(elementAppearance);

    elementAppearance.onAttached();
    elementSprite = Sprite.checkOut();
    elementSprite.setElementMap(activeElement);
    elementSprite.setHeight(63);
    elementSprite.setPosition(Anchor.CENTER);
    elementSprite.setTexture(this.resources.loadTexture("default_0.tga"));
    elementSprite.setWidth(63);
    elementSprite.setX(947);
    elementSprite.setY(371);
    elementAppearance.addElement(elementSprite);

    elementSprite.onAttached();
    elementSprite.finishBuild();

    elementAppearance.finishBuild();

    // pressedSelected
    elementAppearance = widget.getAppearance();
    elementAppearance.setElementMap(activeElement);
    elementAppearance.setState("pressedSelected");
    widget.addElement(elementAppearance);

    elementAppearance.onAttached();
    elementSprite = Sprite.checkOut();
    elementSprite.setElementMap(activeElement);
    elementSprite.setHeight(63);
    elementSprite.setPosition(Anchor.CENTER);
    elementSprite.setTexture(this.resources.loadTexture("default_0.tga"));
    elementSprite.setWidth(63);
    elementSprite.setX(377);
    elementSprite.setY(295);
    elementAppearance.addElement(elementSprite);

    elementSprite.onAttached();
    elementSprite.finishBuild();

    elementAppearance.finishBuild();

    // disabledSelected
    elementAppearance = widget.getAppearance();
    elementAppearance.setElementMap(activeElement);
    elementAppearance.setState("disabledSelected");
    widget.addElement(elementAppearance);

    elementAppearance.onAttached();
    elementSprite = Sprite.checkOut();
    elementSprite.setElementMap(activeElement);
    elementSprite.setHeight(63);
    elementSprite.setPosition(Anchor.CENTER);
    elementSprite.setTexture(this.resources.loadTexture("default_0.tga"));
    elementSprite.setWidth(63);
    elementSprite.setX(303);
    elementSprite.setY(348);
    elementAppearance.addElement(elementSprite);

    elementSprite.onAttached();
    elementSprite.finishBuild();

    elementAppearance.finishBuild();
  }
}
