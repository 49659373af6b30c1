/*
 * Extends ViewObject with a method that LovEoIdVOClient forwards by name to the application
 * module.
 */
package brinora.model.views.common;

import oracle.jbo.ViewObject;

// ---------------------------------------------------------------------
// ---    Custom view object interface: LovEoIdVO
// ---------------------------------------------------------------------
public interface LovEoIdVO extends ViewObject
{
  /**
   * The client passes no arguments.
   */
  void setBindVarFrEo();

}
