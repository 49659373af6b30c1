// Stand-in for the company utility library (adf.utils): model-layer helpers.
package adf.utils.model;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

public class ADFModelUtils {
    /** Queues a faces message with the given summary, detail and severity for the component. */
    public static void showFacesMessage(String summary, String detail, FacesMessage.Severity severity,
                                        String clientId) {
        FacesContext.getCurrentInstance().addMessage(clientId, new FacesMessage(severity, summary, detail));
    }
}
