/*
 * Binds itself to the provider, then stores the value mapped by the provider's result provider
 * when one exists, otherwise the raw value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public class ResultBinding {
   final ResultHolder<UiElement> provider;
   Object result;
   @NotNull
   final UpdateMode owner;

   protected ResultBinding(ResultHolder<UiElement> provider, Object value, UpdateMode owner) {
      this.provider = provider;
      this.provider.bind(this);
      this.result = this.provider.getResultProvider() == null ? value : this.provider.getResultProvider().getResult(value);
      this.owner = owner;
   }
}
