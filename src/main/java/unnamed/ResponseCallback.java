/*
 * Passes the received parameter map to the handler, then attaches a PositionAdapter wrapping the
 * stored listener, so the listener is attached only after processing.
 */
package unnamed;

import java.util.List;
import java.util.Map;

class ResponseCallback implements MapConsumer
{
    final PositionListener context;
    final MapHandler handler;
    
    ResponseCallback(final MapHandler handler, final PositionListener context) {
        this.handler = handler;
        this.context = context;
    }
    
    @Override
    public void accept(final Map<String, List<String>> params) {
        this.handler.process(params);
        this.handler.attach(new PositionAdapter(this.context));
    }
}
