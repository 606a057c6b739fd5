/*
 * Serializable wrapper around an optional list of CodeWarning. CodeAndMessageWarningsSerializer
 * describes one element, warnings, reads it in a loop that records each element seen in a bit
 * mask, and writes it back. The list's serializer is made lazily from SerializerProvider and
 * shared through SERIALIZERS. The mask constructor turns an absent element into a null list.
 */
package app.warnings;

import O9.p_2;

import ia.k_2;
import ia.n_2;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ma.B_2;
import ma.b0_2;

@k_2
public final class CodeAndMessageWarnings {

  public static final CodeAndMessageWarningsCompanion Companion =
          new CodeAndMessageWarningsCompanion();
  /**
   * PUBLICATION mode lets several threads run the initializer at once and keeps the first finished
   * value for all; index 0 matches the warnings element.
   */
  public static final Lazy<ia.c_2<Object>>[] SERIALIZERS
          = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
          new SerializerProvider())};

  public final List<CodeWarning> warnings;

  public static final class CodeAndMessageWarningsCompanion {

    public final ia.c_2<CodeAndMessageWarnings> serializer() {
      return CodeAndMessageWarningsSerializer.INSTANCE;
    }
  }

  public static final class CodeAndMessageWarningsSerializer
          implements B_2 {

    public static final
    CodeAndMessageWarningsSerializer INSTANCE = new CodeAndMessageWarningsSerializer();
    private static final ka.e_2 descriptor;

    static {
      b0_2 serialDescriptor = new b0_2(
              "com.weldevex.sdk.wrapper.core.models.common.CodeAndMessageWarnings",
              INSTANCE,
              1
      );
      // Flag true here, where CodeWarning passes false for its required fields; absent warnings
      // are accepted and decode to null.
      serialDescriptor.l("warnings", true);
      descriptor = serialDescriptor;
    }

    @Override
    public final ka.e_2 a() {
      return descriptor;
    }

    @Override
    public final ia.c_2<?>[] b() {
      // Element order follows the descriptor: slot 0 is the warnings list serializer passed
      // through ja.a_2.b.
      return new ia.c_2[]{
              ja.a_2.b(SERIALIZERS[0].getValue())
      };
    }

    @Override
    public final Object c(la.c_2 decoder) {
      ka.e_2 descriptor = this.descriptor;
      la.a_2 composite2 = decoder.b(descriptor);
      Lazy<ia.c_2<Object>>[] lazyArr = CodeAndMessageWarnings.SERIALIZERS;
      Object warnings = null;
      boolean z = true;
      int bitMask0 = 0;
      while (z) {
        // -1 ends reading, 0 decodes warnings and sets bit 0, and any other index throws n_2 with
        // that index; decoding the element twice passes the earlier value in again.
        int decodeElementIndex2 = composite2.k(descriptor);
        if (decodeElementIndex2 == -1) {
          z = false;
        } else if (decodeElementIndex2 != 0) {
          throw new n_2(decodeElementIndex2);
        } else {
          warnings = composite2.D(descriptor, 0, (ia.c_2) lazyArr[0].getValue(),
                  warnings);
          bitMask0 |= 1;
        }
      }
      composite2.c(descriptor);
      // Example: input without warnings leaves bitMask0 at 0, so the result's list is null.
      return new CodeAndMessageWarnings(bitMask0, (List) warnings);
    }

    @Override
    public final void d(la.d_2 encoder, Object obj) throws IllegalAccessException, InvocationTargetException {
      CodeAndMessageWarnings value = (CodeAndMessageWarnings) obj;
      List warnings = value.warnings;
      ka.e_2 descriptor = this.descriptor;
      la.b_2 composite2 = encoder.b(descriptor);
      Lazy<ia.c_2<Object>>[] lazyArr = CodeAndMessageWarnings.SERIALIZERS;
      // A null list is written only when composite2.t(descriptor) is true; otherwise the element
      // is left out.
      if (composite2.t(descriptor) || warnings != null) {
        composite2.A(descriptor, 0, (ia.c_2) lazyArr[0].getValue(),
                (Object) warnings);
      }
      composite2.c(descriptor);
    }
  }

  public CodeAndMessageWarnings() {
    warnings = null;
  }

  public CodeAndMessageWarnings(int mask0, List list) {
    // Bit 0 set means "warnings" was present in the input
    if ((mask0 & 1) == 0) {
      // A cleared bit wins over the list argument: (0, someList) still gives null warnings.
      warnings = null;
    } else {
      warnings = list;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CodeAndMessageWarnings)) {
      return false;
    }
    CodeAndMessageWarnings other = (CodeAndMessageWarnings) o;

    if (!p_2.a(warnings, other.warnings)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    List<CodeWarning> list = warnings;
    // A null list hashes to 0.
    if (list == null) {
      return 0;
    }
    return list.hashCode();
  }

  @Override
  public final String toString() {
    return "CodeAndMessageWarnings(warnings=" + warnings + ')';
  }
}
