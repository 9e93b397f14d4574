/*
 * Response listener that calls update on its owning Panel only when the code is 8, ignoring the
 * text.
 */
package unnamed;

class CodeEightListener implements ResponseListener {
    final Panel owner;
    
    CodeEightListener(final Panel owner) {
        this.owner = owner;
    }
    
    @Override
    public void onMessage(final int code, final String text) {
        if (code == 8) {
            this.owner.update();
        }
    }
}
