/*
 * Exposes a source's range as a parsed tag and its value as a string.
 */
package unnamed;

public interface SliderValueSource extends Component2 {
   ParsedTag getRange();

   String getValue();
}
