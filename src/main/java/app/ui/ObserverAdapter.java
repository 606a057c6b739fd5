/*
 * Adapts a FragmentEventObserver to a LiveData Observer by passing every emitted value to its
 * invoke method.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsFragment;
import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdFragment;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ObserverAdapter implements Observer {
   public final int id;
   public final Function1 delegate;

   public ObserverAdapter(int id, Function1 delegate) {
      this.id = id;
      this.delegate = delegate;
   }

   @Override
   public final void onChanged(Object value) {
      int id = this.id;
      // The delegate must be a FragmentEventObserver or the cast throws on the first value.
      FragmentEventObserver observer = (FragmentEventObserver)this.delegate;
      // Every branch makes the same invoke call, so the delegate's own id decides how the value is
      // handled.
      switch(id){
         case 0:
            observer.invoke(value);
            return;
         case 1:
            KProperty<Object>[] downloadsProperties = DownloadsFragment.delegates;
            observer.invoke(value);
            return;
         default:
            KProperty<Object>[] mvpdProperties = FeaturedMvpdFragment.delegatedProperties;
            observer.invoke(value);
            return;
      }
   }
}
