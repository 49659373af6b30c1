package brinora.model.views;

import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

import brinora.model.entities.SlsPackEOImpl;

/*******************************************************************************
 ***     Description    : Entity-based Sales Pack ViewRow to facilitate working
 ***                         with EO attributes based on Sales Pack EO.
 *******************************************************************************/
public class SlsPackVORowImpl extends ViewRowImpl 
{


  /**
   * Index of the Sales Pack entity usage in this row. Every entity-based attribute below is read
   * from and written to the entity object at this index.
   */
  public static final int ENTITY_SLSPACKEO = 0;
  /**
   * This is the default constructor (do not remove).
   */
  public SlsPackVORowImpl() {
  }

  /**
   * Gets SlsPackEO entity object.
   * @return the SlsPackEO
   */
  public SlsPackEOImpl getSlsPackEO() {
    // The cast holds only while entity usage 0 is backed by SlsPackEOImpl.
    return (SlsPackEOImpl)getEntity(ENTITY_SLSPACKEO);
  }

  /**
   * Gets the attribute value for CLD_ID using the alias name CldId.
   * @return the CLD_ID
   */
  public String getCldId() {
      return (String)getAttributeInternal(CLDID);
  }

  /**
   * Sets <code>value</code> as the attribute value for CLD_ID using the alias name CldId.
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
   * Sets <code>value</code> as the attribute value for SLOC_ID using the alias name SlocId.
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
   * Sets <code>value</code> as the attribute value for ORG_ID using the alias name OrgId.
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
   * Sets <code>value</code> as the attribute value for HO_ORG_ID using the alias name HoOrgId.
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
   * Sets <code>value</code> as the attribute value for DOC_ID using the alias name DocId.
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
   * Sets <code>value</code> as the attribute value for DOC_DT using the alias name DocDt.
   * @param value value to set the DOC_DT
   */
  public void setDocDt(Timestamp value) {
      setAttributeInternal(DOCDT, value);
  }

  /**
   * Gets the attribute value for PACK_TYP_ID using the alias name PackTypId.
   * @return the PACK_TYP_ID
   */
  public Integer getPackTypId() {
      return (Integer)getAttributeInternal(PACKTYPID);
  }

  /**
   * Sets <code>value</code> as the attribute value for PACK_TYP_ID using the alias name PackTypId.
   * @param value value to set the PACK_TYP_ID
   */
  public void setPackTypId(Integer value) {
      setAttributeInternal(PACKTYPID, value);
  }

  /**
   * Gets the attribute value for PACK_ID using the alias name PackId.
   * @return the PACK_ID
   */
  public String getPackId() { 
     // Returns the display form of PACK_ID by dropping the first two characters of the stored
     // value, so a stored "PK1042" reads as "1042". Null and a single space come back unchanged.
     // Any other stored value must be at least two characters long.
     if(getAttributeInternal(PACKID)!=null && !" ".equals(getAttributeInternal(PACKID))){
        return  getAttributeInternal(PACKID).toString().substring(2);
    }else{
      return (String)getAttributeInternal(PACKID);
    }
}

  /**
   * Sets <code>value</code> as the attribute value for PACK_ID using the alias name PackId.
   * @param value value to set the PACK_ID
   */
  public void setPackId(String value) {
      // Stores the value exactly as given, with nothing added in front. After setPackId("1042"),
      // getPackId returns "42". The displayed form written back (as a form does) keeps the stored
      // value and its prefix.
      if (value != null && value.equals(getPackId())) {
          return;
      }
      setAttributeInternal(PACKID, value);
  }

  /**
   * Gets the attribute value for PACK_DIMEN_LEN using the alias name PackDimenLen.
   * @return the PACK_DIMEN_LEN
   */
  public oracle.jbo.domain.Number getPackDimenLen() {
      return (oracle.jbo.domain.Number)getAttributeInternal(PACKDIMENLEN);
  }

  /**
   * Sets <code>value</code> as the attribute value for PACK_DIMEN_LEN using the alias name PackDimenLen.
   * @param value value to set the PACK_DIMEN_LEN
   */
  public void setPackDimenLen(oracle.jbo.domain.Number value) {
      setAttributeInternal(PACKDIMENLEN, value);
  }

  /**
   * Gets the attribute value for PACK_DIMEN_WID using the alias name PackDimenWid.
   * @return the PACK_DIMEN_WID
   */
  public oracle.jbo.domain.Number getPackDimenWid() {
      return (oracle.jbo.domain.Number)getAttributeInternal(PACKDIMENWID);
  }

  /**
   * Sets <code>value</code> as the attribute value for PACK_DIMEN_WID using the alias name PackDimenWid.
   * @param value value to set the PACK_DIMEN_WID
   */
  public void setPackDimenWid(oracle.jbo.domain.Number value) {
      setAttributeInternal(PACKDIMENWID, value);
  }

