/*
 * Converts each monster record from binary storage into an ItemDefinition using the registry's
 * factory and stores it in the target map under the definition's id.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.MonsterBinaryData;

class MonsterDataConsumer implements ParamBinaryHandler<MonsterBinaryData>
{
	final IntMap targetMap;
	final TemplateRegistry converterHolder;
	
	MonsterDataConsumer(final TemplateRegistry converterHolder, final IntMap targetMap)
	{
		this.converterHolder = converterHolder;
		this.targetMap = targetMap;
	}
	
	@Override
	public void handle(final MonsterBinaryData data)
	{
		final ItemDefinition itemDefinition = this.converterHolder.factory.create(data);
		this.targetMap.put(itemDefinition.getId(), itemDefinition);
	}
}
