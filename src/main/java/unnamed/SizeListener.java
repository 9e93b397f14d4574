/*
 * Callback receiving a new width and height, each as a short.
 */
package unnamed;

public interface SizeListener {
    void onSize(short newWidth, short newHeight);
}
