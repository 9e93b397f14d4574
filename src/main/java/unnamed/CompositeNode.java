package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Noeud d'une arborescence de ObjectValidator pouvant contenir d'autres ObjectValidator.
 */
public class CompositeNode extends BaseNode {

	/**
	 * Children in insertion order; only a non-reference node ever fills this list.
	 */
	private final List<ObjectValidator> children;

	public CompositeNode() {
		children = new ArrayList<>();
	}

	public CompositeNode(ObjectValidator[] children) {
		this();
		for (int i = 0; i < children.length; ++i) {
			addChild(children[i]);
		}
	}

	/**
	 * A reference node delegates its children elsewhere, so adding here throws; a null child is
	 * silently ignored.
	 */
	public void addChild(ObjectValidator child) {
		if (isReference()) {
			throw referenceError();
		}
		if (child == null) {
			return;
		}
		children.add(child);
		// Ajouter un noeud signifie que cette branche n'a pas été vérifiée
		setChecked(false);
	}

	/**
	 * Indique si ce branch comporte des enfants.
	 * 
	 * @return vrai si ce branch a des enfants
	 */
	public boolean hasChildren() {
		// Queries on a reference node forward to the referenced node, which must itself be a
		// CompositeNode or the cast fails.
		if (this.isReference()) {
			return ((CompositeNode) getReference()).hasChildren();
		}
		resolve();
		return !children.isEmpty();
	}

	/**
	 * Donne le nombre d'enfants que possède ce node.
	 */
	public int childCount() {
		if (this.isReference()) {
			return ((CompositeNode) getReference()).childCount();
		}
		resolve();
		return children.size();
	}

	/**
	 * Retourne un itérateur en lecture seule sur les enfants du noeud.
	 */
	public Iterator<ObjectValidator> childIterator() {
		if (this.isReference()) {
			return ((CompositeNode) getReference()).childIterator();
		}
		resolve();
		// The wrapper blocks remove() through the iterator, so children change only via addChild.
		return Collections.unmodifiableList(children).iterator();
	}

	@Override
	protected void visit(Stack<Object> path, CommandContext context) {
		// Already checked branches are skipped; addChild clears the flag so new children get
		// visited.
		if (isChecked()) {
			return;
		}
		if (isReference()) {
			super.visit(path, context);
			return;
		}
		// Children that are not BaseNode instances are not traversed.
		for (ObjectValidator child : children) {
			if (child instanceof BaseNode) {
				visitChild((BaseNode) child, path, context);
			}
		}
		// Marked only after every child is visited, so a throwing child leaves the branch
		// unchecked.
		setChecked(true);
	}
	
}
