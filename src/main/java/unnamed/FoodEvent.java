/*
 * Food event codes, each stored as a byte. fromValue maps a byte back to its constant by a linear
 * scan of values() and returns null for an unknown code. The title shows the numeric code, while
 * the subtitle and tooltip show the constant name.
 */
package unnamed;

public enum FoodEvent implements LocalizedLabels {
  MAX_MEAL_INTERVAL(1),
  MIN_MEAL_INTERVAL(2),
  BAD_FEED(3),
  PLAYER_DEATH(4);
  private final byte value;

  FoodEvent(final int value) {
    this.value = (byte) value;
  }

  public byte getValue() {
    return value;
  }

  public static FoodEvent fromValue(final byte value
  ) {
    for (final FoodEvent event : values()) {
      if (event.value == value) {
        return event;
      }
    }
    return null;
  }

  @Override
  public String getTitle() {
    return Byte.toString(getValue());
  }

  @Override
  public String getSubtitle() {
    return name();
  }

  @Override
  public String getTooltip() {
    return name();
  }
}
