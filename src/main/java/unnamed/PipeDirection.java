package unnamed;

/**
 * The way a sub pipe is joined to its pipe: Pipe.addChild joins its sub pipes as inputs, whose
 * events flow into the pipe. No file names another way.
 */
public enum PipeDirection {
	/**
	 * The only direction: a sub pipe's events flow into its parent.
	 */
	INPUT
}
