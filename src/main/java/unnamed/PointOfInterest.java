/*
 * Wraps a point id as a data provider that exposes only the icon URL field, and orders points by
 * id from highest to lowest.
 */
package unnamed;

public class PointOfInterest extends BaseDataProvider implements Comparable<PointOfInterest> {

    public static final String ICON_URL_FIELD = "iconUrl";

    private int pointId;

    public PointOfInterest(int position) {
        this.pointId = position;
    }

    public int getPointId() { return this.pointId; }

    public String getIconUrl() {
        return Messages.getInstance().getPath("pointsOfInterestIconPath", "defaultIconPath", this.pointId);
    }

    @Override
    public String[] getFields() { return null; }

    @Override
    public Object getFieldValue(String fieldName) {
        // Any other name yields null, and a null name throws NullPointerException.
        if (fieldName.equals(ICON_URL_FIELD)) {
            return this.getIconUrl();
        } else {
            return null;
        }
    }

    @Override
    public int compareTo(PointOfInterest o) {
        // Ids 3 and 5 give 5 - 3 = 2, so the point with id 3 sorts after the one with id 5.
        return o.pointId - this.pointId;
    }
}
