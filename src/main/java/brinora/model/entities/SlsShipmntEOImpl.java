package brinora.model.entities;

import oracle.jbo.AttributeList;
import oracle.jbo.server.EntityImpl;

/**
 * Shipment header (SLS$SHIPMNT). A new shipment gets the header values every new document gets
 * and starts valid (217; 220 once cancelled).
 */
public class SlsShipmntEOImpl extends EntityImpl {

    /**
     * This is the default constructor (do not remove).
     */
    public SlsShipmntEOImpl() {
    }

    @Override
    protected void create(AttributeList attributeList) {
        super.create(attributeList);
        SlsPickEOImpl.setHeaderDefaults(this);
        setAttribute("ShipmntStat", 217);
    }
}
