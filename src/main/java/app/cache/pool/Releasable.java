/*
 * Marks pooled objects as live or released; the private constructor means only nested classes such
 * as ReleasableGuard can extend it.
 */
package app.cache.pool;

public abstract class Releasable {

    private Releasable() {
    }

    public abstract void assertNotReleased();

    public static class ReleasableGuard extends Releasable {

        /**
         * volatile makes a release on one thread visible to a check on another.
         */
        public volatile boolean released;

        @Override
        public void assertNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
