/*
 * Declares access to a name and a typed component.
 */
package unnamed;

public interface Named
{


    String getName();

    <T extends Component2> T getComponent();

}
