/*
 * Decodes the parameters of an audio-marker interactive element as an id, an int volume and a
 * looping flag, read in that order; reset clears them, and getValue reports the audio marker
 * parameter type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CacheableObject;

public class AudioMarkerInteractiveElementParamBinaryData implements CacheableObject {
   protected int id;
   protected int volume;
   protected boolean looping;

   public int getId() {
      return this.id;
   }

   public int getVolume() {
      return this.volume;
   }

   public boolean isLooping() {
      return this.looping;
   }

   @Override
   public void reset() {
      this.id = 0;
      this.volume = 0;
      this.looping = false;
   }

   @Override
   public void accept(BinaryReader reader) {
      this.id = reader.getInt();
      this.volume = reader.getInt();
      this.looping = reader.readBoolean();
   }

   @Override
   public final int getValue() {
      return BinaryDataType.AUDIO_MARKER_IE_PARAM.getId();
   }
}
