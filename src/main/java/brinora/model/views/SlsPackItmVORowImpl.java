package brinora.model.views;

import oracle.jbo.RowSet;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

import adf.utils.bean.StaticValue;

import brinora.model.entities.SlsPackItmEOImpl;

/**
 * Row of the pack-item view, backed by the SlsPackItmEO entity. BalQty is derived from PickQty
 * minus PackQty rather than kept independently.
 */
public class SlsPackItmVORowImpl extends ViewRowImpl {

    /**
     * Position of SlsPackItmEO among this row's entity usages, passed to getEntity.
     */
    public static final int ENTITY_SLSPACKITMEO = 0;

    /**
     * This is the default constructor (do not remove).
     */
    public SlsPackItmVORowImpl() {
    }

    /**
     * Gets SlsPackItmEO entity object.
     * @return the SlsPackItmEO
     */
    public SlsPackItmEOImpl getSlsPackItmEO() {
        return (SlsPackItmEOImpl)getEntity(ENTITY_SLSPACKITMEO);
    }

    /**
     * Gets the attribute value for the attribute CldId.
     * @return the CldId
     */
    public String getCldId() {
        return (String)getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute CldId.
     * @param value value to set the CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for the attribute SlocId.
     * @return the SlocId
     */
    public Integer getSlocId() {
        return (Integer)getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute SlocId.
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for the attribute OrgId.
     * @return the OrgId
     */
    public String getOrgId() {
        return (String)getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute OrgId.
     * @param value value to set the OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for the attribute HoOrgId.
     * @return the HoOrgId
     */
    public String getHoOrgId() {
        return (String)getAttributeInternal(HOORGID);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute HoOrgId.
     * @param value value to set the HoOrgId
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**
     * Gets the attribute value for the attribute DocId.
     * @return the DocId
     */
    public String getDocId() {
        return (String)getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute DocId.
     * @param value value to set the DocId
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**
     * Gets the attribute value for the attribute DocDt.
     * @return the DocDt
     */
    public Timestamp getDocDt() {
        return (Timestamp)getAttributeInternal(DOCDT);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute DocDt.
     * @param value value to set the DocDt
     */
    public void setDocDt(Timestamp value) {
        setAttributeInternal(DOCDT, value);
    }

    /**
     * Gets the attribute value for the attribute PickId.
     * @return the PickId
     */
    public String getPickId() {
        return (String)getAttributeInternal(PICKID);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute PickId.
     * @param value value to set the PickId
     */
    public void setPickId(String value) {
        setAttributeInternal(PICKID, value);
    }

    /**
     * Gets the attribute value for the attribute ItmId.
     * @return the ItmId
     */
    public String getItmId() {
        return (String)getAttributeInternal(ITMID);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute ItmId.
     * @param value value to set the ItmId
     */
    public void setItmId(String value) {
        setAttributeInternal(ITMID, value);
    }

    /**
     * Gets the attribute value for the attribute ItmUom.
     * @return the ItmUom
     */
    public String getItmUom() {
        return (String)getAttributeInternal(ITMUOM);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute ItmUom.
     * @param value value to set the ItmUom
     */
    public void setItmUom(String value) {
        setAttributeInternal(ITMUOM, value);
    }

    /**
     * Gets the attribute value for the attribute PackQty.
     * @return the PackQty
     */
    public oracle.jbo.domain.Number getPackQty() {
        return (oracle.jbo.domain.Number)getAttributeInternal(PACKQTY);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute PackQty
     * and updates the balance quantity accordingly.
     * @param value value to set the PackQty
     */
    public void setPackQty(oracle.jbo.domain.Number value) {
        // Null quantities count as zero here, so with PickQty 10 a PackQty of 4 gives BalQty 6,
        // and a null PackQty gives 10. No bound is applied: packing 12 against a pick of 10 stores
        // -2. The balance uses the incoming value, not the stored PackQty.
        oracle.jbo.domain.Number picQty=StaticValue.NUMBER_ZERO;
        oracle.jbo.domain.Number  packQty=StaticValue.NUMBER_ZERO;
        if(value!=null){
            packQty=value;
        }
        if(this.getPickQty()!=null)
            picQty=this.getPickQty();
        
        oracle.jbo.domain.Number  balQty=picQty.subtract(packQty);
        System.out.println("Set bal Qty--"+balQty);
        this.setBalQty(balQty);
        // PackQty is stored exactly as given, null included, even though the balance above treated
        // null as zero.
        setAttributeInternal(PACKQTY, value);
    }

    /**
     * Gets the balance quantity, computed as pick quantity minus pack quantity.
     * @return the BalQty
     */
    public oracle.jbo.domain.Number getBalQty() {
        // The balance is recomputed from PackQty and PickQty on every read, so it follows both
        // even when one changed without going through setPackQty. Null quantities count as zero,
        // as in setPackQty.
        oracle.jbo.domain.Number picQty=StaticValue.NUMBER_ZERO;
        oracle.jbo.domain.Number  packQty=StaticValue.NUMBER_ZERO;
        if(this.getPackQty()!=null)
            packQty=this.getPackQty();
        if(this.getPickQty()!=null)
            picQty=this.getPickQty();
        
        oracle.jbo.domain.Number  balQty=picQty.subtract(packQty);
        // The stored BalQty is read only if subtract yields null; otherwise a value written
        // through setBalQty is not what this getter returns.
        if(balQty!=null)
            return balQty;
        else
            return (oracle.jbo.domain.Number)getAttributeInternal(BALQTY);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute BalQty.
     * @param value value to set the BalQty
     */
    public void setBalQty(oracle.jbo.domain.Number value) {
        // Stores the value as given; getBalQty recomputes the balance instead of reading this
        // value back.
        setAttributeInternal(BALQTY, value);
    }

    /**
     * Gets the attribute value for the attribute UsrIdCreate.
     * @return the UsrIdCreate
     */
    public Integer getUsrIdCreate() {
        return (Integer)getAttributeInternal(USRIDCREATE);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute UsrIdCreate.
     * @param value value to set the UsrIdCreate
     */
    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**
     * Gets the attribute value for the attribute UsrIdCreateDt.
     * @return the UsrIdCreateDt
     */
    public Timestamp getUsrIdCreateDt() {
        return (Timestamp)getAttributeInternal(USRIDCREATEDT);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute UsrIdCreateDt.
     * @param value value to set the UsrIdCreateDt
     */
    public void setUsrIdCreateDt(Timestamp value) {
        setAttributeInternal(USRIDCREATEDT, value);
    }

    /**
     * Gets the attribute value for the attribute UsrIdMod.
     * @return the UsrIdMod
     */
    public Integer getUsrIdMod() {
        return (Integer)getAttributeInternal(USRIDMOD);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute UsrIdMod.
     * @param value value to set the UsrIdMod
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**
     * Gets the attribute value for the attribute UsrIdModDt.
     * @return the UsrIdModDt
     */
    public Timestamp getUsrIdModDt() {
        return (Timestamp)getAttributeInternal(USRIDMODDT);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute UsrIdModDt.
     * @param value value to set the UsrIdModDt
     */
    public void setUsrIdModDt(Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    /**
     * Gets the attribute value for the attribute PackNo.
     * @return the PackNo
     */
    public String getPackNo() {
        return (String) getAttributeInternal(PACKNO);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute PackNo.
     * @param value value to set the PackNo
     */
    public void setPackNo(String value) {
        setAttributeInternal(PACKNO, value);
    }

    /**
     * Gets the attribute value for the attribute PackWt.
     * @return the PackWt
     */
    public oracle.jbo.domain.Number getPackWt() {
        return (oracle.jbo.domain.Number) getAttributeInternal(PACKWT);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute PackWt.
     * @param value value to set the PackWt
     */
    public void setPackWt(oracle.jbo.domain.Number value) {
        setAttributeInternal(PACKWT, value);
    }

    /**
     * Gets the attribute value for the attribute PickQty.
     * @return the PickQty
     */
    public oracle.jbo.domain.Number getPickQty() {
        return (oracle.jbo.domain.Number) getAttributeInternal(PICKQTY);
    }

    /**
     * Sets <code>value</code> as attribute value for attribute PickQty.
     * @param value value to set the PickQty
     */
    public void setPickQty(oracle.jbo.domain.Number value) {
        // Changing PickQty does not rewrite the stored BalQty; getBalQty recomputes from both
        // quantities on each read.
        setAttributeInternal(PICKQTY, value);
    }

    /**
     * Gets the view accessor <code>RowSet</code> LovItmIdVO1.
     */
    public RowSet getLovItmIdVO1() {
        return (RowSet)getAttributeInternal(LOVITMIDVO1);
    }


    /**
     * Gets the view accessor <code>RowSet</code> LovItmUomVO1.
     */
    public RowSet getLovItmUomVO1() {
        return (RowSet)getAttributeInternal(LOVITMUOMVO1);
    }

    /**
     * getAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
            // Indexes from firstIndex up to count() - 1 are handled here; any other index goes to
            // the superclass.
            if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
                // Maps an attribute index to its enum constant. With firstIndex 0, index 9 gives
                // PackQty and index 10 gives BalQty.
                return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
            }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: generated method. Do not modify.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
            if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
                // Writes go through the typed setters, so any side effect of a setter applies to
                // writes by index as well. A value of the wrong type throws ClassCastException in
                // the enum's cast.
                AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this , value);
                return;
            }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * Each index comes from the enum constant's position, so reordering or inserting constants
     * shifts every index that follows.
     */
    public static final int CLDID = AttributesEnum.CldId.index();

    public static final int SLOCID = AttributesEnum.SlocId.index();

    public static final int ORGID = AttributesEnum.OrgId.index();

    public static final int HOORGID = AttributesEnum.HoOrgId.index();

    public static final int DOCID = AttributesEnum.DocId.index();

    public static final int DOCDT = AttributesEnum.DocDt.index();

    public static final int PICKID = AttributesEnum.PickId.index();

    public static final int ITMID = AttributesEnum.ItmId.index();

    public static final int ITMUOM = AttributesEnum.ItmUom.index();

    public static final int PACKQTY = AttributesEnum.PackQty.index();

    public static final int BALQTY = AttributesEnum.BalQty.index();

    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();

    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();

    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();

    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();

    public static final int PACKNO = AttributesEnum.PackNo.index();

    public static final int PACKWT = AttributesEnum.PackWt.index();

    public static final int PICKQTY = AttributesEnum.PickQty.index();

    public static final int LOVITMIDVO1 = AttributesEnum.LovItmIdVO1.index();

    public static final int LOVITMUOMVO1 = AttributesEnum.LovItmUomVO1.index();

    /**
     * AttributesEnum: generated enum for identifying attributes and accessors. Do not modify.
     */
    public enum AttributesEnum {
        /**
         * Each constant's ordinal plus firstIndex is its attribute index; get and put delegate to
         * the row's typed accessors.
         */
        CldId {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setCldId((String)value);
            }
        },
        SlocId {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setSlocId((Integer)value);
            }
        },
        OrgId {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setOrgId((String)value);
            }
        },
        HoOrgId {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getHoOrgId();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setHoOrgId((String)value);
            }
        },
        DocId {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getDocId();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setDocId((String)value);
            }
        },
        DocDt {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getDocDt();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setDocDt((Timestamp)value);
            }
        },
        PickId {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getPickId();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setPickId((String)value);
            }
        },
        ItmId {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getItmId();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setItmId((String)value);
            }
        },
        ItmUom {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getItmUom();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setItmUom((String)value);
            }
        },
        PackQty {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getPackQty();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                // Going through setPackQty means a write by index also recomputes BalQty.
                obj.setPackQty((oracle.jbo.domain.Number)value);
            }
        },
        BalQty {
            public Object get(SlsPackItmVORowImpl obj) {
                // Reads go through getBalQty, so by-index access also sees the computed balance
                // rather than the stored one.
                return obj.getBalQty();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setBalQty((oracle.jbo.domain.Number)value);
            }
        },
        UsrIdCreate {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getUsrIdCreate();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setUsrIdCreate((Integer)value);
            }
        },
        UsrIdCreateDt {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getUsrIdCreateDt();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setUsrIdCreateDt((Timestamp)value);
            }
        },
        UsrIdMod {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getUsrIdMod();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setUsrIdMod((Integer)value);
            }
        },
        UsrIdModDt {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getUsrIdModDt();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setUsrIdModDt((Timestamp)value);
            }
        },
        PackNo {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getPackNo();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setPackNo((String) value);
            }
        },
        PackWt {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getPackWt();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setPackWt((oracle.jbo.domain.Number) value);
            }
        },
        PickQty {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getPickQty();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setPickQty((oracle.jbo.domain.Number) value);
            }
        },
        LovItmIdVO1 {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getLovItmIdVO1();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                // A view accessor has no typed setter, so the value is written straight into the
                // attribute slot.
                obj.setAttributeInternal(LOVITMIDVO1, value);
            }
        },
        LovItmUomVO1 {
            public Object get(SlsPackItmVORowImpl obj) {
                return obj.getLovItmUomVO1();
            }

            public void put(SlsPackItmVORowImpl obj, Object value) {
                obj.setAttributeInternal(LOVITMUOMVO1, value);
            }
        };
        /**
         * Filled lazily by staticValues(). values() returns a new array on every call, so keeping
         * one copy avoids repeated copies.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Attribute indexes start at this offset; index(), count() and the range check in the
         * accessors all add or subtract it.
         */
        private static int firstIndex = 0;

        public abstract Object get(SlsPackItmVORowImpl object);
        public abstract void put(SlsPackItmVORowImpl object, Object value);

        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }
 
        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // One past the last index: 0 + 20 constants = 20, so valid indexes run from 0 to 19.
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
}
