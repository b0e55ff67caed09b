/*
 * Holds one non-null label string and tests it against a comma-separated list; equality and
 * hashing follow that string, so a copy compares equal to its source.
 */
package app.label;

public class SimpleLabelSet implements LabelSet {
    public final String value;

    public SimpleLabelSet(String value) {
        if (value == null) throw new IllegalArgumentException();
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public LabelSet copy() {
        return new SimpleLabelSet(this.value);
    }

    @Override
    public boolean containsLabel(String labels) {
        // Spaces are removed before splitting, so "a, b" matches the label "b"; a null list throws
        // NullPointerException.
        String[] labelSet = labels.replaceAll(" ", "").split(",");
        for (String s : labelSet) {
            if (value.equals(s)) return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a subclass instance never equals a SimpleLabelSet.
        if (o == null || SimpleLabelSet.class != o.getClass()) return false;
        SimpleLabelSet other = (SimpleLabelSet) o;
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
