package unnamed;

final class ElementPool4 extends Factory3<ElementData2> {

    @Override
    public ElementData2 create() {
        return new ElementData2();
    }
}
