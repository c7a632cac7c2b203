// Stand-in for an R8-merged group of the DLNA templates' one-argument lambdas (SCPD and SOAP XML pieces), chosen by kind.
package unnamed;

import java.util.List;
import kotlin.Pair;

public final class ActionFormatter implements OneArgFunction {
    public final byte kind;

    public ActionFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 24: {
                // An SCPD <action>: its name and each (argument, direction) pair, each argument tied
                // to its own A_ARG_TYPE_ state variable.
                Pair action = (Pair) arg;
                StringBuilder xml = new StringBuilder("<action><name>").append(action.getFirst()).append("</name><argumentList>");
                for (Object item : (List) action.getSecond()) {
                    Pair argument = (Pair) item;
                    xml.append("<argument><name>").append(argument.getFirst()).append("</name><direction>")
                            .append(argument.getSecond()).append("</direction><relatedStateVariable>A_ARG_TYPE_")
                            .append(argument.getFirst()).append("</relatedStateVariable></argument>");
                }
                return xml.append("</argumentList></action>").toString();
            }
            case 25: {
                // An SCPD <stateVariable>; only LastChange is evented.
                String name = (String) arg;
                return "<stateVariable sendEvents=\"" + (name.equals("LastChange") ? "yes" : "no") + "\"><name>" + name
                        + "</name><dataType>string</dataType></stateVariable>";
            }
            case 27: {
                // One SOAP output argument, its value escaped.
                Pair value = (Pair) arg;
                return "<" + value.getFirst() + ">" + UpnpTemplates.escapeXml(String.valueOf(value.getSecond())) + "</" + value.getFirst() + ">";
            }
            default:
                throw new IllegalStateException("lambda kind " + kind + " is not written yet");
        }
    }
}
