/*
 * Action handlers that each send a fixed message code through BaseSlot to turn the page forward or
 * back.
 */
package unnamed;

@ServerExposed
public class BackgroundPageControls
{
    public static final String PACKAGE = "wakfu.background";
    
    public static void setNextPage(final ActionEvent actionEvent) {
        BaseSlot.send((short)16142);
    }
    
    public static void setPreviousPage(final ActionEvent actionEvent) {
        BaseSlot.send((short)16141);
    }
}
