/*
 * Loads a particle system from a theme-relative file at a given level, and draws it each frame
 * inside a pooled entity group attached under the nearest PlacedWidget's entity. Setting the file,
 * or the level once a file is set, marks the element for pre-processing, which drops any previous
 * system and loads a new one. postProcess then rebuilds the group's children, moves the system,
 * and destroys the element once the system's remaining duration goes negative. onCheckOut must run
 * before setZoom or setUseParentScissor, since both use objects it creates, and onCheckIn releases
 * them again. Attributes arrive either as XML strings or as typed values, keyed by the hash codes
 * of their names.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.EntityGroup;
import com.bratenor.xulor2.graphics.XulorParticleSystem;

import java.awt.Dimension;
import java.awt.Insets;

/**
 * Particle element loaded from a file and drawn through its own entity group under the nearest
 * parent PlacedWidget. It sits at x/y relative to the alignment anchor, or travels along the parent's
 * borders when followBorders is set.
 */
public class FileImage extends BaseParticleElement implements ModulationColorHolder {
  public static final String TAG = "Particle";
  /**
   * Offsets from the alignment anchor in parent pixels; they are divided by zoom only when the
   * position is computed.
   */
  private int x;
  private int y;
  private CompassAnchor alignment;
  private boolean useParentScissor;
  private XulorParticleSystem particleSystem;
  private EntityGroup entityGroup;
  private ParticleScissor scissor;
  /**
   * Position in the group's scaled space. updatePosition rewrites it in place, and the border walk
   * also moves it.
   */
  private Vector4 position;
  private boolean followBorders = false;
  /**
   * Border-walk speed in units per second; bounceOffBorders scales it by elapsed milliseconds
   * divided by 1000.
   */
  private float speed = 200;
  /**
   * Reset to -1 on checkout; only positive values reach the system in setParticleSystem and
   * createParticleSystem.
   */
  private int timeToLive;
  private boolean moveClockWise;
  /**
   * Unit step vector for the border walk. It is chosen from moveClockWise only in onCheckOut, and
   * after that it is turned at each edge.
   */
  private Vector4 direction;
  private String file;
  private int level;
  private float zoom;
  private Color2 modulationColor;
  /**
   * In followBorders mode the anchor position is computed only once; after that only the walk
   * moves it.
   */
  private boolean positionInitialized;
  /**
   * A negative value turns corner counting off (checkTurnTrigger returns early); checkout resets
   * it to -1.
   */
  private int turnNumber;
  private int turnCount;
  /**
   * Attribute keys are the String.hashCode of each name, matched in setXMLAttribute and
   * setPropertyAttribute.
   */
  public static final int ALIGNMENT_KEY = "alignment".hashCode();
  public static final int FILE_KEY = "file".hashCode();
  public static final int FOLLOW_BORDERS_KEY = "followBorders".hashCode();
  public static final int LEVEL_KEY = "level".hashCode();
  public static final int MOVE_CLOCK_WISE_KEY = "moveClockWise".hashCode();
  public static final int SPEED_KEY = "speed".hashCode();
  public static final int TIME_TO_LIVE_KEY = "timeToLive".hashCode();
  public static final int USE_PARENT_SCISSOR_KEY = "useParentScissor".hashCode();
  public static final int X_KEY = "x".hashCode();
  public static final int Y_KEY = "y".hashCode();
  public static final int ZOOM_KEY = "zoom".hashCode();
  public static final int TURN_NUMBER_KEY = "turnNumber".hashCode();

  public FileImage() {
    super();
    useParentScissor = false;
    position = new Vector4(0, 0, 0);
    this.moveClockWise = true; // 默认顺时针移动
  }

  @Override
  public final LayoutElement getMesh() {
    return null;
  }

  @Override
  public String getTag() {
    return TAG;
  }

  @Override
  public final Entity getEntity() {
    return null;
  }

  public final void setFile(String file) {
    this.file = file;
    setNeedsToPreProcess();
  }

