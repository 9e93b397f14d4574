package unnamed;

/**
 * What a download shows of itself: the text named by its file.
 */
public class DownloadInfo {
    private final String text;

    /**
     * The text is stored as given; null is not refused.
     */
    public DownloadInfo(final String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
