/*
 * Turns each stored nation-law record into a NationLaw and registers it. The law id picks the
 * factory, the three apply flags become a set of citizen statuses, and the string params are
 * parsed and checked against the law kind before being set. A record that fails the check is
 * logged and not registered. A law with no placeholders is registered globally; otherwise it is
 * registered once per placeholder id.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.NationLawBinaryData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;

class NationLawLoader implements ParamBinaryHandler<NationLawBinaryData> {
    NationLawLoader(NationLawStorageLoader manager) {
        this.manager = manager;
    }

    final NationLawStorageLoader manager;

    @Override
    public void handle(NationLawBinaryData data) {
        FilterCategory law = FilterCategory.fromId(data.getLawId());
        int id = data.getId();
        int instanceId = data.getInstanceId();
        int gfxId = data.getGfxId();
        boolean gfxIdIsScenario = data.isGfxIdScenario();
        // The set starts empty, so a record with all three flags false yields a law that applies
        // to no status.
        Collection<CitizenStatus> citizenStatus = EnumSet.noneOf(CitizenStatus.class);
        if (data.appliesToCitizens()) {
            citizenStatus.add(CitizenStatus.CITIZEN);
        }
        if (data.appliesToAlliedForeigners()) {
            citizenStatus.add(CitizenStatus.ALLIED_FOREIGNER);
        }
        if (data.appliesToNeutralForeigners()) {
            citizenStatus.add(CitizenStatus.NEUTRAL_FOREIGNER);
        }
        String[] lawParam = data.getParams();
        NationLaw condition = law.getFactory().create(id, instanceId, gfxId, gfxIdIsScenario, citizenStatus);
        condition.setCost(data.getCost());
        ArrayList params = NationLawStorageLoader.parseParams(lawParam);
        // The condition is already created and costed at this point, but on failure it is dropped
        // without being registered.
        if (!LawParamValidator.validate(law, params)) {
            NationLawStorageLoader.logger.error("La loi " + law + " n'a pas des paramètres du bon type");
            return;
        }
        condition.setParams(params);
        int[] placeHolders = data.getPlaceHolders();
        // An empty placeholder list means global registration; a repeated id calls register again
        // for that id.
        if (placeHolders.length == 0) {
            FighterRegistry.INSTANCE.registerGlobal(condition);
            return;
        }
        for (int i : placeHolders) {
            FighterRegistry.INSTANCE.register(i, condition);
        }
    }
}
