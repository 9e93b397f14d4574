package unnamed;

/**
 * Each scope is a fixed set of three flags: hands, fight and world. Only HANDS_AND_FIGHT combines
 * two; WORLD excludes both hands and fight.
 */
public enum InteractionScope {
  /**
   * регламент взаимодействия только с руками/клавой и т.п., исключая бой и взаимодействие с миром
   */
  HANDS(true, false, false),

  /**
   * все базовые действия с руками/клавой и т.п., исключая взаимодействие с миром
   */
  HANDS_AND_FIGHT(true, true, false),

  /**
   * только бой
   */
  FIGHT(false, true, false),

  /**
   * взаимодействие с миром
   */
  WORLD(false, false, true);

  private final boolean hands;
  private final boolean fight;
  private final boolean world;

  InteractionScope(final boolean hands, final boolean fight, final boolean world) {
    this.hands = hands;
    this.fight = fight;
    this.world = world;
  }

  public boolean getHands() {
    return hands;
  }

  public boolean getFight() {
    return fight;
  }

  public boolean getWorld() {
    return world;
  }
}
