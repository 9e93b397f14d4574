package unnamed;

import com.bratenor.wakfu.client.binaryStorage.SecretBinaryData;

/**
 * Registers each secret record with the secret manager.
 */
class SecretBinaryDataListener implements ParamBinaryHandler<SecretBinaryData> {
    final SecretBinaryLoadAction loader;

    SecretBinaryDataListener(final SecretBinaryLoadAction loader) {
        this.loader = loader;
    }

    @Override
    public void handle(final SecretBinaryData data) {
        // Every record becomes a new Secret in the shared manager. What a repeated id does is up
        // to SecretManager.add.
        SecretManager.INSTANCE.add(new Secret(data.getId(), data.getUnlockLevel(), data.getUnlockCost()));
    }
}
