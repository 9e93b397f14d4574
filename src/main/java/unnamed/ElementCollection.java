/*
 * Gathers CollectionItems from nested ElementIterables into one ordered set. When the collection
 * is a reference, each query is forwarded to the referenced ElementCollection instead. list and
 * getElementArray both check for a reference first, and otherwise turn the collected set into an
 * array of strings or of items. Each query rebuilds the set from the nested collections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection of {@link CollectionItem}s gathered from nested {@link ElementIterable}s,
 * or a reference to another such collection.
 */
public class ElementCollection extends ObjectCollectionBase {

  /**
   * Returns the argument itself when it already is an ElementCollection, so no second wrapper is
   * made around it.
   */
  public static ElementCollection wrap(ElementIterable collection) {
    return (collection instanceof ElementCollection)
        ? (ElementCollection)collection
        : new ElementCollection(collection);
  }

  public ElementCollection() {
  }

  public ElementCollection(CommandContext context) {
    super(context);
  }

  public ElementCollection(ElementIterable value) {
    this(CommandContext.of(value), value);
  }

  public ElementCollection(CommandContext context, ElementIterable value) {
    super(context);
    add(value);
  }


  /* interface */

  public String[] list() {
    if (isReference()) return getCheckedRef(ElementCollection.class, getRefOwner()).list();
    Collection<String> list = toStringCollection();
    return list.toArray(new String[list.size()]);
  }

  public CollectionItem[] getElementArray() {
    if (isReference()) return getCheckedRef(ElementCollection.class, getRefOwner()).getElementArray();
    Collection<CollectionItem> array = collectElements();
    return array.toArray(new CollectionItem[array.size()]);
  }


  @Override
  protected Collection<CollectionItem> getCollection() {
    return collectElements();
  }


  /* implementation */

  @Deprecated
  protected <T> Collection<T> collect(boolean strings) {
    return strings
        ? (Collection<T>)toStringCollection()
        : (Collection<T>)collectElements();
  }

  protected Collection<String> toStringCollection() {

    Set<CollectionItem> es = collectElements();
    Collection<String> strings = new ArrayList<String>(es.size());
    // One string per distinct item, in the set's order.
    for (CollectionItem item : es) strings.add(item.toString());
    return strings;
  }

  protected Set<CollectionItem> collectElements() {

    List<ElementIterable> references = getNestedCollections();
    // With no nested collections the result is an empty set.
    if (references.isEmpty()) return Collections.emptySet();

    // The set keeps first-seen order and drops duplicates: nested lists [a, b] and [b, c] yield a,
    // b, c. The initial capacity is twice the number of nested collections, so three nested
    // collections start at six.
    Set<CollectionItem> set = new LinkedHashSet<CollectionItem>(references.size() * 2);
    for (ElementIterable iter : references) for (CollectionItem element : iter) set.add(element);

    return set;
  }

}
