package app.cache.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Factory that makes a new empty ArrayList whenever the pool has none idle.
 */
public class ListFactory implements FactoryPools.Factory {
    @Override
    @NonNull
    public Object create() {
        return new ArrayList<Object>();
    }
}
