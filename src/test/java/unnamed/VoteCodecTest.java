package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * A vote reads back what its codec wrote, and voting keeps the choice on the nation (VoteCodec,
 * VoteAction).
 */
class VoteCodecTest {

   @Test
   void readsTheVoteItWrote() {
      final VoteAction vote = new VoteAction();
      vote.setNationId(3);
      vote.setSource(42L);
      vote.setProposalId(7L);
      vote.setChoice(11L);
      // The buffer is sized by the codec itself, so write must fit in getSize.
      final ByteBuffer buffer = ByteBuffer.allocate(VoteAction.CODEC.getSize(vote));
      VoteAction.CODEC.write(vote, buffer);
      // write fills exactly the 28 bytes the codec reported.
      assertEquals(28, buffer.position());
      buffer.flip();

      final VoteAction read = VoteAction.CODEC.read(buffer);
      assertEquals(3, read.getNationId());
      assertEquals(42L, read.getSource());
      // execute stores the choice on the nation under the proposal id.
      read.execute();
      assertEquals(11L, Nation.forId(3).getVote(7L));
   }
}
