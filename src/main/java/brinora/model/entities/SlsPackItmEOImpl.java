package brinora.model.entities;

import java.time.LocalDate;

import oracle.jbo.AttributeList;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.EntityImpl;

/**
 * Pack item (SLS$PACK$ITM). Its keys come from the pack through the view link; a new item is
 * dated today, as its pack, and records the creating user and time.
 */
public class SlsPackItmEOImpl extends EntityImpl {

    /**
     * This is the default constructor (do not remove).
     */
    public SlsPackItmEOImpl() {
    }

    @Override
    protected void create(AttributeList attributeList) {
        super.create(attributeList);
        setAttribute("DocDt", new Timestamp(java.sql.Date.valueOf(LocalDate.now())));
        setAttribute("UsrIdCreate", Integer.parseInt(SlsPickEOImpl.resolvEl("#{pageFlowScope.GLBL_APP_USR}")));
        setAttribute("UsrIdCreateDt", new Timestamp(System.currentTimeMillis()));
    }
}
