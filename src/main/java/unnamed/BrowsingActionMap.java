package unnamed;

class BrowsingActionMap
{
  /**
   * Maps enum ordinals to switch case numbers 1 and 2; unlisted constants map to 0.
   */
  static final int[] actionOrdinals = new int[BrowsingAction.values().length];

  static
  {
    // constants missing from the enum at run time are skipped
    try {
      actionOrdinals[BrowsingAction.START_BROWSING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      actionOrdinals[BrowsingAction.STOP_BROWSING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
