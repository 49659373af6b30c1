// Stand-in for the pages of the pick / pack / ship module: the start. It runs the given SQL
// scripts on the application module's database, then reads commands from standard input, one a
// line, does what a page would do for each and prints what the page would show.
package tester;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.faces.application.FacesMessage;

import oracle.adf.model.BindingContext;
import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.client.Configuration;
import oracle.jbo.client.remote.ViewUsageImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.DBTransaction;
import oracle.jbo.uicli.binding.JUCtrlListBinding;

import brinora.model.service.common.pickPackShipAM;

public class Tester {
    private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    private final HostContext host = new HostContext();
    private final JUCtrlListBinding shuttle = new JUCtrlListBinding();
    private final ApplicationModule am;

    /** Sets up the host, creates the application module and runs the SQL scripts on its database. */
    public Tester(String... scripts) throws Exception {
        BindingContext.getCurrent().putBinding("viewPickPackItm1", shuttle);
        am = Configuration.createRootApplicationModule("brinora.model.service.pickPackShipAM",
                                                       "pickPackShipAMLocal");
        host.setDataProvider(am);
        for (String script : scripts) {
            try (Statement st = tx().createStatement(0)) {
                for (String sql : Files.readString(Path.of(script)).split("(?m);\\s*$")) {
                    if (!sql.replaceAll("(?m)^\\s*--.*$", "").isBlank()) {
                        st.execute(sql.trim());
                    }
                }
            }
            tx().commit();
        }
    }

    public static void main(String[] args) throws Exception {
        Tester tester = new Tester(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            tester.run(line, System.out);
        }
    }

    public ApplicationModule getApplicationModule() {
        return am;
    }

    /** Runs one command line; prints its result and then the queued faces messages. */
    public void run(String line, PrintStream out) {
        List<String> w = new ArrayList<>();
        Matcher m = WORD.matcher(line);
        while (m.find()) {
            w.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        if (w.isEmpty() || w.get(0).startsWith("#")) {
            return;
        }
        out.println("> " + line.trim());
        try {
            command(w, out);
        } catch (Throwable e) {
            while (e instanceof InvocationTargetException && e.getCause() != null) {
                e = e.getCause();
            }
            out.println("error: " + e);
            e.printStackTrace();
        }
        for (FacesMessage msg : host.takeMessages()) {
            out.println("message " + msg.getSeverity().toString().split(" ")[0] + ": " + msg.getSummary()
                        + (msg.getDetail() != null && !msg.getDetail().equals(msg.getSummary()) ? " / " + msg.getDetail() : ""));
        }
    }

    private void command(List<String> w, PrintStream out) throws Exception {
        String cmd = w.get(0);
        List<String> args = w.subList(1, w.size());
        switch (cmd) {
        case "scope":
            host.getPageFlowScope().put(args.get(0), args.get(1));
            break;
        case "create": {
            ViewObject vo = vo(args.get(0));
            vo.insertRow(vo.createRow());
            break;
        }
        case "delete":
            currentRow(args.get(0)).remove();
            break;
        case "set": {
            ViewObject vo = vo(args.get(0));
            AttributeDef def = vo.findAttributeDef(args.get(1));
            if (def == null) {
                throw new JboException("No attribute " + args.get(1) + " in " + args.get(0));
            }
            currentRow(args.get(0)).setAttribute(args.get(1), value(args.get(2), def.getJavaType()));
            break;
        }
        case "row": {
            ViewObject vo = vo(args.get(0));
            vo.setCurrentRow(vo.getAllRowsInRange()[Integer.parseInt(args.get(1))]);
            break;
        }
        case "rows":
            printRows(args.get(0), args.subList(1, args.size()), out);
            break;
        case "call":
            invoke(am, pickPackShipAM.class.getMethods(), args, out);
            break;
        case "vo": {
            ViewObject proxy = ViewUsageImpl.createClientProxy(am, args.get(0));
            ViewObject target = proxy != null ? proxy : vo(args.get(0));
            invoke(target, target.getClass().getMethods(), args.subList(1, args.size()), out);
            break;
        }
        case "select":
            shuttle.setSelectedValues(args.toArray());
            break;
        case "commit":
            tx().commit();
            break;
        case "rollback":
            tx().rollback();
            break;
        default:
            throw new IllegalArgumentException("unknown command " + cmd);
        }
    }

    /** Calls the method named args[0] with the remaining args, converted to its parameter types. */
    private void invoke(Object target, Method[] methods, List<String> args, PrintStream out) throws Exception {
        int n = args.size() - 1;
        for (Method method : methods) {
            if (method.getName().equals(args.get(0)) && method.getParameterCount() == n) {
                Object[] values = new Object[n];
                for (int i = 0; i < n; i++) {
                    values[i] = value(args.get(i + 1), method.getParameterTypes()[i]);
                }
                Object result = method.invoke(target, values);
                if (method.getReturnType() != void.class) {
                    out.println("= " + (result instanceof ViewObject ? "view object " + ((ViewObject)result).getName() : result));
                }
                return;
            }
        }
        throw new IllegalArgumentException("no method " + args.get(0) + " with " + n + " arguments");
    }

    private void printRows(String voName, List<String> names, PrintStream out) {
        ViewObject vo = vo(voName);
        List<String> attrs = new ArrayList<>(names);
        if (attrs.isEmpty()) {
            for (AttributeDef def : vo.getAttributeDefs()) {
                if (!RowSet.class.isAssignableFrom(def.getJavaType())) {
                    attrs.add(def.getName());
                }
            }
        }
        Row[] rows = vo.getAllRowsInRange();
        Row current = vo.getCurrentRow();
        out.println(voName + ": " + rows.length + " row(s)");
        for (int i = 0; i < rows.length; i++) {
            StringBuilder sb = new StringBuilder(rows[i] == current ? "* " : "  ").append(i);
            for (String attr : attrs) {
                sb.append(' ').append(attr).append('=').append(rows[i].getAttribute(attr));
            }
            out.println(sb);
        }
    }

    /** A command-line word as a value of the given type. */
    private Object value(String text, Class<?> type) throws Exception {
        if (text.equals("null")) {
            return null;
        } else if (text.startsWith("@key:")) {
            return currentRow(text.substring(5)).getKey();
        } else if (text.startsWith("@")) {
            return currentRow(text.substring(1));
        } else if (type == Integer.class || type == int.class) {
            return Integer.valueOf(text);
        } else if (type == Boolean.class || type == boolean.class) {
            return Boolean.valueOf(text);
        } else if (type == Number.class) {
            return new Number(text);
        } else if (type == Timestamp.class) {
            return new Timestamp(date(text));
        } else if (type == java.sql.Timestamp.class || type == java.util.Date.class) {
            return date(text);
        }
        return text;
    }

    private static java.sql.Timestamp date(String text) {
        return java.sql.Timestamp.valueOf(text.length() == 10 ? text + " 00:00:00" : text);
    }

    private ViewObject vo(String name) {
        ViewObject vo = am.findViewObject(name);
        if (vo == null) {
            throw new JboException("No view object instance " + name);
        }
        return vo;
    }

    private Row currentRow(String voName) {
        Row row = vo(voName).getCurrentRow();
        if (row == null) {
            throw new JboException("No current row in " + voName);
        }
        return row;
    }

    private DBTransaction tx() {
        return ((ApplicationModuleImpl)am).getDBTransaction();
    }
}
