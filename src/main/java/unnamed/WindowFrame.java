package unnamed;

/**
 * The frame a {@link WindowController} runs its window in, as its two buttons use it: the close
 * button closes the window ({@link #closeWindow()}), the quit button quits through it
 * ({@link #quit()}; without a frame the quit button ends the program itself).
 */
public interface WindowFrame {
    /** Closes the window the frame shows. */
    void closeWindow();

    /** Quits the program through the frame. */
    void quit();
}
