/*
 * Lifecycle adapter that, on start, passes the source's payload to the target once; stopping does
 * nothing.
 */
package unnamed;

class ActionAdapter implements Lifecycle2 {
    final Item9 source;
    final PayloadTarget target;

    ActionAdapter(PayloadTarget target, Item9 source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public void start() {
        target.handle(source.getPayload());
    }

    @Override
    public void stop() {

    }
}
