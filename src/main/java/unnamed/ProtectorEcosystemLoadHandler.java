package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ProtectorEcosystemProtectionBinaryData;

/**
 * Puts each protector's zones (its protection rules and its ecosystem entries) into the protector's
 * attributes, kept by protector id in ValueRegistry.
 */
class ProtectorEcosystemLoadHandler implements ParamBinaryHandler<ProtectorEcosystemProtectionBinaryData> {
  final ProtectorEcosystemContent owner;

  ProtectorEcosystemLoadHandler(ProtectorEcosystemContent owner) {
    this.owner = owner;
  }

  @Override
  public void handle(ProtectorEcosystemProtectionBinaryData data) {
    // One attributes object, found or made from the protector id, takes both kinds of zones.
    final ElementAttributes zones = ValueRegistry.INSTANCE.getOrCreate(data.getProtectorId());
    // Protection rules go in before ecosystem entries.
    this.owner.addProtectorZones(data, zones);
    this.owner.addEcosystemZones(data, zones);
  }
}
