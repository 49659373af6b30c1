package brinora.model.entities;

import java.time.LocalDate;
import java.util.UUID;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.AttributeList;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.EntityImpl;

/**
 * Pick list header (SLS$PICK). A new pick list gets its document id, today's date, the user's
 * cloud, location, organisation and user from the page-flow scope, and starts open (217).
 */
public class SlsPickEOImpl extends EntityImpl {

    /**
     * This is the default constructor (do not remove).
     */
    public SlsPickEOImpl() {
    }

    @Override
    protected void create(AttributeList attributeList) {
        super.create(attributeList);
        setHeaderDefaults(this);
        setAttribute("PickStat", 217);
    }

    /**
     * Sets what every new pick, pack and shipment header starts with, where the master row (through
     * a view link) has not given a value: a unique DocId, DocDt today (midnight),
     * CldId/SlocId/OrgId/HoOrgId/UsrIdCreate of the session, UsrIdCreateDt now.
     */
    static void setHeaderDefaults(EntityImpl header) {
        setIfNull(header, "DocId", UUID.randomUUID().toString());
        setIfNull(header, "DocDt", new Timestamp(java.sql.Date.valueOf(LocalDate.now())));
        setIfNull(header, "CldId", resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}"));
        setIfNull(header, "SlocId", Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}")));
        setIfNull(header, "OrgId", resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}"));
        setIfNull(header, "HoOrgId", resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}"));
        setIfNull(header, "UsrIdCreate", Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}")));
        setIfNull(header, "UsrIdCreateDt", new Timestamp(System.currentTimeMillis()));
    }

    private static void setIfNull(EntityImpl entity, String name, Object value) {
        if (entity.getAttribute(name) == null) {
            entity.setAttribute(name, value);
        }
    }

    /**
     * The value of an EL expression as text, as pickPackShipAMImpl.resolvEl reads it.
     */
    static String resolvEl(String data) {
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp = elFactory.createValueExpression(elContext, data, Object.class);
        return valueExp.getValue(elContext).toString();
    }
}
