package unnamed;

import com.bratenor.wakfu.client.alea.graphics.particle.WakfuFreeParticleSystem;

import java.io.FileNotFoundException;

public class ParticleSystemLoader extends ParticleFactory {
    /**
     * Never throws: a missing file or any load error is only logged, and the particle system is
     * returned even when nothing was loaded into it.
     */
    @Override
    public WakfuFreeParticleSystem create(String fileName, int containerId) {
        WakfuFreeParticleSystem particles = new WakfuFreeParticleSystem(false);
        try {
            loadInto(fileName, containerId, particles);
        } catch (FileNotFoundException e) {
            Log.error("FICHIER APS MANQUANT : " + fileName);
        } catch (Exception e) {
            Log.error("Erreur à la création d'une particule : ", e);
        }
        return particles;
    }

    @Override
    public boolean isValidId(int containerId) {
        // -1 is accepted without asking GameSlotController.
        if (containerId == -1) {
            return true;
        }
        return GameSlotController.getInstance().contains(containerId);
    }
}
