// Stand-in for the ADF BC runtime: the client side of an application module, which invokes the
// exported methods of its view object instances for their client proxies.
package oracle.jbo.client.remote;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.server.ViewObjectImpl;

public class ApplicationModuleProxy {
    private final ApplicationModule am;

    ApplicationModuleProxy(ApplicationModule am) {
        this.am = am;
    }

    public Object riInvokeExportedMethod(ViewUsageImpl usage, String methodName, Class[] paramTypes, Object[] args) {
        ViewObjectImpl vo = (ViewObjectImpl)am.findViewObject(usage.getName());
        if (!vo.isExportedMethod(methodName)) {
            throw new JboException("Method " + methodName + " is not exported by " + usage.getName());
        }
        try {
            Method m = vo.getClass().getMethod(methodName, paramTypes == null ? new Class[0] : paramTypes);
            return m.invoke(vo, args == null ? new Object[0] : args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new JboException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }
}
