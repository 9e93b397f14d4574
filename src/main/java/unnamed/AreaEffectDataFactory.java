package unnamed;

/**
 * Supplies AreaEffectData instances; every argument is passed to the constructor unchanged.
 */
final class AreaEffectDataFactory implements Factory<AreaEffectData> {

    @Override
    public AreaEffectData create(long uid, int definitionId, int subLevel, boolean areaType, Iterable<CitizenStatus> citizens) {
        return new AreaEffectData(uid, definitionId, subLevel, areaType, citizens);
    }

    @Override
    public ConditionValue getDescriptor() {
        return AreaEffectData.DESCRIPTOR;
    }
}
