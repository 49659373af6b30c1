package brinora.model.entities;

import oracle.jbo.AttributeList;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.EntityImpl;

/**
 * Pick list item (SLS$PICK$ITM). Its keys come from the pick list through the view link; a new
 * item records the creating user and time.
 */
public class SlsPickItmEOImpl extends EntityImpl {

    /**
     * This is the default constructor (do not remove).
     */
    public SlsPickItmEOImpl() {
    }

    @Override
    protected void create(AttributeList attributeList) {
        super.create(attributeList);
        setAttribute("UsrIdCreate", Integer.parseInt(SlsPickEOImpl.resolvEl("#{pageFlowScope.GLBL_APP_USR}")));
        setAttribute("UsrIdCreateDt", new Timestamp(System.currentTimeMillis()));
    }
}
