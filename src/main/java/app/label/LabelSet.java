/*
 * Contract for a copyable label value that can be matched against a label string.
 */
package app.label;

public interface LabelSet {
    String getValue();
    LabelSet copy();
    boolean containsLabel(String labels);
    String toString();
}
