/*
 * Base for runtime components that run a one-time setup hook: construction and initialize() each
 * bump one of a pair of runtime counters, and checkInitialized() rejects use before setup
 * finishes.
 */
package app.dispatch3;

public abstract class ComponentInitializer extends ComponentBase {

    public boolean initialized;

    public ComponentInitializer(AppRuntime appRuntime) {
        super(appRuntime);
        ++this.runtime.uploadComponentsCreated;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.onInitialize();
        ++this.runtime.uploadComponentsInitialized;
        // Set after the hook, so a hook that throws leaves the component uninitialized and
        // uncounted.
        this.initialized = true;
    }

    public abstract boolean onInitialize();
}