  public final void setLevel(int level) {
    // A level change reloads only when a file is set; otherwise the next setFile uses the stored
    // level.
    this.level = level;
    if (this.file != null) {
      setNeedsToPreProcess();
    }
  }

  private void updateModulationColor() {
    if (particleSystem != null) {
      if (modulationColor != null) {
        // Colour channels are premultiplied by alpha, so (1, 0.5, 0, 0.5) becomes (0.5, 0.25, 0,
        // 0.5). A null colour resets the system to opaque white.
        particleSystem.setColor(modulationColor.getRed() * modulationColor.getAlpha(), modulationColor.getGreen() * modulationColor.getAlpha(), modulationColor.getBlue() * modulationColor.getAlpha(), modulationColor.getAlpha());
      } else {
        particleSystem.setColor(1f, 1f, 1f, 1f);
      }
    }
  }

  @Override
  public void setModulationColor(Color2 color) {
    this.modulationColor = color;
    updateModulationColor();
  }

  @Override
  public Color2 getModulationColor() {
    return this.modulationColor;
  }

  public final void setX(int x) {
    this.x = x;
    position.setX(x);
  }

  public final void setY(int y) {
    this.y = y;
    position.setY(y);
  }

  public final void setAlignment(CompassAnchor alignment) {
    this.alignment = alignment;
  }

  public final void setUseParentScissor(boolean useParentScissor) {
    this.useParentScissor = useParentScissor;
    // scissor is created in onCheckOut, so this call is valid only on a checked-out element.
    scissor.setUseParentScissor(this.useParentScissor);
  }

  public void setFollowBorders(boolean followBorders) {
    this.followBorders = followBorders;
  }

  public float getZoom() {
    return zoom;
  }

  public void setZoom(float zoom) {
    this.zoom = zoom;
    ((ScaleTransform)entityGroup.getTransformer().getTransformation(0)).setScale(this.zoom, this.zoom, this.zoom);
    entityGroup.getTransformer().setNeedsUpdate();
  }

  public void setSpeed(float speed) {
    this.speed = speed;
  }

  public void setMoveClockWise(boolean moveClockWise) {
    this.moveClockWise = moveClockWise;
  }

  public void setTimeToLive(int timeToLive) {
    // An equal value returns early. A new value reaches a live system at once, even when it is
    // zero or negative.
    if (this.timeToLive == timeToLive) {
      return;
    }
    this.timeToLive = timeToLive;
    if (particleSystem != null) {
      particleSystem.setDuration(timeToLive);
    }
  }

  public void setParticleSystem(XulorParticleSystem particleSystem) {
    // Retain and release counts stay balanced: the old system is released and the new one
    // retained, so a system shared through copyElement is held once by each element.
    if (this.particleSystem != null) {
      this.particleSystem.release();
    }
    this.particleSystem = particleSystem;
    if (this.particleSystem != null) {
      this.particleSystem.retain();
      if (timeToLive > 0) {
        this.particleSystem.setDuration(this.timeToLive);
      }
    }
    updateModulationColor();
  }

  @Override
  public final boolean preProcess(int numFrames) {
    // The superclass status is returned whether or not loading succeeds. An existing system is
    // stopped if alive, released and removed from the group before the fresh load.
    final boolean statusOK = super.preProcess(numFrames);
    if (particleSystem != null) {
      if (particleSystem.isAlive()) {
        particleSystem.stop();
      }
      particleSystem.release();
      particleSystem = null;
      entityGroup.removeAllChildren();
    }
    createParticleSystem();
    updateModulationColor();
    return statusOK;
  }

