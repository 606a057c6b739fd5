/*
 * Bound function reference to ProgramAdapter.updateProgram. For each emitted ProgramEntity it
 * copies the title and description into the NetworkModel at that network's position and refreshes
 * that row.
 */
package app.ui;

import java.util.Map;

import app.model.ProgramEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.model.NetworkModel;

public final class ProgramUrlUpdater extends FunctionReferenceImpl implements Function1 {
   @Override
   public final Object invoke(Object value) {
      ProgramEntity program = (ProgramEntity)value;
      Intrinsics.checkNotNullParameter(program, "p0");
      ProgramAdapter adapter = (ProgramAdapter)this.receiver;
      adapter.getClass();
      // The same position serves as the map key and the adapter index, so the map's keys must
      // match row positions.
      int position = program.network.position;
      NetworkModel model = (NetworkModel)((Map)adapter.networksByPosition).get(position);
      if (model != null) {
         String title = program.title;
         Intrinsics.checkNotNullParameter(title, "<set-?>");
         model.currentProgram = title;
         String description = program.description;
         Intrinsics.checkNotNullParameter(description, "<set-?>");
         model.currentProgramDescription = description;
      }

      // Runs even when no model exists at that position, which leaves the row's data unchanged.
      adapter.notifyItemChanged(position);
      return Unit.INSTANCE;
   }

   public ProgramUrlUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
