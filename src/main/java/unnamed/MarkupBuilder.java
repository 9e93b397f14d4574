package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * A builder for markup annotated texts.
 */
public class MarkupBuilder {

  /**
   * The markup being built.
   */
  protected final StringBuilder buffer;

  /**
   * Whether the last start tag still lacks its closing '>'.
   */
  protected boolean pendingTagClose;

  /**
   * The kind of the last opened tag.
   */
  protected NodeKind lastTagType;

  /**
   * The names of the tags not yet closed.
   */
  protected final ArrayList<String> openTags;

  /**
   * Creates a new markup builder.
   */
  public MarkupBuilder() {
    // Initial capacity is 100 characters; the buffer grows as needed.
    this.buffer = new StringBuilder(100);
    this.pendingTagClose = false;
    this.lastTagType = NodeKind.NONE;
    this.openTags = new ArrayList<>();
  }

  /**
   * Appends an object to this builder.
   * @param o the object
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder appendObject(Object o) {
    // Any content first ends a pending start tag with '>', so attributes can only be added right
    // after a tag is opened.
    if (this.pendingTagClose) {
      closeStartTag();
    }
    this.buffer.append(o.toString());
    return this;
  }

  /**
   * Appends text to this builder.
   * @param sequence the sequence
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder appendText(CharSequence sequence) {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    this.buffer.append(sequence);
    return this;
  }

  /**
   * Same as appendText.
   */
  public MarkupBuilder append(CharSequence sequence) {
    return appendText(sequence);
  }

  /**
   * Appends a range of text to this builder.
   * @param sequence the sequence
   * @param startIndex the start index
   * @param endIndex the end index
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder appendRange(CharSequence sequence, int startIndex, int endIndex) {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    this.buffer.append(sequence, startIndex, endIndex);
    return this;
  }

  /**
   * Appends a formatted value to this builder.
   * @param value the value
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder appendByte(byte value) {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    // Byte, short and int values go through the long formatter, and float values through the
    // double formatter.
    this.buffer.append(format(value));
    return this;
  }

  /**
   * Appends a formatted value to this builder.
   * @param value the value
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder appendShort(short value) {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    this.buffer.append(format(value));
    return this;
  }

  /**
   * Appends a character to this builder.
   * @param value the character
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder appendChar(char value) {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    this.buffer.append(value);
    return this;
  }

  /**
   * Appends a formatted value to this builder.
   * @param value the value
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder appendInt(int value) {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    this.buffer.append(format(value));
    return this;
  }

  /**
   * Appends a formatted value to this builder.
   * @param value the value
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder appendLong(long value) {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    this.buffer.append(format(value));
    return this;
  }

  /**
   * Appends a formatted value to this builder.
   * @param value the value
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder appendFloat(float value) {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    this.buffer.append(format(value));
    return this;
  }

  /**
   * Appends a formatted value to this builder.
   * @param value the value
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder appendDouble(double value) {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    this.buffer.append(format(value));
    return this;
  }

  /**
   * Appends a boolean to this builder.
   * @param value the value
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder appendBoolean(boolean value) {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    this.buffer.append(value);
    return this;
  }

  /**
   * Opens a tag that takes text attributes.
   * @param name the tag name
   */
  protected void openTag(String name) {
    this.openTags.add(name);
    this.buffer.append('<').append(name);
    this.pendingTagClose = true;
    // Only a TEXT tag accepts further addAttribute calls without a new text tag being opened.
    this.lastTagType = NodeKind.TEXT;
  }

  /**
   * Closes the most recently opened tag.
   * @param name the tag name
   */
  protected void closeTag(String name) {
    // The last opened name is popped whatever name is passed, so the names written and the names
    // tracked can differ if calls are unbalanced.
    this.openTags.remove(this.openTags.size() - 1);
    this.buffer.append("</").append(name).append('>');
    // After a close, the next attribute call opens a fresh tag, because lastTagType is no longer
    // TEXT or IMAGE.
    this.lastTagType = NodeKind.NONE;
  }

  /**
   * Opens a tag of the given type.
   * @param name the tag name
   * @param type the type of the tag
   */
  protected void openTagWithType(String name, NodeKind type) {
    this.openTags.add(name);
    this.buffer.append('<').append(name);
    this.pendingTagClose = true;
    this.lastTagType = type;
  }

