package unnamed;

final class RecordStateFactory extends Factory3<RecordState2> {
    @Override
    public  RecordState2 create() {
        return new  RecordState2();
    }
}
