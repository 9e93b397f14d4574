/*
 * Turns a type byte and a text into one formatted string.
 */
package unnamed;

public interface LocaleStringFormatter {
  String formatKey(byte type, String text);
}
