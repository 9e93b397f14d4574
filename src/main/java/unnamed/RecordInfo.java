/*
 * Read access to a record's identity, size, kind, timing and data, plus setters for level and
 * rank.
 */
package unnamed;

public interface RecordInfo {
  long getId();

  long getSize();

  String getName();

  int getIndex();

  PackType getKind();

  short getLevel();

  void setLevel(short level);

  void setRank(short rank);

  int getWeight();

  DurationType getOwner();

  long getDuration();

  Query getBounds();

  boolean contains(long timestamp);

  int compareTo(RecordInfo other);

  int compareByKey(RecordInfo other);

  byte[] getData();
}
