package unnamed;

class DelegatingHandler implements ElementFilterListener {
    final Window target;

    DelegatingHandler(Window actor) {
        this.target = actor;
    }

    @Override
    public boolean accepts(ActionEvent event) {
        // Every event closes the target window, and the method always returns false.
        this.target.close();
        return false;
    }
}
