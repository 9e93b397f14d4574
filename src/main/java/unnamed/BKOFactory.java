package unnamed;

class BKOFactory extends PooledInstanceFactory<MovingElement> {
    /**
     * Returns a new light (an EffectBuilder) on every call; nothing is pooled.
     */
    @Override
    public MovingElement create() {
        return new EffectBuilder();
    }
}
