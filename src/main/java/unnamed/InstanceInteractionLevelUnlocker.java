/*
 * Content loader that loads instance interaction levels from binary data through DataManager, with
 * a handler tied to the current game variant. For the SPEEDYBIRD variant it then overrides the
 * access levels of two fixed lists of instance ids. It finally reports itself to the registry as
 * loaded, whatever the variant.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.InstanceInteractionLevelBinaryData;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class InstanceInteractionLevelUnlocker
implements ContentLoader {
    /**
     * For each id in this list grantPremiumAccess keeps F2P_FREE, F2P_PREMIUM1 and F2P_PREMIUM2
     * forbidden and gives FULL_ACCESS only to F2P_PREMIUM3.
     */
    final List<Integer> speedyBirdInstanceIdsA = ImmutableList.of(851, 878, 849, 860, 847, 863, 864, 848, 844, 845, 843, 892, 859);
    /**
     * For each id in this list all four subscription states are set to FORBIDDEN_ACCESS.
     */
    final List<Integer> speedyBirdInstanceIdsB = ImmutableList.of(854, 890, 855, 850, 858, 853);

    @Override
    public void load(LoaderRegistry actionVisitor) {
        GameVariant supportedGame = GameVariant.getCurrent();
        DataManager.getInstance().load(new InstanceInteractionLevelBinaryData(), new InteractionLevelDataHandler(this, supportedGame));
        // The overrides are applied after the load call, for this one variant only.
        if (supportedGame == GameVariant.SPEEDYBIRD) {
            for (Integer instanceId : this.speedyBirdInstanceIdsA) {
                this.grantPremiumAccess(instanceId);
            }
            for (Integer instanceId : this.speedyBirdInstanceIdsB) {
                this.forbidAllAccess(instanceId);
            }
        }
        // Reached on every variant, after any overrides have been set.
        actionVisitor.onContentLoaded(this);
    }

    private void grantPremiumAccess(int instanceId) {
        InstanceInteractionLevelManager.INSTANCE.setInteractionLevel(instanceId, SubscriptionState.F2P_FREE.getId(), AccessLevel.FORBIDDEN_ACCESS);
        InstanceInteractionLevelManager.INSTANCE.setInteractionLevel(instanceId, SubscriptionState.F2P_PREMIUM1.getId(), AccessLevel.FORBIDDEN_ACCESS);
        InstanceInteractionLevelManager.INSTANCE.setInteractionLevel(instanceId, SubscriptionState.F2P_PREMIUM2.getId(), AccessLevel.FORBIDDEN_ACCESS);
        InstanceInteractionLevelManager.INSTANCE.setInteractionLevel(instanceId, SubscriptionState.F2P_PREMIUM3.getId(), AccessLevel.FULL_ACCESS);
    }

    private void forbidAllAccess(int instanceId) {
        InstanceInteractionLevelManager.INSTANCE.setInteractionLevel(instanceId, SubscriptionState.F2P_FREE.getId(), AccessLevel.FORBIDDEN_ACCESS);
        InstanceInteractionLevelManager.INSTANCE.setInteractionLevel(instanceId, SubscriptionState.F2P_PREMIUM1.getId(), AccessLevel.FORBIDDEN_ACCESS);
        InstanceInteractionLevelManager.INSTANCE.setInteractionLevel(instanceId, SubscriptionState.F2P_PREMIUM2.getId(), AccessLevel.FORBIDDEN_ACCESS);
        InstanceInteractionLevelManager.INSTANCE.setInteractionLevel(instanceId, SubscriptionState.F2P_PREMIUM3.getId(), AccessLevel.FORBIDDEN_ACCESS);
    }

    @Override
    public String getName() {
        // The display name is looked up by localization key, not stored.
        return LocalizationManager.getInstance().getString("contentLoader.instanceInteractionLevel");
    }
}