  @Override
  public final boolean postProcess(int deltaTime) {
    super.postProcess(deltaTime);
    // Children are cleared every frame and the current system is re-added below, so the group
    // never keeps the entities of a replaced system.
    entityGroup.removeAllChildren();

    updatePosition(deltaTime);

    // A negative remaining duration means the system has run out; the element destroys itself and
    // reports false.
    if (particleSystem != null && particleSystem.getRemainingDuration() < 0) {
      destroySelf();
      return false;
    }
    if (particleSystem != null) {
      particleSystem.addToEntityGroup(entityGroup);
    }

    // attach ourselves to the world display
    final EntityGroup container = entityGroup.getParent();
    // The group is attached to the widget's entity only while it has no parent yet.
    if (container == null) {
      final EntityGroup parentEntity = getParentEntity();
      if (parentEntity != null) {
        parentEntity.removeChild(entityGroup);
        parentEntity.addChild(entityGroup);
      }
    }
    if (particleSystem != null && particleSystem.getRemainingDuration() < 0) {
      destroySelf();
      return false;
    }
    return true;
  }

  @Override
  public final void layout(final Dimension availSpace, final Insets margin, final Insets padding, final Insets border) {
  }

  @Override
  public void copyElement(final UiElement pRef) {
    super.copyElement(pRef);
    // pRef is the copy target and must be a FileImage. setUseParentScissor needs it checked out,
    // and setParticleSystem makes it share and retain this element's system.
    final FileImage clone = (FileImage) pRef;
    clone.setFile(file);
    clone.setAlignment(alignment);
    clone.setFollowBorders(followBorders);
    clone.setLevel(level);
    clone.setMoveClockWise(moveClockWise);
    clone.setSpeed(speed);
    clone.setTimeToLive(timeToLive);
    clone.setUseParentScissor(useParentScissor);
    clone.setX(x);
    clone.setY(y);
    clone.setParticleSystem(particleSystem);
    clone.setTurnNumber(turnNumber);
  }

  @Override
  public void onCheckOut() {
    // A leftover group means onCheckIn did not run since the last checkout.
    assert entityGroup == null;
    super.onCheckOut();
    turnNumber = -1;
    turnCount = 0;
    positionInitialized = false;
    timeToLive = -1;
    level = ParticleLevels.DEFAULT_LEVEL;
    setNeedsToPostProcess();
    // The group comes from a pool and carries this element as owner. Its first transformation is
    // the ScaleTransform that setZoom depends on.
    entityGroup = EntityGroup.FACTORY.checkOut();
    entityGroup.owner = this;
    scissor = new ParticleScissor();
    entityGroup.setRenderState(scissor);
    entityGroup.setRenderState(scissor);
    final ScaleTransform modul = new ScaleTransform();
    entityGroup.getTransformer().addTransformation(modul);
    scissor.setUseParentScissor(useParentScissor);
    if (moveClockWise) {
      direction = new Vector4(1, 0, 0);
    } else {
      direction = new Vector4(-1, 0, 0);
    }
    zoom = 1f;
  }

  @Override
  public void onCheckIn() {
    // Stops and releases the system, detaches the group from the widget entity, then returns the
    // group to its pool. After this, entityGroup is null until the next checkout.
    super.onCheckIn();
    file = null;
    if (particleSystem != null) {
      if (particleSystem.isAlive()) {
        particleSystem.stop();
      }
      particleSystem.release();
      particleSystem = null;
    }

    // detach ourselves from the world display
    final EntityGroup parentEntity = getParentEntity();
    if (parentEntity != null) {
      parentEntity.removeChild(entityGroup);
    }

    entityGroup.removeAllChildren();
    entityGroup.release();
    entityGroup = null;
  }

