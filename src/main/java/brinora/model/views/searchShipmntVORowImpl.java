package brinora.model.views;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.jbo.JboException;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * View row for the shipment search form. Its attribute indexes all come from AttributesEnum, so
 * attribute order is fixed by the enum's constant order.
 */
public class searchShipmntVORowImpl extends ViewRowImpl {
    /**
     * Each constant is the attribute's position in AttributesEnum, not its position in this list.
     * SLOCID is declared first but equals 6, because SlocId is the seventh enum constant.
     * LOVTRANSPORTERVO is 26, the last of 27.
     */
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int HOORGID = AttributesEnum.HoOrgId.index();
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int EOIDSRCH = AttributesEnum.EoIdSrch.index();
    public static final int EONMSRCH = AttributesEnum.EoNmSrch.index();
    public static final int DLVMODESRCH = AttributesEnum.DlvModeSrch.index();
    public static final int WHIDSRCH = AttributesEnum.WhIdSrch.index();
    public static final int PICKDATEFROMSRCH = AttributesEnum.PickDateFromSrch.index();
    public static final int PICKDATETOSRCH = AttributesEnum.PickDateToSrch.index();
    public static final int DLVADDSTRANS = AttributesEnum.DlvAddsTrans.index();
    public static final int DEIVERYADDSTEXTTRANS = AttributesEnum.DeiveryAddsTextTrans.index();
    public static final int FYIDBIND = AttributesEnum.FyIdBind.index();
    public static final int PICKIDTRANS = AttributesEnum.PickIdTrans.index();
    public static final int TRANSPORTERTRANS = AttributesEnum.TransporterTrans.index();
    public static final int TRANSPORTERIDTRANS = AttributesEnum.TransporterIdTrans.index();
    public static final int REMARKSTRANS = AttributesEnum.RemarksTrans.index();
    public static final int TRANSMODE = AttributesEnum.TransMode.index();
    public static final int TRANSVCHNO = AttributesEnum.TransVchNo.index();
    public static final int TRANSGRNO = AttributesEnum.TransGrNo.index();
    public static final int TRANSCONTONRNO = AttributesEnum.TransContonrNo.index();
    public static final int LOVDLVMODEVO1 = AttributesEnum.LovDlvModeVO1.index();
    public static final int LOVWHIDVO1 = AttributesEnum.LovWhIdVO1.index();
    public static final int LOVEOIDVO1 = AttributesEnum.LovEoIdVO1.index();
    public static final int LOVADDSIDVO1 = AttributesEnum.LovAddsIdVO1.index();
    public static final int LOVPICKIDVO1 = AttributesEnum.LovPickIdVO1.index();
    public static final int LOVTRANSPORTERVO = AttributesEnum.LOVTransporterVO.index();

    /**This is the default constructor (do not remove).
     */
    public searchShipmntVORowImpl() {
    }

    /**Gets the attribute value for EO_ID_SRCH using the alias name EoIdSrch.
     */
    public Integer getEoIdSrch() {
        return (Integer) getAttributeInternal(EOIDSRCH);
    }

    /**Sets <code>value</code> as the attribute value for EO_ID_SRCH using the alias name EoIdSrch.
     */
    public void setEoIdSrch(Integer value) {
        setAttributeInternal(EOIDSRCH, value);
    }

    /**Gets the attribute value for EO_NM_SRCH using the alias name EoNmSrch.
     */
    public String getEoNmSrch() {
        return (String) getAttributeInternal(EONMSRCH);
    }

    /**Sets <code>value</code> as the attribute value for EO_NM_SRCH using the alias name EoNmSrch.
     */
    public void setEoNmSrch(String value) {
        setAttributeInternal(EONMSRCH, value);
    }

    /**Gets the attribute value for DLV_MODE_SRCH using the alias name DlvModeSrch.
     */
    public Integer getDlvModeSrch() {
        return (Integer) getAttributeInternal(DLVMODESRCH);
    }

    /**Sets <code>value</code> as the attribute value for DLV_MODE_SRCH using the alias name DlvModeSrch.
     */
    public void setDlvModeSrch(Integer value) {
        setAttributeInternal(DLVMODESRCH, value);
    }