  /**
   * Opens tag bold.
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("unused")
  public MarkupBuilder openBold() {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    openTag("b");
    return this;
  }

  /**
   * Closes tag bold.
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("unused")
  public MarkupBuilder closeBold() {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    closeTag("b");
    return this;
  }

  /**
   * Opens tag center.
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("unused")
  public MarkupBuilder openCenter() {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    openTag("c");
    return this;
  }

  /**
   * Closes tag center.
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("unused")
  public MarkupBuilder closeCenter() {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    closeTag("c");
    return this;
  }

  /**
   * Opens tag italic.
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("unused")
  public MarkupBuilder openItalic() {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    openTag("i");
    return this;
  }

  /**
   * Closes tag italic.
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("unused")
  public MarkupBuilder closeItalic() {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    closeTag("i");
    return this;
  }

  /**
   * Opens tag underline.
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("unused")
  public MarkupBuilder openUnderline() {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    openTag("u");
    return this;
  }

  /**
   * Closes tag underline.
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("unused")
  public MarkupBuilder closeUnderline() {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    closeTag("u");
    return this;
  }

  /**
   * Appends a newline.
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("unused")
  public MarkupBuilder appendNewline() {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    this.buffer.append('\n');
    return this;
  }

  /**
   * Opens a text tag.
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder openText() {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    openTag("text");
    return this;
  }

  /**
   * Closes a text tag.
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder closeText() {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    closeTag("text");
    return this;
  }

  /**
   * Opens an image tag.
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder openImage() {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    openTagWithType("image", NodeKind.IMAGE);
    return this;
  }

  /**
   * Closes an image tag.
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder closeImage() {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    closeTag("image");
    return this;
  }

  /**
   * Appends an image tag showing a pixmap.
   * @param pixmapKey the pixmap key
   * @param width the width
   * @param height the height
   * @param align the alignment or null
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("ucd")
  public MarkupBuilder appendPixmap(String pixmapKey, int width, int height, @Nullable String align) {
    appendPixmapWithKey(pixmapKey, width, height, align, null);
    return this;
  }

  /**
   * Appends an image tag showing a pixmap, additionally setting a popup translator key
   * on this image element.
   * @param pixmapKey the pixmap key
   * @param width the width
   * @param height the height
   * @param align the alignment or null
   * @param popupTranslatorKey the popup translator key or null
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder appendPixmapWithKey(String pixmapKey, int width, int height, @Nullable String align,
                                           @Nullable String popupTranslatorKey) {
    // The image tag is opened before any attribute, so addImageAttribute never has to open a
    // second one.
    openImage();
    addImageAttribute("pixmap", pixmapKey);
    // A width or height of zero or less is left out rather than written.
    if (width > 0) {
      addImageAttribute("width", String.valueOf(width));
    }
    if (height > 0) {
      addImageAttribute("height", String.valueOf(height));
    }
    if (align != null) {
      addImageAttribute("align", align);
    }
    if (popupTranslatorKey != null) {
      addImageAttribute("popupTranslatorKey", popupTranslatorKey);
    }
    closeImage();
    return this;
  }

  /**
   * Center alignment.
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("ucd")
  public MarkupBuilder alignCenter() {
    addAttribute("align", "center");
    return this;
  }

  /**
   * East (right aligned).
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("ucd")
  public MarkupBuilder alignEast() {
    addAttribute("align", "east");
    return this;
  }

  /**
   * West (left aligned).
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("ucd")
  public MarkupBuilder alignWest() {
    addAttribute("align", "west");
    return this;
  }

  /**
   * Appends a color attribute.
   * @param color the color
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder appendColor(Color2 color) {
    // The color is written as the hex string from toRgbHex.
    return color(color.toRgbHex());
  }

  /**
   * Appends a color attribute.
   * @param color the color
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("ucd")
  public MarkupBuilder color(String color) {
    // With no text tag open, this opens one. For example, color("red") then appendText("hi") gives
    // <text color="red">hi.
    addAttribute("color", color);
    return this;
  }

  /**
   * Same as color.
   */
  public MarkupBuilder setColor(String color) {
    return color(color);
  }

  /**
   * Appends a name attribute.
   * @param name the name
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder name(String name) {
    addAttribute("name", name);
    return this;
  }

  /**
   * Appends a size attribute.
   * @param size the size
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder size(int size) {
    addAttribute("size", String.valueOf(size));
    return this;
  }

  /**
   * Appends an id attribute.
   * @param id the ID
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("ucd")
  public MarkupBuilder id(String id) {
    addAttribute("id", id);
    return this;
  }

  /**
   * Appends a width attribute.
   * @param width the width
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("ucd")
  public MarkupBuilder width(int width) {
    addAttribute("width", String.valueOf(width));
    return this;
  }

  /**
   * Appends a height attribute.
   * @param height the height
   * @return the MarkupBuilder instance
   */
  @SuppressWarnings("ucd")
  public MarkupBuilder height(int height) {
    addAttribute("height", String.valueOf(height));
    return this;
  }

  /**
   * Appends a pixmap attribute.
   * @param name the pixmap name
   * @return the MarkupBuilder instance
   */
  public MarkupBuilder pixmap(String name) {
    addAttribute("pixmap", name);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return this.buffer.toString();
  }