  @Override
  public boolean setXMLAttribute(final int key, final String value, final XmlAttributeParser xmlParser) {
    // Matched keys return true and unknown keys fall through to the superclass. Only the file path
    // is resolved against the element map here, whereas setPropertyAttribute stores it as given.
    if (key == FileImage.ALIGNMENT_KEY) {
      setAlignment(CompassAnchor.parse(value));
    } else if (key == FileImage.FILE_KEY) {
      setFile(xmlParser.resolvePath(value, getElementMap()));
    } else if (key == FileImage.FOLLOW_BORDERS_KEY) {
      setFollowBorders(NumberParser.getBoolean(value));
    } else if (key == FileImage.LEVEL_KEY) {
      setLevel(NumberParser.getInt(value));
    } else if (key == FileImage.MOVE_CLOCK_WISE_KEY) {
      setMoveClockWise(NumberParser.getBoolean(value));
    } else if (key == FileImage.SPEED_KEY) {
      setSpeed(NumberParser.getFloat(value));
    } else if (key == FileImage.TIME_TO_LIVE_KEY) {
      setTimeToLive(NumberParser.getInt(value));
    } else if (key == FileImage.USE_PARENT_SCISSOR_KEY) {
      setUseParentScissor(NumberParser.getBoolean(value));
    } else if (key == FileImage.X_KEY) {
      setX(NumberParser.getInt(value));
    } else if (key == FileImage.Y_KEY) {
      setY(NumberParser.getInt(value));
    } else if (key == FileImage.ZOOM_KEY) {
      setZoom(NumberParser.getFloat(value));
    } else if (key == FileImage.TURN_NUMBER_KEY) {
      setTurnNumber(NumberParser.getInt(value));
    } else {
      return super.setXMLAttribute(key, value, xmlParser);
    }
    return true;
  }

  @Override
  public boolean setPropertyAttribute(final int key, final Object value) {
    // Alignment and file values are cast directly; the other values go through NumberParser.
    if (key == FileImage.ALIGNMENT_KEY) {
      setAlignment((CompassAnchor) value);
    } else if (key == FileImage.FILE_KEY) {
      setFile((String) value);
    } else if (key == FileImage.FOLLOW_BORDERS_KEY) {
      setFollowBorders(NumberParser.getBoolean(value));
    } else if (key == FileImage.LEVEL_KEY) {
      setLevel(NumberParser.getInt(value));
    } else if (key == FileImage.MOVE_CLOCK_WISE_KEY) {
      setMoveClockWise(NumberParser.getBoolean(value));
    } else if (key == FileImage.SPEED_KEY) {
      setSpeed(NumberParser.getFloat(value));
    } else if (key == FileImage.TIME_TO_LIVE_KEY) {
      setTimeToLive(NumberParser.getInt(value));
    } else if (key == FileImage.USE_PARENT_SCISSOR_KEY) {
      setUseParentScissor(NumberParser.getBoolean(value));
    } else if (key == FileImage.X_KEY) {
      setX(NumberParser.getInt(value));
    } else if (key == FileImage.Y_KEY) {
      setY(NumberParser.getInt(value));
    } else if (key == FileImage.ZOOM_KEY) {
      setZoom(NumberParser.getFloat(value));
    } else if (key == FileImage.TURN_NUMBER_KEY) {
      setTurnNumber(NumberParser.getInt(value));
    } else {
      return super.setPropertyAttribute(key, value);
    }
    return true;
  }

  // ---------------------------
  // - PRIVATE METHODS
  // --------------------------
  private void createParticleSystem() {
    // This runs only from preProcess, after the old system is released. A failed load leaves
    // particleSystem null, so postProcess draws nothing; a loaded system is registered with
    // ParticleSystemManager.
    assert particleSystem == null : "Particle system is already initialized";
    if (file == null) {
      return;
    }
    final String fullFileName = Translator.getInstance().themePath + file;
    particleSystem = ParticleSystemLoader.getInstance().loadParticleSystem(fullFileName, level);
    if (particleSystem != null) {
      if (timeToLive > 0) {
        particleSystem.setDuration(timeToLive);
      }
      ParticleSystemManager.INSTANCE.addSystem(particleSystem);
    }
  }

