/*
 * Selects any value that holds a RecordState whose flags equal 47. Every other value, including
 * RecordStates with other flags, is judged by the LandmarkFilter check for the given type.
 */
package unnamed;

public class ItemTypeFilter extends LandmarkFilter {
    public ItemTypeFilter(byte type) {
        super(type);
    }

    @Override
    public boolean isSelected(FilterValue value) {
        Object actualValue = value.getValue();
        if (!(actualValue instanceof RecordState)) {
            return super.isSelected(value);
        } else {
            RecordState state = (RecordState) value.getValue();
            if (state.flags == 47) {
                return true;
            }
        }
        return super.isSelected(value);
    }
}
