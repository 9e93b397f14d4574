package unnamed;

/**
 * A layer read from a node of its description (it takes the node's name as its own) and attached
 * to, then detached from, a layer context (BlasonLayer).
 */
public abstract class AbstractLayer {
	private String name;

	public void readFrom(final DataNode node) {
		// The name is replaced on each readFrom and stays null until the first call.
		this.name = node.getName();
	}

	public String getName() {
		return this.name;
	}

	public abstract void onAttach(LayerContext context);

	public abstract void onDetach(LayerContext context);
}
