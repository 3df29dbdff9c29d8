package data.encoding;

import java.io.IOException;

/** Encodes named field values into the output format. */
public interface ObjectEncoderContext {
    /** Encodes a field with an int value. */
    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    /** Encodes a field with a long value. */
    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    /**
     * Encodes a field with an object value.
     *
     * @return this
     */
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
