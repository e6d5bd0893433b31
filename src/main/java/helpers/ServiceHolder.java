/*
 * Pairs a service client with its settings, both fixed at construction, alongside a writable
 * static instance slot, a mutable listener field and a shared default StateConfig.
 */
package helpers;

import service.ServiceClient;
import state.StateConfig;

public final class ServiceHolder {

    public static ServiceHolder instance;

    public final ServiceSettings settings;
    public final ServiceClient client;
    public SaleOffViewModel listener;

    public static final StateConfig DEFAULT_CONFIG = new StateConfig(28, 0);

    public ServiceHolder(ServiceClient serviceClient, ServiceSettings serviceSettings) {
        super();
        this.client = serviceClient;
        this.settings = serviceSettings;
    }
}
