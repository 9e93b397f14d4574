package unnamed;

/**
 * The progress bar (ProgressBar) under another name.
 */
public class ProgressBarElement extends ProgressBar {
}
