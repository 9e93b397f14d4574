/*
 * Fills the model set by walking every ModelType in declaration order, using its default model or
 * else asking the subclass's createModel. A null result is skipped without a message.
 */
package unnamed;

import org.apache.log4j.Logger;

public abstract class ModelFiller extends ModelFillerBase
{
	private static final Logger logger;

	@Override
	protected final void fill() {
		final ModelType[] values = ModelType.values();
		for (int length = values.length, i = 0; i < length; ++i) {
			final ModelType type = values[i];
			FieldDescriptor model;
			if ((model = ModelType.getDefaultModel(type)) == null) {
				model = this.createModel(type);
			}
			if (model != null) {
				// A model is added only if its own type equals the ModelType's type; otherwise it
				// is logged and left out.
				if (model.getType() == type.getType()) {
					this.add(model);
				}
				else {
					ModelFiller.logger.error("type incorrect pour le model " + model.getClass().getSimpleName() + " " + type.name());
				}
			}
		}
	}

	protected abstract FieldDescriptor createModel(final ModelType type);

	static {
		logger = Logger.getLogger((Class)ModelFiller.class);
	}
}
