package data.encoding;

import java.io.IOException;

/** Encodes named field values into the output format. */
public interface e_2 {
    /** Encodes a field with an int value. */
    e_2 e(FieldDescriptor field, int value) throws IOException;

    /** Encodes a field with a long value. */
    e_2 d(FieldDescriptor field, long value) throws IOException;

    /**
     * Encodes a field with an object value.
     *
     * @return this
     */
    e_2 a(FieldDescriptor field, Object value) throws IOException;
}
