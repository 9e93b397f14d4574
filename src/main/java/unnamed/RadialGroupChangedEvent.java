/*
 * Event reporting that a placed widget's radial menu group changed, carrying the group index with
 * the widget.
 */
package unnamed;

public class RadialGroupChangedEvent extends ActionEvent {

	private int groupIndex;
	
	public RadialGroupChangedEvent(PlacedWidget widget, int groupIndex) {
		this.widget = widget;
		this.groupIndex = groupIndex;
	}

	@Override
	public DragType getType() {
		return DragType.UNIVERSAL_RADIAL_MENU_GROUP_CHANGED;
	}

	public int getGroupIndex() {
		return groupIndex;
	}

}
