// Stand-in for a text-toolbar item label holder.
package unnamed;

public class LabelHolder {
    public String text;
}
