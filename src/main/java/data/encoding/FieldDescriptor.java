/*
 * Names a field and attaches a map of properties keyed by class, with value equality. Two
 * descriptors are equal when both their names and their maps are equal, and hashCode combines the
 * same two parts so the two stay consistent. The map is stored as passed, without a copy.
 */
package data.encoding;

import java.util.Collections;
import java.util.Map;

/**
 * Field descriptor with a field name and its properties.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /** Creates a {@link FieldDescriptor} without any properties. */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }

        FieldDescriptor that = (FieldDescriptor) o;

        return (name.equals(that.name)) && (properties.equals(that.properties));
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Only the property values are printed, not their class keys.
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + '}';
    }

}
