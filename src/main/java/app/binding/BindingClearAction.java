package app.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BindingClearAction implements Function0 {
   public final int kind;
   public final Object owner;

   public BindingClearAction(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Kind 0 clears the cached binding of a FragmentViewBindingProperty owner. Any other kind
      // casts owner to PluginGeneratedSerialDescriptor, so kind and owner type must match.
      switch(this.kind) {
         case 0:
            Object holder = this.owner;
            Intrinsics.checkNotNullParameter(holder, "this$0");
            ((FragmentViewBindingProperty)holder).binding = null;
            return Unit.INSTANCE;
         default:
            holder = this.owner;
            return ((PluginGeneratedSerialDescriptor)holder).getTypeParameterDescriptors$kotlinx_serialization_core();
      }
   }
}
