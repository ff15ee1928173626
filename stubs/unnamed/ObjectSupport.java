// Stand-in for Kotlin-generated hashCode/toString helpers.
package unnamed;

public final class ObjectSupport {
    public static int hashFloat(float value, int result, int factor) { return (result + Float.hashCode(value)) * factor; }

    public static int hashLong(int result, int factor, long value) { return (result + Long.hashCode(value)) * factor; }

    public static int hashBoolean(int result, int factor, boolean value) { return (result + Boolean.hashCode(value)) * factor; }

    public static StringBuilder startString(String a, float b, String c, float d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }

    public static String finishString(StringBuilder sb, String value, String end) { return sb.append(value).append(end).toString(); }
}
