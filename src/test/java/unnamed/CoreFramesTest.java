package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * The client cuts what the game server sends into whole frames (int size with the 6-byte header
 * counted, short message id, body) and makes a message of each.
 */
class CoreFramesTest {

   /** Knows one message: the wallet update (5240). */
   private static final class WalletDecoder extends BaseDecoder {
      @Override
      protected BaseMessage createMessage(final int type) {
         return type == 5240 ? new Message5240() : null;
      }
   }

   /**
    * 10 bytes: size 10 with the 6-byte header counted, the id as a short, then an int amount as
    * body.
    */
   private static byte[] frame(final int id, final int amount) {
      final ByteBuffer buffer = ByteBuffer.allocate(10);
      buffer.putInt(10).putShort((short) id).putInt(amount);
      return buffer.array();
   }

   @Test
   void framesSplitAcrossReadsComeOutWholeAndDecodeToTheirMessage() {
      final EmbeddedChannel channel = new EmbeddedChannel(DecoderFactory.GAME_SERVER.createFrameDecoder());
      final byte[] first = frame(5240, 1500);
      final byte[] second = frame(5240, -3);
      final byte[] stream = new byte[first.length + second.length];
      System.arraycopy(first, 0, stream, 0, first.length);
      System.arraycopy(second, 0, stream, first.length, second.length);
      // The bytes arrive cut in the middle of the first frame's header and of the second body.
      channel.writeInbound(Unpooled.wrappedBuffer(stream, 0, 3));
      // 3 bytes do not yet hold the size field, so no frame is passed on.
      assertNull(channel.readInbound());
      // Bytes 3 to 16 finish the first frame and bring 7 bytes of the second; the next write adds
      // its last 3.
      channel.writeInbound(Unpooled.wrappedBuffer(stream, 3, 14));
      channel.writeInbound(Unpooled.wrappedBuffer(stream, 17, 3));

      final WalletDecoder decoder = new WalletDecoder();
      // Frames come out in the order they arrived.
      for (final int expected : new int[] {1500, -3}) {
         final ByteBuf whole = channel.readInbound();
         assertNotNull(whole);
         final byte[] bytes = new byte[whole.readableBytes()];
         whole.readBytes(bytes);
         // The channel hands over this buffer, so it is released once its bytes are copied out.
         whole.release();
         final Message5240 message = (Message5240) decoder.decode(ByteBuffer.wrap(bytes));
         assertEquals(expected, message.getAmount());
      }
      assertNull(channel.readInbound());
   }

   @Test
   void aFrameOfAnUnknownMessageGivesNoMessage() {
      // An id the decoder does not know gives null rather than an error.
      assertNull(new WalletDecoder().decode(ByteBuffer.wrap(frame(4000, 7))));
   }

   @Test
   void anIncompleteFrameIsLeftForLater() {
      // Only 8 of the 10 bytes the header announces.
      final ByteBuffer partial = ByteBuffer.wrap(frame(5240, 7), 0, 8).slice();
      assertNull(new WalletDecoder().decode(partial));
      // The position stays at 0, so the frame can be read in full once the rest has arrived.
      assertEquals(0, partial.position());
   }
}
