/*
 * Decodes a background feedback record as an int id, a short type, then an int count and that many
 * feedback entries, each reading its own bytes; reset clears all three fields.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CacheableObject;
import unnamed.SizedRecord;

public class BackgroundFeedbackBinaryData implements CacheableObject {
   protected int id;
   protected short type;
   protected SizedRecord[] feedbacks;

   public int getId() {
      return this.id;
   }

   public short getType() {
      return this.type;
   }

   public SizedRecord[] getFeedbacks() {
      return this.feedbacks;
   }

   @Override
   public void reset() {
      this.id = 0;
      this.type = 0;
      this.feedbacks = null;
   }

   @Override
   public void accept(BinaryReader reader) {
      this.id = reader.getInt();
      // The type is read as a short and the count begins right after it, so reading an int here
      // would misalign the whole feedback list.
      this.type = reader.getShort();
      int feedbacksCount0 = reader.getInt();
      this.feedbacks = new SizedRecord[feedbacksCount0];
      int i = 0;

      while(i < feedbacksCount0) {
         this.feedbacks[i] = new SizedRecord();
         this.feedbacks[i].readFrom(reader);
         ++i;
      }
   }

   @Override
   public final int getValue() {
      return BinaryDataType.BACKGROUND_FEEDBACK.getId();
   }
}
