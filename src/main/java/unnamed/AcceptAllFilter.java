/*
 * Receive-only message with id 15952 whose decode accepts any bytes without reading them.
 */
package unnamed;

public class AcceptAllFilter extends ReceiveOnlyMessage {

    public AcceptAllFilter() {
    }

    @Override
    public int getId() {
        return 15952;
    }

    @Override
    public boolean decode(byte... bytes) {
        return true;
    }
}
