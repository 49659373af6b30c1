package brinora.model.entities;

import oracle.jbo.AttributeList;
import oracle.jbo.server.EntityImpl;

/**
 * Pack header (SLS$PACK). A new pack gets the header values every new document gets.
 */
public class SlsPackEOImpl extends EntityImpl {

    /**
     * This is the default constructor (do not remove).
     */
    public SlsPackEOImpl() {
    }

    @Override
    protected void create(AttributeList attributeList) {
        super.create(attributeList);
        SlsPickEOImpl.setHeaderDefaults(this);
    }
}
