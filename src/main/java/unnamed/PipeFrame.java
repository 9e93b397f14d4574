package unnamed;

/**
 * The view a Pipe is shown in (Pipe.getFrame()): the pipe's history and colour drawn on screen.
 * No file sets it or calls it; it names the pipe it shows.
 */
public interface PipeFrame {
	/**
	 * The pipe whose history and colour this frame draws.
	 */
	Pipe getPipe();
}
