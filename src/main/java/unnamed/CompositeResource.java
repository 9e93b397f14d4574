package unnamed;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

/**
 * A <code>CompositeResource</code> is a {@link Referenceable}
 * that represents an ordered set of other {@link RecordCollection}s.
 * A <code>RecordCollection</code> is added to the <code>CompositeResource</code>
 * by invoking {@link #add(RecordCollection)}.
 */
public class CompositeResource extends DataTypeBase
    implements RecordCollection {
  /**
   * An empty resource.
   */
  public static final RecordCollection EMPTY_RESOURCE = new EmptyRecordCollection();

  /**
   * An empty iterator.
   */
  public static final Iterator<Record> EMPTY_ITERATOR = new EmptyRecordIterator();

  /**
   * The set of {@link RecordCollection}s in this <code>CompositeResource</code>.
   */
  private Vector<RecordCollection> resources;

  /**
   * The cached records of this <code>CompositeResource</code>.
   */
  private Collection<Record> cachedElements;

  /**
   * Flag set by {@link #setAllowMissing(boolean)}.
   */
  boolean allowMissing = false;

  /**
   * Default constructor.
   */
  public CompositeResource() {
    // Starts with no resources, so the collection is empty until add is called.
    super();
  }

  /**
   * Constructor.
   *
   * @param ctx The enclosing context.
   */
  public CompositeResource(CommandContext ctx) {
    // Does nothing beyond storing the context; resources are still added later through add.
    setContext(ctx);
  }

  /**
   * Sets the allow-missing flag.
   *
   * @param  flag the new value of the flag.
   */
  public synchronized void setAllowMissing(boolean flag) {
    this.allowMissing = flag;
  }

  /**
   * Add an <code>RecordCollection</code> to this <code>CompositeResource</code>.
   * A <code>null</code> collection is ignored.
   *
   * @param  resource The RecordCollection to be added.
   *
   * @throws RuntimeException if this <code>CompositeResource</code>
   *                          is a reference.
   */
  public synchronized void add(RecordCollection resource) {
    if (isReference()) {
      throw createReferenceError();
    }
    if (resource == null) {
      return;
    }
    if (this.resources == null) {
      this.resources = new Vector<RecordCollection>();
    }
    // Duplicates are not filtered, so adding the same collection twice makes it appear twice.
    this.resources.add(resource);
    // Handing out new contents must invalidate existing iterators and drop the cached view, so the
    // next read rebuilds from the updated list. The cleared checked flag forces reference checking
    // again.
    invalidateCache();
    this.cachedElements = null;
    setChecked(false);
  }

  /**
   * Return an iterator of the elements of this <code>CompositeResource</code>.
   *
   * @return iterator an <code>Iterator</code>
   */
  @Override
  public synchronized Iterator<Record> iterator() {
    if (isReference()) {
      return getReference().iterator();
    }
    validate();
    // The GuardedIterator is tied to this object, so a later add invalidates it through
    // invalidateCache.
    return new GuardedIterator(this, cachedElements.iterator());
  }

  /**
   * Return the number of elements in this <code>CompositeResource</code>.
   *
   * @return the number of elements in this <code>CompositeResource</code>
   */
  @Override
  public synchronized int size() {
    if (isReference()) {
      return getReference().size();
    }
    validate();
    return cachedElements.size();
  }

  /**
   * Indicate whether the <code>ResourceCollection</code> is empty.
   *
   * @return <code>true</code> if the <code>ResourceCollection</code>
   *         contains no elements.
   */
  @Override
  public boolean isEmpty() {
    if (isReference()) {
      return getReference().isEmpty();
    }
    validate();
    // Unlike size, this does not build the full cached element set. It stops at the first
    // collection that is not empty. The method is not synchronized, unlike size and iterator.
    for (RecordCollection collection : getResources()) {
      // As soon as we encounter 1 record, we know that we're not empty.
      if (!collection.isEmpty()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Get the string representation of the
   * <code>CompositeResource</code>, as its records joined
   * by the path separator.
   *
   * @return a string containing all the records.
   */
  @Override
  public synchronized String toString() {
    if (isReference()) {
      return getReferencedObject().toString();
    }
    validate();

    // An empty composite gives "", not null.
    if (this.cachedElements == null || this.cachedElements.isEmpty()) {
      return "";
    }

    // Concatenate the records together using the path separator.
    StringBuffer b = new StringBuffer();
    Iterator<Record> e = this.cachedElements.iterator();
    while (e.hasNext()) {
      if (b.length() > 0) {
        b.append(File.pathSeparatorChar);
      }
      Record f = e.next();
      b.append(f);
    }
    return b.toString();
  }

  /**
   * Perform dynamic reference checking.
   *
   * @param stk The stack of objects being resolved.
   *            This <code>Stack</code> is used to determine whether a circular
   *            reference has been created.
   * @param ctx The enclosing command context.
   */
  @Override
  protected void resolveInto(Stack<Object> stk, CommandContext ctx) {
    // An already checked object is skipped, so every member collection is resolved at most once
    // until add resets the flag.
    if (isChecked()) {
      return;
    }

    if (isReference()) {
      super.resolveInto(stk, ctx);
      return;
    }

    List<RecordCollection> sets = getResources();
    Iterator<RecordCollection> enumeration = sets.iterator();

    while (enumeration.hasNext()) {
      // Only referenceable collections are checked.
      RecordCollection resource = enumeration.next();
      // Collections that are not Referenceable cannot hold references and are passed over.
      if (resource instanceof DataTypeBase) {
        pushAndResolve((DataTypeBase) resource, stk, ctx);
      }
    }
    setChecked(true);
  }

  /**
   * Invalidates the iterators handed out for this container.
   */
  protected void invalidateCache() {
    GuardedIterator.invalidate(this);
  }

  /**
   * Get the referenced <code>ResourceCollection</code>.
   *
   * @return the referenced <code>ResourceCollection</code>.
   */
  private RecordCollection getReference() {
    RecordCollection result = getCheckedReference(
        RecordCollection.class, "ResourceCollection");
    return result;
  }

  /**
   * Set up the collection of records to iterate over.
   */
  private synchronized void validate() {
    // Reference cycles are checked before any caching, so a cycle fails here before any elements
    // are gathered.
    checkCircularReference();

    // The cache is kept until add clears it, so repeated size and iterator calls share one
    // CollectedElements.
    this.cachedElements = this.cachedElements == null
                           ? new CollectedElements(this)
                           : this.cachedElements;
  }

  /**
   * Get the list of <code>RecordCollection</code>s in this
   * <code>CompositeResource</code>.
   *
   * @return Collection of <code>RecordCollection</code> in effect.
   */
  final synchronized List<RecordCollection> getResources() {
    // Returns the live internal Vector rather than a copy, so callers see later additions. When
    // nothing has been added, the result is an immutable empty list.
    return (this.resources == null)
        ? Collections.<RecordCollection>emptyList()
        : this.resources;
  }
}
