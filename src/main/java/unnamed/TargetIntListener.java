/*
 * Appends every int it sees to the target container's value list and always returns true.
 */
package unnamed;

class TargetIntListener implements IntFilter {

    final ValueContainer target;

    final ValueContainer owner;

    TargetIntListener(ValueContainer container, ValueContainer targetContainer) {
        owner = container;
        target = targetContainer;
    }

    @Override
    public boolean accepts(int i) {
        target.valueList.addValue(i);
        return true;
    }
}
