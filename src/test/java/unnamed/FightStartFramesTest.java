package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * The fight's messages reach their frames: in the world, the fight's start, decoded from its bytes
 * and pushed as the connection pushes it, puts the fight's frames in (FightFrame, and beside it the
 * handlers of the fight's messages, MessageRegistry), and the fight's messages (the placement's
 * start, PlacementStartHandler2; the turn's moves, MoveAndTauntHandler) then reach their handlers.
 */
class FightStartFramesTest {

    /** A frame from the server: int size (header included), short id, body. */
    private static BaseMessage fromServer(final int id, final ByteBuffer body) {
        // Sized from the body's write position, not its capacity, so only the written body bytes
        // follow the header.
        final ByteBuffer frame = ByteBuffer.allocate(BaseDecoder.HEADER_SIZE + body.position());
        // The size field counts the header too, so it is the whole frame's capacity.
        frame.putInt(frame.capacity()).putShort((short)id).put(body.array(), 0, body.position());
        frame.flip();
        return new MessageDecoder().decode(frame);
    }

    /** The fight header: the fight frame's id and a flag. */
    private static ByteBuffer fightBody(final int size) {
        // Room for the header plus size more bytes; the fight frame's id 42 and a zero flag are
        // written first.
        return ByteBuffer.allocate(NetworkMessage.HEADER_SIZE + size).putInt(42).put((byte)0);
    }

    @Test
    void theFightStartPutsTheFightsFramesInAndThePlacementReachesItsHandlers() throws Exception {
        // the fight's camera (CameraController, put in with the fight) holds the running client's world scene
        FightCameraTest.setWorldScene(new WorldScene(800, 600));
        final GameContext context = GameContext.getInstance();
        // The world frame goes in first; the fight's start is expected to reach the world.
        context.addFrame(WorldFrame.getInstance());
        try {
            EventBus.getInstance().post(fromServer(8000, fightBody(8).putInt(42).putInt(FightType.PVP.ordinal())));
            assertTrue(context.hasFrame(FightFrame.getInstance()), "the fight's frame is in");
            assertTrue(context.hasFrame(MessageRegistry.getInstance()), "the fight's handlers are in");
            final ClientFight fight = FightManager.getInstance().getCurrentFight();
            assertEquals(42, fight.getId());
            assertEquals(FightType.PVP, fight.getType());
            // The session's board is the current fight itself.
            assertSame(fight, FightSession.INSTANCE.getBoard());

            final CharacterData fighter = new CharacterData();
            fighter.setId(7L);
            // The visibility messages below act on the actor model, so the fighter needs one
            // before it joins the fight.
            fighter.setActorModel(new ActorModel(fighter));
            fight.addUnit(fighter);
            EventBus.getInstance().post(fromServer(8026, fightBody(4).putInt(30000)));
            assertTrue(context.hasFrame(FightPlacementFrame.getInstance()), "the placement's frame is in");
            assertEquals(FightPhase.PLACEMENT, fight.getPhase());
            assertEquals(FightActionType.START_PLACEMENT.getCode(), FightEventStore.INSTANCE.events.get(8026).getType(),
                    "the placement's start handler kept its event");

            // Message 8150 is a fighter id and a flag: 0 hides the fighter, 1 shows it.
            EventBus.getInstance().post(fromServer(8150, ByteBuffer.allocate(9).putLong(7L).put((byte)0)));
            assertFalse(fighter.getActorModel().isVisible(), "the placement's visibility handler hid the fighter");
            EventBus.getInstance().post(fromServer(8150, ByteBuffer.allocate(9).putLong(7L).put((byte)1)));
            assertTrue(fighter.getActorModel().isVisible());

            // The placement's end removes only the placement frame; the fight frame stays in.
            EventBus.getInstance().post(fromServer(8028, ByteBuffer.allocate(4).putInt(42)));
            assertFalse(context.hasFrame(FightPlacementFrame.getInstance()), "the placement's end takes its frame out");
            assertEquals(FightPhase.ACTION, fight.getPhase());
            assertTrue(context.hasFrame(FightFrame.getInstance()));

            // 36 bytes: fight id and count (8), one move (18), the path end (10).
            EventBus.getInstance().post(fromServer(7906, ByteBuffer.allocate(36).putInt(42).putInt(1)
                    .putLong(7L).putInt(3).putInt(4).putShort((short)0).putInt(3).putInt(4).putShort((short)0)));
            assertEquals(new CellPosition(3, 4, (short)0), HandleRegistry.INSTANCE.getEffect(7L), "the turn's moves reached their handler");

            // A second start while a fight is loaded replaces the current fight.
            EventBus.getInstance().post(fromServer(8000, fightBody(8).putInt(43).putInt(FightType.PVP.ordinal())));
            assertEquals(43, FightManager.getInstance().getCurrentFight().getId(), "a next fight's start still reaches the world");
        } finally {
            // Taken out in finally so a failed assertion does not leave the world frame or the
            // scene to the next test.
            context.removeFrame(WorldFrame.getInstance());
            FightCameraTest.setWorldScene(null);
        }
        // Removing the world frame also takes the fight frame and its handlers out.
        assertFalse(context.hasFrame(FightFrame.getInstance()), "leaving the world takes the fight's frames out");
        assertFalse(context.hasFrame(MessageRegistry.getInstance()));
    }
}
