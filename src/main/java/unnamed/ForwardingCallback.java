/*
 * Copies each visited short and int pair into the target, and always returns true.
 */
package unnamed;

class ForwardingCallback implements ShortIntCallback {

    final ShortIntTarget target;

    ForwardingCallback(final ShortIntTarget target) {
        this.target = target;
    }

    @Override
    public boolean execute(short key, int value) {
        this.target.put(key, value);
        return true;
    }

}