  private void updatePosition(final int elapsedTime) {
    final PlacedWidget parent = getParentOfType(PlacedWidget.class);
    // Without a PlacedWidget ancestor the position and the system stay where they were.
    if (parent == null) {
      return;
    }
    // With x = 10, an anchor left offset of 100 and zoom 2, X becomes (10 + 100) / 2 = 55.
    final Dimension size = parent.getSize();
    if (followBorders) {
      if (!positionInitialized) {
        position.setXyz((x + alignment.leftOffset(size.width)) / zoom,
                        (y + alignment.topOffset(size.height)) / zoom, 0);
        positionInitialized = true;
      }
      // Bounds are the parent size divided by zoom to match the scaled space; for example, width
      // 300 at zoom 1.5 gives 200.
      bounceOffBorders(elapsedTime, (int) (size.width / zoom), (int) (size.height / zoom));
    } else {
      position.setXyz((x + alignment.leftOffset(size.width)) / zoom,
                      (y + alignment.topOffset(size.height)) / zoom, 0);
    }

    if (particleSystem != null) {
      particleSystem.setPosition(position.getX(), position.getY());
    }
  }

  private void bounceOffBorders(final int elapsedTime, final int width, final int height) {
    // At speed 200 a 50 ms frame moves 10 units along direction. Crossing an edge clamps to it and
    // turns 90 degrees, with the new direction picked by whether the clamped point lies on the top
    // or left edge.
    position.addScaled(speed * elapsedTime / 1000.0f, direction);
    if (position.getX() > width) {
      // too much on the right
      position.setX(width);
      if (position.getY() == 0) {
        direction.setXyz(0, 1, 0); // down
        checkTurnTrigger(CompassAnchor.SOUTH_EAST, false);
      } else {
        direction.setXyz(0, -1, 0); // up
        checkTurnTrigger(CompassAnchor.NORTH_EAST, true);
      }
    } else if (position.getX() < 0) {
      // too much on the left
      position.setX(0);
      if (position.getY() == 0) {
        direction.setXyz(0, 1, 0); // down
        checkTurnTrigger(CompassAnchor.SOUTH_WEST, true);
      } else {
        direction.setXyz(0, -1, 0); // up
        checkTurnTrigger(CompassAnchor.NORTH_WEST, false);
      }
    }
    // The vertical test runs after the horizontal clamp, so one step can turn twice at a corner.
    if (position.getY() > height) {
      // too much on the bottom
      position.setY(height);
      if (position.getX() == 0) {
        direction.setXyz(1, 0, 0); // right
        checkTurnTrigger(CompassAnchor.NORTH_WEST, true);
      } else {
        direction.setXyz(-1, 0, 0); // left
        checkTurnTrigger(CompassAnchor.NORTH_EAST, false);
      }
    } else if (position.getY() < 0) {
      // too much on the top
      position.setY(0);
      if (position.getX() == 0) {
        direction.setXyz(1, 0, 0); // right
        checkTurnTrigger(CompassAnchor.SOUTH_WEST, false);
      } else {
        direction.setXyz(-1, 0, 0); // left
        checkTurnTrigger(CompassAnchor.SOUTH_EAST, true);
      }
    }
  }

  private void checkTurnTrigger(final CompassAnchor pTouchedCorner, final boolean pClockWise) {
    // A turn is counted only when counting is on, the turn's sense matches moveClockWise, and the
    // corner reached equals alignment. With turnNumber 2 the system stops on the second matching
    // pass.
    if (turnNumber < 0) {
      return;
    }
    if (pClockWise != moveClockWise) {
      return;
    }
    if (pTouchedCorner != alignment) {
      return;
    }
    turnCount++;
    if (turnCount >= turnNumber && particleSystem != null) {
      particleSystem.stop();
    }
  }

  public Vector4 getPosition() {
    // Returns the live vector that updatePosition changes, not a copy.
    return position;
  }

  /**
   * Returns the entity of the nearest PlacedWidget ancestor, or null when there is none.
   */
  private EntityGroup getParentEntity() {
    final PlacedWidget parent = getParentOfType(PlacedWidget.class);
    return ((parent == null) ? null : parent.getEntity());
  }

  public void setTurnNumber(int turnNumber) {
    // turnCount is not reset here, only in onCheckOut.
    this.turnNumber = turnNumber;
  }
}
