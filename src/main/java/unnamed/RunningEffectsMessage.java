/*
 * A message that wraps one running-effects state. Reading, writing, clearing, sizing and text
 * output all delegate to that state. decode sends protocol versions below a fixed threshold
 * through a converter and newer ones straight to readFrom.
 */
package unnamed;

import java.nio.ByteBuffer;

public class RunningEffectsMessage implements BufferDecoder {
  public final RunningEffectsState state =
      new RunningEffectsState();

  @Override
  public boolean readFrom( ByteBuffer buffer ) {

    if( !state.readFrom( buffer ) )
      return false;

    return true;
  }

  @Override
  public boolean writeTo( ByteBuffer buffer ) {

    if( !state.writeTo( buffer ) )
      return false;

    return true;
  }

  @Override
  public void clear() {
    state.clear();
  }

  @Override
  public boolean decode( ByteBuffer buffer, int version ) {
    // Older protocol versions go through a converter
    if( version < 10034001 ) {
      RunningEffectsMessageConverter converter = new RunningEffectsMessageConverter( this );
      // apply runs only after convert succeeds; on failure decode returns false without applying.
      if( converter.convert( buffer, version ) ) {
        converter.apply();
        return true;
      }
      return false;
    }
    return readFrom( buffer );
  }

  @Override
  public int getSerializedSize() {
    // The size is the state's size alone; the message adds no header bytes.
    int size = 0;
    size += state.getSerializedSize();
    return size;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    appendTo( builder, "" );
    return builder.toString();
  }

  public final void appendTo( StringBuilder builder, String indent ) {
    // The state's fields follow, indented two spaces more than this label.
    builder.append( indent ).append( "stateRunningEffects=...\n" );
    state.appendTo( builder, indent + "  " );
  }
}
