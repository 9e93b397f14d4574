/*
 * Component that can supply a text string through getText.
 */
package unnamed;

public interface TextProvider extends Component2 {
   String getText();
}
