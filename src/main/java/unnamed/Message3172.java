/*
 * Titled record message identified by 3172.
 */
package unnamed;

public class Message3172 extends TitledRecord
{
    @Override
    public int getId() {
        return 3172;
    }
}
