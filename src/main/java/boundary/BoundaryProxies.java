/*
 * Builds a dynamic proxy for one interface with java.lang.reflect.Proxy, using that interface's
 * own class loader so the proxy's type resolves alongside it.
 */
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryProxies {
    // Every call on the proxy goes to the handler; no handler gives no proxy.
    public static Object proxy(Class<?> iface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, handler);
    }
}
