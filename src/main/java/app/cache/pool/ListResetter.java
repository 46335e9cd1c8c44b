package app.cache.pool;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Resetter that empties a returned list so its next user starts with no items; the object must be
 * a List.
 */
public class ListResetter implements FactoryPools.Resetter {
    @Override
    public void reset(@NonNull Object t) {
        ((List) t).clear();
    }
}
