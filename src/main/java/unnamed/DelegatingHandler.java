/*
 * Listener that closes the target window on every action event and returns false each time.
 */
package unnamed;

class DelegatingHandler implements ElementFilterListener {
    final Window target;

    DelegatingHandler(Window target) {
        this.target = target;
    }

    @Override
    public boolean accepts(ActionEvent event) {
        this.target.close();
        return false;
    }
}