    /**Gets the attribute value for WH_ID_SRCH using the alias name WhIdSrch.
     */
    public String getWhIdSrch() {
        return (String) getAttributeInternal(WHIDSRCH);
    }

    /**Sets <code>value</code> as the attribute value for WH_ID_SRCH using the alias name WhIdSrch.
     */
    public void setWhIdSrch(String value) {
        setAttributeInternal(WHIDSRCH, value);
    }

    /**Gets the attribute value for the alias name PickDateFromSrch.
     */
    public Timestamp getPickDateFromSrch() {
        return (Timestamp) getAttributeInternal(PICKDATEFROMSRCH);
    }

    /**Sets <code>value</code> as the attribute value for the alias name PickDateFromSrch.
     */
    public void setPickDateFromSrch(Timestamp value) {
        setAttributeInternal(PICKDATEFROMSRCH, value);
    }

    /**Gets the attribute value for the alias name PickDateToSrch.
     */
    public Timestamp getPickDateToSrch() {
        return (Timestamp) getAttributeInternal(PICKDATETOSRCH);
    }

    /**Sets <code>value</code> as the attribute value for the alias name PickDateToSrch.
     */
    public void setPickDateToSrch(Timestamp value) {
        setAttributeInternal(PICKDATETOSRCH, value);
    }

    /**
     *  This code is user defined method to return value from EL.
     */
    public String resolvEl(String data) {
        // FacesContext.getCurrentInstance is only set while a JSF request is being handled. This
        // method can only be called inside one, or fc is null.
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp = elFactory.createValueExpression(elContext, data, Object.class);
        // The expression must evaluate to a non-null value, because toString is called on the
        // result. The value comes back as its string form whatever its type.
        return valueExp.getValue(elContext).toString();
    }

    /**Gets the service location id from the page flow scope.
     */
    public Integer getSlocId() {
        // Read from the page flow scope on every call, not from the stored attribute. A value
        // written by setSlocId is never returned here. The scope value must be an integer string:
        // "12" gives 12, and a non-numeric value throws NumberFormatException.
        return Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
    }

    /**Sets <code>value</code> as the attribute value for SLOC_ID using the alias name SlocId.
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**Gets the user's organisation id from the page flow scope.
     */
    public String getOrgId() {
        // Resolved from the page flow scope on each read. The stored ORG_ID attribute is not
        // consulted.
        return resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
    }

