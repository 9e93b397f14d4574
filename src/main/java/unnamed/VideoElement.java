/*
 * Video document node holding URLs keyed by int, an optional video source and an autoplay flag
 * that starts true. Package-private setters fill it, and public getters read the URLs, their keys
 * and count, the source and the flag.
 */
package unnamed;

import java.net.URL;

import org.jetbrains.annotations.NotNull;

public class VideoElement extends DocumentNode {
    private final IntMap<URL> urls;
    private VideoSource videoSource;
    private boolean autoPlay;

    public VideoElement(final @NotNull CellRect cellRect) {
        super(NodeType.VIDEO, cellRect);
        this.urls = new IntMap<URL>();
        this.videoSource = null;
        this.autoPlay = true;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public VideoSource getVideoSource() {
        return this.videoSource;
    }

    public URL getUrl(final int n) {
        return this.urls.get(n);
    }

    public int getUrlCount() {
        return this.urls.size();
    }

    public int[] getUrlKeys() {
        return this.urls.keys();
    }

    void putUrl(final @NotNull URL url, final int n) {
        this.urls.put(n, url);
    }

    void setVideoSource(final VideoSource videoSource) {
        this.videoSource = videoSource;
    }

    void setAutoPlay(final boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
