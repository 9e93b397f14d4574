/*
 * Map marker holding an id, coordinates, a note and a point count, serialised through ByteReader
 * and DataWriter. The id is not part of the serialised form. readFrom and writeTo must receive the
 * same version so that the optional points field lines up.
 */
package unnamed;

import java.io.IOException;

public class MapMarker {
   private static final byte VERSION=2;
   private int id;
   private int x;
   private int y;
   private int points;
   private String note;

   MapMarker() {
   }

   public MapMarker(int id,int x,int y,String note,int points) {
      this.id=id;
      this.x=x;
      this.y=y;
      this.points=points;
      this.note=note;
   }

   public int getId() {
      return this.id;
   }

   public void setId(int id) {
      this.id=id;
   }

   public int getX() {
      return this.x;
   }

   public void setX(int x) {
      this.x=x;
   }

   public int getY() {
      return this.y;
   }

   public void setY(int y) {
      this.y=y;
   }

   public String getNote() {
      return this.note;
   }

   public void setNote(String note) {
      this.note=note;
   }

   public void setPoints(int points) {
      this.points=points;
   }

   public int getPoints() {
      return this.points;
   }

   public void readFrom(ByteReader reader,int version) {
      this.x=reader.readInt();
      this.y=reader.readInt();
      this.note=reader.readString();
      // A negative version means the older layout without points: version -1 reads only x, y and
      // the note, and leaves points at its current value.
      if(version>-1) {
         this.points=reader.readInt();
      }

   }

   public void writeTo(DataWriter writer,int version) throws IOException {
      writer.writeInt(this.x);
      writer.writeInt(this.y);
      writer.writeString(this.note);
      // Must use the same condition as readFrom, or the stream falls out of step.
      if(version>-1) {
         writer.writeInt(this.points);
      }

   }

   @Override
   public String toString() {
      // Returns null for a marker built with the no-argument constructor that has not yet been
      // read or given a note.
      return this.note;
   }
}
