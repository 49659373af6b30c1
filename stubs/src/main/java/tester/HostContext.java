// Stand-in for the JSF/ADF page host: the current FacesContext of a request, whose EL context
// resolves #{pageFlowScope.*}, #{bundle[...]} and #{data.pickPackShipAMDataControl.dataProvider},
// and which keeps the queued faces messages for the tester to show.
package tester;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.el.ELContext;
import javax.el.ELManager;
import javax.el.ExpressionFactory;
import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseStream;
import javax.faces.context.ResponseWriter;
import javax.faces.render.RenderKit;

public class HostContext extends FacesContext {
    /** The data control as the page's binding layer shows it: its data provider is the AM. */
    public static class DataControl {
        private final Object dataProvider;

        public DataControl(Object dataProvider) {
            this.dataProvider = dataProvider;
        }

        public Object getDataProvider() {
            return dataProvider;
        }
    }

    private final Map<String, Object> pageFlowScope = new HashMap<>();
    private final Map<String, Object> data = new HashMap<>();
    private final List<FacesMessage> messages = new ArrayList<>();
    private final ExpressionFactory factory = ExpressionFactory.newInstance();
    private final ELManager el = new ELManager();
    private final Application application = new ApplicationWrapper(null) {
        @Override
        public ExpressionFactory getExpressionFactory() {
            return factory;
        }
    };

    /** Creates the context and makes it the current instance of this thread. */
    public HostContext() {
        el.defineBean("pageFlowScope", pageFlowScope);
        el.defineBean("bundle", ResourceBundle.getBundle("brinora.model.bundle"));
        el.defineBean("data", data);
        setCurrentInstance(this);
    }

    public Map<String, Object> getPageFlowScope() {
        return pageFlowScope;
    }

    /** Makes the application module the data provider of pickPackShipAMDataControl. */
    public void setDataProvider(Object am) {
        data.put("pickPackShipAMDataControl", new DataControl(am));
    }

    /** The queued messages, removed from the queue. */
    public List<FacesMessage> takeMessages() {
        List<FacesMessage> taken = new ArrayList<>(messages);
        messages.clear();
        return taken;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public ELContext getELContext() {
        return el.getELContext();
    }

    @Override
    public void addMessage(String clientId, FacesMessage message) {
        messages.add(message);
    }

    @Override
    public Iterator<FacesMessage> getMessages() {
        return new ArrayList<>(messages).iterator();
    }

    @Override
    public Iterator<FacesMessage> getMessages(String clientId) {
        // The client id is ignored here and every queued message comes back, unlike JSF, which
        // gives only the messages queued for that id.
        return getMessages();
    }

    @Override
    public FacesMessage.Severity getMaximumSeverity() {
        FacesMessage.Severity max = null;
        for (FacesMessage m : messages) {
            if (max == null || m.getSeverity().compareTo(max) > 0) {
                max = m.getSeverity();
            }
        }
        return max;
    }

    @Override
    public Iterator<String> getClientIdsWithMessages() {
        // This stub always gives no ids, unlike JSF, which lists the client ids that have queued
        // messages.
        return Collections.emptyIterator();
    }

    @Override
    public void release() {
        setCurrentInstance(null);
    }

    // No page is rendered here: nothing below is used.

    @Override
    public ExternalContext getExternalContext() {
        // This gives null, while a running JSF request always has an external context.
        return null;
    }

    @Override
    public RenderKit getRenderKit() {
        return null;
    }

    @Override
    public boolean getRenderResponse() {
        return false;
    }

    @Override
    public boolean getResponseComplete() {
        return false;
    }

    @Override
    public ResponseStream getResponseStream() {
        return null;
    }

    @Override
    public void setResponseStream(ResponseStream responseStream) {
    }

    @Override
    public ResponseWriter getResponseWriter() {
        return null;
    }

    @Override
    public void setResponseWriter(ResponseWriter responseWriter) {
    }

    @Override
    public UIViewRoot getViewRoot() {
        return null;
    }

    @Override
    public void setViewRoot(UIViewRoot root) {
    }

    @Override
    public void renderResponse() {
    }

    @Override
    public void responseComplete() {
    }
}
