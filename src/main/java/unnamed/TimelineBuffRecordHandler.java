package unnamed;

import com.bratenor.wakfu.client.binaryStorage.TimelineBuffListBinaryData;

class TimelineBuffRecordHandler implements ParamBinaryHandler<TimelineBuffListBinaryData> {
    final TimelineBuffListLoader owner;

    TimelineBuffRecordHandler(TimelineBuffListLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handle(TimelineBuffListBinaryData param) {
        int[] buffIds = param.getBuffIds();
        // An empty list is ignored. Only the first buff id is used.
        if (buffIds.length > 0) {
            int buffId = buffIds[0];
            EffectDefinition tlt = EffectManager.getInstance().getEffect(buffId);
            // A missing effect is logged, but the velocity and index registrations below still
            // run.
            if (tlt == null) {
                TimelineBuffListLoader.log.error("Problème de chargmeent de Timelinebuff " + param.getId());
            } else {
                BuffVisualRegistry.INSTANCE.register(tlt, param.getId());
            }
            // Keyed by the buff id, while register above is keyed by the record id from
            // param.getId().
            BuffVisualRegistry.INSTANCE.registerVelocityGfx(buffId, param.getPriority());
            // The record's delay chooses the index type through EffectIndexType.fromValue.
            BuffVisualRegistry.INSTANCE.addEffectIndex(EffectIndexType.fromValue(param.getDelay()), buffId);
            if (param.isLooping()) {
                BuffVisualRegistry.INSTANCE.addPending(tlt);
            }
        }
    }
}
