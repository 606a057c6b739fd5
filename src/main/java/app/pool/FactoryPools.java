package app.pool;

import app.util2.Pool;

import android.util.Log;

public final class FactoryPools {
  /**
   * Shared by every pool whatever its element type; the cast in newPool is sound only because
   * reset never touches its argument.
   */
  public static final Resetter<Object> NOOP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object object) {
          // Do nothing.
        }
      };

  @SuppressWarnings("unchecked")
  public static <T> FactoryPool<T> newPool(int size, Factory<T> factory) {
    app.util2.SynchronizedPool<T> pool =
        new app.util2.SynchronizedPool<>(size);
    // Pools built here skip the reset step, so released objects go back into the pool as they are.
    return new FactoryPool<>(pool, factory, (Resetter<T>) NOOP_RESETTER);
  }

  /**
   * An interface that can instantiate classes of a specific type.
   *
   * @param <T> The type of class that can be instantiated by this factory.
   */
  public interface Factory<T> {
    /**
     * Returns a new instance of the class.
     */
    T create();
  }

  /**
   * An interface for resetting objects when they are released back to the pool in {@link
   * app.util2.Pool#release(Object)}.
   *
   * @param <T> The type of class that can be reset by the resetter.
   */
  public interface Resetter<T> {
    /**
     * Resets the given object before it is put back into the pool.
     *
     * @param object The object to reset.
     */
    void reset(T object);
  }

  /**
   * An implementation of {@link Pool} that supplies and resets items with new instances and
   * resetters.
   *
   * @param <T> The type of item.
   */
  public static final class FactoryPool<T> implements Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final app.util2.SynchronizedPool<T> pool;

    public FactoryPool(
        app.util2.SynchronizedPool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = pool.acquire();
      // An empty pool falls back to the factory, so acquire returns null only if the factory does.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          result.getClass().toString();
        }
      }
      // Cleared on every handout, whether the object was reused or newly created.
      if (result instanceof Poolable) {
        ((Poolable) result).getState().isReleased = false;
      }
      return (T) result;
    }

    @Override
    public boolean release(T instance) {
      // The flag is set and the reset runs even if the pool then declines the instance; the pool's
      // answer is returned as is.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getState().isReleased = true;
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  public interface Poolable {
    /**
     * Returns the state that records whether this object is currently released to the pool.
     */
    PoolStateVerifier.PoolableState getState();
  }
}
