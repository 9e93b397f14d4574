package unnamed;

/**
 * Represents the current state of the parsing.
 */
public enum ParseState {

  /**
   * The parsing did not started yet.
   */
  NOT_PARSED,
  /**
   * The opening tag character was encountered.
   */
  TAG_START,
  /**
   * The closing tag character was encountered.
   */
  CLOSED_TAG,
  /**
   * The tag name started.
   */
  TAG_NAME,
  /**
   * The tag name finished.
   */
  TAG_NAME_END,
  /**
   * The attribute name started.
   */
  ATTR_NAME,
  /**
   * The attribute name finished.
   */
  ATTR_NAME_END,
  /**
   * The attribute name finished and we already have a value.
   */
  ATTR_NAME_END_HAVE_VALUE,
  /**
   * The attribute value started.
   */
  ATTR_VALUE,
  /**
   * The attribute value finished.
   */
  ATTR_VALUE_END,
  /**
   * The tag declaration finished.
   */
  TAG_END

}
