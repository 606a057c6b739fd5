/*
 * Creates adapters for fragments, with id choosing the result. Id 0 builds a ProgramAdapter for a
 * ListenLiveFragment, and any other id builds an MvpdAdapter for a FeaturedMvpdFragment using that
 * fragment's image loader. The owner's type must match the id or the cast throws.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import images.ImageLoader;
import app.torrevan.MvpdAdapter;

import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FragmentFactory implements Function0 {
   public final int id;
   public final Fragment owner;

   public FragmentFactory(int id, Fragment owner) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.id){
         case 0:
            ListenLiveFragment listenFragment = (ListenLiveFragment)this.owner;
            Intrinsics.checkNotNullParameter(listenFragment, "this$0");
            return new ProgramAdapter(listenFragment);
         default:
            FeaturedMvpdFragment mvpdFragment = (FeaturedMvpdFragment)this.owner;
            KProperty<Object>[] mvpdProperties = FeaturedMvpdFragment.delegatedProperties;
            ImageLoader imageLoader = mvpdFragment.imageLoader;
            // imageLoader must be assigned before this runs; a null value throws the
            // uninitialized-property exception instead of building the adapter.
            if (imageLoader != null) {
               return new MvpdAdapter(imageLoader, mvpdFragment);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
               throw null;
            }
      }
   }
}
