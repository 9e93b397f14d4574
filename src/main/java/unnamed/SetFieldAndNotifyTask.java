/*
 * Runnable that stores a string into the holder's text field, then calls reloadUrl on the panel;
 * the text is assigned first.
 */
package unnamed;

class SetFieldAndNotifyTask implements Runnable {
    final String value;
    final BrowserPanel callback;
    final StateHolder target;

    SetFieldAndNotifyTask(StateHolder pageHolder, String s, BrowserPanel callback) {
        this.target = pageHolder;
        this.value = s;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.target.text = this.value;
        this.callback.reloadUrl();
    }
}
