// Stand-in for the company utility library (adf.utils): shared constant values.
package adf.utils.bean;

import oracle.jbo.domain.Number;

public class StaticValue {
    public static final Number NUMBER_ZERO = new Number(0);
}