    /**Sets <code>value</code> as the attribute value for ORG_ID using the alias name OrgId.
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**Gets the head office organisation id from the page flow scope.
     */
    public String getHoOrgId() {
        // Resolved from the page flow scope on each read. The stored HO_ORG_ID attribute is not
        // consulted.
        return resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}");
    }

    /**Sets <code>value</code> as the attribute value for HO_ORG_ID using the alias name HoOrgId.
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**Gets the cloud id from the page flow scope.
     */
    public String getCldId() {
        // Resolved from the page flow scope on each read. The stored CLD_ID attribute is not
        // consulted.
        return resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
    }

    /**Sets <code>value</code> as the attribute value for CLD_ID using the alias name CldId.
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**Gets the attribute value for DLV_ADDS_TRANS using the alias name DlvAddsTrans.
     */
    public String getDlvAddsTrans() {
        return (String) getAttributeInternal(DLVADDSTRANS);
    }

    /**Sets <code>value</code> as the attribute value for DLV_ADDS_TRANS using the alias name DlvAddsTrans.
     */
    public void setDlvAddsTrans(String value) {
        setAttributeInternal(DLVADDSTRANS, value);
    }

    /**Gets the attribute value for DEIVERY_ADDS_TEXT_TRANS using the alias name DeiveryAddsTextTrans.
     */
    public String getDeiveryAddsTextTrans() {
        return (String) getAttributeInternal(DEIVERYADDSTEXTTRANS);
    }

    /**Sets <code>value</code> as the attribute value for DEIVERY_ADDS_TEXT_TRANS using the alias name DeiveryAddsTextTrans.
     */
    public void setDeiveryAddsTextTrans(String value) {
        setAttributeInternal(DEIVERYADDSTEXTTRANS, value);
    }

    /**
     *  This code is user defined method to call server stored function.
     */
    protected Object callStoredFunction(int sqlReturnType, String stmt, Object[] bindVars) {
        CallableStatement st = null;
        try {
            // Placeholder 1 is the return value, so the function's own arguments start at
            // placeholder 2.
            st = getDBTransaction().createCallableStatement("begin ? := " + stmt + ";end;", 0);
            st.registerOutParameter(1, sqlReturnType);
            if (bindVars != null) {
                for (int z = 0; z < bindVars.length; z++) {
                    // Array position z binds to placeholder z + 2. With three bind values they
                    // fill placeholders 2, 3 and 4.
                    st.setObject(z + 2, bindVars[z]);
                }
            }
            // The block must run before the out parameter can be read.
            st.executeUpdate();
            return st.getObject(1);
        } catch (SQLException e) {
            // Drops everything before the first newline in the driver message and keeps the rest,
            // newline included. If there is no newline, the whole message is kept. The
            // SQLException itself is not chained into the JboException.
            int end = e.getMessage().indexOf("\n");
            throw new JboException(e.getMessage().substring(end < 0 ? 0 : end));
        } finally {
            // The statement is closed whether the call succeeds or fails. A failure while closing
            // is ignored, so it cannot replace the returned value or the JboException already
            // thrown.
            if (st != null) {
                try {
                    st.close();
                } catch (SQLException e) {
                }
            }
        }
    }

    /**Gets the organisation's financial year id for the current time from the database.
     */
    public Integer getFyIdBind() {
        // Stays 0 if the call fails, so callers get 0 rather than an exception. The error is
        // reported only as a queued faces message.
        Integer fyId = 0;
        try {
            // The three array entries bind, in order, to the three ? placeholders in the call
            // text, at positions 2 to 4. The result is cast to Integer, so the value returned
            // through Types.INTEGER must be an Integer or a ClassCastException is thrown.
            fyId =
                    (Integer)callStoredFunction(Types.INTEGER, "APP.GET_ORG_FY_ID(?,?,?)", new Object[] { this.getCldId(),
                                                                                                          this.getOrgId(),
                                                                                                          new Timestamp(System.currentTimeMillis()) });
            System.out.println("FY :" + fyId);
        } catch (Exception e) {
            FacesMessage message =
                new FacesMessage("There have been an error in calling function 'APP.GET_ORG_FY_ID' in EoImpl !");
            message.setSeverity(FacesMessage.SEVERITY_ERROR);
            // A null client id makes this a global message, not tied to any component.
            FacesContext.getCurrentInstance().addMessage(null, message);
            e.printStackTrace();
        }
        return fyId;
    }

    /**Sets <code>value</code> as the attribute value for FY_ID_BIND using the alias name FyIdBind.
     */
    public void setFyIdBind(Integer value) {
        setAttributeInternal(FYIDBIND, value);
    }

    /**Gets the attribute value for PICK_ID_TRANS using the alias name PickIdTrans.
     */
    public String getPickIdTrans() {
        return (String) getAttributeInternal(PICKIDTRANS);
    }

    /**Sets <code>value</code> as the attribute value for PICK_ID_TRANS using the alias name PickIdTrans.
     */
    public void setPickIdTrans(String value) {
        setAttributeInternal(PICKIDTRANS, value);
    }

    /**Gets the attribute value for TRANSPORTER_TRANS using the alias name TransporterTrans.
     */
    public String getTransporterTrans() {
        return (String) getAttributeInternal(TRANSPORTERTRANS);
    }

    /**Sets <code>value</code> as the attribute value for TRANSPORTER_TRANS using the alias name TransporterTrans.
     */
    public void setTransporterTrans(String value) {
        setAttributeInternal(TRANSPORTERTRANS, value);
    }

    /**Gets the attribute value for TRANSPORTER_ID_TRANS using the alias name TransporterIdTrans.
     */
    public Integer getTransporterIdTrans() {
        return (Integer) getAttributeInternal(TRANSPORTERIDTRANS);
    }

    /**Sets <code>value</code> as the attribute value for TRANSPORTER_ID_TRANS using the alias name TransporterIdTrans.
     */
    public void setTransporterIdTrans(Integer value) {
        setAttributeInternal(TRANSPORTERIDTRANS, value);
    }

    /**Gets the attribute value for REMARKS_TRANS using the alias name RemarksTrans.
     */
    public String getRemarksTrans() {
        return (String) getAttributeInternal(REMARKSTRANS);
    }

    /**Sets <code>value</code> as the attribute value for REMARKS_TRANS using the alias name RemarksTrans.
     */
    public void setRemarksTrans(String value) {
        setAttributeInternal(REMARKSTRANS, value);
    }

    /**Gets the attribute value for TRANS_MODE using the alias name TransMode.
     */
    public Integer getTransMode() {
        return (Integer) getAttributeInternal(TRANSMODE);
    }

    /**Sets <code>value</code> as the attribute value for TRANS_MODE using the alias name TransMode.
     */
    public void setTransMode(Integer value) {
        setAttributeInternal(TRANSMODE, value);
    }

    /**Gets the attribute value for TRANS_VCH_NO using the alias name TransVchNo.
     */
    public String getTransVchNo() {
        return (String) getAttributeInternal(TRANSVCHNO);
    }

    /**Sets <code>value</code> as the attribute value for TRANS_VCH_NO using the alias name TransVchNo.
     */
    public void setTransVchNo(String value) {
        setAttributeInternal(TRANSVCHNO, value);
    }

    /**Gets the attribute value for TRANS_GR_NO using the alias name TransGrNo.
     */
    public String getTransGrNo() {
        return (String) getAttributeInternal(TRANSGRNO);
    }

    /**Sets <code>value</code> as the attribute value for TRANS_GR_NO using the alias name TransGrNo.
     */
    public void setTransGrNo(String value) {
        setAttributeInternal(TRANSGRNO, value);
    }

    /**Gets the attribute value for TRANS_CONTONR_NO using the alias name TransContonrNo.
     */
    public String getTransContonrNo() {
        return (String) getAttributeInternal(TRANSCONTONRNO);
    }

    /**Sets <code>value</code> as the attribute value for TRANS_CONTONR_NO using the alias name TransContonrNo.
     */
    public void setTransContonrNo(String value) {
        setAttributeInternal(TRANSCONTONRNO, value);
    }

    /**Gets the associated <code>RowSet</code> LovDlvModeVO1.
     */
    public RowSet getLovDlvModeVO1() {
        return (RowSet) getAttributeInternal(LOVDLVMODEVO1);
    }

    /**Gets the associated <code>RowSet</code> LovWhIdVO1.
     */
    public RowSet getLovWhIdVO1() {
        return (RowSet) getAttributeInternal(LOVWHIDVO1);
    }

    /**Gets the associated <code>RowSet</code> LovEoIdVO1.
     */
    public RowSet getLovEoIdVO1() {
        return (RowSet) getAttributeInternal(LOVEOIDVO1);
    }

    /**Gets the associated <code>RowSet</code> LovAddsIdVO1.
     */
    public RowSet getLovAddsIdVO1() {
        return (RowSet) getAttributeInternal(LOVADDSIDVO1);
    }

    /**Gets the associated <code>RowSet</code> LovPickIdVO1.
     */
    public RowSet getLovPickIdVO1() {
        return (RowSet) getAttributeInternal(LOVPICKIDVO1);
    }

    /**Gets the associated <code>RowSet</code> LOVTransporterVO.
     */
    public RowSet getLOVTransporterVO() {
        return (RowSet) getAttributeInternal(LOVTRANSPORTERVO);
    }

    /**getAttrInvokeAccessor: dispatches attribute reads to the accessors above.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Only indexes in [firstIndex, count) are looked up in the enum; any other index goes to
        // the superclass. Subtracting firstIndex turns the index back into an ordinal, so index 6
        // reads SlocId through getSlocId.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**setAttrInvokeAccessor: dispatches attribute writes to the accessors above.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Writes use the same range rule as reads. An index inside the range is handled here and
        // returns early, so the superclass is never called for it.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * Maps each attribute index to its typed getter and setter. The constant order must match the
     * attribute order the framework uses for this row. Adding, removing or reordering a constant
     * shifts every later index and the constants built from them.
     */
    public static enum AttributesEnum {
        EoIdSrch {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getEoIdSrch();
            }

            // Casts the incoming Object to the setter's type. A value of another type throws
            // ClassCastException here, before the attribute is written.
            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setEoIdSrch((Integer) value);
            }
        }
        ,
        EoNmSrch {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getEoNmSrch();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setEoNmSrch((String) value);
            }
        }
        ,
        DlvModeSrch {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getDlvModeSrch();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setDlvModeSrch((Integer) value);
            }
        }
        ,
        WhIdSrch {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getWhIdSrch();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setWhIdSrch((String) value);
            }
        }
        ,
        PickDateFromSrch {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getPickDateFromSrch();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setPickDateFromSrch((Timestamp) value);
            }
        }
        ,
        PickDateToSrch {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getPickDateToSrch();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setPickDateToSrch((Timestamp) value);
            }
        }
        ,
        SlocId {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getSlocId();
            }

            // The value is stored, but getSlocId reads the page flow scope and never returns it.
            // The same holds for OrgId, HoOrgId and CldId.
            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setSlocId((Integer) value);
            }
        }
        ,
        OrgId {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setOrgId((String) value);
            }
        }
        ,
        HoOrgId {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getHoOrgId();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setHoOrgId((String) value);
            }
        }
        ,
        CldId {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setCldId((String) value);
            }
        }
        ,
        DlvAddsTrans {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getDlvAddsTrans();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setDlvAddsTrans((String) value);
            }
        }
        ,
        DeiveryAddsTextTrans {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getDeiveryAddsTextTrans();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setDeiveryAddsTextTrans((String) value);
            }
        }
        ,
        FyIdBind {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getFyIdBind();
            }

            // The value is stored, but getFyIdBind queries the database again on each read and
            // ignores it.
            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setFyIdBind((Integer) value);
            }
        }
        ,
        PickIdTrans {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getPickIdTrans();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setPickIdTrans((String) value);
            }
        }
        ,
        TransporterTrans {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getTransporterTrans();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setTransporterTrans((String) value);
            }
        }
        ,
        TransporterIdTrans {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getTransporterIdTrans();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setTransporterIdTrans((Integer) value);
            }
        }
        ,
        RemarksTrans {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getRemarksTrans();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setRemarksTrans((String) value);
            }
        }
        ,
        TransMode {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getTransMode();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setTransMode((Integer) value);
            }
        }
        ,
        TransVchNo {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getTransVchNo();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setTransVchNo((String) value);
            }
        }
        ,
        TransGrNo {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getTransGrNo();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setTransGrNo((String) value);
            }
        }
        ,
        TransContonrNo {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getTransContonrNo();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setTransContonrNo((String) value);
            }
        }
        ,
        LovDlvModeVO1 {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getLovDlvModeVO1();
            }

            // There is no typed setter for this row-set accessor, so the value goes straight to
            // the attribute slot at this constant's own index.
            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovWhIdVO1 {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getLovWhIdVO1();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovEoIdVO1 {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getLovEoIdVO1();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovAddsIdVO1 {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getLovAddsIdVO1();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LovPickIdVO1 {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getLovPickIdVO1();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        LOVTransporterVO {
            public Object get(searchShipmntVORowImpl obj) {
                return obj.getLOVTransporterVO();
            }

            public void put(searchShipmntVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ;
        /**
         * values() returns a new array on each call, so the first call caches it and later calls
         * reuse it.
         */
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(searchShipmntVORowImpl object);

        public abstract void put(searchShipmntVORowImpl object, Object value);

        /**
         * The index is firstIndex plus the ordinal. With firstIndex 0, SlocId (ordinal 6) maps to
         * 6 and TransMode (ordinal 17) maps to 17.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * One past the last enum index. With firstIndex 0 and 27 constants this is 27, so the
         * valid indexes are 0 to 26.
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
}
