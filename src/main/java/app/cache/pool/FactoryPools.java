/*
 * Object pool on the androidx Pools API that creates objects through a Factory when none are idle
 * and runs a Resetter on each object handed back. For Poolable objects it also sets the released
 * flag on their guard: it is cleared on acquire and set on release, so assertNotReleased catches
 * use after release. obtain pairs a thread-safe SynchronizedPool of the given size with a resetter
 * that does nothing.
 */
package app.cache.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class FactoryPools {
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(@NonNull Object object) {
                }
            };

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> obtain(int maxPoolSize, @NonNull Factory<T> factory) {
        // The raw type lets the shared Object resetter stand in for any T, since it never touches
        // the object.
        Resetter resetter = NO_OP_RESETTER;
        return new FactoryPool<T>(new Pools.SynchronizedPool<>(maxPoolSize), factory, resetter);
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {

        public final Factory<T> factory;

        public final Resetter<T> resetter;

        public final Pools.Pool<T> pool;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                    @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty pool returns null and a new object is created, so the size limits only how
            // many idle objects are kept, not how many exist.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // A Poolable must return a Releasable.ReleasableGuard from getReleasable, or this cast
            // throws.
            if (result instanceof FactoryPools.Poolable) {
                ((Releasable.ReleasableGuard) ((FactoryPools.Poolable) result).getReleasable()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof FactoryPools.Poolable) {
                ((Releasable.ReleasableGuard) ((FactoryPools.Poolable) instance).getReleasable()).released =
                        true;
            }
            // The object is reset before it goes back. If the pool is full, pool.release returns
            // false and the object is dropped with its flag still set; it also throws if the same
            // instance is already pooled.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    public interface Poolable {
        @NonNull
        Releasable getReleasable();
    }

    private static final String TAG = "FactoryPools";

    public interface Factory<T> {

        T create();
    }

    public interface Resetter<T> {

        void reset(@NonNull T object);
    }
}
