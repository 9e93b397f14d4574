/*
 * Supplies a Float read on each call from the current client context's frame manager, so no value
 * is kept between calls.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

public class ClientStatValue extends FloatValueBase {

    ClientStatValue(AbstractProviderBase parent) {
        super(parent);
    }

    @Override
    protected Float getValue() {
        WakfuClientInstance.getInstance();
        return WakfuClientInstance.getClientContext().getFrameManager().getFloatValue();
    }
}
