/*
 * Keeps a cache, a listener list and a worker source, all set once in the constructor. The
 * constructor also registers a callback on the theme defaults that holds a reference back to this
 * manager.
 */
package app.keyset;

import animation.AnimationVector;

import cache.CacheImpl;
import cache.ConcatStringBuilder;

import java.util.ArrayList;

import sources.WorkerSource;

import theme.ThemeDefaults;

import workers.Worker;

public final class KeysetManager {

    public volatile ConcatStringBuilder cache;
    public final ArrayList listeners;
    public volatile WorkerSource worker;

    /**
     * themeDefaults must really be an AnimationVector. Otherwise the cast throws
     * ClassCastException after all three fields are already set.
     */
    public KeysetManager(ThemeDefaults themeDefaults) {
        CacheImpl cacheImpl = new CacheImpl();
        Worker worker = new Worker(19);
        this.cache = cacheImpl;
        this.listeners = new ArrayList();
        this.worker = worker;
        ((AnimationVector) themeDefaults).register(new RegistrationCallback(this));
    }

}
