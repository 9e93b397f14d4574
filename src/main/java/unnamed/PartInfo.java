package unnamed;

/**
 * What the server says of a part: when it starts and how long it lasts (ms), as the part panel
 * (PartInfoPanelSync) shows them.
 */
public class PartInfo {

    public final long startDate;
    public final long endDate;

    /**
     * Holds the values as given; nothing checks their order or sign.
     */
    public PartInfo(final long startDate, final long endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
