package unnamed;

class BKOFactory implements ElementFactory<MovingElement> {
    /**
     * Returns a new MovingElement on every call; nothing is pooled.
     */
    @Override
    public MovingElement create() {
        return new MovingElement();
    }
}
