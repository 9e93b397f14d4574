/*
 * Turns an iterator of strings into Records: each string becomes a FileEntry tagged with the
 * source's id. The FileEntry is wrapped in a ResolvedName when a decorator is given, and removal
 * is refused.
 */
package unnamed;

import java.util.Iterator;

class ChallengeItemIterator implements Iterator<Record> {
  final Iterator iterator;
  final RecordDecorator decorator;
  final ChallengeSource source;

  ChallengeItemIterator(ChallengeSource source, Iterator iterator, RecordDecorator decorator) {
    this.source = source;
    this.iterator = iterator;
    this.decorator = decorator;
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public Record next() {
    // Each element must be a String or this cast throws ClassCastException.
    FileEntry wrapper = new FileEntry(source.getId(), (String) iterator.next());
    return decorator == null ? wrapper : new ResolvedName(wrapper, decorator);
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

}
