/*
 * Encodes a message's event set as an int count followed by each item, using a pooled ByteWriter.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Set;

class SetCodec extends PartBufferCodec {

    SetCodec( EventsCalendarMessage message ) {
        this.owner = message;
    }

    @Override
    public void writeTo( ByteBuffer src ) {
        Set<Item10> set = owner.events.getElements();
        src.putInt( set.size() );
        // One writer is checked out, reused for every item, and released after the loop.
        ByteWriter codec = ByteWriter.checkOut();
        for ( Item10 item : set ) {
            codec.setItem( item );
            codec.writeTo(src);
        }
        codec.release();
    }


    @Override
    public void readFrom( ByteBuffer buffer, int length ) {
        // Existing events are cleared first, so decoding replaces the set rather than adding to
        // it.
        owner.events.clear();
        int count = buffer.getInt();
        ByteWriter codec = ByteWriter.checkOut();
        for ( int i = 0; i < count; i++ ) {
            codec.readFrom(buffer);
            owner.events.add( codec.getItem() );
            codec.setItem( null );            // for GC
        }
        codec.release();
    }


    @Override
    public int serializedSize() {
        int sum = 0;
        // A null event set counts as zero bytes, with no count field.
        if ( owner.events == null )
            return 0;

        Set<Item10> set = owner.events.getElements();
        ByteWriter codec = ByteWriter.checkOut();
        for ( Item10 item : set ) {
            codec.setItem( item );
            sum += codec.serializedSize();
        }
        codec.release();
        // The 4 extra bytes are the leading count; for example, items of 10 and 6 bytes give 20.
        return sum + 4;
    }

    final EventsCalendarMessage owner;
}
