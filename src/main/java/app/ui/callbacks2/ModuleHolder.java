/*
 * Holds the SwitchProvider that creates it in case 0.
 */
package app.ui.callbacks2;

public final class ModuleHolder {
    public final SwitchProvider module;
    public ModuleHolder(SwitchProvider module) {
        this.module = module;
    }
}
