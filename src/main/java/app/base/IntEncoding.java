package app.base;

/** How a protobuf field encodes its integers; the encoders use the default. */
public enum IntEncoding {
    DEFAULT
}
