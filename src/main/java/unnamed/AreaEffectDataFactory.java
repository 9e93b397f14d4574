/*
 * Builds AreaEffectData records by passing every argument straight to its constructor, and reports
 * AreaEffectData's shared descriptor as its own.
 */
package unnamed;

final class AreaEffectDataFactory implements Factory<AreaEffectData> {

    @Override
    public AreaEffectData create(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
        return new AreaEffectData(id, minLevel, maxLevel, locked, statuses);
    }

    @Override
    public ConditionValue getDescriptor() {
        return AreaEffectData.DESCRIPTOR;
    }
}
