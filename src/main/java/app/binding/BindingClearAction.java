package app.binding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ma.Y_2;
import ma.b0_2;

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
      // casts owner to b0_2, so kind and owner type must match.
      switch(this.kind) {
         case 0:
            Object holder = this.owner;
            Intrinsics.checkNotNullParameter(holder, "this$0");
            ((FragmentViewBindingProperty)holder).binding = null;
            return Unit.INSTANCE;
         default:
            holder = this.owner;
            ArrayList list;
            if (((b0_2)holder).b != null) {
               list = new ArrayList(0);
            } else {
               list = null;
            }

            return Y_2.b(list);
      }
   }
}