  /**
   * Returns the number of characters in this builder.
   * @return the number of characters
   */
  public int length() {
    return this.buffer.length();
  }

  /**
   * Finalizes this builder (auto-closes pending tags) and returns the markup.
   * @return the markup
   */
  public String finish() {
    // Tags still open are closed in reverse order, so the example above ends as <text
    // color="red">hi</text>.
    if (!this.openTags.isEmpty()) {
      closeAllTags();
    }
    // The statistics are static and shared by every builder; they change only here.
    if (this.buffer.length() > maxLength) {
      maxLength = this.buffer.length();
    }
    // count and totalLength let a caller compute the mean markup length.
    count++;
    totalLength += this.buffer.length();
    return this.buffer.toString();
  }

  /**
   * Same as finish.
   */
  public String build() {
    return finish();
  }

  /**
   * Tells whether the given markup contains a text tag.
   * @param string the markup
   * @return whether the given markup contains a text tag
   */
  public static boolean containsTextTag(String string) {
    // A plain substring test, so a tag name that only begins with "text" also matches.
    return string.contains("<text");
  }

  /**
   * Tells whether the given markup contains a color attribute.
   * @param string the markup
   * @return whether the given markup contains a color attribute
   */
  public static boolean containsColorAttribute(String string) {
    return string.contains("color=");
  }

  /**
   * Adds an attribute to a text tag, opening one if needed.
   * @param name the attribute
   * @param value the value
   */
  protected void addAttribute(String name, String value) {
    // Attributes attach to the most recent TEXT tag if its start tag is still pending; otherwise a
    // new text tag is opened for them.
    if (this.lastTagType != NodeKind.TEXT || !this.pendingTagClose) {
      openText();
    }
    // Values are written as given, with no escaping of quotes or angle brackets.
    this.buffer.append(' ').append(name).append("=\"").append(value).append('"');
  }

  /**
   * Adds an attribute to an image tag, opening one if needed.
   * @param name the attribute
   * @param value the value
   */
  protected void addImageAttribute(String name, String value) {
    // Image attributes need an IMAGE tag, so a text tag that is still open gets a new image tag
    // nested inside it.
    if (this.lastTagType != NodeKind.IMAGE) {
      openImage();
    }
    this.buffer.append(' ').append(name).append("=\"").append(value).append('"');
  }

  /**
   * Closes all unclosed tags.
   */
  protected void closeAllTags() {
    if (this.pendingTagClose) {
      closeStartTag();
    }
    // Tags are closed from the most recent back to the first, which keeps the nesting valid.
    while (!this.openTags.isEmpty()) {
      this.buffer.append("</").append(this.openTags.remove(this.openTags.size() - 1)).append('>');
    }
  }

  /**
   * Closes a pending tag.
   */
  protected void closeStartTag() {
    // Callers check pendingTagClose first; with assertions enabled, a call without a pending tag
    // fails here.
    assert this.pendingTagClose;
    this.buffer.append('>');
    this.pendingTagClose = false;
  }

  /**
   * The text tag under the names the item labels use (ItemTextUtils): openText, closeText.
   */
  public MarkupBuilder openTag() {
    return openText();
  }

  public MarkupBuilder closeTag() {
    return closeText();
  }

  /**
   * Replaces what was built with the text.
   */
  public MarkupBuilder setText(CharSequence text) {
    clear();
    return append(text);
  }

  /**
   * Clears the markup builder for reuse.
   */
  @SuppressWarnings("ucd")
  public void clear() {
    // The characters are removed and openTags, pendingTagClose and lastTagType are reset.
    this.buffer.delete(0, this.buffer.length());
    this.openTags.clear();
    this.pendingTagClose = false;
    this.lastTagType = NodeKind.NONE;
  }

  /**
   * Whether the start tag is open.
   * @return true if the start tag is open
   */
  @SuppressWarnings("ucd")
  public boolean isStartTagOpen() {
    return this.pendingTagClose;
  }

  /**
   * Statistics.
   */
  static long maxLength = 0;

  /**
   * Statistics.
   */
  static long totalLength = 0;

  /**
   * Statistics.
   */
  static long count = 0;

  /**
   * Format a long.
   * @param l the long
   * @return a string
   */
  private String format(long l) {
    // Without a game context the plain Java text form is used, for example 1234 gives "1234".
    if (LocalizationBase.getInstance() == null) {
      return String.valueOf(l);
    }
    return LocalizationBase.getInstance().formatLong(l);
  }

  /**
   * Format a double.
   * @param d the double
   * @return a string
   */
  private String format(double d) {
    // Without a game context the plain Java text form is used, for example 0.5 gives "0.5".
    if (LocalizationBase.getInstance() == null) {
      return String.valueOf(d);
    }
    return LocalizationBase.getInstance().formatDouble(d);
  }

}
