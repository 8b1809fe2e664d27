/*
 * Registers a service implementation under its class and returns a ServiceBinder, so register
 * calls can be chained.
 */
package app.bindings;

import services.CommonServicesAppApi;

public interface ServiceBinder {
	ServiceBinder register(Class serviceClass, CommonServicesAppApi service);
}
