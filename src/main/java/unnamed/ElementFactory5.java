package unnamed;

class ElementFactory5 extends Factory3<Listener3> {

    /**
     * Kept but not used by create(); each call returns a fresh listener.
     */
    final ParentFactory parent;

    ElementFactory5(ParentFactory parent2) {
        super();
        this.parent = parent2;
    }

    @Override
    public Listener3 create() {
        return new Listener3();
    }

}
