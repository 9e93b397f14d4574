/*
 * Forwards its stored request to the processor only when a response of type 8 arrives; the event
 * name is ignored.
 */
package unnamed;

/**
 * Listens for specific event codes and triggers processing
 */
final class EventCodeListener implements ResponseListener {

    final EventProcessor processor;
    final Item5 request;

    EventCodeListener(EventProcessor processor, Item5 request) {
        this.processor = processor;
        this.request = request;
    }

    @Override
    public void onResponse(int type, String eventName) {
        if (type == 8) processor.process(request);
    }
}
