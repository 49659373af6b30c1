package brinora.model.views;

import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

import brinora.model.entities.SlsShipmntEOImpl;

/**
 * Row class for the shipment view. Each attribute is read and written by an index that
 * AttributesEnum derives from its constant's position. The row's single entity usage sits at index
 * ENTITY_SLSSHIPMNTEO.
 */
public class SlsShipmntVORowImpl extends ViewRowImpl {
    /**
     * Entity usage index passed to getEntity. A value of 0 selects the first entity usage of this
     * view row.
     */
    public static final int ENTITY_SLSSHIPMNTEO = 0;





    /**
     * This is the default constructor.
     */
    public SlsShipmntVORowImpl() {
    }


    /**
     * Gets SlsShipmntEO entity object.
     * @return the SlsShipmntEO
     */
    public SlsShipmntEOImpl getSlsShipmntEO() {
        // The cast holds only while the entity usage at index 0 is backed by SlsShipmntEOImpl; any
        // other class throws ClassCastException here.
        return (SlsShipmntEOImpl)getEntity(ENTITY_SLSSHIPMNTEO);
    }

    /**
     * Gets the attribute value for CLD_ID using the alias name CldId.
     * @return the CLD_ID
     */
    public String getCldId() {
        return (String)getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as attribute value for CLD_ID using the alias name CldId.
     * @param value value to set the CLD_ID
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for SLOC_ID using the alias name SlocId.
     * @return the SLOC_ID
     */
    public Integer getSlocId() {
        return (Integer)getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for SLOC_ID using the alias name SlocId.
     * @param value value to set the SLOC_ID
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for ORG_ID using the alias name OrgId.
     * @return the ORG_ID
     */
    public String getOrgId() {
        return (String)getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as attribute value for ORG_ID using the alias name OrgId.
     * @param value value to set the ORG_ID
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for HO_ORG_ID using the alias name HoOrgId.
     * @return the HO_ORG_ID
     */
    public String getHoOrgId() {
        return (String)getAttributeInternal(HOORGID);
    }

    /**
     * Sets <code>value</code> as attribute value for HO_ORG_ID using the alias name HoOrgId.
     * @param value value to set the HO_ORG_ID
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**
     * Gets the attribute value for DOC_ID using the alias name DocId.
     * @return the DOC_ID
     */
    public String getDocId() {
        return (String)getAttributeInternal(DOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for DOC_ID using the alias name DocId.
     * @param value value to set the DOC_ID
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**
     * Gets the attribute value for DOC_DT using the alias name DocDt.
     * @return the DOC_DT
     */
    public Timestamp getDocDt() {
        return (Timestamp)getAttributeInternal(DOCDT);
    }

    /**
     * Sets <code>value</code> as attribute value for DOC_DT using the alias name DocDt.
     * @param value value to set the DOC_DT
     */
    public void setDocDt(Timestamp value) {
        setAttributeInternal(DOCDT, value);
    }

    /**
     * Gets the attribute value for EO_ID using the alias name EoId.
     * @return the EO_ID
     */
    public Integer getEoId() {
        return (Integer)getAttributeInternal(EOID);
    }

    /**
     * Sets <code>value</code> as attribute value for EO_ID using the alias name EoId.
     * @param value value to set the EO_ID
     */
    public void setEoId(Integer value) {
        setAttributeInternal(EOID, value);
    }

    /**
     * Gets the attribute value for USR_ID_CREATE using the alias name UsrIdCreate.
     * @return the USR_ID_CREATE
     */
    public Integer getUsrIdCreate() {
        return (Integer)getAttributeInternal(USRIDCREATE);
    }

    /**
     * Sets <code>value</code> as attribute value for USR_ID_CREATE using the alias name UsrIdCreate.
     * @param value value to set the USR_ID_CREATE
     */
    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**
     * Gets the attribute value for USR_ID_CREATE_DT using the alias name UsrIdCreateDt.
     * @return the USR_ID_CREATE_DT
     */
    public Timestamp getUsrIdCreateDt() {
        return (Timestamp)getAttributeInternal(USRIDCREATEDT);
    }

    /**
     * Sets <code>value</code> as attribute value for USR_ID_CREATE_DT using the alias name UsrIdCreateDt.
     * @param value value to set the USR_ID_CREATE_DT
     */
    public void setUsrIdCreateDt(Timestamp value) {
        setAttributeInternal(USRIDCREATEDT, value);
    }

    /**
     * Gets the attribute value for USR_ID_MOD using the alias name UsrIdMod.
     * @return the USR_ID_MOD
     */
    public Integer getUsrIdMod() {
        return (Integer)getAttributeInternal(USRIDMOD);
    }

    /**
     * Sets <code>value</code> as attribute value for USR_ID_MOD using the alias name UsrIdMod.
     * @param value value to set the USR_ID_MOD
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**
     * Gets the attribute value for USR_ID_MOD_DT using the alias name UsrIdModDt.
     * @return the USR_ID_MOD_DT
     */
    public Timestamp getUsrIdModDt() {
        return (Timestamp)getAttributeInternal(USRIDMODDT);
    }

    /**
     * Sets <code>value</code> as attribute value for USR_ID_MOD_DT using the alias name UsrIdModDt.
     * @param value value to set the USR_ID_MOD_DT
     */
    public void setUsrIdModDt(Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    /**
     * Gets the attribute value for SHIPMNT_ID using the alias name ShipmntId,
     * without its first two characters.
     * @return the SHIPMNT_ID
     */
    public String getShipmntId() {
        // Only null and the single-space string " " skip trimming. Any other value goes to
        // substring(2), including an empty string and "  " (two spaces), because the test uses
        // equals against exactly one space.
        if(getAttributeInternal(SHIPMNTID) != null && !" ".equals(getAttributeInternal(SHIPMNTID)))
        {
           // toString() lets a stored value that is not a String still be trimmed as text.
            // Drops the first two characters, so a stored "SH0001" reads as "0001" and a stored
            // "AB" reads as "". A value of length 0, or of length 1 other than " ", makes
            // substring throw StringIndexOutOfBoundsException. Stored values therefore need at
            // least two characters.
            return getAttributeInternal(SHIPMNTID).toString().substring(2);
        }
        else
        {
            // Null and " " come back exactly as stored. The String cast throws if the stored value
            // is of another type.
            return (String) getAttributeInternal(SHIPMNTID);
        }
    }

    /**
     * Sets <code>value</code> as attribute value for SHIPMNT_ID using the alias name ShipmntId.
     * @param value value to set the SHIPMNT_ID
     */
    public void setShipmntId(String value) {
        // Stores the value untrimmed. Writing back what getShipmntId returned keeps the stored
        // value, so "SH0001", read as "0001" and written back, stays "SH0001".
        if (value != null && value.equals(getShipmntId())) {
            return;
        }
        setAttributeInternal(SHIPMNTID, value);
    }

    /**
     * Gets the attribute value for CURR_ID_SP using the alias name CurrIdSp.
     * @return the CURR_ID_SP
     */
    public Integer getCurrIdSp() {
        return (Integer)getAttributeInternal(CURRIDSP);
    }

    /**
     * Sets <code>value</code> as attribute value for CURR_ID_SP using the alias name CurrIdSp.
     * @param value value to set the CURR_ID_SP
     */
    public void setCurrIdSp(Integer value) {
        setAttributeInternal(CURRIDSP, value);
    }

    /**
     * Gets the attribute value for CURR_ID_BS using the alias name CurrIdBs.
     * @return the CURR_ID_BS
     */
    public Integer getCurrIdBs() {
        return (Integer)getAttributeInternal(CURRIDBS);
    }

    /**
     * Sets <code>value</code> as attribute value for CURR_ID_BS using the alias name CurrIdBs.
     * @param value value to set the CURR_ID_BS
     */
    public void setCurrIdBs(Integer value) {
        setAttributeInternal(CURRIDBS, value);
    }

    /**
     * Gets the attribute value for CURR_CONV_FCTR using the alias name CurrConvFctr.
     * @return the CURR_CONV_FCTR
     */
    public Number getCurrConvFctr() {
        // Number here is oracle.jbo.domain.Number from the imports, not java.lang.Number.
        return (Number)getAttributeInternal(CURRCONVFCTR);
    }

    /**
     * Sets <code>value</code> as attribute value for CURR_CONV_FCTR using the alias name CurrConvFctr.
     * @param value value to set the CURR_CONV_FCTR
     */
    public void setCurrConvFctr(Number value) {
        setAttributeInternal(CURRCONVFCTR, value);
    }

    /**
     * Gets the attribute value for WH_ID using the alias name WhId.
     * @return the WH_ID
     */
    public String getWhId() {
        return (String)getAttributeInternal(WHID);
    }

    /**
     * Sets <code>value</code> as attribute value for WH_ID using the alias name WhId.
     * @param value value to set the WH_ID
     */
    public void setWhId(String value) {
        setAttributeInternal(WHID, value);
    }

    /**
     * Gets the attribute value for PICK_ID using the alias name PickId.
     * @return the PICK_ID
     */
    public String getPickId() {
        return (String)getAttributeInternal(PICKID);
    }

    /**
     * Sets <code>value</code> as attribute value for PICK_ID using the alias name PickId.
     * @param value value to set the PICK_ID
     */
    public void setPickId(String value) {
        setAttributeInternal(PICKID, value);
    }

    /**
     * Gets the attribute value for FY_ID using the alias name FyId.
     * @return the FY_ID
     */
    public Integer getFyId() {
        return (Integer)getAttributeInternal(FYID);
    }

    /**
     * Sets <code>value</code> as attribute value for FY_ID using the alias name FyId.
     * @param value value to set the FY_ID
     */
    public void setFyId(Integer value) {
        setAttributeInternal(FYID, value);
    }

    /**
     * Gets the attribute value for SHIPMNT_STAT using the alias name ShipmntStat.
     * @return the SHIPMNT_STAT
     */
    public Integer getShipmntStat() {
        return (Integer)getAttributeInternal(SHIPMNTSTAT);
    }

    /**
     * Sets <code>value</code> as attribute value for SHIPMNT_STAT using the alias name ShipmntStat.
     * @param value value to set the SHIPMNT_STAT
     */
    public void setShipmntStat(Integer value) {
        setAttributeInternal(SHIPMNTSTAT, value);
    }

    /**
     * Gets the attribute value for cancelShipFlagTrans using the alias name cancelShipFlagTrans.
     * @return the cancelShipFlagTrans
     */
    public String getcancelShipFlagTrans() {
        return (String)getAttributeInternal(CANCELSHIPFLAGTRANS);
    }

    /**
     * Sets <code>value</code> as attribute value for cancelShipFlagTrans using the alias name cancelShipFlagTrans.
     * @param value value to set the cancelShipFlagTrans
     */
    public void setcancelShipFlagTrans(String value) {
        setAttributeInternal(CANCELSHIPFLAGTRANS, value);
    }

    /**
     * Gets the attribute value for TRANSPORTER_ID using the alias name TransporterId.
     * @return the TRANSPORTER_ID
     */
    public Integer getTransporterId() {
        return (Integer)getAttributeInternal(TRANSPORTERID);
    }

    /**
     * Sets <code>value</code> as attribute value for TRANSPORTER_ID using the alias name TransporterId.
     * @param value value to set the TRANSPORTER_ID
     */
    public void setTransporterId(Integer value) {
        setAttributeInternal(TRANSPORTERID, value);
    }

    /**
     * Gets the attribute value for TransporterNameTrans, looking up the
     * transporter name on first access.
     * @return the TransporterNameTrans
     */
    public String getTransporterNameTrans() {
        // Lazy cache: the lookup runs only while the attribute is null. A failed lookup stores "",
        // which is not null, so it is never repeated. Setting the attribute back to null makes the
        // next read look it up again.
        if(getAttributeInternal(TRANSPORTERNAMETRANS)==null)
        {
        String transporterName ="";
        // View accessor row set for the transporter. Only its first row is read, and any further
        // rows are ignored.
        RowSet fromIdVo1 = this.getLOVTransporterNameFromIdVo1();
         System.out.println("Row count : " + fromIdVo1.getRowCount());
         // With no row, transporterName stays "" and that empty string is cached below.
         if(fromIdVo1.hasNext())
         {
            Row next = fromIdVo1.next();
             // A null EoNm also leaves "" in place, so this getter returns "" rather than null
             // once a lookup has run.
             if(next.getAttribute("EoNm")!=null)
             {
             transporterName=next.getAttribute("EoNm").toString();
             }
         }
        // The attribute itself is the cache. Storing here is what turns the null check above into
        // a one-time lookup.
        setTransporterNameTrans(transporterName);
        }
        System.out.println("Transporter : " + getAttributeInternal(TRANSPORTERNAMETRANS));

        return (String)getAttributeInternal(TRANSPORTERNAMETRANS);
    }

    /**
     * Sets <code>value</code> as attribute value for TransporterNameTrans.
     * @param value value to set the TransporterNameTrans
     */
    public void setTransporterNameTrans(String value) {
        setAttributeInternal(TRANSPORTERNAMETRANS, value);
    }

    /**
     * Gets the attribute value for EoNmTrans, looking up the EO name on
     * first access.
     * @return the EoNmTrans
     */
    public String getEoNmTrans() {
        // Same lazy pattern as getTransporterNameTrans, but the value is stored only when the
        // accessor yields a row. With no row the attribute stays null, the lookup runs again on
        // every read, and null is returned rather than "".
        if(getAttributeInternal(EONMTRANS)==null)
        {
        String eoNm = "";
         RowSet fromIdVo1 = this.getLovEoNmFromEoIdVO1();
            System.out.println("fromIdVo1 "+fromIdVo1.hasNext());
             if(fromIdVo1.hasNext())
             {
                // Only the first row of the accessor is used.
                Row next = fromIdVo1.next();
                 System.out.println("eo nm "+next.getAttribute("EoNm"));
                 if(next.getAttribute("EoNm")!=null)
                 {
                eoNm=next.getAttribute("EoNm").toString();
                 }
                 System.out.println("s "+eoNm);
                 // Reached whenever a row exists, even if its EoNm is null. In that case "" is
                 // cached and later reads skip the lookup.
                 setEoNmTrans(eoNm);
             }
            System.out.println("EoName : " + eoNm);
        }
        System.out.println("reutrn"+getAttributeInternal(EONMTRANS));
        return (String)getAttributeInternal(EONMTRANS);

    }

    /**
     * Sets <code>value</code> as attribute value for EoNmTrans.
     * @param value value to set the EoNmTrans
     */
    public void setEoNmTrans(String value) {
        setAttributeInternal(EONMTRANS, value);
    }

    /**
     * Gets the attribute value for REMARKS using the alias name Remarks.
     * @return the REMARKS
     */
    public String getRemarks() {
        return (String)getAttributeInternal(REMARKS);
    }

    /**
     * Sets <code>value</code> as attribute value for REMARKS using the alias name Remarks.
     * @param value value to set the REMARKS
     */
    public void setRemarks(String value) {
        setAttributeInternal(REMARKS, value);
    }

    /**
     * Gets the attribute value for TRANS_GR_NO using the alias name TransGrNo.
     * @return the TRANS_GR_NO
     */
    public String getTransGrNo() {
        return (String)getAttributeInternal(TRANSGRNO);
    }

    /**
     * Sets <code>value</code> as attribute value for TRANS_GR_NO using the alias name TransGrNo.
     * @param value value to set the TRANS_GR_NO
     */
    public void setTransGrNo(String value) {
        setAttributeInternal(TRANSGRNO, value);
    }

    /**
     * Gets the attribute value for TRANS_CONTNR_NO using the alias name TransContnrNo.
     * @return the TRANS_CONTNR_NO
     */
    public String getTransContnrNo() {
        return (String)getAttributeInternal(TRANSCONTNRNO);
    }

    /**
     * Sets <code>value</code> as attribute value for TRANS_CONTNR_NO using the alias name TransContnrNo.
     * @param value value to set the TRANS_CONTNR_NO
     */
    public void setTransContnrNo(String value) {
        setAttributeInternal(TRANSCONTNRNO, value);
    }

    /**
     * Gets the attribute value for TRANS_MODE using the alias name TransMode.
     * @return the TRANS_MODE
     */
    public Integer getTransMode() {
        return (Integer)getAttributeInternal(TRANSMODE);
    }

    /**
     * Sets <code>value</code> as attribute value for TRANS_MODE using the alias name TransMode.
     * @param value value to set the TRANS_MODE
     */
    public void setTransMode(Integer value) {
        setAttributeInternal(TRANSMODE, value);
    }

    /**
     * Gets the attribute value for TRANS_VH_NO using the alias name TransVhNo.
     * @return the TRANS_VH_NO
     */
    public String getTransVhNo() {
        return (String)getAttributeInternal(TRANSVHNO);
    }

    /**
     * Sets <code>value</code> as attribute value for TRANS_VH_NO using the alias name TransVhNo.
     * @param value value to set the TRANS_VH_NO
     */
    public void setTransVhNo(String value) {
        setAttributeInternal(TRANSVHNO, value);
    }

    /**
     * Gets the associated <code>RowIterator</code> using master-detail link SlsShipmntItm.
     */
    public RowIterator getSlsShipmntItm() {
        // Master-detail link to the shipment's item rows. Its AttributesEnum entry has no typed
        // setter and writes through setAttributeInternal.
        return (RowIterator)getAttributeInternal(SLSSHIPMNTITM);
    }

    /**
     * Gets the view accessor <code>RowSet</code> LovEoIdVO1.
     */
    public RowSet getLovEoIdVO1() {
        // View accessor row sets like this one have only getters here. AttributesEnum writes them
        // by index through setAttributeInternal.
        return (RowSet)getAttributeInternal(LOVEOIDVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> LovWhIdVO1.
     */
    public RowSet getLovWhIdVO1() {
        return (RowSet)getAttributeInternal(LOVWHIDVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> LovPickIdVO1.
     */
    public RowSet getLovPickIdVO1() {
        return (RowSet)getAttributeInternal(LOVPICKIDVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> LovUsrIdVO1.
     */
    public RowSet getLovUsrIdVO1() {
        return (RowSet)getAttributeInternal(LOVUSRIDVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> LovPickShipStatusVO1.
     */
    public RowSet getLovPickShipStatusVO1() {
        return (RowSet)getAttributeInternal(LOVPICKSHIPSTATUSVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> LovCurrIdVO1.
     */
    public RowSet getLovCurrIdVO1() {
        return (RowSet)getAttributeInternal(LOVCURRIDVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> LOVTransporterNameFromIdVo1.
     */
    public RowSet getLOVTransporterNameFromIdVo1() {
        // Source for getTransporterNameTrans, whose first row supplies the transporter name.
        return (RowSet)getAttributeInternal(LOVTRANSPORTERNAMEFROMIDVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> LovEoNmFromEoIdVO1.
     */
    public RowSet getLovEoNmFromEoIdVO1() {
        // Source for getEoNmTrans, whose first row supplies the EO name.
        return (RowSet)getAttributeInternal(LOVEONMFROMEOIDVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> LovDlvModeVO1.
     */
    public RowSet getLovDlvModeVO1() {
        return (RowSet)getAttributeInternal(LOVDLVMODEVO1);
    }

    /**
     * Reads an attribute through its accessor in AttributesEnum.
     * @param index attribute index
     * @param attrDef attribute definition
     * @return the attribute value
     */
    @Override
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indexes in [firstIndex(), count()) belong to AttributesEnum. With firstIndex 0 and 38
        // constants that is 0 to 37, so index 11 maps to ShipmntId and returns the trimmed id from
        // getShipmntId. Anything outside that range falls through to the superclass.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            // Subtracting firstIndex turns the attribute index into the enum ordinal. With
            // firstIndex 0, index 26 is ordinal 26, TransporterNameTrans.
            return AttributesEnum.staticValues()[index -
                                                 AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * Writes an attribute through its accessor in AttributesEnum.
     * @param index attribute index
     * @param value value to set
     * @param attrDef attribute definition
     */
    @Override
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Same range test as getAttrInvokeAccessor. Both must use the same bounds, or reads and
        // writes of one index would reach different code.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index -
                                          AttributesEnum.firstIndex()].put(this,
                                                                           value);
            // Returning here keeps the superclass from handling a value the enum constant has
            // already written.
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * Declaration order of these constants is the attribute index order, because index() is
     * firstIndex plus ordinal. Every index constant at the end of the class is computed from it.
     * Inserting, removing or reordering a constant shifts the index of every constant after it.
     * This order differs from the getter order above: Remarks precedes TransMode and TransVhNo
     * here.
     */
    static public enum AttributesEnum {
        CldId {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getCldId();
            }

            // put casts the incoming Object to the setter's type. A value of another type throws
            // ClassCastException; null passes the cast and is stored as null.
            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setCldId((String)value);
            }
        }
        ,
        SlocId {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setSlocId((Integer)value);
            }
        }
        ,
        OrgId {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setOrgId((String)value);
            }
        }
        ,
        HoOrgId {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getHoOrgId();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setHoOrgId((String)value);
            }
        }
        ,
        DocId {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getDocId();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setDocId((String)value);
            }
        }
        ,
        DocDt {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getDocDt();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setDocDt((Timestamp)value);
            }
        }
        ,
        EoId {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getEoId();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setEoId((Integer)value);
            }
        }
        ,
        UsrIdCreate {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getUsrIdCreate();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setUsrIdCreate((Integer)value);
            }
        }
        ,
        UsrIdCreateDt {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getUsrIdCreateDt();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setUsrIdCreateDt((Timestamp)value);
            }
        }
        ,
        UsrIdMod {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getUsrIdMod();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setUsrIdMod((Integer)value);
            }
        }
        ,
        UsrIdModDt {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getUsrIdModDt();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setUsrIdModDt((Timestamp)value);
            }
        }
        ,
        ShipmntId {
            public Object get(SlsShipmntVORowImpl obj) {
                // Goes through getShipmntId, so index-based reads also see the id without its
                // first two characters.
                return obj.getShipmntId();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                // Goes through setShipmntId, which stores untrimmed. A get followed by a put
                // through this constant shortens the stored id by two characters.
                obj.setShipmntId((String)value);
            }
        }
        ,
        CurrIdSp {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getCurrIdSp();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setCurrIdSp((Integer)value);
            }
        }
        ,
        CurrIdBs {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getCurrIdBs();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setCurrIdBs((Integer)value);
            }
        }
        ,
        CurrConvFctr {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getCurrConvFctr();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setCurrConvFctr((Number)value);
            }
        }
        ,
        WhId {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getWhId();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setWhId((String)value);
            }
        }
        ,
        PickId {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getPickId();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setPickId((String)value);
            }
        }
        ,
        FyId {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getFyId();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setFyId((Integer)value);
            }
        }
        ,
        ShipmntStat {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getShipmntStat();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setShipmntStat((Integer)value);
            }
        }
        ,
        TransporterId {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getTransporterId();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setTransporterId((Integer)value);
            }
        }
        ,
        Remarks {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getRemarks();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setRemarks((String)value);
            }
        }
        ,
        TransMode {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getTransMode();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setTransMode((Integer)value);
            }
        }
        ,
        TransVhNo {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getTransVhNo();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setTransVhNo((String)value);
            }
        }
        ,
        TransGrNo {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getTransGrNo();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setTransGrNo((String)value);
            }
        }
        ,
        TransContnrNo {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getTransContnrNo();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setTransContnrNo((String)value);
            }
        }
        ,
        cancelShipFlagTrans {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getcancelShipFlagTrans();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setcancelShipFlagTrans((String)value);
            }
        }
        ,
        TransporterNameTrans {
            public Object get(SlsShipmntVORowImpl obj) {
                // Reading through this constant can trigger the accessor lookup in
                // getTransporterNameTrans on first access.
                return obj.getTransporterNameTrans();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setTransporterNameTrans((String)value);
            }
        }
        ,
        EoNmTrans {
            public Object get(SlsShipmntVORowImpl obj) {
                // Reading through this constant can trigger the accessor lookup in getEoNmTrans.
                // With an empty accessor it runs on every read.
                return obj.getEoNmTrans();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setEoNmTrans((String)value);
            }
        }
        ,
        SlsShipmntItm {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getSlsShipmntItm();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                // Links and view accessors have no typed setter, so the value goes straight to
                // setAttributeInternal at this constant's own index.
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovEoIdVO1 {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getLovEoIdVO1();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovWhIdVO1 {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getLovWhIdVO1();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovPickIdVO1 {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getLovPickIdVO1();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovUsrIdVO1 {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getLovUsrIdVO1();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovPickShipStatusVO1 {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getLovPickShipStatusVO1();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovCurrIdVO1 {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getLovCurrIdVO1();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LOVTransporterNameFromIdVo1 {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getLOVTransporterNameFromIdVo1();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovEoNmFromEoIdVO1 {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getLovEoNmFromEoIdVO1();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovDlvModeVO1 {
            public Object get(SlsShipmntVORowImpl obj) {
                return obj.getLovDlvModeVO1();
            }

            public void put(SlsShipmntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ;
        /**
         * Cache for values(), which builds a new array on each call. staticValues fills it on
         * first use and returns the same array afterwards.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Never changed in this class, so an attribute index always equals the constant's ordinal.
         */
        private static int firstIndex = 0;

        public abstract Object get(SlsShipmntVORowImpl object);

        public abstract void put(SlsShipmntVORowImpl object, Object value);

        public int index() {
            // ShipmntId has ordinal 11, so its index is 0 + 11 = 11; LovDlvModeVO1, the last of 38
            // constants, gets 37.
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // Exclusive upper bound for the range tests: 0 + 38 constants = 38.
            return AttributesEnum.firstIndex() +
                AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Each call to index() first initializes AttributesEnum, so these constants always hold the
     * enum ordinals: CLDID is 0, SHIPMNTID is 11, TRANSPORTERNAMETRANS is 26, LOVDLVMODEVO1 is 37.
     * They follow the enum's order, not the order of the lines below.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int HOORGID = AttributesEnum.HoOrgId.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int DOCDT = AttributesEnum.DocDt.index();
    public static final int EOID = AttributesEnum.EoId.index();
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int SHIPMNTID = AttributesEnum.ShipmntId.index();
    public static final int CURRIDSP = AttributesEnum.CurrIdSp.index();
    public static final int CURRIDBS = AttributesEnum.CurrIdBs.index();
    public static final int CURRCONVFCTR = AttributesEnum.CurrConvFctr.index();
    public static final int WHID = AttributesEnum.WhId.index();
    public static final int PICKID = AttributesEnum.PickId.index();
    public static final int FYID = AttributesEnum.FyId.index();
    public static final int SHIPMNTSTAT = AttributesEnum.ShipmntStat.index();
    public static final int TRANSPORTERID = AttributesEnum.TransporterId.index();
    public static final int REMARKS = AttributesEnum.Remarks.index();
    public static final int TRANSMODE = AttributesEnum.TransMode.index();
    public static final int TRANSVHNO = AttributesEnum.TransVhNo.index();
    public static final int TRANSGRNO = AttributesEnum.TransGrNo.index();
    public static final int TRANSCONTNRNO = AttributesEnum.TransContnrNo.index();
    /**
     * Takes its index from the lowercase constant cancelShipFlagTrans, whose accessors are
     * getcancelShipFlagTrans and setcancelShipFlagTrans.
     */
    public static final int CANCELSHIPFLAGTRANS =
        AttributesEnum.cancelShipFlagTrans.index();
    public static final int TRANSPORTERNAMETRANS =
        AttributesEnum.TransporterNameTrans.index();
    public static final int EONMTRANS = AttributesEnum.EoNmTrans.index();
    public static final int SLSSHIPMNTITM = AttributesEnum.SlsShipmntItm.index();
    public static final int LOVEOIDVO1 = AttributesEnum.LovEoIdVO1.index();
    public static final int LOVWHIDVO1 = AttributesEnum.LovWhIdVO1.index();
    public static final int LOVPICKIDVO1 = AttributesEnum.LovPickIdVO1.index();
    public static final int LOVUSRIDVO1 = AttributesEnum.LovUsrIdVO1.index();
    public static final int LOVPICKSHIPSTATUSVO1 =
        AttributesEnum.LovPickShipStatusVO1.index();
    public static final int LOVCURRIDVO1 = AttributesEnum.LovCurrIdVO1.index();
    public static final int LOVTRANSPORTERNAMEFROMIDVO1 =
        AttributesEnum.LOVTransporterNameFromIdVo1.index();
    public static final int LOVEONMFROMEOIDVO1 =
        AttributesEnum.LovEoNmFromEoIdVO1.index();
    public static final int LOVDLVMODEVO1 = AttributesEnum.LovDlvModeVO1.index();






}