  /**
   * Gets the attribute value for PACK_DIMEN_HIG using the alias name PackDimenHig.
   * @return the PACK_DIMEN_HIG
   */
  public oracle.jbo.domain.Number getPackDimenHig() {
      return (oracle.jbo.domain.Number)getAttributeInternal(PACKDIMENHIG);
  }

  /**
   * Sets <code>value</code> as the attribute value for PACK_DIMEN_HIG using the alias name PackDimenHig.
   * @param value value to set the PACK_DIMEN_HIG
   */
  public void setPackDimenHig(oracle.jbo.domain.Number value) {
      setAttributeInternal(PACKDIMENHIG, value);
  }

  /**
   * Gets the attribute value for USR_ID_CREATE using the alias name UsrIdCreate.
   * @return the USR_ID_CREATE
   */
  public Integer getUsrIdCreate() {
      return (Integer)getAttributeInternal(USRIDCREATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for USR_ID_CREATE using the alias name UsrIdCreate.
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
   * Sets <code>value</code> as the attribute value for USR_ID_CREATE_DT using the alias name UsrIdCreateDt.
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
   * Sets <code>value</code> as the attribute value for USR_ID_MOD using the alias name UsrIdMod.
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
   * Sets <code>value</code> as the attribute value for USR_ID_MOD_DT using the alias name UsrIdModDt.
   * @param value value to set the USR_ID_MOD_DT
   */
  public void setUsrIdModDt(Timestamp value) {
      setAttributeInternal(USRIDMODDT, value);
  }

  /**
   * Gets the attribute value for PACK_WT using the alias name PackWt.
   * @return the PACK_WT
   */
  public oracle.jbo.domain.Number getPackWt() {
      return (oracle.jbo.domain.Number)getAttributeInternal(PACKWT);
  }

  /**
   * Sets <code>value</code> as the attribute value for PACK_WT using the alias name PackWt.
   * @param value value to set the PACK_WT
   */
  public void setPackWt(oracle.jbo.domain.Number value) {
      setAttributeInternal(PACKWT, value);
  }

  /**
   * Gets the attribute value for PICK_ID using the alias name PickId.
   * @return the PICK_ID
   */
  public String getPickId() {
      return (String)getAttributeInternal(PICKID);
  }

  /**
   * Sets <code>value</code> as the attribute value for PICK_ID using the alias name PickId.
   * @param value value to set the PICK_ID
   */
  public void setPickId(String value) {
      setAttributeInternal(PICKID, value);
  }

  /**
   * Gets the attribute value for PICK_DT using the alias name PickDt.
   * @return the PICK_DT
   */
  public Timestamp getPickDt() {
      return (Timestamp)getAttributeInternal(PICKDT);
  }

  /**
   * Sets <code>value</code> as the attribute value for PICK_DT using the alias name PickDt.
   * @param value value to set the PICK_DT
   */
  public void setPickDt(Timestamp value) {
      setAttributeInternal(PICKDT, value);
  }

  /**
   * Gets the attribute value for DIMEN_UNIT using the alias name DimenUnit.
   * @return the DIMEN_UNIT
   */
  public String getDimenUnit() {
      return (String)getAttributeInternal(DIMENUNIT);
  }

  /**
   * Sets <code>value</code> as the attribute value for DIMEN_UNIT using the alias name DimenUnit.
   * @param value value to set the DIMEN_UNIT
   */
  public void setDimenUnit(String value) {
      setAttributeInternal(DIMENUNIT, value);
  }

  /**
   * Gets the attribute value for TOTAL_WEIGHT_TRANS using the alias name TotalWeightTrans.
   * @return the TOTAL_WEIGHT_TRANS
   */
  public oracle.jbo.domain.Number getTotalWeightTrans() {
      // Each read copies the transient total into PackWt before returning it. A plain read
      // therefore also writes PackWt through setAttributeInternal, and a null total sets PackWt to
      // null.
      setPackWt((oracle.jbo.domain.Number)getAttributeInternal(TOTALWEIGHTTRANS));
      return (oracle.jbo.domain.Number)getAttributeInternal(TOTALWEIGHTTRANS);
  }

  /**
   * Sets <code>value</code> as the attribute value for TOTAL_WEIGHT_TRANS using the alias name TotalWeightTrans.
   * @param value value to set the TOTAL_WEIGHT_TRANS
   */
  public void setTotalWeightTrans(oracle.jbo.domain.Number value) {
      setAttributeInternal(TOTALWEIGHTTRANS, value);
  }

  /**
   * Gets the attribute value for FY_ID using the alias name FyId.
   * @return the FY_ID
   */
  public Integer getFyId() {
      return (Integer)getAttributeInternal(FYID);
  }

  /**
   * Sets <code>value</code> as the attribute value for FY_ID using the alias name FyId.
   * @param value value to set the FY_ID
   */
  public void setFyId(Integer value) {
      setAttributeInternal(FYID, value);
  }

  /**
   * Gets the associated <code>RowIterator</code> SlsPackItm.
   */
  public RowIterator getSlsPackItm() {
      // Holds a RowIterator over related rows rather than a column value. It has no typed setter,
      // so writes go only through AttributesEnum.put.
      return (RowIterator)getAttributeInternal(SLSPACKITM);
  }

  /**
   * Gets the associated <code>RowIterator</code> viewPickPackItm.
   */
  public RowIterator getviewPickPackItm() {
      return (RowIterator)getAttributeInternal(VIEWPICKPACKITM);
  }

  /**
   * Gets the associated <code>RowSet</code> LovUsrIdVO1.
   */
  public RowSet getLovUsrIdVO1() {
      // List-of-values row sets. Like the iterators above, they have no typed setter.
      return (RowSet)getAttributeInternal(LOVUSRIDVO1);
  }

  /**
   * Gets the associated <code>RowSet</code> LovItmUomVO1.
   */
  public RowSet getLovItmUomVO1() {
      return (RowSet)getAttributeInternal(LOVITMUOMVO1);
  }

  /**
   * Gets the associated <code>RowSet</code> LovPackTypVO1.
   */
  public RowSet getLovPackTypVO1() {
      return (RowSet)getAttributeInternal(LOVPACKTYPVO1);
  }

  /**
   * Gets the associated <code>RowSet</code> LovPickIdVO1.
   */
  public RowSet getLovPickIdVO1() {
      return (RowSet)getAttributeInternal(LOVPICKIDVO1);
  }

  /**
   * Gets the associated <code>RowSet</code> LovPackUnitVO1.
   */
  public RowSet getLovPackUnitVO1() {
      return (RowSet)getAttributeInternal(LOVPACKUNITVO1);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   * @param index the index identifying the attribute
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception {
      // Indices firstIndex() through count()-1 belong to this row's enum. With firstIndex 0 and 28
      // constants, that range is 0 to 27. Any other index goes to the superclass.
      if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
          // Index minus firstIndex gives the enum ordinal. For example, index 7 reaches PackId and
          // goes through the trimming in getPackId.
          return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
      }
      else {
          return super.getAttrInvokeAccessor(index, attrDef);
      }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   * @param index the index identifying the attribute
   * @param value the value to assign to the attribute
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception {
      // Uses the same range as getAttrInvokeAccessor. Writes go through the typed setters, whose
      // casts throw ClassCastException on a value of the wrong type.
      if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
          AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
      }
      else {
          super.setAttrInvokeAccessor(index, value, attrDef);
      }
  }

  /**
   * AttributesEnum: generated enum. Do not modify.
   */
  public enum AttributesEnum {
      /**
       * Constant order fixes each attribute's index as firstIndex() + ordinal(). Inserting or
       * moving a constant shifts every index constant declared at the end of the class.
       */
      CldId {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getCldId();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setCldId((String)value);
          }
      },
      SlocId {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getSlocId();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setSlocId((Integer)value);
          }
      },
      OrgId {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getOrgId();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setOrgId((String)value);
          }
      },
      HoOrgId {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getHoOrgId();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setHoOrgId((String)value);
          }
      },
      DocId {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getDocId();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setDocId((String)value);
          }
      },
      DocDt {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getDocDt();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setDocDt((Timestamp)value);
          }
      },
      PackTypId {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getPackTypId();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setPackTypId((Integer)value);
          }
      },
      PackId {
          public Object get(SlsPackVORowImpl obj) {
              // Reads by index see the trimmed display value, not the stored PACK_ID.
              return obj.getPackId();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setPackId((String)value);
          }
      },
      PackDimenLen {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getPackDimenLen();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setPackDimenLen((oracle.jbo.domain.Number)value);
          }
      },
      PackDimenWid {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getPackDimenWid();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setPackDimenWid((oracle.jbo.domain.Number)value);
          }
      },
      PackDimenHig {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getPackDimenHig();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setPackDimenHig((oracle.jbo.domain.Number)value);
          }
      },
      UsrIdCreate {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getUsrIdCreate();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setUsrIdCreate((Integer)value);
          }
      },
      UsrIdCreateDt {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getUsrIdCreateDt();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setUsrIdCreateDt((Timestamp)value);
          }
      },
      UsrIdMod {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getUsrIdMod();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setUsrIdMod((Integer)value);
          }
      },
      UsrIdModDt {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getUsrIdModDt();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setUsrIdModDt((Timestamp)value);
          }
      },
      PackWt {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getPackWt();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setPackWt((oracle.jbo.domain.Number)value);
          }
      },
      PickId {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getPickId();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setPickId((String)value);
          }
      },
      PickDt {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getPickDt();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setPickDt((Timestamp)value);
          }
      },
      DimenUnit {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getDimenUnit();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setDimenUnit((String)value);
          }
      },
      TotalWeightTrans {
          public Object get(SlsPackVORowImpl obj) {
              // Reading through the enum also copies the total into PackWt, as getTotalWeightTrans
              // does.
              return obj.getTotalWeightTrans();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setTotalWeightTrans((oracle.jbo.domain.Number)value);
          }
      },
      FyId {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getFyId();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setFyId((Integer)value);
          }
      },
      SlsPackItm {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getSlsPackItm();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              // Accessor attributes have no typed setter, so the raw value is written at this
              // constant's own index.
              obj.setAttributeInternal(index(), value);
          }
      },
      viewPickPackItm {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getviewPickPackItm();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setAttributeInternal(index(), value);
          }
      },
      LovUsrIdVO1 {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getLovUsrIdVO1();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setAttributeInternal(index(), value);
          }
      },
      LovItmUomVO1 {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getLovItmUomVO1();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setAttributeInternal(index(), value);
          }
      },
      LovPackTypVO1 {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getLovPackTypVO1();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setAttributeInternal(index(), value);
          }
      },
      LovPickIdVO1 {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getLovPickIdVO1();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setAttributeInternal(index(), value);
          }
      },
      LovPackUnitVO1 {
          public Object get(SlsPackVORowImpl obj) {
              return obj.getLovPackUnitVO1();
          }

          public void put(SlsPackVORowImpl obj, Object value) {
              obj.setAttributeInternal(index(), value);
          }
      };
      /**
       * Filled on the first staticValues() call. values() returns a fresh array each time, and
       * this cache avoids repeated copies.
       */
      private static AttributesEnum[] vals = null;
      /**
       * Enum attributes start at index 0 of this row.
       */
      private static int firstIndex = 0;

      public abstract Object get(SlsPackVORowImpl object);

      public abstract void put(SlsPackVORowImpl object, Object value);

      public int index() {
          return AttributesEnum.firstIndex() + ordinal();
      }

      public static int firstIndex() {
          return firstIndex;
      }

      public static int count() {
          // One past the last attribute index: 0 + 28 = 28.
          return (AttributesEnum.firstIndex() + (AttributesEnum.staticValues().length));
      }

      public static AttributesEnum[] staticValues() {
          if (vals == null) {
              vals = AttributesEnum.values();
          }
          return vals;
      }
  }

  /**
   * Index constants used by the getters and setters. Examples: CLDID 0, PACKID 7, PACKWT 15,
   * TOTALWEIGHTTRANS 19, SLSPACKITM 21, LOVPACKUNITVO1 27.
   */
  public static final int CLDID = AttributesEnum.CldId.index();
  public static final int SLOCID = AttributesEnum.SlocId.index();
  public static final int ORGID = AttributesEnum.OrgId.index();
  public static final int HOORGID = AttributesEnum.HoOrgId.index();
  public static final int DOCID = AttributesEnum.DocId.index();
  public static final int DOCDT = AttributesEnum.DocDt.index();
  public static final int PACKTYPID = AttributesEnum.PackTypId.index();
  public static final int PACKID = AttributesEnum.PackId.index();
  public static final int PACKDIMENLEN = AttributesEnum.PackDimenLen.index();
  public static final int PACKDIMENWID = AttributesEnum.PackDimenWid.index();
  public static final int PACKDIMENHIG = AttributesEnum.PackDimenHig.index();
  public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
  public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
  public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
  public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
  public static final int PACKWT = AttributesEnum.PackWt.index();
  public static final int PICKID = AttributesEnum.PickId.index();
  public static final int PICKDT = AttributesEnum.PickDt.index();
  public static final int DIMENUNIT = AttributesEnum.DimenUnit.index();
  public static final int TOTALWEIGHTTRANS = AttributesEnum.TotalWeightTrans.index();
  public static final int FYID = AttributesEnum.FyId.index();
  public static final int SLSPACKITM = AttributesEnum.SlsPackItm.index();
  public static final int VIEWPICKPACKITM = AttributesEnum.viewPickPackItm.index();
  public static final int LOVUSRIDVO1 = AttributesEnum.LovUsrIdVO1.index();
  public static final int LOVITMUOMVO1 = AttributesEnum.LovItmUomVO1.index();
  public static final int LOVPACKTYPVO1 = AttributesEnum.LovPackTypVO1.index();
  public static final int LOVPICKIDVO1 = AttributesEnum.LovPickIdVO1.index();
  public static final int LOVPACKUNITVO1 = AttributesEnum.LovPackUnitVO1.index();
}
