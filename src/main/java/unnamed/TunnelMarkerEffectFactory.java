/*
 * Creates an effect area reflectively from binary area-effect data as its parent does, then tags
 * it with the spell tunnel marker device type id. The class given to the constructor must produce
 * DecoratedItem instances, since the result is cast to one.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AreaEffectBinaryData;

import java.lang.reflect.InvocationTargetException;

class TunnelMarkerEffectFactory extends ReflectiveEffectFactory {

    final EffectAreaFactory owner;

    TunnelMarkerEffectFactory(EffectAreaFactory owner, Class clazz) throws NoSuchMethodException {
        super(clazz);
        this.owner = owner;
    }

    @Override
    public EffectArea create(AreaEffectBinaryData areaEffectBinaryData) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        DecoratedItem area = (DecoratedItem) super.create(areaEffectBinaryData);
        area.setDeviceTypeId(DeviceType.SPELL_TUNNEL_MARKER.getId());
        return area;
    }
}
