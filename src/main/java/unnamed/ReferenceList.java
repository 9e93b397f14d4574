package unnamed;

import java.util.Iterator;

/**
 * A list either holds its own entries or is a reference that forwards every call to the resolved
 * source list; isEmpty answers true only when size reports zero.
 */
public class ReferenceList extends ReferenceNode implements RecordCollection {
  /**
   * Constructeur sans paramètre
   */
  public ReferenceList() {
    super();
  }

  /**
   * Constructeur par copie
   * 
   * @param p_o
   *            référence sur l'objet à copier
   */
  protected ReferenceList(final ReferenceList p_o) {
    super(p_o);
  }

  // Une référence délègue à l'objet référencé.
  @Override
  public Object clone() {
    if (isReference()) {
      return ((ReferenceList) resolve(getSource())).clone();
    }
    return super.clone();
  }

  @Override
  public Iterator<Record> iterator() {
    if (isReference()) {
      return ((ReferenceList) resolve(getSource())).iterator();
    }
    // Entries are read straight from the source file, starting at this list's offset, using the
    // entry table from its header.
    return new FileEntryIterator(this.getSource(), this.getOffset(this.getSource()),
        this.getHeader(this.getSource()).getEntries());
  }

  @Override
  public int size() {
    if (isReference()) {
      return ((ReferenceList) resolve(getSource())).size();
    }
    return getHeader(getSource()).getEntryCount();
  }

  @Override
  public boolean isEmpty() {
    return size() == 0;
  }
}
