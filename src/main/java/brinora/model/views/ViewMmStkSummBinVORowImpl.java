package brinora.model.views;

import java.sql.Timestamp;

import oracle.jbo.RowSet;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

import adf.utils.bean.StaticValue;

/**
 * Row class for a view object; each attribute is reached by a fixed index from 0 to 12, so the
 * index constants, the enum order and both switch statements must all agree.
 */
public class ViewMmStkSummBinVORowImpl extends ViewRowImpl {
    /**Attributes of this row, in index order, with their typed accessors.
     */
    public enum AttributesEnum {
        /**
         * Enum constants must stay in the same order as the index constants below, because index()
         * is firstIndex plus ordinal. Moving or inserting one shifts every later attribute onto
         * the wrong slot.
         */
        CldId {
            public Object get(ViewMmStkSummBinVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(ViewMmStkSummBinVORowImpl obj, Object value) {
                obj.setCldId((String)value);
            }
        },
        SlocId {
            public Object get(ViewMmStkSummBinVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(ViewMmStkSummBinVORowImpl obj, Object value) {
                obj.setSlocId((Integer)value);
            }
        },
        OrgId {
            public Object get(ViewMmStkSummBinVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(ViewMmStkSummBinVORowImpl obj, Object value) {
                obj.setOrgId((String)value);
            }
        },
        WhId {
            public Object get(ViewMmStkSummBinVORowImpl obj) {
                return obj.getWhId();
            }

            public void put(ViewMmStkSummBinVORowImpl obj, Object value) {
                obj.setWhId((String)value);
            }
        },
        ItmId {
            public Object get(ViewMmStkSummBinVORowImpl obj) {
                return obj.getItmId();
            }

            public void put(ViewMmStkSummBinVORowImpl obj, Object value) {
                obj.setItmId((String)value);
            }
        },
        LotId {
            public Object get(ViewMmStkSummBinVORowImpl obj) {
                return obj.getLotId();
            }

            public void put(ViewMmStkSummBinVORowImpl obj, Object value) {
                obj.setLotId((String)value);
            }
        },
        BinId {
            public Object get(ViewMmStkSummBinVORowImpl obj) {
                return obj.getBinId();
            }

            public void put(ViewMmStkSummBinVORowImpl obj, Object value) {
                obj.setBinId((String)value);
            }
        },
        ItmUomBs {
            public Object get(ViewMmStkSummBinVORowImpl obj) {
                return obj.getItmUomBs();
            }

            public void put(ViewMmStkSummBinVORowImpl obj, Object value) {
                obj.setItmUomBs((String)value);
            }
        },
        TotStk {
            public Object get(ViewMmStkSummBinVORowImpl obj) {
                return obj.getTotStk();
            }

            public void put(ViewMmStkSummBinVORowImpl obj, Object value) {
                obj.setTotStk((oracle.jbo.domain.Number)value);
            }
        },
        UsrIdMod {
            public Object get(ViewMmStkSummBinVORowImpl obj) {
                return obj.getUsrIdMod();
            }

            public void put(ViewMmStkSummBinVORowImpl obj, Object value) {
                obj.setUsrIdMod((Integer)value);
            }
        },
        UsrIdModDt {
            public Object get(ViewMmStkSummBinVORowImpl obj) {
                return obj.getUsrIdModDt();
            }

            public void put(ViewMmStkSummBinVORowImpl obj, Object value) {
                obj.setUsrIdModDt((Timestamp)value);
            }
        },
        TransIssueQty {
            public Object get(ViewMmStkSummBinVORowImpl obj) {
                return obj.getTransIssueQty();
            }

            public void put(ViewMmStkSummBinVORowImpl obj, Object value) {
                obj.setTransIssueQty((oracle.jbo.domain.Number)value);
            }
        },
        /**
         * This attribute holds a RowSet and has no typed setter, so put writes the raw value
         * straight into its slot.
         */
        LovBinIdVO1 {
            public Object get(ViewMmStkSummBinVORowImpl obj) {
                return obj.getLovBinIdVO1();
            }

            public void put(ViewMmStkSummBinVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        };

        /**
         * Cache for values(), filled on first use by staticValues(), so later calls do not clone a
         * fresh array each time.
         */
        private static AttributesEnum[] vals = null;
        /**
         * All indexes start at zero here, so index() equals ordinal() and CldId is slot 0.
         */
        private static int firstIndex = 0;

        public abstract Object get(ViewMmStkSummBinVORowImpl object);

        public abstract void put(ViewMmStkSummBinVORowImpl object, Object value);

        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * With firstIndex 0 and thirteen constants, this returns 0 + 13 = 13, one past the last
         * valid index (12).
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Slot numbers used by getAttributeInternal and setAttributeInternal. They must match
     * AttributesEnum.index(), for example ITMID = 4 = ordinal of ItmId.
     */
    public static final int CLDID = 0;
    public static final int SLOCID = 1;
    public static final int ORGID = 2;
    public static final int WHID = 3;
    public static final int ITMID = 4;
    public static final int LOTID = 5;
    public static final int BINID = 6;
    public static final int ITMUOMBS = 7;
    public static final int TOTSTK = 8;
    public static final int USRIDMOD = 9;
    public static final int USRIDMODDT = 10;
    public static final int TRANSISSUEQTY = 11;
    public static final int LOVBINIDVO1 = 12;

    /**This is the default constructor.
     */
    public ViewMmStkSummBinVORowImpl() {
    }

    /**Gets VIEW attribute value.
     * @return the VIEW attribute
     */
    public String getCldId() {
        return (String)getAttributeInternal(CLDID);
    }

    /**Sets <code>value</code> as attribute value for VIEW.
     * @param value value to sets the VIEW
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**Gets VIEW attribute value.
     * @return the VIEW attribute
     */
    public Integer getSlocId() {
        // The cast requires the stored value to be an Integer. A value of another numeric type in
        // this slot throws ClassCastException rather than being converted.
        return (Integer)getAttributeInternal(SLOCID);
    }

    /**Sets <code>value</code> as attribute value for VIEW.
     * @param value value to sets the VIEW
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**Gets VIEW attribute value.
     * @return the VIEW attribute
     */
    public String getOrgId() {
        return (String)getAttributeInternal(ORGID);
    }

    /**Sets <code>value</code> as attribute value for VIEW.
     * @param value value to sets the VIEW
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**Gets VIEW attribute value.
     * @return the VIEW attribute
     */
    public String getWhId() {
        return (String)getAttributeInternal(WHID);
    }

    /**Sets <code>value</code> as attribute value for VIEW.
     * @param value value to sets the VIEW
     */
    public void setWhId(String value) {
        setAttributeInternal(WHID, value);
    }

    /**Gets VIEW attribute value.
     * @return the VIEW attribute
     */
    public String getItmId() {
        return (String)getAttributeInternal(ITMID);
    }

    /**Sets <code>value</code> as attribute value for VIEW.
     * @param value value to sets the VIEW
     */
    public void setItmId(String value) {
        setAttributeInternal(ITMID, value);
    }

    /**Gets VIEW attribute value.
     * @return the VIEW attribute
     */
    public String getLotId() {
        return (String)getAttributeInternal(LOTID);
    }

    /**Sets <code>value</code> as attribute value for VIEW.
     * @param value value to sets the VIEW
     */
    public void setLotId(String value) {
        setAttributeInternal(LOTID, value);
    }

    /**Gets VIEW attribute value.
     * @return the VIEW attribute
     */
    public String getBinId() {
        return (String)getAttributeInternal(BINID);
    }

    /**Sets <code>value</code> as attribute value for VIEW.
     * @param value value to sets the VIEW
     */
    public void setBinId(String value) {
        setAttributeInternal(BINID, value);
    }

    /**Gets VIEW attribute value.
     * @return the VIEW attribute
     */
    public String getItmUomBs() {
        return (String)getAttributeInternal(ITMUOMBS);
    }

    /**Sets <code>value</code> as attribute value for VIEW.
     * @param value value to sets the VIEW
     */
    public void setItmUomBs(String value) {
        setAttributeInternal(ITMUOMBS, value);
    }

    /**Gets VIEW attribute value.
     * @return the VIEW attribute
     */
    public oracle.jbo.domain.Number getTotStk() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TOTSTK);
    }

    /**Sets <code>value</code> as attribute value for VIEW.
     * @param value value to sets the VIEW
     */
    public void setTotStk(oracle.jbo.domain.Number value) {
        setAttributeInternal(TOTSTK, value);
    }

    /**Gets VIEW attribute value.
     * @return the VIEW attribute
     */
    public Integer getUsrIdMod() {
        return (Integer)getAttributeInternal(USRIDMOD);
    }

    /**Sets <code>value</code> as attribute value for VIEW.
     * @param value value to sets the VIEW
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**Gets VIEW attribute value.
     * @return the VIEW attribute
     */
    public Timestamp getUsrIdModDt() {
        return (Timestamp)getAttributeInternal(USRIDMODDT);
    }

    /**Sets <code>value</code> as attribute value for VIEW.
     * @param value value to sets the VIEW
     */
    public void setUsrIdModDt(Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    /**Gets VIEW attribute value.
     * @return the VIEW attribute
     */
    public oracle.jbo.domain.Number getTransIssueQty() {
        // A null slot reads as zero, so callers can add to the result without a null check. The
        // slot itself stays null, and each such call returns a new Number instance.
        if (getAttributeInternal(TRANSISSUEQTY) == null) {
            return new oracle.jbo.domain.Number(0);
        }
        return (oracle.jbo.domain.Number)getAttributeInternal(TRANSISSUEQTY);
    }

    /**Sets <code>value</code> as attribute value for VIEW.
     * @param value value to sets the VIEW
     */
    public void setTransIssueQty(oracle.jbo.domain.Number value) {
        // Null is stored as zero, so after any write through this setter the slot is never null.
        // For example, setTransIssueQty(null) followed by getTransIssueQty() gives 0.
        if (value == null) {
            setAttributeInternal(TRANSISSUEQTY,
                                 StaticValue.NUMBER_ZERO);
            return;
        }
        setAttributeInternal(TRANSISSUEQTY, value);
    }

    /**Gets VIEW attribute value.
     * @return the VIEW attribute
     */
    public RowSet getLovBinIdVO1() {
        // Returns the accessor row set for this attribute. No typed setter exists for it.
        return (RowSet)getAttributeInternal(LOVBINIDVO1);
    }

    /**getAttrInvokeAccessor: calls the typed getter for the attribute.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    @Override
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Generic attribute reads are routed through the typed getters, so TransIssueQty's
        // null-to-zero rule also applies to reads by index or name. Indexes outside 0 to 12 go to
        // the superclass.
        switch (index) {
        case CLDID:
            return getCldId();
        case SLOCID:
            return getSlocId();
        case ORGID:
            return getOrgId();
        case WHID:
            return getWhId();
        case ITMID:
            return getItmId();
        case LOTID:
            return getLotId();
        case BINID:
            return getBinId();
        case ITMUOMBS:
            return getItmUomBs();
        case TOTSTK:
            return getTotStk();
        case USRIDMOD:
            return getUsrIdMod();
        case USRIDMODDT:
            return getUsrIdModDt();
        case TRANSISSUEQTY:
            return getTransIssueQty();
        case LOVBINIDVO1:
            return getLovBinIdVO1();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: calls the typed setter for the attribute.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    @Override
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Each cast throws ClassCastException if the value has a different type than the typed
        // setter expects; null passes every cast. TransIssueQty goes through its setter so null
        // becomes zero here too.
        switch (index) {
        case CLDID:
            setCldId((String)value);
            return;
        case SLOCID:
            setSlocId((Integer)value);
            return;
        case ORGID:
            setOrgId((String)value);
            return;
        case WHID:
            setWhId((String)value);
            return;
        case ITMID:
            setItmId((String)value);
            return;
        case LOTID:
            setLotId((String)value);
            return;
        case BINID:
            setBinId((String)value);
            return;
        case ITMUOMBS:
            setItmUomBs((String)value);
            return;
        case TOTSTK:
            setTotStk((oracle.jbo.domain.Number)value);
            return;
        case USRIDMOD:
            setUsrIdMod((Integer)value);
            return;
        case USRIDMODDT:
            setUsrIdModDt((Timestamp)value);
            return;
        case TRANSISSUEQTY:
            setTransIssueQty((oracle.jbo.domain.Number)value);
            return;
        case LOVBINIDVO1:
            // LovBinIdVO1 has no typed setter, so the value is written to its slot directly.
            setAttributeInternal(LOVBINIDVO1, value);
            return;
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }
}
