/*
 * Frame action that spawns a particle system by id near an ActionResult's world position, and
 * reads and writes its id and offsets in binary. A type byte tells which offsets follow, and
 * equals and hashCode cover the id and all three offsets.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

import java.io.IOException;

import org.apache.log4j.Logger;

public class AddParticleAction extends FrameAction {
	
	
	private static final Logger logger = Logger.getLogger(AddParticleAction.class);


	private int particleSystemId;
	private short offsetX;
	private short offsetY;
	private short offsetZ;
	
	public int getParticleSystemId()
	{
		return particleSystemId;
	}
	
	public boolean execute(AnimationTarget message) {
		
		try {
			

			// The system is created, tagged with the group id and added to the scene before the
			// type check, so other message types still get a system, just not positioned or
			// registered here.
			FreeParticleSystem fps = ParticleFactory.getInstance().createSystem(particleSystemId);
			fps.setFightId(message.getGroupId());
			Scene.getInstance().addParticleSystem(fps);

			if (message instanceof ActionResult) {
				ActionResult aer = (ActionResult) message;
				// Z is the result's first short plus offsetZ; for example world (100, 40), first
				// short 5 and offsets (2, -3, 1) give (102, 37, 6).
				fps.setPositionXYZ(aer.getWorldX() + this.offsetX, aer.getWorldY() + this.offsetY, aer.getFirstShort() + this.offsetZ);
                ScreenElementIndex.register(fps);
			}
		} catch (Exception e) {
			logger.error("AddParticle (" + particleSystemId + ") depuis un animatedElement " + message, e);
		}
		
		// Returns false in every case; exceptions are only logged.
		return false;
	}

	public void readParameters(byte pType, ByteReader reader) {
		particleSystemId = reader.readInt();
		// Type 3 reads X and Y, type 4 adds Z, and any other type reads only the id; offsets that
		// are not read keep their prior values.
		if (pType == 3) {
			offsetX = reader.readShort();
			offsetY = reader.readShort();
		} else {
			if (pType == 4) {
				offsetX = reader.readShort();
				offsetY = reader.readShort();
				offsetZ = reader.readShort();
			}
		}
	}

	public void write(DataWriter writer) throws IOException {
		super.write(writer);
		int i = 1;
		// Any nonzero offset selects type 4 with all three shorts; all zero writes type 1 and the
		// id alone.
		if ((offsetX != 0) || (offsetY != 0) || (offsetZ != 0)) {
			i = 4;
		}
		writer.writeByte((byte) i);
		writer.writeInt(particleSystemId);
		if (i == 4) {
			writer.writeShort(offsetX);
			writer.writeShort(offsetY);
			writer.writeShort(offsetZ);
		}
	}

	public ActionType getType() {
		return ActionType.ADD_PARTICLE;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj instanceof AddParticleAction)) {
			AddParticleAction addParticleAction = (AddParticleAction) obj;
			if (particleSystemId != addParticleAction.particleSystemId) {
				return false;
			}
			if (offsetX != addParticleAction.offsetX) {
				return false;
			}
			if (offsetY != addParticleAction.offsetY) {
				return false;
			}
			if (offsetZ != addParticleAction.offsetZ) {
				return false;
			}
			return true;
		}
		return false;
	}

	public final int hashCode() {
		int i = 0;
		i = 31 * i + getType().getCode();
		i = 31 * i + particleSystemId;
		i = 31 * i + offsetX;
		i = 31 * i + offsetY;
		i = 31 * i + offsetZ;
		return i;
	}
}
