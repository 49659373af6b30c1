// Stand-in for the ADF BC runtime: an in-memory filter over a row set's rows, written like a
// where clause on attribute names: Attr='text' and Attr=12 ...
package oracle.jbo.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

public class RowQualifier {
    private static final Pattern CONDITION = Pattern.compile(
        "\\s*([A-Za-z_][A-Za-z0-9_]*)\\s*=\\s*('((?:[^']|'')*)'|(-?[0-9]+(?:\\.[0-9]+)?)|(?i:null))\\s*");
    private static final Pattern AND = Pattern.compile("(?i)and(?![A-Za-z0-9_])");

    private String exprStr;
    private final List<Object[]> conditions = new ArrayList<>();

    public RowQualifier(ViewObject vo) {
    }

    public void setWhereClause(String where) {
        exprStr = where;
        conditions.clear();
        Matcher m = CONDITION.matcher(where);
        int pos = 0;
        while (true) {
            if (!m.find(pos) || m.start() != pos) {
                throw new JboException("Invalid row qualifier: " + where);
            }
            Object value = m.group(3) != null ? m.group(3).replace("''", "'")
                : m.group(4) != null ? new BigDecimal(m.group(4)) : null;
            conditions.add(new Object[] { m.group(1), value });
            pos = m.end();
            if (pos == where.length()) {
                break;
            }
            Matcher and = AND.matcher(where);
            if (!and.find(pos) || and.start() != pos) {
                throw new JboException("Invalid row qualifier: " + where);
            }
            pos = and.end();
        }
    }

    public String getExprStr() {
        return exprStr;
    }

    boolean matches(Row row) {
        for (Object[] c : conditions) {
            Object v = row.getAttribute((String)c[0]);
            if (v == null || c[1] == null) {
                if (v != c[1]) {
                    return false;
                }
            } else if (!v.toString().equals(c[1].toString()) && !numericallyEqual(v, c[1])) {
                return false;
            }
        }
        return true;
    }

    private static boolean numericallyEqual(Object a, Object b) {
        try {
            return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
